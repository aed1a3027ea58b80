/*
 * Runs the application as a single engine: a main loop on its own thread that advances the screen
 * manager and runs queued tasks on that thread. The engine moves through integer states: 0
 * created, 1 set up or paused, 2 running, 3 exit requested while running, 4 destroyed. The
 * lifecycle calls must come in order: create, then setUp (which starts the loop), then pause/start
 * as needed, then requestExit or destroy. Any failure goes to a one-shot error screen, after which
 * the loop keeps ticking but stops updating screens and running tasks.
 */
package com.velnemex.store;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Display;

import unnamed.MessageForm;
import unnamed.ScreenManager;
import unnamed.Settings;
import unnamed.SimpleMessageForm;
import unnamed.SplashScreen;
import unnamed.Translations;

public final class GameEngine implements Runnable {
   private Display                  display;
   private static GameEngine        instance           = null;
   private long                     startTime;
   private Thread                   thread             = null;
   private VelnemexMidlet             midlet;
   /**
    * Read by the loop thread and written by lifecycle calls from other threads; volatile so a
    * change to it ends the loop.
    */
   private volatile int             state;
   private long                     frameCount;
   private ScreenManager            screenManager;
   private AppSettings              settings;
   private long                     lastGcTime;
   /**
    * Written by post from any thread under its own lock; the loop drains it into runningTasks each
    * frame.
    */
   private Vector                   pendingTasks       = new Vector(1);
   private Vector                   runningTasks       = new Vector(1);
   private Runtime                  runtime;
   private volatile long            lastActiveTime;
   private volatile long            lastUpdateTime;
   private boolean                  errorShown;
   private long                     pendingTime;

   private GameEngine(VelnemexMidlet midlet) {
      this.midlet = midlet;
      this.state = 0;
      this.startTime = System.currentTimeMillis();
      this.frameCount = 0L;
      new Random(this.startTime);
      this.display = Display.getDisplay(midlet);
      this.errorShown = false;
      this.runtime = Runtime.getRuntime();
   }

   // Maps a UI language index to the database's language order.
   private static int toDbLangIndex(int index) {
      // Negative indices clamp to 0; with exactly three languages, UI 0, 1, 2 map to 1, 2, 0 (e.g.
      // 2 becomes 0), and 3 or more throws an Error.
      index = index < 0?0:index;
      if(Translations.getLanguageCount() != 3) {
         throw new Error("Zaktualizuj metodę Ecodesmanager.toDBLangIndex; 1");
      }
      switch(index) {
      case 0:
         return 1;
      case 1:
         return 2;
      case 2:
         return 0;
      default:
         throw new Error("Zaktualizuj metodę VelnemexManager.toDBLangIndex; 2");
      }
   }

   /**
    * Only one engine may exist at a time: a second create throws until run clears the instance
    * after an exit.
    */
   public static GameEngine create(VelnemexMidlet midlet) {
      if(instance != null) {
         throw new Error();
      } else {
         return instance = new GameEngine(midlet);
      }
   }

   /**
    * The mode index also goes through the language index mapping before it is stored in Settings.
    */
   public static void applyLanguages(int language, int mode) {
      Translations.setLanguage(language);
      Settings.setLanguage(toDbLangIndex(language));
      Settings.setMode(toDbLangIndex(mode));
   }

   public static void reloadData() {
      AppSettings settings = AppSettings.getInstance();
      settings.reset();
      settings.save();
   }

   public static boolean isCreated() {
      return instance != null;
   }

   public static GameEngine getInstance() {
      if(instance == null) {
         throw new Error();
      } else {
         return instance;
      }
   }

   /**
    * Does its work only in state 0; the splash screen is set before the catalog and settings load.
    * On any throwable the error screen shows and the state stays 0, so the loop never starts.
    */
   public final void setUp() {
      try {
         if(this.state == 0) {
            this.settings = AppSettings.create(this);
            this.screenManager = new ScreenManager(this);
            this.screenManager.setScreen(new SplashScreen());
            ItemCatalog.load();
            this.settings.initialize();
            this.screenManager.init();
            this.state = 1;
            this.start();
         }
      } catch (Throwable error) {
         this.showError("setup:", error);
      }
   }

   /**
    * Tasks run on the loop thread at the next frame, in the order they were posted.
    */
   public final void post(Runnable task) {
      synchronized(this.pendingTasks) {
         this.pendingTasks.addElement(task);
      }
   }

   /**
    * Only the first error in the engine's lifetime is shown; the message is the prefix and the
    * throwable's text on separate lines.
    */
   public final void showError(String prefix, Throwable error) {
      if(!this.errorShown) {
         this.errorShown = true;
         String message = "";
         if(prefix != null) {
            message = message + prefix + "\n";
         }
         if(error != null) {
            message = message + error.toString();
         }

         SimpleMessageForm messageForm = new SimpleMessageForm(message);
         this.display.setCurrent(messageForm.createDisplayable());
      }
   }

   /**
    * Synchronized with pause; only state 1 starts a new loop thread, so repeated calls do not
    * start two loops.
    */
   public final synchronized void start() {
      if(this.state == 1) {
         try {
            this.state = 2;
            this.thread = new Thread(this);
            this.thread.start();
         } catch (Throwable ex) {
            this.showError("resume:", ex);
         }
      }
   }

   /**
    * The title is not used; only the exception text is shown.
    */
   public final void showErrorAlert(String title, Throwable exception) {
      if(!this.errorShown) {
         this.errorShown = true;
         String message = "";
         if(exception != null) {
            message = message + exception.toString();
         }

         MessageForm alert = new MessageForm(message);
         this.display.setCurrent(alert.createDisplayable());
      }
   }

   /**
    * Moving to state 1 ends the current loop after its frame; a later start spawns a fresh thread.
    */
   public final synchronized void pause() {
      if(this.state == 2) {
         this.state = 1;
         this.thread = null;
      }
   }

   public final void destroy() {
      if(this.state != 4) {
         this.settings.shutdown();
         this.state = 4;
         this.midlet.notifyDestroyed();
      }
   }

   /**
    * While the loop runs, exit is deferred to state 3 so the loop finishes its frame and then
    * destroys the engine itself.
    */
   public final void requestExit() {
      if(this.state != 2) {
         this.destroy();
      } else {
         this.state = 3;
      }
   }

   public final void markActive() {
      // The frame clock is used here, so activity is stamped with the time of the current frame,
      // not the wall clock.
      this.lastActiveTime = this.startTime;
   }

   public final VelnemexMidlet getMidlet() {
      return this.midlet;
   }

   public final Display getDisplay() {
      return this.display;
   }

   public final long getFrameTime() {
      return this.startTime;
   }

   public final int getState() {
      return this.state;
   }

   public final ScreenManager getScreenManager() {
      return this.screenManager;
   }

   public final AppSettings getSettings() {
      return this.settings;
   }

   @Override
   public final void run() {
      // startTime serves as the frame clock, reset when each loop thread begins.
      this.lastGcTime = this.startTime = System.currentTimeMillis();
      this.lastActiveTime = this.startTime;
      this.lastUpdateTime = this.startTime;

      while(this.state == 2) {
         try {
            // Frames are paced at 25 ms: at 10 ms elapsed the thread sleeps 15 ms and loops; at 40
            // ms it sleeps 1 ms and advances the clock by 40.
            long elapsed = System.currentTimeMillis() - this.startTime;
            if(elapsed < 25L) {
               Thread.sleep(25L - elapsed);
            } else {
               Thread.sleep(1L);
               this.startTime += elapsed;
               if(!this.errorShown) {
                  this.pendingTime += elapsed;
                  // After 15 s without activity, update the screen at most once per second.
                  boolean skipFrame = this.startTime - this.lastActiveTime > 15000L?this.startTime - this.lastUpdateTime < 1000L:false;
                  // After 15 s without activity, frames within 1 s of the last update are skipped;
                  // pendingTime keeps growing, so the next update gets the full time since the
                  // previous one.
                  if(!skipFrame) {
                     this.lastUpdateTime = this.startTime;
                  }

                  if(!skipFrame) {
                     this.screenManager.update(this.pendingTime);
                     this.pendingTime = 0L;
                  }

                  // Memory is checked at most every 10 s, and a collection is forced only when
                  // free memory is under 100 KB.
                  if(this.startTime - this.lastGcTime > 10000L) {
                     this.lastGcTime = this.startTime;
                     if(this.runtime.freeMemory() < 102400L) {
                        this.lastGcTime = this.startTime;
                        System.gc();
                     }
                  }

                  int i;
                  Runnable t;
                  // Tasks are moved out under the lock and run outside it, so a task can post
                  // further tasks, which then run next frame.
                  synchronized(this.pendingTasks) {
                     if(this.pendingTasks.size() <= 0) {
                     } else {
                        for(i = 0; i < this.pendingTasks.size(); ++i) {
                           this.runningTasks.addElement(this.pendingTasks.elementAt(i));
                        }

                        this.pendingTasks.removeAllElements();
                     }
                  }

                  if(this.runningTasks.size() > 0) {
                     for(i = 0; i < this.runningTasks.size(); ++i) {
                        t = (Runnable)this.runningTasks.elementAt(i);
                        t.run();
                     }

                     this.runningTasks.removeAllElements();
                  }
               }

               ++this.frameCount;
            }
         } catch (InterruptedException ie) {
            break;
         } catch (Throwable error) {
            this.showError("run:", error);
         }
      }

      // A paused loop just ends here; only an exit request destroys the engine and frees the
      // singleton for a new create.
      if(this.state == 3) {
         this.destroy();
         instance = null;
      }

   }
}

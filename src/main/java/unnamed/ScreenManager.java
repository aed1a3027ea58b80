/*
 * Switches the active screen and keeps the shared input canvas, overlay and clock widgets. Main,
 * help, about and game-list screens are looked up by class name once and cached weakly, so they
 * are rebuilt only after collection. getStartScreen picks the trial screen or the main screen from
 * the stored settings and can queue a load or refresh on the main screen. setScreen asks the
 * current screen's onLeave before moving it into previous, then shows the new Displayable and
 * calls onEnter. init must run before getOverlay or getClock return anything but null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;

public final class ScreenManager {

    /**
     * Filled on first lookup by Class.forName and shared by every manager, so each class name is
     * resolved once.
     */
    private static Class mainScreenClass;
    private static Class helpScreenClass;
    private static Class aboutScreenClass;
    private static Class gameListScreenClass;
    private Widget overlay;
    private ClockWidget clock;
    /**
     * Mode passed with the last switch, default 1; getMode returns it and it is set even when
     * onLeave refuses the switch.
     */
    private int mode = 1;
    private Screen current = null;
    private Screen previous = null;
    private Hashtable screenCache;
    private GameEngine engine;
    private InputCanvas inputCanvas;

    private Display display;

    public ScreenManager(GameEngine engine) {
        // Maps a screen Class to a WeakReference of its instance, so a cached screen can be
        // garbage collected and later rebuilt.
        screenCache = new Hashtable(100);
        this.engine = engine;
        inputCanvas = new InputCanvas();
        inputCanvas.setListener(engine);
        display = engine.getDisplay();
    }

    // screens are cached weakly by class and recreated when collected
    private Screen getScreen(Class screenClass, boolean create) {
        Screen screen = null;
        // A missing entry and a cleared reference both leave screen null and lead to a fresh
        // instance through the no-argument constructor.
        WeakReference ref = (WeakReference) screenCache.get(screenClass);
        if (ref != null) {
            screen = (Screen) ref.get();
        }
        if (screen == null) {
            try {
                screen = (Screen) screenClass.newInstance();
            } catch (Throwable e) {
                GameEngine.getInstance().showError(null, e);
            }
            // The key is the instance's own class, which matches screenClass for the names looked
            // up here.
            screenCache.put(screen.getClass(), new WeakReference(screen));
        }
        return screen;
    }

    public final Screen getStartScreen() {

        Screen s;

        AppSettings store = AppSettings.getInstance();
        // Mode 0, or mode 50 on a fresh install, opens the trial screen; any other case opens the
        // cached main screen.
        if (store.getMode() == 0 || (store.getMode() == 50 && store.isFresh())) {
            s = new TrialScreen();
        } else {
            Class c = mainScreenClass;
            if (c == null) {
                try {
                    c = Class.forName("unnamed.as");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                mainScreenClass = c;
            }

            s = getScreen(c, true);
            as mainScreen = (as) s;
            // On a fresh install the main screen shows its load dialog the next time it is
            // entered.
            if (store.isFresh()) {
                mainScreen.requestLoad();
            }
            // Launch counts 3, 6, 9 and so on queue a refresh menu; counts 1, 2, 4 and 5 do not.
            if (store.getLaunchCount() % 3 == 0) {
                mainScreen.requestRefresh();
            }
        }

        return s;
    }

    public final void update(long now) {
        // Called each frame, and calls update and then onHide on the current screen only.
        if (current != null) {
            current.update(now);
            current.onHide();
        }
    }

    public final void setScreen(Screen screen) {
        setScreen(screen, 1);
    }

    public final void setScreen(Screen screen, int mode) {

        // While a SimpleMessageForm is current, every later switch is ignored.
        if (current != null && current instanceof SimpleMessageForm) {
            return;
        }

        engine.markActive();

        this.mode = mode;
        // On the first switch current is null, so no onLeave is asked and previous becomes null.
        if (current == null || current.onLeave(screen)) {
            previous = current;
            current = screen;
            // The Displayable is built and set on the display before onEnter runs, so onEnter sees
            // the new screen as current.
            Displayable d = current.createDisplayable();
            display.setCurrent(d);
            current.onEnter();
        }
    }

    public final as getMainScreen() {
        Class c = mainScreenClass;
        if (c == null) {
            try {
                c = Class.forName("unnamed.as");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            mainScreenClass = c;
        }
        return (as) getScreen(c, true);
    }

    public final void setPreviousScreen(Screen screen) {
        previous = screen;
    }

    public final HelpScreen getHelpScreen() {
        Class c = helpScreenClass;
        if (c == null) {
            try {
                c = Class.forName("unnamed.HelpScreen");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            helpScreenClass = c;
        }
        return (HelpScreen) getScreen(c, true);
    }

    public final AboutScreen getAboutScreen() {
        Class c = aboutScreenClass;
        if (c == null) {
            try {
                c = Class.forName("unnamed.AboutScreen");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            aboutScreenClass = c;
        }
        return (AboutScreen) getScreen(c, true);
    }

    public final GameListScreen getGameListScreen() {
        Class c = gameListScreenClass;
        if (c == null) {
            try {
                c = Class.forName("unnamed.GameListScreen");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            gameListScreenClass = c;
        }
        return (GameListScreen) getScreen(c, true);
    }

    /**
     * getOverlay and getClock return null until this has run.
     */
    public final void init() {
        // TrialScreen reads the overlay as its background, so this must run before a TrialScreen
        // is built.
        overlay = new ColorRect(Element.colorBase);
        clock = new ClockWidget();
    }

    public final Widget getOverlay() {
        return overlay;
    }

    public final ClockWidget getClock() {
        return clock;
    }

    public final InputCanvas getDisplayCanvas() {
        return inputCanvas;
    }

    public final Screen getCurrent() {
        return current;
    }

    public final Screen getPrevious() {
        return previous;
    }

    public final int getMode() {
        return mode;
    }

}

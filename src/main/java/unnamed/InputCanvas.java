/*
 * Full-screen game canvas that collects key and pointer callbacks in a ring of 20 reused
 * InputEvent objects and passes them to the current CanvasScreen when dispatch is called.
 * Callbacks write at the tail under queueLock. dispatch reads from the head and routes each event
 * by type to the screen's press, drag or release handler. Keys whose game action falls in 0 to 8
 * are tracked as held, and a release that comes too soon after its press is parked and replayed by
 * a later dispatch. Key and pointer input is ignored unless the settings state is 2, and taps or
 * certain key presses switch the on-screen keypad flag in settings.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;
import com.velnemex.store.ItemCatalog;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class InputCanvas extends GameCanvas {
  /** Key and game action value carried by pointer events. */
  public static final int POINTER_ACTION = 210;
  private static final int QUEUE_CAPACITY = 20;

  /**
   * Head is the next slot dispatch reads, tail the next slot a callback writes, and size the count
   * between them; all three wrap modulo QUEUE_CAPACITY.
   */
  private int queueHead = 0;
  private int queueTail = 0;
  private int queueSize = 0;
  private CanvasScreen screen = null;
  private InputEvent[] keyQueue = new InputEvent[QUEUE_CAPACITY];
  /**
   * One entry per game action 0 to 8: -1 when not held, 0 on press, then raised by one at the end
   * of each dispatch, so a value above 1 means at least two dispatch calls since the press.
   */
  private int[] heldKeyStates = new int[9];
  /**
   * Per-action release events, already of type 3, that dispatch replays for releases that were
   * parked too early.
   */
  private InputEvent[] heldKeys = new InputEvent[heldKeyStates.length];
  private AppSettings settings;
  private Integer queueLock = new Integer(1);
  /**
   * Maximum Manhattan distance between pointer press and release that still counts as a tap.
   */
  private int tapSlop;
  private int pointerX = 0;
  private int pointerY = 0;
  /**
   * Volatile, so a Graphics replaced by sizeChanged is visible to threads that call getGraphics.
   */
  private volatile Graphics canvasGraphics;
  private GameEngine listener = null;
  private boolean hasPointer;

  public InputCanvas() {
    // Passing false keeps key events coming to keyPressed and keyReleased.
    super(false);
    setFullScreenMode(true);
    canvasGraphics = super.getGraphics();
    settings = AppSettings.getInstance();
    // All queue events are allocated once and reused, so queuing input never allocates.
    for (int i = 0; i < QUEUE_CAPACITY; i++) {
      keyQueue[i] = new InputEvent();
    }
    for (int i = 0; i < heldKeyStates.length; i++) {
      heldKeyStates[i] = -1;
    }
    for (int i = 0; i < heldKeyStates.length; i++) {
      heldKeys[i] = new InputEvent();
      heldKeys[i].type = 3;
      // Only the directional actions and FIRE get a default key code here; keyPressed overwrites
      // it with the code actually pressed.
      if (i == UP || i == DOWN || i == LEFT || i == RIGHT || i == FIRE) {
        heldKeys[i].keyCode = getKeyCode(i);
      }
    }
    hasPointer = hasPointerEvents();
    // Five percent of the mean screen side; e.g. 240x320 gives 280 * 0.05 = 14 pixels.
    tapSlop = (int) ((getWidth() + getHeight()) / 2 * 0.05F);
  }

  /**
   * getGameAction throws for invalid key codes. Such codes, action 0 and GAME_A to GAME_D fall
   * back to the settings' key mapping.
   */
  private int toGameAction(int keyCode) {
    int baseAction = 0;
    try {
      baseAction = getGameAction(keyCode);
    } catch (Throwable t) { /* ignore */ }
    return (baseAction == 0 || baseAction == GAME_A || baseAction == GAME_B
        || baseAction == GAME_C || baseAction == GAME_D)
        ? settings.mapKey(keyCode) : baseAction;
  }

  public static final int adjustColor(int color, int shift) {
    // Raises each RGB channel by 119 and clamps it at 255; e.g. red 32 becomes 151 and red 200
    // becomes 255.
    int a = ItemCatalog.clamp(color >> 24, 0, 255);
    int r = ItemCatalog.clamp(((color >> 16) & 0xFF) + 119, 0, 255);
    int g = ItemCatalog.clamp(((color >> 8) & 0xFF) + 119, 0, 255);
    int b = ItemCatalog.clamp(((color) & 0xFF) + 119, 0, 255);
    return a << 24 | r << 16 | g << 8 | b;
  }

  /**
   * Linear blend per channel, where ratio 0 gives color1 and 1 gives color2; e.g. red 200 and 100
   * at ratio 0.25 give 200 * 0.75 + 100 * 0.25 = 175.
   */
  public static final int blendColor(int color1, int color2, float ratio) {
    float remaining = 1 - ratio;
    int a = (int) ((color1 >> 24) * remaining + (color2 >> 24) * ratio);
    int r = (int) (((color1 >> 16) & 0xFF) * remaining + ((color2 >> 16) & 0xFF) * ratio);
    int g = (int) (((color1 >> 8) & 0xFF) * remaining + ((color2 >> 8) & 0xFF) * ratio);
    int b = (int) (((color1) & 0xFF) * remaining + ((color2) & 0xFF) * ratio);
    return a << 24 | r << 16 | g << 8 | b;
  }

  /**
   * Draws one horizontal line per row, running the colour from start on the first row to end on
   * the last; e.g. height 5 with red 0 to 200 gives rows 0, 50, 100, 150 and 200. Alpha is
   * dropped.
   */
  public static final void fillGradientRect(Graphics g, int x, int y, int width, int height, int colorStart, int colorEnd, boolean vertical) {
    if (colorStart == colorEnd) {
      g.setColor(colorStart);
      g.fillRect(x, y, width, height);
    } else {
      int startR = (colorStart >> 16) & 0xFF;
      int startG = (colorStart >> 8) & 0xFF;
      int startB = (colorStart) & 0xFF;
      int endR = (colorEnd >> 16) & 0xFF;
      int endG = (colorEnd >> 8) & 0xFF;
      int endB = (colorEnd) & 0xFF;
      // Stroke style 0 is solid, so the lines have no gaps.
      g.setStrokeStyle(0);
      int steps = height - 1;
      for (int i = y; i < y + height; i++) {
        int curR = startR + (endR - startR) * (i - y) / steps;
        int curG = startG + (endG - startG) * (i - y) / steps;
        int curB = startB + (endB - startB) * (i - y) / steps;
        g.setColor(curR << 16 | curG << 8 | curB);
        g.drawLine(x, i, x + width - 1, i);
      }
    }
  }

  /**
   * Returns false when the tail slot was already dispatched in this pass or the queue is full;
   * dispatch then keeps the held state and tries again on its next call.
   */
  private boolean enqueue(long timestamp, int type, int keyCode) {
    boolean queued = false;
    synchronized (queueLock) {
      InputEvent event = keyQueue[queueTail];
      if (event.processed || queueSize >= QUEUE_CAPACITY) return queued;
      event.time = timestamp;
      event.type = type;
      event.keyCode = keyCode;
      event.gameAction = mapKey(keyCode);
      event.key = toGameAction(keyCode);
      queueTail = (queueTail + 1) % QUEUE_CAPACITY;
      queueSize++;
      queued = true;
    }
    return queued;
  }

  /**
   * Only negative, device-specific key codes consult the platform game action first; all other
   * codes go to the settings' key mapping.
   */
  private int mapKey(int keyCode) {
    int gameAction;
    if (keyCode < 0) {
      gameAction = 0;
      try {
        gameAction = getGameAction(keyCode);
      } catch (Throwable ignore) { /* ignore */ }
      if (gameAction != 0 && gameAction != GAME_A
          && gameAction != GAME_B && gameAction != GAME_C
          && gameAction != GAME_D) {
        return gameAction;
      }
    }
    gameAction = settings.mapKey(keyCode);
    return gameAction;
  }

  public final void dispatch() {
    synchronized (queueLock) {
      // Clearing the flags frees the slots dispatched last time, so callbacks may write into them
      // again.
      for (int i = 0; i < QUEUE_CAPACITY; i++) {
        keyQueue[i].processed = false;
        keyQueue[i].released = false;
      }
    }
    while (queueSize > 0) {
      InputEvent event = keyQueue[queueHead];
      // A slot marked processed is refused by every producer until the next dispatch call, so the
      // event being handed to the screen is not overwritten mid-handling.
      event.processed = true;
      if (screen != null) {
        // 1 key press, 3 key release, 4 pointer press, 5 pointer drag, 6 pointer release
        switch (event.type) {
          case 1:
          case 4:
            screen.onPointerPressed(event);
            break;
          case 2:
          case 5:
            screen.onPointerDragged(event);
            break;
          case 3:
          case 6:
            screen.onPointerReleased(event);
            break;
          default:
            break;
        }
      }
      queueHead = (queueHead + 1) % QUEUE_CAPACITY;
      synchronized (queueLock) {
        queueSize--;
      }
    }
    // Replays parked releases. Trace: a press sets 0, the first dispatch raises it to 1, a quick
    // release is parked, the second dispatch raises it to 2, the third enqueues the release and
    // sets -1, and the fourth delivers it.
    for (int i = 0; i < heldKeyStates.length; i++) {
      if (!heldKeys[i].released && heldKeyStates[i] > 1) {
        InputEvent held = heldKeys[i];
        if (enqueue(held.time, held.type, held.keyCode)) {
          heldKeyStates[i] = -1;
          heldKeys[i].released = true;
        }
      }
      // Only keys being held count up; -1 stays put.
      if (heldKeyStates[i] >= 0) {
        heldKeyStates[i]++;
      }
    }
  }

  public final void setScreen(CanvasScreen screen) {
    this.screen = screen;
    if (this.screen != null) {
      this.screen.setPendingSize(getWidth(), getHeight());
    }
  }

  public final void setListener(GameEngine listener) {
    this.listener = listener;
  }

  public final void fillKeyEvent(InputEvent event, int time, int keyCode) {
    event.type = 1;
    event.keyCode = keyCode;
    event.gameAction = mapKey(keyCode);
    event.key = toGameAction(keyCode);
  }

  @Override
  public final Graphics getGraphics() {
    return canvasGraphics;
  }

  @Override
  protected final void hideNotify() {
    super.hideNotify();
  }

  @Override
  protected final void keyPressed(int keyCode) {
    // Input is ignored unless the settings state is 2.
    if (settings.getState() != 2) return;
    if (listener != null) {
      listener.markActive();
    }
    int gameAction = toGameAction(keyCode);
    int mappedKey = mapKey(keyCode);
    long now = System.currentTimeMillis();
    synchronized (queueLock) {
      InputEvent event = keyQueue[queueTail];
      // When the tail slot is blocked or the queue is full, the press is dropped and the held
      // state is left unchanged.
      if (!event.processed && queueSize < QUEUE_CAPACITY) {
        event.key = gameAction;
        // Actions outside the held-key table, negative ones included, are queued as plain presses
        // with no held tracking.
        if (event.key < 0 || event.key >= heldKeyStates.length) {
          event.gameAction = mappedKey;
          event.time = now;
          event.type = 1;
          event.keyCode = keyCode;
          queueTail = (queueTail + 1) % QUEUE_CAPACITY;
          queueSize++;
        } else {
          // Only the first press of an idle key queues an event; marking the held release as done
          // stops dispatch from replaying a stale one. A press while the key is already held
          // queues nothing and just restarts the count at 0.
          if (heldKeyStates[event.key] < 0) {
            event.gameAction = mappedKey;
            event.time = now;
            event.type = 1;
            event.keyCode = keyCode;
            queueTail = (queueTail + 1) % QUEUE_CAPACITY;
            queueSize++;
            heldKeys[event.key].released = true;
          }
          heldKeyStates[event.key] = 0;
          heldKeys[event.key].keyCode = keyCode;
        }
      }
    }
    if (hasPointer && mappedKey >= 13 && gameAction <= 126) {
      settings.setKeypadVisible(false);
    }
  }

  @Override
  protected final void keyReleased(int keyCode) {
    if (settings.getState() != 2) return;
    if (listener != null) {
      listener.markActive();
    }
    int gameAction = toGameAction(keyCode);
    int mappedKey = mapKey(keyCode);
    long now = System.currentTimeMillis();
    synchronized (queueLock) {
      InputEvent event = keyQueue[queueTail];
      if (event.processed || queueSize >= QUEUE_CAPACITY) return;
      event.key = gameAction;
      if (event.key < 0 || event.key >= heldKeyStates.length) {
        event.gameAction = mappedKey;
        event.time = now;
        event.type = 3;
        event.keyCode = keyCode;
        queueTail = (queueTail + 1) % QUEUE_CAPACITY;
        queueSize++;
      } else if (heldKeyStates[event.key] > 1) {
        event.gameAction = mappedKey;
        event.time = now;
        event.type = 3;
        event.keyCode = keyCode;
        queueTail = (queueTail + 1) % QUEUE_CAPACITY;
        queueSize++;
        heldKeyStates[event.key] = -1;
      } else {
        InputEvent held = heldKeys[event.key];
        held.time = now;
        held.released = false;
      }
    }
  }

  @Override
  protected final void keyRepeated(int keyCode) {
    super.keyRepeated(keyCode);
  }

  @Override
  public final void paint(Graphics g) {
    super.paint(g);
    g.setColor(0);
    g.drawRect(0, 0, getWidth(), getHeight());
  }

  @Override
  protected final void pointerDragged(int x, int y) {
    if (settings.getState() != 2) return;
    if (listener != null) {
      listener.markActive();
    }
    synchronized (queueLock) {
      InputEvent event = keyQueue[queueTail];
      if (event.processed || queueSize >= QUEUE_CAPACITY) return;
      event.time = System.currentTimeMillis();
      event.type = 5;
      event.keyCode = 0;
      // Pointer events carry POINTER_ACTION in both key and gameAction, with keyCode 0, so
      // handlers such as the digit keypad can tell them from keys.
      event.gameAction = POINTER_ACTION;
      event.key = POINTER_ACTION;
      event.x = x;
      event.y = y;
      queueTail = (queueTail + 1) % QUEUE_CAPACITY;
      queueSize++;
    }
  }

  @Override
  protected final void pointerPressed(int x, int y) {
    if (settings.getState() != 2) return;
    if (listener != null) {
      listener.markActive();
    }
    // The press position is recorded even when the queue drops the event, so the tap test in
    // pointerReleased still works.
    pointerX = x;
    pointerY = y;
    synchronized (queueLock) {
      InputEvent event = keyQueue[queueTail];
      if (event.processed || queueSize >= QUEUE_CAPACITY) return;
      event.time = System.currentTimeMillis();
      event.type = 4;
      event.keyCode = 0;
      event.gameAction = POINTER_ACTION;
      event.key = POINTER_ACTION;
      event.x = x;
      event.y = y;
      queueTail = (queueTail + 1) % QUEUE_CAPACITY;
      queueSize++;
    }
  }

  @Override
  protected final void pointerReleased(int x, int y) {
    if (settings.getState() != 2) return;
    if (listener != null) {
      listener.markActive();
    }
    synchronized (queueLock) {
      InputEvent event = keyQueue[queueTail];
      if (!event.processed && queueSize < QUEUE_CAPACITY) {
        event.time = System.currentTimeMillis();
        event.type = 6;
        event.keyCode = 0;
        event.gameAction = POINTER_ACTION;
        event.key = POINTER_ACTION;
        event.x = x;
        event.y = y;
        queueTail = (queueTail + 1) % QUEUE_CAPACITY;
        queueSize++;
      }
    }
    // Manhattan distance from the press; e.g. with a slop of 14, a release 5 pixels across and 6
    // down (11) counts as a tap and shows the keypad.
    if (Math.abs(pointerX - x) + Math.abs(pointerY - y) < tapSlop) {
      settings.setKeypadVisible(true);
    }
  }

  @Override
  protected final void showNotify() {
    super.showNotify();
  }

  @Override
  protected final void sizeChanged(int width, int height) {
    super.sizeChanged(width, height);
    // The cached Graphics is fetched again after a resize, and the screen receives the new size as
    // pending.
    canvasGraphics = super.getGraphics();
    if (screen != null) {
      screen.setPendingSize(width, height);
    }
  }
}

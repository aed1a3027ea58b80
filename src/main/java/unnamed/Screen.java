/*
 * Base class for the screens that ScreenManager switches between. Each screen builds its
 * Displayable on demand and receives per-frame updates, and the shown flag is set by onEnter and
 * cleared by onLeave.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

import com.velnemex.store.GameEngine;

public abstract class Screen {

    protected GameEngine engine = GameEngine.getInstance();
    protected ScreenManager screenManager;
    protected boolean shown;

    public Screen() {
        screenManager = engine.getScreenManager();
        engine.getDisplay();
        shown = false;
    }

    public abstract Displayable createDisplayable();

    public void update(long now) {
        return;

    }

    public boolean onLeave(Screen next) {
        if (shown) {
            shown = false;
        }
        // Returning true lets ScreenManager.setScreen go ahead with the switch, and a subclass
        // that returns false keeps itself current.
        return true;
    }

    public void onHide() {
        return;

    }

    public void onEnter() {
        shown = true;
    }
}

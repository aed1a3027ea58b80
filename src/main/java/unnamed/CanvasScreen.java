/*
 * Gives every canvas-based screen the one display canvas owned by screenManager. A new size
 * arrives through setPendingSize under this object's lock. The next update call copies it into
 * canvasWidth and canvasHeight and runs applyPending inside the same lock. onEnter binds the
 * canvas to this screen, and onLeave unbinds it only when leaving is allowed.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

public abstract class CanvasScreen extends Screen {
    /**
     * Set both by a size change and by requestRepaint, so either one makes the next update reapply
     * the pending size.
     */
    protected volatile boolean dirty = false;
    protected InputCanvas canvas;
    protected volatile int canvasWidth, canvasHeight;
    /**
     * Written only under the lock in setPendingSize and read only under the lock in update, so a
     * width and height are never mixed from two calls.
     */
    private volatile int pendingWidth, pendingHeight;

    public CanvasScreen() {
        canvas = screenManager.getDisplayCanvas();
        canvasWidth = canvas.getWidth();
        canvasHeight = canvas.getHeight();
        pendingWidth = canvasWidth;
        pendingHeight = canvasHeight;
    }

    public final Displayable createDisplayable() {
        return canvas;
    }

    public final void setPendingSize(int w, int h) {
        synchronized (this) {
            pendingWidth = w;
            pendingHeight = h;
            dirty = true;
        }
    }

    public abstract void applyPending();

    public void update(long tickPeriod) {
        // The volatile flag is read before locking so that a tick with nothing pending takes no
        // lock.
        if (dirty) {
            synchronized (this) {
                dirty = false;
                canvasWidth = pendingWidth;
                canvasHeight = pendingHeight;

                applyPending();
            }
        }
    }

    public boolean onLeave(Screen into) {
        boolean ready = super.onLeave(into);

        // The canvas stays bound when a subclass delays leaving, for example while a slide-out
        // runs.
        if (ready)
            canvas.setScreen(null);

        return ready;
    }

    public final void requestRepaint() {
        dirty = true;
    }

    public boolean onPointerPressed(InputEvent event) {
        return false;
    }

    public boolean onPointerDragged(InputEvent event) {
        return false;
    }

    public boolean onPointerReleased(InputEvent event) {
        return false;
    }

    public void onEnter() {
        super.onEnter();
        canvas.setScreen(this);
    }

    public final InputCanvas getCanvas() {
        return canvas;
    }
}

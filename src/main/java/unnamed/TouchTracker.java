/*
 * Turns raw pointer press, move and release events inside a rectangle into press, cancel, release
 * and scroll callbacks for a TouchListener, with positions relative to the rectangle. tryPress
 * starts a gesture and reports the press, onMove gathers movement and cancels the press once the
 * pointer strays past a threshold, and release reports the end if the press survived.
 * updateInertia, called per frame, turns the gathered movement into a smoothed velocity, sends
 * whole-pixel vertical scroll steps and lets the velocity decay after the pointer lifts. Callbacks
 * need pointer support, which the constructor checks once.
 */
package unnamed;

import com.velnemex.store.GameEngine;
import com.velnemex.store.ItemCatalog;

public final class TouchTracker {
    private int areaX;

    private int areaY;

    private int areaRight;

    private int areaBottom;

    /**
     * When false, passing the drag threshold only cancels the press and no scrolling starts.
     */
    public boolean dragEnabled = true;

    private GameEngine app = GameEngine.getInstance();

    /**
     * Without pointer support the constructor sets nothing else, the listener stays null so no
     * callbacks are made, and updateInertia does nothing.
     */
    private boolean touchSupported;

    private TouchListener listener;

    /**
     * Velocity lost per updateInertia call after release; e.g. a 240x320 canvas averages 280
     * pixels, giving 0.0168.
     */
    private float decayRate;

    /**
     * Movement in either axis beyond this cancels a press: 5% of the average side, 14 pixels for
     * 240x320.
     */
    private int dragThreshold;

    private boolean moving;

    private boolean touchDown;

    /**
     * A press has been reported by onPress and not yet released or cancelled.
     */
    private boolean pressActive;

    private long pressTime;

    private long holdDuration;

    /**
     * Position of the initial press; press, cancel and release callbacks all report this point,
     * relative to the area.
     */
    private int pointerX;

    private int pointerY;

    private long holdTimeout;

    private long cancelTime;

    private long lastEventTime;

    /**
     * Time and movement gathered by onMove since the last updateInertia, turned into velocity
     * there.
     */
    private long moveTime;

    private int lastX;

    private int lastY;

    private int sumDx;

    private int sumDy;

    private float velocityX;

    private float velocityY;

    /**
     * Fractional scroll pixels carried between frames, so slow drags are not lost to rounding.
     */
    private float offsetX;

    private float offsetY;

    public TouchTracker(TouchListener listener, int areaX, int areaY, int w, int h) {
        this.touchSupported = this.app.getSettings().hasPointerEvents();
        if (this.touchSupported) {
            this.listener = listener;
            int avg = (app.getSettings().getCanvasWidth() + this.app.getSettings().getCanvasHeight()) / 2;
            this.decayRate = 0.06F * avg / 1000.0F;
            this.dragThreshold = (int)(avg * 0.05F);
            this.setArea(areaX, areaY, w, h);
            this.moving = false;
            this.touchDown = false;
            this.pressActive = false;
            this.pressTime = 0L;
            this.holdDuration = 0L;
            this.pointerX = 0;
            this.pointerY = 0;
            this.holdTimeout = 0L;
            this.cancelTime = Long.MAX_VALUE;
            this.lastEventTime = 0L;
            this.moveTime = 0L;
            this.lastX = 0;
            this.lastY = 0;
            this.sumDx = 0;
            this.sumDy = 0;
            this.velocityX = 0.0F;
            this.velocityY = 0.0F;
            this.offsetX = 0.0F;
            this.offsetY = 0.0F;
        }

    }

    /**
     * Discards the movement gathered since the last frame and the current velocity; the moving
     * flag and fractional offsets are kept.
     */
    public final void reset() {
        this.moveTime = 0L;
        this.sumDx = 0;
        this.sumDy = 0;
        this.velocityX = 0.0F;
        this.velocityY = 0.0F;
    }

    /**
     * Right and bottom edges count as inside in tryPress.
     */
    public final void setArea(int x, int y, int w, int h) {
        this.areaX = x;
        this.areaY = y;
        this.areaRight = x + w;
        this.areaBottom = y + h;
    }

    /**
     * Called per frame, with elapsed scaling the scroll step. While the pointer is down, reaching
     * cancelTime cancels the press.
     */
    public final void updateInertia(long elapsed) {
        if (this.touchSupported) {
            if (this.touchDown) {
                this.holdDuration = this.app.getFrameTime() - this.pressTime;
                if (0L > 0L&& !this.pressActive && !this.moving && 0L <= this.holdDuration) {
                    this.pressActive = true;
                    if (this.listener != null) {
                        TouchListener target = this.listener;
                        long startTime = this.pressTime;
                        target.onPress(this.pointerX - this.areaX, this.pointerY - this.areaY);
                    }
                }

                if (this.cancelTime < Long.MAX_VALUE && this.pressActive && this.cancelTime <= this.holdDuration) {
                    this.pressActive = false;
                    if (this.listener != null) {
                        TouchListener target = this.listener;
                        long startTime = this.pressTime;
                        target.onCancel(this.pointerX - this.areaX, this.pointerY - this.areaY);
                    }
                }
            }

            if (this.moving) {
                float vx = this.velocityX;
                float vy = this.velocityY;
                // Velocity from this frame's moves; with the pointer down but no moves it is zero,
                // and after release with no moves the old value is kept, so the smoothing leaves
                // it unchanged.
                if (this.moveTime > 0L) {
                    vx = (float)this.sumDx / this.moveTime;
                    vy = (float)this.sumDy / this.moveTime;
                } else if (this.touchDown) {
                    vy = 0.0F;
                    vx = 0.0F;
                }

                // Half the new measurement plus half the old: e.g. 30 pixels over 10 time units
                // gives 3, and with 1 before the result is 2.
                this.velocityX = vx * 0.5F + this.velocityX * 0.5F;
                this.velocityY = vy * 0.5F + this.velocityY * 0.5F;
                this.moveTime = 0L;
                this.sumDx = 0;
                this.sumDy = 0;
                if (this.listener != null) {
                    this.offsetX += this.velocityX * elapsed;
                    this.offsetY += this.velocityY * elapsed;
                    // Only whole pixels are passed on, and only the vertical step; e.g. velocity
                    // 0.3 over 16 gives 4.8, so 4 is sent and 0.8 carried.
                    int stepX = (int)this.offsetX;
                    int stepY = (int)this.offsetY;
                    this.offsetX -= (float)stepX;
                    this.offsetY -= (float)stepY;
                    this.listener.onScroll(stepY);
                }

                if (!this.touchDown) {
                    // Friction: slow down towards zero without changing sign
                    float decayedX = this.velocityX - this.decayRate * ItemCatalog.sign(this.velocityX);
                    this.velocityX = this.velocityX * decayedX < 0.0F ? 0.0F : decayedX;
                    float decayedY = this.velocityY - this.decayRate * ItemCatalog.sign(this.velocityY);
                    this.velocityY = this.velocityY * decayedY < 0.0F ? 0.0F : decayedY;
                }

                // Inertia ends only after release, once friction has brought both axes to zero.
                if (!this.touchDown && this.velocityX == 0.0F && this.velocityY == 0.0F) {
                    this.moving = false;
                }
            }

        }
    }

    /**
     * Starts a gesture only for a point inside the area, edges included, clearing all motion state
     * and reporting onPress at once with area-relative coordinates; returns whether the point was
     * taken.
     */
    public final boolean tryPress(long time, int x, int y) {
        boolean inside = x >= this.areaX && x <= this.areaRight && y >= this.areaY && y <= this.areaBottom;
        boolean pressed;
        if (!inside) {
            pressed = false;
        } else {
            this.touchDown = true;
            this.moving = false;
            this.pressTime = time;
            this.holdDuration = 0L;
            this.pointerX = x;
            this.pointerY = y;
            this.sumDx = 0;
            this.sumDy = 0;
            this.moveTime = 0L;
            this.velocityX = 0.0F;
            this.velocityY = 0.0F;
            this.offsetX = 0.0F;
            this.offsetY = 0.0F;
            this.lastX = x;
            this.lastY = y;
            this.lastEventTime = time;
            if (0L <= 0L) {
                this.pressActive = true;
                if (this.listener != null) {
                    this.listener.onPress(this.pointerX - this.areaX, this.pointerY - this.areaY);
                }
            }

            pressed = true;
        }

        return pressed;
    }

    /**
     * The final position goes through onMove first, so a release past the threshold becomes a
     * cancel instead of a release. onRelease gets the press position, not x and y.
     */
    public final void release(long time, int x, int y) {
        if (this.touchDown) {
            this.holdDuration = time - this.pressTime;
            this.onMove(time, x, y);
            if (this.pressActive) {
                this.pressActive = false;
                if (this.listener != null) {
                    this.listener.onRelease(this.pointerX - this.areaX, this.pointerY - this.areaY);
                }
            }

            this.touchDown = false;
        }

    }

    public final boolean isMoving() {
        return this.moving;
    }

    /**
     * Ignored unless a press is in progress. The threshold is measured per axis from the press
     * point, so with threshold 14 a 15-pixel move in one direction cancels, and a cancelled press
     * is not reported again.
     */
    public final void onMove(long time, int x, int y) {
        if (this.touchDown) {
            if (!this.moving && (Math.abs(x - this.pointerX) > this.dragThreshold || Math.abs(y - this.pointerY) > this.dragThreshold)) {
                this.moving = this.dragEnabled;
                if (this.pressActive) {
                    this.pressActive = false;
                    if (this.listener != null) {
                        this.listener.onCancel(this.pointerX - this.areaX, this.pointerY - this.areaY);
                    }
                }
            }

            // Movement is recorded whether or not dragging started, for updateInertia to turn into
            // velocity.
            this.moveTime += time - this.lastEventTime;
            this.sumDx += x - this.lastX;
            this.sumDy += y - this.lastY;
            this.lastX = x;
            this.lastY = y;
            this.lastEventTime = time;
        }

    }
}

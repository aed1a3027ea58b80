/*
 * Base for full-screen widgets such as backgrounds and overlays. A widget starts at the stored
 * canvas size, can be resized only at the origin, and ignores every key event. It keeps x and y
 * offsets that callers set and read. Subclasses supply paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import com.velnemex.store.AppSettings;

public abstract class Widget implements Sizable {

    private int offsetX = 0;
    private int offsetY = 0;

    protected int width;
    protected int height;

    /**
     * Width and height default to the canvas size stored in AppSettings.
     */
    public Widget() {
        AppSettings settings = AppSettings.getInstance();
        width = settings.getCanvasWidth();
        height = settings.getCanvasHeight();
    }

    @Override
    public void onShow() {
        return;

    }

    public final void setOffsetX(int offset) {
        this.offsetX = offset;
    }

    /**
     * Not final, so subclasses can react to resizing; setBounds also goes through this method.
     */
    public void setSize(int dx, int dy) {
        width = dx;
        height = dy;
    }

    @Override
    public final void setBounds(int dx, int dy, int dw, int dh) {
        // only placement at the origin is supported
        if (dx != 0 || dy != 0) {
            throw new Error("x != 0 || y != 0");
        }
        setSize(dw, dh);
    }

    @Override
    public void update(long now) {
        return;

    }

    @Override
    public abstract void paint(Graphics g);

    /**
     * Left empty, so active state has no effect on a widget.
     */
    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final boolean onKeyPressed(InputEvent event) {
        // Returning false marks each key event as not consumed, so the widget never takes input.
        return false;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    public final void setOffsetY(int offset) {
        this.offsetY = offset;
    }

    @Override
    public final boolean onKeyReleased(InputEvent event) {
        return false;
    }

    public final int getOffsetX() {
        return offsetX;
    }

    @Override
    public final boolean onKeyRepeated(InputEvent event) {
        return false;
    }

    public final int getOffsetY() {
        return offsetY;
    }
}

/*
 * Drives a pop-up panel whose bottom edge is fixed at the bottom of its bounds. setBounds creates
 * the scrolling container, its single text label, the slide Tween and a cached rounded background,
 * and it must run before show, update, paint or hide. Setters only record pending values and mark
 * the bar dirty. show copies those values into the active fields, re-lays out the text and slides
 * the panel up to originY, while hide sends it back down to originY plus totalHeight. update
 * advances the slide and moves the container with it, and key events reach the container only when
 * the applied soft-key flag is set.
 */
package unnamed;

import com.velnemex.store.ItemCatalog;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Panel with a text label in a scrollable container; it slides in from below and out again
public final class SoftKeyBar
{

    /**
     * Only width and height are compared, so new Element colors alone do not rebuild it.
     */
    private static Image background = null; // shared among instances, rebuilt when the size changes

    /**
     * Single item of the container; its wrap width is taken from the container once, on the first
     * setBounds.
     */
    private TextLayout label;
    private ScrollList container;

    /**
     * Animates the panel's top y: originY when shown, originY + totalHeight when hidden. This is
     * not the container's own scroller returned by getScroller().
     */
    private Tween scroller;

    private int boundsX, boundsY, boundsWidth, boundsHeight;
    /**
     * originY and totalHeight change together so that originY + totalHeight stays at boundsY +
     * boundsHeight; the inner sizes are the totals minus the padding on both sides.
     */
    private int originX, originY, totalWidth, totalHeight, paddingX, paddingY, innerWidth, innerHeight;

    // Pending settings; they are copied to the active ones on the next show()
    boolean active = false;
    private String text = "";
    private String leftKeyName = null;
    private String centerKeyName = null;
    private String rightKeyName = null;
    private int leftKeyCode = 0;
    private int centerKeyCode = 0;
    private int rightKeyCode = 0;
    private boolean softKeysEnabled = false;
    private int delay = 0;
    private int spareInt = 0;

    /**
     * Initializers run in declaration order, so these applied copies start from the pending
     * defaults above: null labels, zero codes, soft keys off and zero delay.
     */
    String leftKeyLabel = leftKeyName;
    String centerKeyLabel = centerKeyName;
    String rightKeyLabel = rightKeyName;
    int activeLeftKeyCode = leftKeyCode;
    int activeCenterKeyCode = centerKeyCode;
    int activeRightKeyCode = rightKeyCode;
    boolean activeSoftKeys = softKeysEnabled;
    int activeDelay = delay;

    /**
     * Time summed by update() since the last show(), counted only while active.
     */
    int elapsedTime = 0;
    /**
     * Starts true so the first show() applies the pending settings even if no setter ran.
     */
    private boolean dirty = true;
    private boolean spareFlag = false;

    /**
     * Builds nothing: container, label and scroller stay null until setBounds, so show, update,
     * paint and hide would throw NullPointerException if called first.
     */
    SoftKeyBar()
    {
        return;
    }

    /**
     * Shrinks the panel to fit its content, capped at the bounds minus padding, and moves originY
     * by the change in height so the bottom edge stays put. Example: bounds y 200, height 100,
     * padding 4, content 40 gives innerHeight 40, totalHeight 48 and originY 200 - (48 - 100) =
     * 252, so the bottom is still at 300. There is no lower cap, so empty content leaves only the
     * padding.
     */
    private void layout()
    {
        innerHeight = container.getContentHeight();
        int max = boundsHeight - (paddingY << 1);
        if (innerHeight > max) {
            innerHeight = max;
        }

        int oldTotalHeight = totalHeight;
        totalHeight = innerHeight + (paddingY << 1);
        originY -= (totalHeight - oldTotalHeight);

        container.setBounds(originX + paddingX,
                originY + paddingY, innerWidth, innerHeight);
        return;
    }

    public final void show()
    {
        active = true;
        elapsedTime = 0;

        // Applying pending values only when dirty means a repeated show() of unchanged content
        // does not re-parse the text or reset the scroll position.
        if (dirty) {
            dirty = false;

            activeSoftKeys = softKeysEnabled;
            activeDelay = delay;

            leftKeyLabel = leftKeyName;
            activeLeftKeyCode = leftKeyCode;

            centerKeyLabel = centerKeyName;
            activeCenterKeyCode = centerKeyCode;

            rightKeyLabel = rightKeyName;
            activeRightKeyCode = rightKeyCode;

            label.setText(text);
            label.parseRuns(0);

            // Scroll back to the top so new text starts at its first line.
            if (container.getScroller() != null) {
                container.getScroller().setLevel(0);
            }

            if (container.isDirty()) {
                container.layoutItems();
            }
            // Runs after the container has laid out its items, since layout() sizes the panel from
            // the container's content height.
            layout();
        }

        // The slide starts from wherever the Tween is now, so a show() during a hide reverses from
        // the current position toward the originY just recomputed by layout().
        scroller.startDecelerating(scroller.getValue(), originY, 300);

        return;
        // eom
    }

    // Flags: 1 - left key; 8 or 4 - center key (8 takes precedence); 16 - right key
    public final void showFlags(int aFlags)
    {
        int leftKeyCode;
        String leftKey;
        if (0 != (aFlags & 1)) {
            leftKey = Translations.getPhrase(3);
            leftKeyCode = -103;
        } else {
            leftKeyCode = 0;
            leftKey = null;
        }

        int centerKeyCode;
        String centerKey;
        if (0 != (aFlags & 8)) {
            centerKey = Translations.getPhrase(1);
            centerKeyCode = -101;
        } else if (0 != (aFlags & 4)) {
            centerKey = Translations.getPhrase(0);
            centerKeyCode = -100;
        } else {
            centerKeyCode = 0;
            centerKey = null;
        }

        int rightKeyCode;
        String rightKey;
        if (0 != (aFlags & 0x10)) {
            rightKey = Translations.getPhrase(2);
            rightKeyCode = -102;
        } else {
            rightKey = null;
            rightKeyCode = 0;
        }

        setKeys(leftKey, leftKeyCode, centerKey, centerKeyCode, rightKey, rightKeyCode);

        return;
    }

    public final void setBounds(int x, int y, int w, int h)
    {
        boolean resized = boundsWidth != w || boundsHeight != h;
        boolean repositioned = boundsX != x || boundsY != y;

        boundsX = x;
        boundsY = y;
        boundsWidth = w;
        boundsHeight = h;

        // Origin and size are reset to the full bounds before layout(), so the height is fitted to
        // the content again within the new box.
        originX = x;
        originY = y;

        totalWidth = w;
        totalHeight = h;

        paddingX = Element.outerPad; paddingY = Element.outerPad;

        innerWidth = totalWidth - (paddingX << 1);
        innerHeight = totalHeight - (paddingY << 1);

        // Created only on the first call; later calls resize the container through layout() but
        // keep the label's original wrap width.
        if (container == null) {
            container = new ScrollList(x + paddingX,
                    y + paddingY, innerWidth, innerHeight);
            container.getScroller().setColor(Element.colorAccent);

            label = new TextLayout("", container.percentToPixels(100));
            label.setColor(0, Element.colorLight);

            container.addItem(label);
        }

        layout();

        int to;
        // Keeps the current visibility without animating: an active panel is placed straight at
        // its shown position, and a hidden one just below it.
        if (active) {
            to = originY;
        } else {
            to = originY + totalHeight;
        }

        if (scroller == null) {
            scroller = new Tween(to);
        } else {
            scroller.jumpTo(to);
        }

        // Returning here skips the pixel pass below, which reads and rewrites every pixel of a w
        // by h image.
        if ((background != null && background.getWidth() == w && background.getHeight() == h) ) {
            return;
        }

        // 1. Draw the rounded panel with marker colors on a plain background
        Image source = Image.createImage(w, h);
        Graphics gc = source.getGraphics();

        gc.setColor(Element.colorLight);
        gc.fillRect(0, 0, source.getWidth(), source.getHeight());

        gc.setColor(Element.colorDisabled);

        gc.fillRoundRect(0, 0, w, h, Element.cornerRadius, Element.cornerRadius);

        gc.setColor(Element.colorDark);

        gc.drawRoundRect(0, 0, w - 1, h - 1, Element.cornerRadius, Element.cornerRadius);


        // 2. Make the background transparent and replace the marker colors with the theme's colors
        int[] argb = new int[source.getWidth() * source.getHeight()];
        source.getRGB(argb, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        // Matching is exact ARGB equality, so only pixels equal to a marker color change. Clearing
        // the top byte of background pixels sets their alpha to zero and keeps their RGB. If two
        // marker colors were equal, the earlier branch wins.
        for(int i = 0; i < argb.length; i++) {
            if (argb[i] == Element.colorLight) {
                argb[i] = (argb[i] & 0x00FFFFFF);
            } else if (argb[i] == Element.colorDisabled) {
                argb[i] = Element.colorSelect;
            } else if (argb[i] == Element.colorDark) {
                argb[i] = Element.colorAccent;
            }
        }

        // Passing true keeps the alpha channel, so the cleared corners show whatever is painted
        // underneath.
        background = Image.createRGBImage(argb, source.getWidth(), source.getHeight(), true);
        return;
        // eom
    }

    public final void update(long e)
    {
        // The container is moved only while the slide runs; once the slide stops, the container
        // keeps the last position set here or by layout(). Adding the long e to the int
        // elapsedTime uses an implicit narrowing cast.
        scroller.advance(e);
        if (scroller.running) {
            container.setOrigin(originX + paddingX, scroller.getValue() + paddingY);
        }

        if (active) {
            elapsedTime += e;
            container.update(e);
        }

        return;
        // eom
    }

    public final void setText(String s)
    {
        dirty = true;
        text = s;
    }

    public final void setKeys(String aLeftKeyName, int aLeftKeyCode, String aCenterKeyName, int aCenterKeyCode, String aRightKeyName, int aRightKeyCode)
    {
        dirty = true;

        leftKeyName = aLeftKeyName;
        leftKeyCode = aLeftKeyCode;

        centerKeyName = aCenterKeyName;
        centerKeyCode = aCenterKeyCode;

        rightKeyName = aRightKeyName;
        rightKeyCode = aRightKeyCode;

        return;
    }

    public final void paint(Graphics gc)
    {
        if (((!active) && (!scroller.running)) ) {
            return;
        }

        // Saved because the container clip below replaces the caller's clip instead of
        // intersecting it, and it is restored after painting.
        int cx = gc.getClipX();
        int cy = gc.getClipY();
        int cw = gc.getClipWidth();
        int ch = gc.getClipHeight();

        if (background != null) {
            // Visible part of the panel: top part, then the bottom rounded edge below it
            int r = totalHeight - (scroller.getValue() - originY);
            int cornerHeight = Element.cornerRadius; // Height of the bottom edge
            int midHeight = r - Element.cornerRadius;
            // Example: totalHeight 48, cornerRadius 8 and the Tween at originY + 10 give r = 38
            // and midHeight 30. Rows 0 to 29 of the image are drawn at the Tween's y, and the
            // image's last 8 rows go right below them, 38 rows in all. When r is under 8, the
            // corner strip is dropped and only the top r rows show.
            if (midHeight < 0) {
                cornerHeight = 0;
            } else {
                r = midHeight;
            }

            int topWidth = background.getWidth();
            int topHeight = ItemCatalog.clamp(r, 0, background.getHeight());
            if (topWidth != 0 && topHeight != 0) {
                // Anchor 20 is Graphics.TOP | Graphics.LEFT, so the region's top-left corner lands
                // at originX and the Tween's y.
                gc.drawRegion(background, 0, 0, topWidth, topHeight,
                              0, originX, scroller.getValue(), 20);
            }

            int bottomY = ItemCatalog.clamp(background.getHeight() - cornerHeight, 0, background.getHeight());
            int bottomWidth = background.getWidth();
            int bottomHeight = ItemCatalog.clamp(cornerHeight, 0, background.getHeight() - bottomY);
            if (bottomWidth != 0 && bottomHeight != 0) {
                gc.drawRegion(background, 0, bottomY, bottomWidth, bottomHeight,
                              0, originX, r + scroller.getValue(), 20);
            }

        } else {
            // Used when no image is cached: a plain rounded rectangle in colorSelect with no
            // outline.
            gc.setColor(Element.colorSelect);
            gc.fillRoundRect(originX, scroller.getValue(), boundsWidth, totalHeight, Element.cornerRadius, Element.cornerRadius);
        }

        // Clip the container to the visible part of the panel
        gc.setClip(container.getOriginX(), container.getOriginY(), container.getViewWidth(),
                container.getHeight() - (scroller.getValue() - originY));
        container.paint(gc);

        gc.setClip(cx, cy, cw, ch);

        return;
        // eom
    }

    /**
     * Does nothing when the panel is already hidden and still. quick jumps straight to the hidden
     * position; otherwise the panel accelerates there over 300. The pending settings and dirty
     * flag are untouched, so the next show() reuses the same content unless a setter ran in
     * between.
     */
    public final void hide(boolean quick)
    {
        if (active || scroller.running) {
            if (quick) {
                scroller.jumpTo(originY + totalHeight);
            } else {
                scroller.startAccelerating(scroller.getValue(), originY + totalHeight, 300);
            }
            active = false;
        }

        return;
        // eom
    }

    /**
     * Checks the applied copy, so setSoftKeysEnabled changes routing only after the next show();
     * while it is off, every key event returns false.
     */
    public final boolean dispatchPress(InputEvent ev)
    {
        if (activeSoftKeys) {
            return container.onKeyPressed(ev);
        }

        return false;
    }

    public final boolean dispatchRelease(InputEvent ev)
    {
        if (activeSoftKeys) {
            return container.onKeyReleased(ev);
        }

        return false;
    }

    public final boolean dispatchRepeat(InputEvent ev)
    {
        if (activeSoftKeys) {
            return container.onKeyRepeated(ev);
        }

        return false;
    }

    // Delay of 80 per unit of length, at least 2500
    public final void setDelayForLength(int aLength)
    {
        // Example: length 20 gives 1600, raised to 2500; length 50 gives 4000. Zero or negative
        // lengths give 2500.
        setDelay(Math.max(aLength * 80, 2500));
        return;
    }

    public final void setDelay(int ms)
    {
        // Pending only; activeDelay picks it up on the next show().
        dirty = true;
        delay = ms;
        return;
    }

    /**
     * Returns null until the first setBounds.
     */
    final ScrollList getContainer()
    {
        return container;
    }

    public final void setSoftKeysEnabled(boolean aEnable)
    {
        dirty = true;
        softKeysEnabled = aEnable;
        return;
    }

    // eof
}

/*
 * Draws and drives a three-segment soft-key bar along the bottom of the display canvas, with left,
 * centre and right labels, and routes key and pointer input to a host list, a pop-up option list
 * or a shared dialog. The mode field picks which source fills the labels and receives the presses:
 * the host's own texts and options, the open option list, or a dialog with soft keys. Each segment
 * follows a begin/release or begin/cancel pair, and completing a press can report a code to the
 * ChoiceListener. Pointer input arrives through a TouchTracker that calls back onPress, onRelease
 * and onCancel, and when the device has no soft keys a tweened highlight lets keys move focus
 * between segments. update must run each frame for auto-repeat, timed dialogs, the
 * hold-to-show-hint delay and the highlight animation.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;
import com.velnemex.store.ItemCatalog;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class CommandBar implements VisibilityListener, TouchListener, Sizable {
    /**
     * Shared by all bars, drawn under a held segment, and rebuilt only when its size no longer
     * matches segmentWidth by height.
     */
    private static Image pressedImage = null;
    /**
     * Shared by all bars; the focus highlight drawn at the selector's x, rebuilt by buildHighlight
     * when its size no longer matches a segment.
     */
    private static Image highlightImage = null;
    /**
     * Full-width bar background, shared and rebuilt when width or height change; paint falls back
     * to a flat fill while it is null.
     */
    private static Image backgroundImage = null;
    /**
     * Created by the first CommandBar and shared by every later one, so all bars show and hide the
     * same dialog.
     */
    private static SoftKeyBar dialogManager = null;
    /**
     * Code passed to onOptionChosen when the left segment is released in mode 0; set by
     * setFirstText.
     */
    private int optionIndex;
    /**
     * Code passed to onValueChanged when the centre is confirmed in mode 0; set by setSecondText
     * and showItem.
     */
    private int valueIndex;
    private String leftLabel;
    private String centerLabel;
    private String rightLabel;
    /**
     * Frame time at which the current spin began; update and the progress arc measure the 500 ms
     * hold from it.
     */
    private long pressStartTime;
    /**
     * True when the bar owns keyboard focus and draws a highlight; buildHighlight creates the
     * selector as soon as this turns true, so code guarded by it may use the selector.
     */
    private boolean active;
    /**
     * Frame time of the last focus move; auto-repeat moves focus once more than 200 ms have passed
     * since it.
     */
    private long lastRepeatTime;
    /**
     * Top-left corner of the bar on the canvas; paint translates to it, so the segment positions
     * below are relative to the bar.
     */
    private int originX;
    private int originY;
    private int width;
    private int height;
    /**
     * Width of each of the three segments and of the pressed and highlight images.
     */
    private int segmentWidth;
    private int textMaxWidth;
    private int contentHeight;
    private int scrollY;
    private int scrollX;
    /**
     * Left edges of the centre and right segments, relative to the bar; also the selector targets
     * for slots 1 and 2.
     */
    private int centerX;
    private int rightX;
    private int textY;
    /**
     * Animated x of the highlight; null until buildHighlight first runs.
     */
    private Tween selector = null;
    /**
     * Focused segment: 0 left, 1 centre, 2 right, -1 none.
     */
    private int focusIndex = -1;
    /**
     * Held direction for auto-repeat: -1 towards slot 0, 1 towards slot 2, 0 stopped.
     */
    private int scrollDirection = 0;
    private GameEngine app = null;
    private ListPanel listPanel = null;
    /**
     * Set while a busy item's hint dialog is up, so the next key press closes it.
     */
    private boolean textPending = false;
    /**
     * Source of labels and target of presses: 0 for the host's own texts and options, 1 while the
     * option list is open, 2 while a dialog with soft keys is shown.
     */
    private int mode = 0;
    private ScrollList host = null;
    private ChoiceListener listener = null;
    /**
     * Left and centre texts for mode 0, kept untrimmed so the labels can be re-fitted when the
     * width changes or the bar returns to mode 0.
     */
    private String firstText = null;
    private String secondText = null;
    private boolean accepting = true;
    /**
     * A hold is in progress; in mode 0 with a host, update calls submitInput once 500 ms have
     * passed.
     */
    private boolean spinning = false;
    /**
     * True when the spin came from a centre press; only such spins draw the progress arc and have
     * their press cancelled by submitInput.
     */
    private boolean spinnerDismissable = false;
    private TouchTracker touchTracker = null;
    private Font font;
    private int dotWidth;
    /**
     * Held segments; while any is held the highlight is hidden and selectSlot ignores focus moves.
     */
    private boolean leftPressed;
    private boolean centerPressed;
    private boolean rightPressed;

    /**
     * The order matters. setBounds positions listPanel and dialogManager, measures with font and
     * calls touchTracker.setArea, so all four must exist first. refreshVisibility runs last so
     * buildHighlight sees the final sizes.
     */
    public CommandBar() {
        app = GameEngine.getInstance();
        if (listPanel == null) {
            listPanel = new ListPanel(this);
        }

        if (dialogManager == null) {
            dialogManager = new SoftKeyBar();
        }

        font = AppSettings.getInstance().getFontTitle();
        dotWidth = font.charWidth('.');
        // originX and the size are still zero here; setBounds below gives the tracker its real
        // area.
        touchTracker = new TouchTracker(this, originX, originY, width, height);
        // With dragging off, a pointer that strays past the drag threshold only cancels the press
        // and never scrolls.
        touchTracker.dragEnabled = false;
        Canvas canvas = GameEngine.getInstance().getScreenManager().getDisplayCanvas();
        // Full canvas bounds, so the bar sits along the bottom edge.
        setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        leftPressed = false;
        centerPressed = false;
        rightPressed = false;
        refreshVisibility();
    }

    /**
     * Moves focus to slot, clamping to 0..2 and stopping auto-repeat at either end. A left or
     * right slot with a null label is not taken and focus stays put, while an empty centre is
     * skipped. With animate, the selector starts moving from its current value to the slot's x.
     */
    private void selectSlot(int slot, boolean animate) {
        if (!leftPressed && !centerPressed && !rightPressed) {
            if (slot < 0) {
                scrollDirection = 0;
                slot = 0;
            }

            if (slot > 2) {
                scrollDirection = 0;
                slot = 2;
            }

            if (slot == 1) {
                if (centerLabel != null) {
                    if (animate) {
                        selector.startDecelerating(selector.getValue(), centerX, 100);
                    }

                    focusIndex = 1;
                    // Restarting the repeat clock here makes the next auto-repeat step wait a full
                    // 200 ms.
                    lastRepeatTime = app.getFrameTime();
                } else {
                    // Skip the empty middle slot in the direction of travel
                    int delta = slot - focusIndex;
                    if (Math.abs(delta) == 1) {
                        selectSlot(slot + delta, animate);
                    }
                }
            } else if (slot == 0) {
                if (leftLabel != null) {
                    if (animate) {
                        selector.startDecelerating(selector.getValue(), 0, 100);
                    }

                    focusIndex = 0;
                    lastRepeatTime = app.getFrameTime();
                }
            } else if (rightLabel != null) {
                if (animate) {
                    selector.startDecelerating(selector.getValue(), rightX, 100);
                }

                focusIndex = 2;
                lastRepeatTime = app.getFrameTime();
            }

        }
    }

    /**
     * Starts the hold timer; dismissable marks a spin begun by a centre press rather than by
     * showItem.
     */
    private void startSpin(boolean dismissable) {
        spinning = true;
        pressStartTime = app.getFrameTime();
        spinnerDismissable = dismissable;
    }

    /**
     * Only an open list in mode 1 returns the bar to mode 0 and its labels; hide runs in every
     * case, with quick passed through.
     */
    private void closeList(boolean quick) {
        if (listPanel.shown && mode == 1) {
            mode = 0;
            setLabelsFromList();
        }

        listPanel.hide(quick);
    }

    /**
     * The flag is not read. Leaving mode 2 restores the mode 0 labels. hide runs whether or not
     * the dialog was active.
     */
    private void handleDialogEvent(boolean flag) {
        if (dialogManager.active) {
            if (mode == 2) {
                mode = 0;
                setLabelsFromList();
            }

            textPending = false;
        }

        dialogManager.hide(false);
    }

    /**
     * Returns text cut to fit maxWidth with a trailing dot, or unchanged when it fits or has one
     * character; null stays null so the segment is not drawn.
     */
    private String fitText(String text, int maxWidth) {
        String result;
        if (text == null) {
            result = null;
        } else {
            int width = font.stringWidth(text);
            if (width > maxWidth && text.length() > 1) {
                // Shorten until the text plus a trailing dot fits
                int limit = maxWidth - dotWidth;

                String trimmed;
                // E.g. maxWidth 60 and a dot 4 wide give limit 56: characters are dropped from the
                // end until the width is at most 56 or one character is left.
                for (trimmed = text; width > limit && trimmed.length() > 1; width = font.stringWidth(trimmed)) {
                    trimmed = trimmed.substring(0, trimmed.length() - 1);
                }

                // Trailing spaces left by the cut are trimmed before the dot is added, so the
                // result never ends in a space before the dot.
                result = (new StringBuffer(String.valueOf(trimmed.trim()))).append('.').toString();
            } else {
                result = text;
            }
        }

        return result;
    }

    public static SoftKeyBar getDialogManager() {
        return dialogManager;
    }

    /**
     * The bar takes keyboard focus only when the device has no soft keys and the keypad is
     * hidden. Nothing happens unless that state changes.
     */
    private void refreshVisibility() {
        AppSettings settings = AppSettings.getInstance();
        boolean takesFocus;
        if (!settings.hasSoftKeys() && !settings.isKeypadVisible()) {
            takesFocus = true;
        } else {
            takesFocus = false;
        }

        if (active != takesFocus) {
            active = takesFocus;
            // Turning active builds the highlight and selector before any focus code uses them;
            // turning inactive clears focus and auto-repeat.
            if (active) {
                buildHighlight();
            } else {
                focusIndex = -1;
                scrollDirection = 0;
            }
        }

    }

    /**
     * Makes sure highlightImage matches a segment, reusing the shared image when its size fits,
     * creates the selector on first use and puts focus on the default slot.
     */
    private void buildHighlight() {
        Image highlight = highlightImage;
        if (highlight == null || highlight.getWidth() != segmentWidth || highlight.getHeight() != height) {
            Image image = Image.createImage(segmentWidth, height);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Element.colorDisabled);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            // A 2-pixel border of colorDisabled surrounds the gradient; those are the pixels made
            // transparent below.
            InputCanvas.fillGradientRect(graphics, 2, 2, image.getWidth() - 4, image.getHeight() - 4, Element.colorMuted, Element.colorMutedAlt, true);
            int[] pixels = new int[image.getWidth() * image.getHeight()];
            image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

            // Clear the alpha of the key colour so the corners become transparent
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] == Element.colorDisabled) {
                    pixels[i] &= 16777215;
                }
            }

            // The RGB image with alpha is needed because a mutable image from createImage is
            // always opaque.
            highlight = Image.createRGBImage(pixels, image.getWidth(), image.getHeight(), true);
        }

        highlightImage = highlight;
        if (selector == null) {
            selector = new Tween(0);
        }

        selectDefaultSlot();
    }

    /**
     * Mode 0 labels: left from firstText, centre from secondText, right from the options. With one
     * option its own text is shown and releaseRight confirms it directly; with several a phrase is
     * shown and releaseRight opens the list; with none the right segment is empty.
     */
    private void setLabelsFromList() {
        leftLabel = fitText(firstText, textMaxWidth);
        centerLabel = fitText(secondText, textMaxWidth);
        rightLabel = null;
        ItemList options = listPanel.options;
        if (options.getCount() > 0) {
            if (options.getCount() == 1) {
                rightLabel = fitText(options.getItem(0).getText(), textMaxWidth);
            } else {
                rightLabel = fitText(Translations.getPhrase(6), textMaxWidth);
            }
        }

        // Labels may have appeared or vanished, so focus goes back to the default slot.
        if (active) {
            selectDefaultSlot();
        }

    }

    /**
     * Mode 1 labels while the list is open; the right segment is empty and the centre may use the
     * full segmentWidth rather than textMaxWidth.
     */
    private void setLabelsForDefault() {
        leftLabel = fitText(Translations.getPhrase(3), textMaxWidth);
        centerLabel = fitText(Translations.getPhrase(5), segmentWidth);
        rightLabel = null;
        if (active) {
            selectDefaultSlot();
        }

    }

    /**
     * Mode 2 labels copied from the dialog's three key labels.
     */
    private void setLabelsFromDialog() {
        leftLabel = fitText(dialogManager.leftKeyLabel, textMaxWidth);
        centerLabel = fitText(dialogManager.centerKeyLabel, textMaxWidth);
        rightLabel = fitText(dialogManager.rightKeyLabel, textMaxWidth);
        if (active) {
            selectDefaultSlot();
        }

    }

    /**
     * Ends a spin. For a spin from a centre press the press is cancelled first, so the later
     * release does not also toggle the item. If the selected item is busy, its hint is shown in a
     * dialog without soft keys, with a delay set from the text length, and textPending lets the
     * next key press close it.
     */
    private void submitInput() {
        if (spinnerDismissable) {
            cancelCenter();
        }

        Element item = host.getSelectedItem();
        spinning = false;
        if (item != null && item.isBusy()) {
            String text = item.getHint();
            dialogManager.setText(text);
            dialogManager.setSoftKeysEnabled(false);
            dialogManager.setDelayForLength(text.length());
            textPending = true;
            showDialog();
        }

    }

    /**
     * Puts focus on the first labelled slot in the order centre, right, left, jumping the selector
     * there without animation; with no labels focus becomes -1 and paint draws no highlight.
     */
    private void selectDefaultSlot() {
        if (centerLabel != null) {
            selector.jumpTo(centerX);
            focusIndex = 1;
            scrollDirection = 0;
        } else if (rightLabel != null) {
            selector.jumpTo(rightX);
            focusIndex = 2;
            scrollDirection = 0;
        } else if (leftLabel != null) {
            selector.jumpTo(0);
            focusIndex = 0;
            scrollDirection = 0;
        } else {
            focusIndex = -1;
        }

    }

    /**
     * Marks the left segment held only if it has a label, so releaseLeft does nothing for an empty
     * segment.
     */
    private void beginLeftPress() {
        if (leftLabel != null) {
            leftPressed = true;
            app.getFrameTime();
        }
    }

    private void beginRightPress() {
        if (rightLabel != null) {
            rightPressed = true;
            app.getFrameTime();
        }
    }

    /**
     * Completes a left press: mode 0 reports optionIndex, mode 1 just closes the list, mode 2
     * closes the dialog and reports its left key code. Nothing happens unless beginLeftPress ran
     * first.
     */
    private void releaseLeft() {
        if (leftPressed) {
            switch (mode) {
                case 0:
                    if (listener != null) {
                        listener.onOptionChosen(optionIndex);
                    }
                    break;
                case 1:
                    closeList(false);
                    break;
                case 2:
                    // Closing the dialog before the callback means a prompt the listener opens
                    // through showPrompt is not hidden straight away.
                    handleDialogEvent(false);
                    if (listener != null) {
                        listener.onOptionChosen(dialogManager.activeLeftKeyCode);
                    }
                    break;
                default:
                    break;
            }

            // Focus returns to the default slot because the labels may have changed with the mode.
            leftPressed = false;
            if (active) {
                selectDefaultSlot();
            }
        }
    }

    /**
     * In mode 0, more than one option opens the list and exactly one is confirmed by its tag.
     * getItem(0) relies on rightPressed, which needs rightLabel, which mode 0 only sets when
     * listPanel.options has entries.
     */
    private void releaseRight() {
        if (rightPressed) {
            switch (mode) {
                case 0:
                    if (listPanel.getOptionCount() > 1) {
                        tryOpenList();
                        break;
                    }

                    if (listener != null) {
                        listener.onItemConfirmed(listPanel.getOptions().getItem(0).getTag());
                    }
                    break;
                case 1:
                    closeList(false);
                    break;
                case 2:
                    // As in releaseLeft, the dialog closes before the listener hears of the
                    // choice.
                    handleDialogEvent(false);
                    if (listener != null) {
                        listener.onItemConfirmed(dialogManager.activeRightKeyCode);
                    }
                    break;
                default:
                    break;
            }

            rightPressed = false;
            if (active) {
                selectDefaultSlot();
            }
        }
    }

    /**
     * Opens the option list only when it has more than one entry, switching to mode 1 and its
     * labels first; returns whether it opened, so the key that asked is left unconsumed otherwise.
     */
    private boolean tryOpenList() {
        boolean opened;
        if (listPanel.getOptionCount() > 1) {
            mode = 1;
            setLabelsForDefault();
            listPanel.show();
            opened = true;
        } else {
            opened = false;
        }

        return opened;
    }

    /**
     * Shows the label of the host's focused selected item, if any, and registers for settings
     * changes; setActive(true) removes that registration.
     */
    public final void onShow() {
        if (host != null) {
            Element item = host.getSelectedItem();
            if (item != null && item.isFocused()) {
                showItem(item);
            }
        }

        AppSettings.getInstance().addListener(this);
    }

    public final void onScroll(int delta) {
    }

    /**
     * Coordinates are relative to the bar. Segment edges are inclusive and checked left first, so
     * with width 240 (segmentWidth 80, centerX 80, rightX 160) x 80 goes to the left segment and x
     * 160 to the centre.
     */
    public final void onPress(int posX, int posY) {
        if (posY >= 0 && posY <= contentHeight) {
            if (posX >= 0 && posX <= segmentWidth) {
                beginLeftPress();
            } else if (posX >= centerX && posX <= centerX + segmentWidth) {
                beginCenterPress();
            } else if (posX >= rightX && posX <= rightX + segmentWidth) {
                beginRightPress();
            }
        }

    }

    /**
     * The bar is pinned to the bottom of the given rectangle, and its height comes from the title
     * font, not newHeight. E.g. font 16 and outerPad 3 give 22. With pointer events the height is
     * min(44, maxDim/10), so 32 for a maximum of 320.
     */
    public final void setBounds(int posX, int posY, int newWidth, int newHeight) {
        Canvas canvas = GameEngine.getInstance().getScreenManager().getDisplayCanvas();
        AppSettings settings = AppSettings.getInstance();
        // Taken before width is overwritten; labels are re-fitted below only on a width change,
        // since the fitText limits depend on it, so the constructor's first call refits from width
        // 0.
        int widthChanged = width != newWidth ? 1 : 0;
        width = newWidth;
        height = settings.getFontTitle().getHeight();
        height += Element.outerPad << 1;
        if (settings.hasPointerEvents()) {
            int tenth = settings.getMaxCanvasDimension() / 10;
            height = Math.min(height << 1, tenth);
        }

        originX = posX;
        // The bar takes the bottom height pixels of the rectangle; e.g. posY 0, newHeight 320 and
        // height 32 give originY 288.
        originY = posY + newHeight - height;
        // E.g. width 176 gives segmentWidth 58, centerX 59 and rightX 118; the two leftover pixels
        // fall between the segments.
        segmentWidth = width / 3;
        textMaxWidth = segmentWidth - Element.innerPad + 1;
        contentHeight = height;
        scrollY = 0;
        // Centres the title font vertically; font must already be set, as the constructor ensures.
        textY = (height - font.getHeight()) / 2;

        scrollX = 0;
        centerX = (width - segmentWidth) / 2;
        rightX = width - segmentWidth;

        if (listPanel != null) {
            // The option list is two-thirds of the canvas wide and half as high, right-aligned one
            // pixel in and sitting just above the bar; on a 240x320 canvas with originY 288 that
            // is 160x160 at (79, 128).
            int listWidth = (canvas.getWidth() << 1) / 3;
            int listHeight = canvas.getHeight() / 2;
            int listX = originX + width - listWidth - 1;
            int listY = originY - listHeight;
            listPanel.setBounds(listX, listY, listWidth, listHeight);
        }

        if (dialogManager != null) {
            // The dialog spans the canvas less one pixel each side and half its height, also
            // ending at the bar's top; e.g. 238x160 at (1, 128).
            int dialogWidth = canvas.getWidth() - 2;
            int dialogHeight = canvas.getHeight() / 2;
            int dialogX = originX + 1;
            int dialogY = originY - dialogHeight;
            dialogManager.setBounds(dialogX, dialogY, dialogWidth, dialogHeight);
        }

        // Each mode re-fits its own label source to the new segment width.
        if (widthChanged != 0) {
            if (mode == 0) {
                setLabelsFromList();
            } else if (mode == 1) {
                setLabelsForDefault();
            } else if (mode == 2) {
                setLabelsFromDialog();
            }
        }

        // Keeps the tracker's hit area on the bar, so pointer presses outside it are not consumed.
        touchTracker.setArea(originX, originY, width, height);
        // Built the same way as the highlight, with different gradient colours.
        Image pressed = pressedImage;
        if (pressed == null || pressed.getWidth() != segmentWidth || pressed.getHeight() != height) {
            Image image = Image.createImage(segmentWidth, height);
            Graphics graphics = image.getGraphics();
            graphics.setColor(Element.colorDisabled);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            InputCanvas.fillGradientRect(graphics, 2, 2, image.getWidth() - 4, image.getHeight() - 4, Element.colorSelect, Element.colorEdge, true);
            int[] pixels = new int[image.getWidth() * image.getHeight()];
            image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());

            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] == Element.colorDisabled) {
                    pixels[i] &= 16777215;
                }
            }

            pressed = Image.createRGBImage(pixels, image.getWidth(), image.getHeight(), true);
        }

        pressedImage = pressed;
        // A new size needs a matching highlight too, and buildHighlight also resets focus.
        if (active) {
            buildHighlight();
        }

        if (backgroundImage == null || backgroundImage.getWidth() != width || backgroundImage.getHeight() != height) {
            Image image = Image.createImage(width, height);
            Graphics graphics = image.getGraphics();
            // Gradient fill with a single accent line along the top row.
            InputCanvas.fillGradientRect(graphics, 0, 0, width, height, Element.colorShade, Element.colorTint, true);
            graphics.setColor(Element.colorAccent);
            graphics.drawLine(0, 0, width - 1, 0);
            backgroundImage = image;
        }

    }

    public final void update(long delta) {
        listPanel.update(delta);
        dialogManager.update(delta);
        // A dialog with a positive delay closes itself once its elapsed time reaches the delay;
        // showPrompt sets delay 0, so its dialogs stay until a key closes them.
        if (dialogManager.active && dialogManager.activeDelay > 0 && dialogManager.elapsedTime >= dialogManager.activeDelay) {
            handleDialogEvent(false);
        }

        // Holding for 500 ms in mode 0 ends the spin through submitInput; in other modes the spin
        // just waits.
        if (host != null && mode == 0 && spinning && pressStartTime + 500L <= app.getFrameTime()) {
            submitInput();
        }

        if (active) {
            // The clock steps by 200 ms and a successful move resets it to the frame time; e.g.
            // holding towards slot 2 from slot 0 moves to 1, then 200 ms later to 2, and the clamp
            // stops the repeat on the step after.
            if (scrollDirection != 0 && app.getFrameTime() > lastRepeatTime + 200L) {
                lastRepeatTime += 200L;
                selectSlot(focusIndex + scrollDirection, true);
            }

            // The selector only animates while the bar is active.
            selector.advance(delta);
        }

    }

    /**
     * Stores the left text and its code; outside mode 0 the labels stay as they are until the bar
     * returns to mode 0, when setLabelsFromList picks the text up.
     */
    public final void setFirstText(String text, int index) {
        firstText = text;
        optionIndex = index;
        if (mode == 0) {
            setLabelsFromList();
        }

    }

    /**
     * Draws the bar in bar coordinates between the two translate calls, then the dialog and list
     * in canvas coordinates so they appear on top. Anchor 20 is TOP | LEFT.
     */
    public final void paint(Graphics graphics) {
        graphics.translate(originX, originY);
        if (backgroundImage != null) {
            graphics.drawImage(backgroundImage, 0, 0, 20);
        } else {
            graphics.setColor(Element.colorShade);
            graphics.fillRect(0, 0, width, height);
        }

        // The highlight is hidden while any segment is held, since the pressed image marks it
        // instead.
        if (active && focusIndex != -1 && !leftPressed && !centerPressed && !rightPressed) {
            graphics.drawImage(highlightImage, selector.getValue(), 0, 20);
        }

        if (leftLabel != null) {
            if (leftPressed) {
                graphics.drawImage(pressedImage, 0, 0, 20);
                graphics.setColor(Element.colorLightAlt);
            } else {
                graphics.setColor(Element.colorLight);
            }

            graphics.setFont(font);
            // The left label is left-aligned, the centre label centred and the right label
            // right-aligned, the outer two inset by innerPad.
            graphics.drawString(leftLabel, Element.innerPad + 0, textY, 20);
        }

        if (centerLabel != null) {
            if (centerPressed) {
                graphics.drawImage(pressedImage, centerX, 0, 20);
                graphics.setColor(Element.colorLightAlt);
            } else {
                graphics.setColor(Element.colorLight);
            }

            graphics.setFont(font);
            graphics.drawString(centerLabel, centerX + (segmentWidth - font.stringWidth(centerLabel)) / 2, textY, 20);
        }

        if (rightLabel != null) {
            if (rightPressed) {
                graphics.drawImage(pressedImage, rightX, 0, 20);
                graphics.setColor(Element.colorLightAlt);
            } else {
                graphics.setColor(Element.colorLight);
            }

            graphics.setFont(font);
            graphics.drawString(rightLabel, rightX + segmentWidth - font.stringWidth(rightLabel) - Element.innerPad, textY, 20);
        }

        if (spinning && spinnerDismissable) {
            // Progress arc above the bar while the centre key is held
            int dotW = host.percentToPixels(5);
            // host is set here because dismissable spins start only from beginCenterPress with a
            // host attached, and attachHost never clears it.
            int dotH = host.percentToPixels(5);
            int arcX = width / 2 - dotW / 2;
            int arcY = -dotH - host.percentToPixels(2);
            // Sweep grows 400 degrees per 500 ms and is clamped to 360: 250 ms gives 200, and the
            // circle is full at 450 ms, before submitInput fires at 500.
            int sweep = ItemCatalog.clamp((int) (GameEngine.getInstance().getFrameTime() - pressStartTime) * 400 / 500, 0, 360);
            graphics.setColor(Element.colorShade);
            graphics.fillArc(arcX, arcY, dotW, dotH, 90, sweep);
            graphics.setColor(Element.colorTint);
            graphics.drawArc(arcX, arcY, dotW, dotH, 90, sweep);
        }

        // Undoing the translation puts the dialog and list back in the canvas coordinates
        // setBounds gave them.
        graphics.translate(-originX, -originY);
        dialogManager.paint(graphics);
        listPanel.paint(graphics);
    }

    public final void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * Only items on the attached host update the bar: the item's label becomes the centre text and
     * its tag the centre code. In full screen a busy item starts a spin not tied to a press, so in
     * mode 0 its hint appears after 500 ms.
     */
    public final void showItem(Element item) {
        if (accepting && item.getScreen() == host) {
            setSecondText(item.getLabel(), item.getTag());
            if (AppSettings.getInstance().isFullScreen() && item.isBusy()) {
                startSpin(false);
            }
        }

    }

    /**
     * Closes the shared dialog and the option list, quickly when active is true, and on true also
     * stops listening for settings changes.
     */
    public final void setActive(boolean active) {
        handleDialogEvent(false);
        closeList(active);
        if (active) {
            AppSettings.getInstance().removeListener(this);
        }

    }

    /**
     * Only the first host is kept; later calls return false and change nothing.
     */
    public final boolean attachHost(ScrollList host) {
        boolean attached;
        if (this.host != null) {
            attached = false;
        } else {
            this.host = host;
            attached = true;
        }

        return attached;
    }

    /**
     * Any key first closes a pending hint dialog. When active, game actions 2 and 5 start
     * auto-repeat towards slot 0 or 2 and are consumed, the first step coming from update; actions
     * 1 and 6 reset focus but carry on. In modes 1 and 2 the list or dialog then gets the key
     * before the bar's own handling.
     */
    public final boolean onKeyPressed(InputEvent event) {
        if (textPending) {
            handleDialogEvent(false);
        }

        if (active) {
            if (event.gameAction == 2) {
                scrollDirection = -1;
                return true;
            }

            if (event.gameAction == 5) {
                scrollDirection = 1;
                return true;
            }

            if (event.gameAction == 1 || event.gameAction == 6) {
                selectDefaultSlot();
            }
        }

        switch (mode) {
            case 1:
                if (listPanel.onKeyPressed(event)) {
                    return true;
                }
                break;
            case 2:
                if (dialogManager.dispatchPress(event)) {
                    return true;
                }
        }

        switch (event.gameAction) {
            // Action 8 presses the centre when inactive, otherwise the focused segment; with no
            // focus it does nothing but is still consumed.
            case 8:
                if (!active) {
                    beginCenterPress();
                } else if (focusIndex == 1) {
                    beginCenterPress();
                } else if (focusIndex == 0) {
                    beginLeftPress();
                } else if (focusIndex == 2) {
                    beginRightPress();
                }

                return true;
            case 35:
                // Action 35 skips the 500 ms hold and submits at once.
                if (host != null && mode == 0) {
                    submitInput();
                    return true;
                }
                break;
            case 200:
            case 202:
                beginLeftPress();
                return true;
            case 201:
                beginRightPress();
                return true;
            case InputCanvas.POINTER_ACTION:
                // A pointer press inside the bar is consumed; the tracker reports it back through
                // onPress.
                if (touchTracker.tryPress(event.time, event.x, event.y)) {
                    return true;
                }
                break;
            default:
                break;
        }

        boolean handled;
        // In modes 1 and 2, a pointer event of type 4 that the tracker did not take is swallowed. In
        // mode 1 it also closes the list.
        if (mode != 0 && event.gameAction == InputCanvas.POINTER_ACTION && event.type == 4) {
            if (mode == 1) {
                closeList(false);
            }

            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Called with the press position, not the release position, so it completes the segment that
     * was pressed, using the same mapping as onPress.
     */
    public final void onRelease(int posX, int posY) {
        if (posY >= 0 && posY <= contentHeight) {
            if (posX >= 0 && posX <= segmentWidth) {
                releaseLeft();
            } else if (posX >= centerX && posX <= centerX + segmentWidth) {
                confirmCenter();
            } else if (posX >= rightX && posX <= rightX + segmentWidth) {
                releaseRight();
            }
        }

    }

    /**
     * Drops a held segment without calling the listener; the centre also has its forwarded press
     * released.
     */
    public final void onCancel(int posX, int posY) {
        if (posY >= 0 && posY <= contentHeight) {
            if (posX >= 0 && posX <= segmentWidth) {
                leftPressed = false;
            } else if (posX >= centerX && posX <= centerX + segmentWidth) {
                cancelCenter();
            } else if (posX >= rightX && posX <= rightX + segmentWidth) {
                rightPressed = false;
            }
        }

    }

    /**
     * In mode 1, action 204 closes the list and other keys go to the list first; in mode 2 the
     * dialog gets the key first.
     */
    public final boolean onKeyReleased(InputEvent event) {
        switch (mode) {
            case 1:
                if (event.gameAction == 204) {
                    closeList(false);
                    return true;
                }

                if (listPanel.onKeyReleased(event)) {
                    return true;
                }
                break;
            case 2:
                if (dialogManager.dispatchRelease(event)) {
                    return true;
                }
        }

        switch (event.gameAction) {
            // Action 8 completes whichever press the matching onKeyPressed began, chosen by the
            // same focus rules.
            case 8:
                if (!active) {
                    confirmCenter();
                } else if (focusIndex == 1) {
                    confirmCenter();
                } else if (focusIndex == 0) {
                    releaseLeft();
                } else if (focusIndex == 2) {
                    releaseRight();
                }

                return true;
            case 200:
            case 202:
                releaseLeft();
                return true;
            case 201:
                releaseRight();
                return true;
            case 204:
                // In mode 0 this opens the list when there are several options; otherwise the key
                // is not consumed.
                if (tryOpenList()) {
                    return true;
                }
                break;
            case InputCanvas.POINTER_ACTION:
                touchTracker.release(event.time, event.x, event.y);
        }

        // Any release that reaches here, including the direction keys, stops auto-repeat.
        if (active) {
            scrollDirection = 0;
        }

        return false;
    }

    /**
     * Stores the centre text and its code; labels refresh only in mode 0, and a null text empties
     * the centre segment.
     */
    public final void setSecondText(String text, int value) {
        secondText = text;
        valueIndex = value;
        if (mode == 0) {
            setLabelsFromList();
        }

    }

    /**
     * Empties the centre segment for an item of the attached host and, when the item is busy,
     * closes the dialog that may be showing its hint.
     */
    public final void clearItem(Element item) {
        if (accepting && item.getScreen() == host) {
            setSecondText(null, 0);
            if (item.isBusy()) {
                handleDialogEvent(false);
            }
        }

    }

    /**
     * Holds the centre segment if it has a label and forwards the press to the host, list view or
     * dialog by mode. When the host's selected item is focused and busy a dismissable spin starts,
     * so in mode 0 holding for 500 ms turns the press into the hint dialog instead of a toggle.
     */
    public final void beginCenterPress() {
        if (centerLabel != null) {
            switch (mode) {
                case 0:
                    if (host != null) {
                        host.pressSelected();
                    }
                    break;
                case 1:
                    listPanel.getView().onShow();
                    break;
                case 2:
                    dialogManager.getContainer().pressSelected();
                default:
            }

            centerPressed = true;
            app.getFrameTime();
            if (host != null) {
                Element item = host.getSelectedItem();
                if (item != null && item.isFocused() && item.isBusy()) {
                    startSpin(true);
                }
            }

        }
    }

    /**
     * Appends an entry tagged with value at the end of the list and returns it; in mode 0 the
     * right label follows the new count, showing the entry's own text for one option and a phrase
     * for more.
     */
    public final Panel addOption(String text, int value) {
        int count = listPanel.getOptionCount();
        Panel item = listPanel.addTextLine(count, text);
        item.setTag(value);
        if (mode == 0) {
            setLabelsFromList();
        }

        return item;
    }

    /**
     * Repeats go to the list or dialog first by mode; repeated pointer events count as moves, so
     * the tracker can cancel a press that drifts.
     */
    public final boolean onKeyRepeated(InputEvent event) {
        switch (mode) {
            case 1:
                if (listPanel.onKeyRepeated(event)) {
                    return true;
                }
                break;
            case 2:
                if (dialogManager.dispatchRepeat(event)) {
                    return true;
                }
        }

        if (event.gameAction == InputCanvas.POINTER_ACTION) {
            touchTracker.onMove(event.time, event.x, event.y);
        }

        return false;
    }

    /**
     * Shows text in the shared dialog with soft keys on and delay 0, so update never closes it by
     * time; showDialog then switches to mode 2 when soft keys are active.
     */
    public final void showPrompt(String text, int value) {
        dialogManager.setText(text);
        dialogManager.showFlags(value);
        dialogManager.setSoftKeysEnabled(true);
        dialogManager.setDelay(0);
        showDialog();
    }

    public final void onVisibilityChanged() {
        refreshVisibility();
    }

    /**
     * Releases the centre without confirming: the forwarded press is undone, the spin stops and
     * the listener is not called.
     */
    public final void cancelCenter() {
        if (centerPressed) {
            switch (mode) {
                case 0:
                    if (host != null) {
                        host.releaseSelected();
                    }
                    break;
                case 1:
                    listPanel.getView().releaseSelected();
                    break;
                case 2:
                    dialogManager.getContainer().releaseSelected();
                default:
            }

            centerPressed = false;
            spinning = false;
        }

    }

    /**
     * Completes a centre press: mode 0 toggles the host's selection and reports valueIndex; mode 1
     * closes the list, which restores mode 0, and reports the selected option's tag; mode 2 closes
     * the dialog, toggles its container and reports its centre key code. A press already cancelled
     * by submitInput does nothing.
     */
    public final void confirmCenter() {
        if (centerPressed) {
            switch (mode) {
                case 0:
                    if (host != null) {
                        host.toggleSelected();
                    }

                    if (listener != null) {
                        listener.onValueChanged(valueIndex);
                    }
                    break;
                case 1:
                    closeList(false);
                    listPanel.getView().getSelectedItem();
                    if (listener != null) {
                        listener.onItemConfirmed(listPanel.getSelectedOption().getTag());
                    }
                    break;
                case 2:
                    handleDialogEvent(false);
                    dialogManager.getContainer().toggleSelected();
                    if (listener != null) {
                        listener.onValueChanged(dialogManager.activeCenterKeyCode);
                    }
                default:
            }

            centerPressed = false;
            spinning = false;
            if (active) {
                selectDefaultSlot();
            }

        }
    }

    public final boolean isAccepting() {
        return accepting;
    }

    public final boolean isInteractive() {
        return accepting || mode != 0;
    }

    /**
     * A dialog without soft keys, such as a busy item's hint, leaves the mode and labels as they
     * were.
     */
    public final void showDialog() {
        dialogManager.show();
        if (dialogManager.activeSoftKeys) {
            mode = 2;
            setLabelsFromDialog();
        }

    }
}

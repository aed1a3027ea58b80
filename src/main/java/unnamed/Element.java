/*
 * Base type for laid-out items in a ScrollList. It keeps an outer box and an inner content box
 * offset by left and top padding, plus static style values shared by all items. Sizes change
 * through resize, setPadding and setBounds. When an attached element's outer box changes, these
 * set screen.needsLayout; otherwise they set a private dirty flag, which tick clears through the
 * overridable clearDirty so subclasses re-layout once per change. Right and bottom padding are
 * never stored but always derived. Sides locked with -101 share the free space again whenever
 * setPadding runs, or setBounds runs with RESIZE_OUTER.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Element {

	/**
	 * Shared by every element; ItemList and Panel read them for colours and padding.
	 */
	public static int listFocusTextColor, listHighlightTop, listHighlightBottom, mediumPadTop, mediumPadLeft, mediumPadBottom, mediumPadRight,
			menuTextColor, menuFocusTextColor, menuHighlightTop, menuHighlightBottom, menuPadTop, menuPadLeft, menuPadBottom, menuPadRight,
			popupPadTop, popupPadLeft, popupPadBottom, popupPadRight, scrollbarWidth, scrollbarPadding, borderWidth, basePadding,
			outerPadding, innerPadding, itemSpacing, headerPadTop, headerPadLeft, headerPadBottom, headerPadRight, footerPadTop,
			footerPadLeft, footerPadBottom, footerPadRight, titlePadTop, titlePadLeft, titlePadBottom, titlePadRight, listTextColor;
	/**
	 * Ten slots, all 0 until assigned; an index past 9 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] tagColors = new int[10];
	/**
	 * Units and colours of the style, set by AppSettings.initialize().
	 */
	public static int unitSmall, unitLarge, innerPad, outerPad, rowHeight, gapWidth, minHeight, thinHeight, cornerRadius,
			shadowOffset;
	public static int colorBase, colorAccent, colorDark, colorDarkest, colorSelect, colorHighlight, colorShade, colorTint,
			colorBackdrop, colorMask, colorLight, colorLightAlt, colorBlack, colorMuted, colorMutedAlt, colorPrimary,
			colorSecondary, colorSurface, colorEdge, colorDisabled;
	/**
	 * whiteColor and lightColor are built from the same argument.
	 */
	public static int whiteColor = ColorUtil.toRgb(0xFFFFFFFF);
	public static int violetColor = ColorUtil.toRgb(0xAD18F3);
	public static int greenColor = ColorUtil.toRgb(0x489F67);
	public static int lightColor = ColorUtil.toRgb(0xFFFFFFFF);
	public static int blackColor = ColorUtil.toRgb(0xFF000000);

	protected ScrollList screen;
	protected Listener listener;
	/**
	 * Set by setOffset, resize, setPadding and setBounds. Subclasses see it only through tick and
	 * clearDirty.
	 */
	private boolean dirty;

	protected boolean focused, focusable, visible, floating, startsRow, fillsRow;

	/**
	 * Inner area sits paddingLeft/paddingTop inside the outer box. Right and bottom padding are
	 * not stored; each is outer minus (leading padding + inner).
	 */
	protected int outerWidth, innerWidth, offsetX, offsetY, outerHeight, innerHeight;
	/**
	 * Starts at 1; set and read here only through setScaleMode and getScaleMode.
	 */
	private int scaleMode;
	/**
	 * Float copies of the sizes, reset to the int values after every resize, setPadding or
	 * size-changing setBounds. fitToScreen refreshes only the outer one.
	 */
	protected float exactInnerWidth, exactOuterWidth;
	protected int paddingLeft, paddingTop, tag;
	protected String label;

	private String hint;
	private boolean flagHint;

	/**
	 * A locked side takes its padding from the free space instead of a fixed value. setPadding
	 * sets these from -101 arguments.
	 */
	private boolean lockLeft, lockTop, lockRight, lockBottom;
	/**
	 * Bit flags that may be combined. setBounds treats RESIZE_OUTER together with
	 * RESIZE_INNER_AND_OUTER as a mode of its own.
	 */
	static public final int RESIZE_OUTER = 1 << 0;
	static public final int RESIZE_INNER_AND_OUTER = 1 << 1;
	static public final int RESIZE_INNER_AND_MOVE = 1 << 2;

	/**
	 * Leaves the element detached, visible, not focusable and with every dimension at 0, so
	 * subclasses must size the box themselves.
	 */
	protected Element() {
		label = Translations.getPhrase(5);
		focused = focusable = false;
		outerWidth = innerWidth = offsetX = offsetY = outerHeight = innerHeight = 0;
		exactOuterWidth = exactInnerWidth = 0;
		paddingLeft = paddingTop = 0;
		lockLeft = lockTop = lockRight = lockBottom = false;
		listener = null;
		tag = 0;
		screen = null;
		flagHint = false;
		visible = true;
		scaleMode = 1;
		dirty = floating = startsRow = fillsRow = false;
	}

	public Element(int outerWidth, int outerHeight) {
		this();
		offsetX = offsetY = 0;
		// Inner equals outer because padding is zero. Element(100, 20) gives a 100 by 20 box with
		// its content at the top-left corner.
		this.outerWidth = innerWidth = outerWidth;
		this.outerHeight = innerHeight = outerHeight;
		exactOuterWidth = exactInnerWidth = 0;
		paddingLeft = paddingTop = 0;
	}

	public static void preload() {
	}

	public static void release() {
	}

	public final ScrollList getScreen() {
		return screen;
	}

	/**
	 * Moves the box without changing its size, so only the dirty flag is set and the screen is not
	 * asked to re-layout.
	 */
	public final void setOffset(int newX, int newY) {
		offsetX = newX;
		offsetY = newY;
		dirty = true;
	}

	// -100 keeps the current size
	public final void resize(int newInnerWidth, int newInnerHeight, int flags) {

		// -100 is a sentinel, so that exact size can never be requested.
		if (newInnerWidth == -100) {
			newInnerWidth = innerWidth;
		}
		if (newInnerHeight == -100) {
			newInnerHeight = innerHeight;
		}

		if ((innerWidth != newInnerWidth || innerHeight != newInnerHeight)) {
			int oldWidth = outerWidth;
			int oldHeight = outerHeight;
			// Outer changes by the same delta as inner, so padding on every side is kept. Inner 80
			// and outer 100 with a new inner of 90 gives outer 110.
			outerWidth += newInnerWidth - innerWidth;
			outerHeight += newInnerHeight - innerHeight;
			innerWidth = newInnerWidth;
			innerHeight = newInnerHeight;
			exactOuterWidth = outerWidth;
			exactInnerWidth = innerWidth;
			// An outer change on an attached element asks the screen to re-layout. Otherwise the
			// element is only marked dirty, for tick to clear.
			if (screen != null && (oldWidth != outerWidth || oldHeight != outerHeight)) {
				screen.needsLayout = true;
			} else {
				dirty = true;
			}
		}
	}

	// -100 keeps the current padding, -101 shares the free space among the locked sides
	public final void setPadding(int newPadLeft, int newPadRight, int newPadTop, int newPadBottom, int flags) {
		// The leading pads are captured before any change so the mode branches can tell whether
		// the result differs. With neither mode flag set, only the lock flags are updated and the
		// sizes stay as they were.
		int oldPadLeft = paddingLeft;
		int oldPadTop = paddingTop;

		if (newPadLeft == -100) {
			// A locked side passed -100 stays locked, because it becomes -101 before the locks are
			// recomputed. An unlocked side keeps its current value.
			newPadLeft = lockLeft ? -101 : paddingLeft;
		}
		if (newPadRight == -100) {
			// The unstored right padding is recovered as outer minus left padding minus inner,
			// e.g. 100 - (4 + 80) = 16.
			newPadRight = lockRight ? -101 : (outerWidth - (paddingLeft + innerWidth));
		}
		if (newPadTop == -100) {
			newPadTop = lockTop ? -101 : paddingTop;
		}
		if (newPadBottom == -100) {
			newPadBottom = lockBottom ? -101 : (outerHeight - (paddingTop + innerHeight));
		}

		// Every call rewrites all four locks, so a side passed a plain number is unlocked even if
		// it was locked before.
		lockLeft = (newPadLeft == -101);
		lockRight = (newPadRight == -101);
		lockTop = (newPadTop == -101);
		lockBottom = (newPadBottom == -101);

		// Example: outer 100, inner 80, left fixed at 4, right locked gives right 16. With both
		// sides locked each gets 20/2 = 10.
		if (lockLeft || lockRight || lockTop || lockBottom) {

			int freeWidth = outerWidth - innerWidth;
			int numLocked = 0;

			if (lockLeft) {
				numLocked++;
			} else {
				freeWidth -= newPadLeft;
			}

			if (lockRight) {
				numLocked++;
			} else {
				freeWidth -= newPadRight;
			}

			// Clamped so locked sides never get negative padding.
			if (freeWidth < 0) {
				freeWidth = 0;
			}

			int freeHeight = outerHeight - innerHeight;
			int numLockedVertical = 0;

			if (lockTop) {
				numLockedVertical++;
			} else {
				freeHeight -= newPadTop;
			}

			if (lockBottom) {
				numLockedVertical++;
			} else {
				freeHeight -= newPadBottom;
			}

			if (freeHeight < 0) {
				freeHeight = 0;
			}

			// Each division runs only when that side is locked, so its divisor is at least 1.
			if (lockLeft) {
				newPadLeft = freeWidth / numLocked;
			}
			if (lockTop) {
				newPadTop = freeHeight / numLockedVertical;
			}
			if (lockRight) {
				newPadRight = freeWidth / numLocked;
			}
			if (lockBottom) {
				newPadBottom = freeHeight / numLockedVertical;
			}

		}

		// INNER_AND_OUTER keeps the outer size and shrinks the inner one. INNER_AND_MOVE keeps the
		// inner size and moves the outer edges. Negative padding is clamped to 0 in both.
		if ((flags & RESIZE_INNER_AND_OUTER) != 0) {

			if (newPadLeft < 0) {
				newPadLeft = 0;
			}
			if (newPadRight < 0) {
				newPadRight = 0;
			}
			if (newPadTop < 0) {
				newPadTop = 0;
			}
			if (newPadBottom < 0) {
				newPadBottom = 0;
			}

			// The old inner sizes and the pads captured at entry decide whether anything changed;
			// the element is marked dirty only if something did.
			int oldWidth = innerWidth;
			int oldHeight = innerHeight;

			paddingLeft = newPadLeft;
			paddingTop = newPadTop;

			// Outer stays fixed: outer 100 with pads 10 and 15 gives inner 75, clamped to 0 if the
			// pads exceed the outer size. The outer box is unchanged, so the screen is not
			// flagged.
			innerWidth = outerWidth - (newPadLeft + newPadRight);
			innerHeight = outerHeight - (newPadTop + newPadBottom);

			if (innerWidth < 0) {
				innerWidth = 0;
			}
			if (innerHeight < 0) {
				innerHeight = 0;
			}

			if (paddingLeft != oldPadLeft || paddingTop != oldPadTop || innerWidth != oldWidth || innerHeight != oldHeight) {
				dirty = true;
			}

		} else if ((flags & RESIZE_INNER_AND_MOVE) != 0) {
			if (newPadLeft < 0) {
				newPadLeft = 0;
			}
			if (newPadRight < 0) {
				newPadRight = 0;
			}
			if (newPadTop < 0) {
				newPadTop = 0;
			}
			if (newPadBottom < 0) {
				newPadBottom = 0;
			}

			int oldWidth = outerWidth;
			int oldHeight = outerHeight;

			paddingLeft = newPadLeft;
			paddingTop = newPadTop;

			// Inner stays fixed: inner 80 with pads 10 and 5 gives outer 95. Only the screen is
			// flagged, so a detached element is not marked dirty by this branch.
			outerWidth = (paddingLeft + innerWidth) + newPadRight;
			outerHeight = (paddingTop + innerHeight) + newPadBottom;

			if (paddingLeft != oldPadLeft || paddingTop != oldPadTop || outerWidth != oldWidth || outerHeight != oldHeight) {
				if (screen != null) {
					screen.needsLayout = true;
				}
			}
		}

		// exactOuterWidth and exactInnerWidth are refreshed on every call, whichever mode ran.
		exactOuterWidth = outerWidth;
		exactInnerWidth = innerWidth;
	}

	public void tick(long delta) {
		// clearDirty is overridable, so subclasses re-layout here once per dirty state.
		if (dirty) {
			clearDirty();
		}
	}

	public final void setLabel(String label) {
		this.label = label;
		// screen.listener is the footer CommandBar. A detached element, or one on a screen without
		// a footer, only stores the label.
		if (screen != null && screen.listener != null) {
			CommandBar footer = screen.listener;
			// The footer text changes only when this element is the screen's selected item and the
			// footer is accepting.
			if (screen.getSelectedItem() == this && footer.isAccepting()) {
				Element selected = screen.getSelectedItem();
				footer.setSecondText(selected.label, selected.tag);
			}
		}
	}

	public void paint(Graphics g) {
	}

	public final void setListener(Listener listener) {
		this.listener = listener;
	}

	public final void startNewRow(boolean update) {
		// Only sets the flag; no re-layout is requested here.
		startsRow = true;
	}

	public final void setScaleMode(int scaleMode) {
		this.scaleMode = scaleMode;
	}

	/**
	 * -100 keeps a dimension. Both flags set the outer size and clip the inner one to fit.
	 * RESIZE_OUTER alone grows the outer box back around the content. RESIZE_INNER_AND_OUTER
	 * changes the inner size by the outer delta.
	 */
	public final void setBounds(int newOuterWidth, int newOuterHeight, int flags) {
		if (newOuterWidth == -100) {
			newOuterWidth = outerWidth;
		}
		if (newOuterHeight == -100) {
			newOuterHeight = outerHeight;
		}

		if ((outerWidth != newOuterWidth || outerHeight != newOuterHeight)) {
			int oldWidth = outerWidth;
			int oldHeight = outerHeight;

			// Example: padding 4, inner 50 and a requested outer of 40 give inner 36. A locked
			// leading side skips the clip.
			if ((flags & RESIZE_OUTER) != 0 && (flags & RESIZE_INNER_AND_OUTER) != 0) {
				outerWidth = newOuterWidth;
				outerHeight = newOuterHeight;
				if (!lockLeft && ((paddingLeft + innerWidth) > outerWidth)) {
					innerWidth = outerWidth - paddingLeft;
				}
				if (!lockTop && ((paddingTop + innerHeight) > outerHeight)) {
					innerHeight = outerHeight - paddingTop;
				}
			} else if ((flags & RESIZE_OUTER) != 0) {
				outerWidth = newOuterWidth;
				outerHeight = newOuterHeight;
				// Example: padding 4, inner 50 and a requested outer of 40 give outer 54.
				if (!lockLeft && ((paddingLeft + innerWidth) > outerWidth)) {
					outerWidth = paddingLeft + innerWidth;
				}
				if (!lockTop && (paddingTop + innerHeight) > outerHeight) {
					outerHeight = paddingTop + innerHeight;
				}
			} else if ((flags & RESIZE_INNER_AND_OUTER) != 0) {

				innerWidth += newOuterWidth - outerWidth;

				innerHeight += newOuterHeight - outerHeight;

				// If the inner size would go negative, the outer size grows so the inner stays 0.
				// E.g. inner 10, outer 30→15 gives inner 0, outer 20.
				if (innerWidth < 0) {
					newOuterWidth -= innerWidth;
					innerWidth = 0;
				}

				if (innerHeight < 0) {
					newOuterHeight -= innerHeight;
					innerHeight = 0;
				}

				outerWidth = newOuterWidth;
				outerHeight = newOuterHeight;

			}

			exactOuterWidth = outerWidth;
			exactInnerWidth = innerWidth;

			// After an outer change, locked sides are shared out again from the new free space.
			if ((flags & RESIZE_OUTER) != 0 && (lockLeft || lockRight || lockTop || lockBottom)) {
				setPadding(-100, -100, -100, -100, RESIZE_INNER_AND_OUTER);
			}

			// The setPadding call above may already have marked the element dirty. This step then
			// adds a re-layout or sets the dirty flag for the outer change.
			if (screen != null && (oldWidth != outerWidth || oldHeight != outerHeight)) {
				screen.needsLayout = true;
			} else {
				dirty = true;
			}
		}
	}

	public final void makeFloating(boolean update) {
		// Only the first request reaches the screen; later calls do nothing while the flag is set.
		if (!floating) {
			floating = true;
			if (screen != null) {
				screen.needsLayout = true;
			}
		}
	}

	public final void setTag(int tag0) {
		tag = tag0;
	}

	public void clearDirty() {
		dirty = false;
	}

	public void focusIn() {
		// Elements that are not focusable never become focused.
		if (focusable) {
			focused = true;
		}
	}

	public void focusOut() {
		if (focusable) {
			focused = false;
		}
	}

	public void onShow() {
	}

	public final void fitToScreen() {
		if (screen != null) {
			// Only outerWidth follows the screen; inner width and padding are left as they are.
			outerWidth = screen.getContentWidth();
			// Padding and inner width are not re-derived, so the derived right padding absorbs the
			// difference.
			exactOuterWidth = outerWidth;
			screen.needsLayout = true;
		}
	}

	public final int getScaleMode() {
		return scaleMode;
	}

	public final int getOffsetY() {
		return offsetY;
	}

	public final int getOuterWidth() {
		return outerWidth;
	}

	public final int getOuterHeight() {
		return outerHeight;
	}

	public final int getInnerHeight() {
		return innerHeight;
	}

	public final int getContentTop() {
		// Example: offsetY 20, paddingTop 4 and innerHeight 30 give a content top of 24 and a
		// bottom of 54. Neither includes bottom padding.
		return offsetY + paddingTop;
	}

	public final int getContentBottom() {
		return offsetY + paddingTop + innerHeight;
	}

	public final boolean isFocused() {
		return focused;
	}

	public final int getTag() {
		return tag;
	}

	public final String getHint() {
		return null;
	}

	public final boolean isBusy() {
		return false;
	}

	public final String getLabel() {
		return label;
	}

}

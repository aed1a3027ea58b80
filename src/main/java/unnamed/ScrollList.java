/*
 * Shows Element items as a scrollable list: layoutItems flows them into rows, paint draws the
 * visible ones, and the up and down keys or touch move through them. setBounds and insertItem only
 * mark the layout dirty; update runs any pending layout, ticks items, the ScrollBar and the
 * TouchTracker's inertia, then recomputes the content-space limits that focus moves and key
 * scrolling read. Pointer events go to the TouchTracker, which calls back onPress, onRelease,
 * onCancel and onScroll. The ScrollBar's own focus marks a key or touch scroll in progress, and
 * the CommandBar listener hears of each focus change and centre press.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;

/**
 * A vertical list of Element items flowed into rows and scrolled by a ScrollBar. Item positions
 * are in content coordinates; adding scroller.getLevel() converts view y to content y. Amounts
 * given to addLevel are pixel distances multiplied by 10000.
 */
public final class ScrollList implements TouchListener, Sizable {
	/**
	 * 1 leaves the laid-out offsets as they are, 2 centres content shorter than the view and 4
	 * pushes it to the bottom; see the end of layoutItems.
	 */
	private int alignMode;
	private int contentHeight;
	private int contentWidth;
	/**
	 * Index that key navigation steps from. It can run ahead of selectedIndex, the item that holds
	 * or last held focus, while scrolling passes items that cannot be shown yet.
	 */
	private int cursorIndex;
	/**
	 * Span between the top and bottom scroll zones, three quarters of the height. Items shorter
	 * than this are scrolled into the zone; taller ones are scrolled through steadily.
	 */
	private int dragThreshold;
	private boolean downHeld;
	/**
	 * Frame time of the down key press, compared with refreshDelay in update to begin auto-repeat.
	 */
	private long downPressTime;
	/**
	 * Set by setBounds and insertItem and cleared by layoutItems; while set, paint draws nothing.
	 */
	protected boolean needsLayout;
	/**
	 * Paint offsets from setPaintOffset, added to the drawn position; offsetY also shifts the view
	 * limits in updateBounds.
	 */
	private int offsetX;
	private int offsetY;
	protected CommandBar listener;
	private Element[] items;
	private int itemCount;
	private TouchTracker scrollHelper;
	private ScrollBar scroller;
	/**
	 * Content-space y of the top and bottom scroll zones, recomputed by updateBounds from the
	 * current level.
	 */
	private int scrollTopLimit;
	private int scrollBottomLimit;
	private int selectedIndex;
	private int listX;
	private int listY;
	private int viewHeight;
	/**
	 * Content-space y of the visible top and bottom edges, used to decide whether an item may take
	 * or keep focus.
	 */
	private int viewTopLimit;
	private int viewBottomLimit;
	private int viewWidth;
	/**
	 * View-relative zone edges, one eighth of the height in from the top and from the bottom.
	 */
	private int topZone;
	private int bottomZone;
	private GameEngine timer;
	/**
	 * True from the start of a touch scroll until the TouchTracker stops moving; while set, update
	 * skips key repeat and key-driven scrolling.
	 */
	private boolean snapping;
	/**
	 * Scroll amount per millisecond in addLevel units: half of width plus height, times 10000,
	 * over 1000. For 240 by 320 that is 280 * 10 = 2800, which is 0.28 pixels per millisecond.
	 */
	private int scrollSpeed;
	/**
	 * 1 after a down press, -1 after an up press; picks which way update scrolls toward the cursor
	 * item.
	 */
	private int direction;
	/**
	 * Scroll level at the last key press; settleDrag compares it with the current level to see
	 * whether the press scrolled at all.
	 */
	private int pressOffset;
	/**
	 * Key auto-repeat delay in milliseconds. It is static, so each construction resets it for
	 * every list.
	 */
	private static int refreshDelay = 0;

	public ScrollList(int x, int y, int w, int h) {
		this.listener = null;
		this.itemCount = 0;
		this.cursorIndex = 0;
		this.selectedIndex = 0;
		this.scroller = null;
		this.upPressTime = 0;
		this.upHeld = false;
		this.downHeld = false;
		this.downPressTime = 0;
		this.alignMode = 1;
		this.needsLayout = false;
		this.scrollHelper = null;
		this.snapping = false;
		this.offsetX = 0;
		this.offsetY = 0;
		AppSettings setting = AppSettings.getInstance();
		// One skin name gets a shorter repeat delay than all others.
		if (setting.getSkin().equals("BlackBerry")) {
			refreshDelay = 100;
		} else {
			refreshDelay = 300;
		}
		this.timer = GameEngine.getInstance();
		this.direction = 1;
		AppSettings.getInstance();
		this.items = new Element[10];
		// The scroll bar and touch tracker must exist before setBounds, which sizes and places
		// both.
		this.scroller = new ScrollBar(Element.gapWidth, 0, 0);
		this.scrollHelper = new TouchTracker(this, x, y, w, h);
		this.setBounds(x, y, w, h);
	}

	/**
	 * Returns the index of the visible item containing the point, or -1. y must already be in
	 * content coordinates, so callers add the level. The scan skips items ending above the view
	 * top and stops at the first item starting below the view bottom, which relies on items being
	 * stored in top-to-bottom order.
	 */
	private int findItemAt(int x, int y, boolean b) {
		int top = this.scroller.getLevel();
		int bottom = this.viewHeight + top;
		for (int i = 0; i < this.itemCount; i++) {
			final Element item = this.items[i];
			if (item.offsetY + item.outerHeight >= top) {
				if (item.offsetY > bottom) {
					break;
				} else {
					if (item.visible && x >= item.offsetX
							&& x <= item.offsetX + item.outerWidth
							&& y >= item.offsetY
							&& y <= item.offsetY + item.outerHeight) {
						return i;
					}
					continue;
				}
			}
		}
		return -1;
	}

	/**
	 * The scroll bar also passes through these two methods, so the listener is told when a scroll
	 * starts and ends.
	 */
	private void focusItem(Element item) {
		item.focusIn();
		if (this.listener != null) {
			this.listener.showItem(item);
		}
	}

	private void unfocusItem(Element item) {
		item.focusOut();
		if (this.listener != null) {
			this.listener.clearItem(item);
		}
	}

	/**
	 * Converts the zones and view edges to content coordinates. With height 320, level 100 and
	 * offsetY 0, the scroll limits are 140 and 380 and the view limits 100 and 420. It must run
	 * after the level changes, which update does each frame.
	 */
	private void updateBounds() {
		this.scrollTopLimit = this.topZone + this.scroller.getLevel();
		this.scrollBottomLimit = this.bottomZone + this.scroller.getLevel();
		this.viewTopLimit = -this.offsetY + this.scroller.getLevel();
		this.viewBottomLimit = this.viewHeight - this.offsetY
				+ this.scroller.getLevel();
	}

	/**
	 * Ends a key scroll by unfocusing the scroll bar. If the level is unchanged since the key
	 * press and the cursor has not reached the selection, it takes one more step in the held
	 * direction, so the press still moves focus.
	 */
	private void settleDrag() {
		this.unfocusItem(this.scroller);
		if (this.pressOffset == this.scroller.getLevel()
				&& this.cursorIndex != this.selectedIndex) {
			if (this.downHeld) {
				this.focusNext();
			} else if (this.upHeld) {
				this.focusPrevious();
			}
		}
	}

	/**
	 * Moves the cursor one step down. The cursor first catches up to the selection once the
	 * selected item's top is above the bottom zone. While the cursor item still reaches below the
	 * bottom zone and the scroll bar does not report full, it returns and leaves update to scroll.
	 * Afterwards the scroll bar is focused, so update keeps scrolling toward the new cursor item.
	 */
	private void focusNext() {
		if (this.itemCount <= 0) {
			return;
		}
		if (this.cursorIndex < this.selectedIndex) {
			if (this.items[this.selectedIndex].getContentTop() < this.scrollBottomLimit) {
				this.cursorIndex = this.selectedIndex;
			}
		}
		if (!this.scroller.isFull()) {
			if (this.items[this.cursorIndex].getContentBottom() > this.scrollBottomLimit) {
				return;
			}
		}
		// move to the next row, or to the next focusable item in the same row
		final int rowY = this.items[this.cursorIndex].offsetY;
		// Walks forward to the first item on another row or the next focusable item on the same
		// row. With items 0 and 1 at y 0, item 2 at y 30, cursor 0 and item 1 not focusable, the
		// walk stops at 2. Running off the end clamps to the last item, which leaves the cursor
		// unchanged if it is already there.
		int index = this.cursorIndex;
		int next;
		while (true) {
			next = index + 1;
			if (next >= this.itemCount) {
				break;
			}
			index = next;
			if (rowY != this.items[next].offsetY) {
				index = next;
				break;
			}
			index = next;
			if (this.items[next].focusable) {
				break;
			}
		}
		if (next >= this.itemCount) {
			next = this.itemCount - 1;
		}
		if (next != this.cursorIndex) {
			this.cursorIndex = next;
			this.selectNextVisible();
			if (!this.scroller.focused) {
				this.focusItem(this.scroller);
			}
		}
	}

	/**
	 * Mirror of focusNext toward the top, using the top zone, the scroll bar's isEmpty and index 0
	 * as the limits.
	 */
	private void focusPrevious() {
		if (this.itemCount <= 0) {
			return;
		}
		if (this.cursorIndex > this.selectedIndex) {
			if (this.items[this.selectedIndex].getContentBottom() > this.scrollTopLimit) {
				this.cursorIndex = this.selectedIndex;
			}
		}
		if (!this.scroller.isEmpty()) {
			if (this.items[this.cursorIndex].getContentTop() < this.scrollTopLimit) {
				return;
			}
		}
		// move to the previous row, or to the previous focusable item in the same row
		final int rowY = this.items[this.cursorIndex].offsetY;
		int index = this.cursorIndex;
		int previous;
		while (true) {
			previous = index - 1;
			if (previous < 0) {
				break;
			}
			index = previous;
			if (rowY != this.items[previous].offsetY) {
				index = previous;
				break;
			}
			index = previous;
			if (this.items[previous].focusable) {
				break;
			}
		}
		if (previous < 0) {
			previous = 0;
		}
		if (previous != this.cursorIndex) {
			this.cursorIndex = previous;
			this.selectPreviousVisible();
			if (!this.scroller.focused) {
				this.focusItem(this.scroller);
			}
		}
	}

	/**
	 * Clamps both indices into range. Only when the cursor item is not focused, it moves focus to
	 * the first focusable item at or after the cursor whose top is above the view bottom. If none
	 * qualifies, focus stays where it was.
	 */
	private void selectNextVisible() {
		if (this.itemCount == 0) {
			return;
		}
		if (this.cursorIndex >= this.itemCount) {
			this.cursorIndex = this.itemCount - 1;
		}
		if (this.selectedIndex >= this.itemCount) {
			this.selectedIndex = this.itemCount - 1;
		}
		if (!this.items[this.cursorIndex].focused) {
			for (int i = this.cursorIndex; i < this.itemCount; ++i) {
				if (this.items[i].focusable
						&& this.items[i].getContentTop() <= this.viewBottomLimit) {
					if (this.items[this.selectedIndex].focused) {
						this.unfocusItem(this.items[this.selectedIndex]);
					}
					this.selectedIndex = i;
					this.cursorIndex = i;
					if (!this.items[this.selectedIndex].focused) {
						this.focusItem(this.items[this.selectedIndex]);
					}
					return;
				}
			}
		}
	}

	/**
	 * Same as selectNextVisible, but it scans backwards for an item whose bottom is below the view
	 * top, and it does not clamp the indices.
	 */
	private void selectPreviousVisible() {
		if (this.itemCount == 0) {
			return;
		}
		if (!this.items[this.cursorIndex].focused) {
			for (int i = this.cursorIndex; i >= 0; --i) {
				if (this.items[i].focusable
						&& this.items[i].getContentBottom() >= this.viewTopLimit) {
					if (this.items[this.selectedIndex].focused) {
						this.unfocusItem(this.items[this.selectedIndex]);
					}
					this.selectedIndex = i;
					this.cursorIndex = i;
					if (!this.items[this.selectedIndex].focused) {
						this.focusItem(this.items[this.selectedIndex]);
					}
					return;
				}
			}
		}
	}

	@Override
	public final void onShow() {
	}

	/**
	 * delta is a pixel distance from the TouchTracker; it is negated and scaled by 10000 for
	 * addLevel. Focusing the scroll bar with snapping set lets update unfocus it once motion ends.
	 * When addLevel returns false the tracker is reset, which stops its inertia.
	 */
	@Override
	public final void onScroll(int delta) {
		if (!this.scroller.isFocused()) {
			this.snapping = true;
			this.focusItem(this.scroller);
		}
		if (!this.scroller.addLevel(-delta * 10000)) {
			this.scrollHelper.reset();
		}
	}

	/**
	 * Moves focus to the touched item when it is a different item or the selected one has lost
	 * focus, then starts a centre press on an interactive listener. Points outside every item, or
	 * on items that cannot take focus, are ignored.
	 */
	@Override
	public final void onPress(int x, int y) {
		int itemAt = this.findItemAt(x,
				y + this.scroller.getLevel(), true);
		if (itemAt < 0) {
			return;
		}
		final Element item = this.items[itemAt];
		if (!item.focusable) {
			return;
		}
		if (item != this.items[this.selectedIndex]
				|| item == this.items[this.selectedIndex] && !item.focused) {
			if (this.items[this.selectedIndex].focused) {
				this.unfocusItem(this.items[this.selectedIndex]);
			}
			this.selectedIndex = itemAt;
			this.cursorIndex = itemAt;
			this.focusItem(this.items[this.selectedIndex]);
		}
		if (this.listener != null && this.listener.isInteractive()) {
			this.listener.beginCenterPress();
		}
	}

	/**
	 * Stores the view area, reserves the scroll bar's width at the right edge and resets
	 * contentHeight to the view height until the next layout. When the content width changes and
	 * neither size is zero, each row's items are rescaled so the row absorbs the change. The
	 * layout is always marked dirty.
	 */
	@Override
	public final void setBounds(int x, int y, int w, int h) {
		final int oldContentWidth = this.contentWidth;
		this.listX = x;
		this.listY = y;
		this.viewWidth = w;
		this.contentWidth = w;
		this.viewHeight = h;
		this.contentHeight = h;
		this.topZone = h / 8;
		this.bottomZone = h - h / 8;
		this.dragThreshold = this.bottomZone - this.topZone;
		this.scroller.setBounds(this.scroller.getOuterWidth(), h, 2);
		this.contentWidth -= this.scroller.getOuterWidth();
		this.scroller.setCurrent(h);
		this.scroller.setTotal(this.contentHeight);
		this.scroller.setBounds(this.scroller.getOuterWidth(), h, 2);
		this.scroller.setOffset(x + w - this.scroller.getOuterWidth(), y);
		this.scrollSpeed = ((h + w) / 2) * 10000 / 1000;
		this.scrollHelper.setArea(x, y, w, h);
		boolean rescale;
		if (w != 0 && h != 0 && this.contentWidth - oldContentWidth != 0) {
			rescale = true;
		} else {
			rescale = false;
		}
		final Vector vector = new Vector(10);
		if (rescale) {
			if (this.needsLayout) {
				this.layoutItems();
			}
			// rescale the items of each row to the changed content width
			final int widthChange = this.contentWidth - oldContentWidth;
			// The inner loop consumes items until one has a different offsetY, and that item's y
			// becomes the next row's key. So i already points past the row when the row is skipped
			// below.
			int rowOffsetY = 0;
			int i = 0;
			while (i < this.itemCount) {
				vector.removeAllElements();
				while (i < this.itemCount) {
					final Element item = this.items[i];
					// A row is a run of items sharing offsetY. Items with floating always
					// join the current run.
					if (item.floating || rowOffsetY == item.getOffsetY()) {
						vector.addElement(item);
						++i;
					} else {
						rowOffsetY = item.getOffsetY();
						break;
					}
				}
				// Only mode 1 and mode 2 items add to the flexible width; items of other modes
				// keep their size.
				float flexibleWidth = 0.0f;
				final Enumeration<Element> elements = vector.elements();
				while (elements.hasMoreElements()) {
					final Element item = (Element) elements.nextElement();
					if (!item.floating) {
						// Scale mode 1 scales the inner width and scale mode 2 the outer minus the inner width.
						// Rows with no scalable width are left alone.
						if (item.getScaleMode() == 1) {
							flexibleWidth += item.exactInnerWidth;
						} else {
							if (item.getScaleMode() != 2) {
								continue;
							}
							flexibleWidth += item.exactOuterWidth - item.exactInnerWidth;
						}
					}
				}
				if (flexibleWidth <= 0.0f) {
					continue;
				}
				float availableWidth;
				// Example: one mode 1 item with inner width 100 and outer 120, and the content
				// width growing by 40. Flexible width is 100, available 140 and rowScale 1.4,
				// giving a new inner width of 140 and a new outer width of 20 + 140 = 160. A
				// shrink larger than the flexible width clamps available to 0.
				if ((availableWidth = flexibleWidth + widthChange) < 0.0f) {
					availableWidth = 0.0f;
				}
				final float rowScale = availableWidth / flexibleWidth;
				// Floating items scale with the whole content width instead; 200 to 240 gives 1.2.
				final float widthScale = (float) this.contentWidth / oldContentWidth;
				float scale = 0.0f;
				final Enumeration<Element> elements2 = vector.elements();
				while (elements2.hasMoreElements()) {
					final Element item = (Element) elements2.nextElement();
					if (item.floating) {
						scale = widthScale;
					} else {
						scale = rowScale;
					}
					// Zero float widths are seeded from the int widths, so later rescales work
					// from the float widths rather than from rounded values.
					if (item.exactOuterWidth == 0.0f) {
						item.exactOuterWidth = item.outerWidth;
					}
					if (item.exactInnerWidth == 0.0f) {
						item.exactInnerWidth = item.innerWidth;
					}
					if (item.getScaleMode() == 0) {
						item.getOuterWidth();
					}
					if (item.getScaleMode() == 1) {
						final float fixedWidth = item.exactOuterWidth - item.exactInnerWidth;
						final float scaledWidth = scale * item.exactInnerWidth;
						final float newWidth = fixedWidth + scaledWidth;
						// Adding 0.001 before truncating keeps a value such as 159.9999 from
						// becoming 159.
						final int roundedWidth = (int) (newWidth + 0.001f);
						item.setBounds(roundedWidth, -100, 2);
						item.exactOuterWidth = newWidth;
						item.exactInnerWidth = scaledWidth;
					} else if (item.getScaleMode() == 2) {
						final float scaledWidth = scale * (item.exactOuterWidth - item.exactInnerWidth);
						final float newWidth = item.exactInnerWidth + scaledWidth;
						final int roundedWidth = (int) (newWidth + 0.001f);
						item.setBounds(roundedWidth, -100, 1);
						item.exactOuterWidth = newWidth;
						item.exactInnerWidth = item.exactOuterWidth - scaledWidth;
					}
				}
			}
		}
		this.needsLayout = true;
	}

	/**
	 * The index is clamped to 0 through itemCount. The array grows by one slot whenever the count
	 * reaches its length, so one spare slot always remains. The cursor and selection indices move
	 * up with the items they point at. A focusable item takes over a selection that cannot take
	 * focus, and a lone first item is focused if it can be.
	 */
	public final void insertItem(int index, Element item) {
		if (index < 0) {
			index = 0;
		} else if (index > this.itemCount) {
			index = this.itemCount;
		}
		++this.itemCount;
		if (this.itemCount >= this.items.length) {
			final Element[] oldItems = this.items;
			this.items = new Element[this.items.length + 1];
			for (int i = 0; i < oldItems.length; ++i) {
				this.items[i] = oldItems[i];
			}
		}
		for (int j = this.itemCount - 1; j > index; --j) {
			this.items[j] = this.items[j - 1];
		}
		// Back-reference from the item to its list; clear sets it back to null.
		item.screen = this;
		this.items[index] = item;
		if (this.itemCount > 1) {
			if (index <= this.cursorIndex) {
				++this.cursorIndex;
			}
			if (index <= this.selectedIndex) {
				++this.selectedIndex;
			}
			if (!this.items[this.selectedIndex].focusable
					&& this.items[index].focusable) {
				this.focusItem(item);
				this.selectedIndex = index;
			}
		} else if (item.focusable) {
			this.focusItem(item);
		}
		this.needsLayout = true;
	}

	/**
	 * Order matters: layout runs first so items have positions, then the ticks, then updateBounds
	 * so the limits match the new level. A selected item scrolled fully out of the view loses
	 * focus. After snapping ends, a key held longer than refreshDelay steps focus on each call.
	 */
	@Override
	public final void update(long elapsed) {
		if (this.needsLayout) {
			this.layoutItems();
		}
		final int offsetY = this.offsetY;
		final int level = this.scroller.getLevel();
		final int viewHeight = this.viewHeight;
		for (int i = 0; i < this.itemCount; ++i) {
			this.items[i].tick(elapsed);
		}
		this.scroller.tick(elapsed);
		this.scrollHelper.updateInertia(elapsed);
		this.updateBounds();
		if (this.scroller.isFocused() && this.items[this.selectedIndex] != null) {
			if (this.items[this.selectedIndex].focused) {
				if (this.items[this.selectedIndex].getContentTop() > this.viewBottomLimit
						|| this.items[this.selectedIndex].getContentBottom() < this.viewTopLimit) {
					this.unfocusItem(this.items[this.selectedIndex]);
				}
			}
		}
		if (this.snapping && !this.scrollHelper.isMoving()) {
			this.snapping = false;
			this.unfocusItem(this.scroller);
		}
		if (this.snapping) {
			return;
		}
		if (this.downHeld
				&& this.timer.getFrameTime() - this.downPressTime > refreshDelay) {
			this.focusNext();
		} else if (this.upHeld
				&& this.timer.getFrameTime() - this.upPressTime > refreshDelay) {
			this.focusPrevious();
		}
		if (!this.scroller.isFocused()) {
			return;
		}
		// A cursor item shorter than the zone span is scrolled toward. Going down, the step is the
		// smaller of the distance left to bring its bottom to the bottom zone and speed times
		// elapsed. With 20 pixels left, elapsed 20 and speed 2800, that is min(200000, 56000) =
		// 56000, or 5.6 pixels. A distance of zero or less, or a refused step, ends the scroll.
		if (this.dragThreshold > this.items[this.cursorIndex].getInnerHeight()) {
			if (this.direction == 1) {
				final int min = Math
						.min((this.items[this.cursorIndex].getContentBottom() - this.scrollBottomLimit) * 10000,
								this.scrollSpeed * (int) elapsed);
				if (min <= 0 || !this.scroller.addLevel(min)) {
					this.settleDrag();
				} else {
					this.selectNextVisible();
				}
			} else if (this.direction == -1) {
				final int max = Math
						.max((this.items[this.cursorIndex].getContentTop() - this.scrollTopLimit) * 10000,
								-this.scrollSpeed * (int) elapsed);
				if (max >= 0 || !this.scroller.addLevel(max)) {
					this.settleDrag();
				} else {
					this.selectPreviousVisible();
				}
			} else {
				this.settleDrag();
			}
		} else if (this.downHeld) {
			this.scroller.addLevel(this.scrollSpeed * (int) elapsed);
			if (this.items[this.cursorIndex].getContentBottom() < this.scrollBottomLimit) {
				this.focusNext();
			}
		} else if (this.upHeld) {
			this.scroller.addLevel(-this.scrollSpeed * (int) elapsed);
			if (this.items[this.cursorIndex].getContentTop() > this.scrollTopLimit) {
				this.focusPrevious();
			}
		} else {
			this.settleDrag();
		}
	}

	/**
	 * When events is true, the old listener is detached and the new one attached; the reference is
	 * stored either way.
	 */
	public final void setListener(CommandBar listener, boolean events) {
		if (events) {
			if (this.listener != null) {
				this.listener.attachHost((ScrollList) null);
			}
			if (listener != null) {
				listener.attachHost(this);
			}
		}
		this.listener = listener;
	}

	/**
	 * Draws items in content coordinates by translating to getX and getY, where getY subtracts the
	 * level. Items outside getTopOffset to getBottom are skipped. The translation is undone before
	 * the scroll bar is drawn, since setBounds placed it in screen coordinates.
	 */
	@Override
	public final void paint(Graphics g) {
		if (this.needsLayout) {
			return;
		}
		final int x = this.getX();
		final int y = this.getY();
		final int topOffset = this.getTopOffset();
		final int bottom = this.getBottom();
		g.translate(x, y);
		for (int i = 0; i < this.itemCount; ++i) {
			final Element item = this.items[i];
			if (item.offsetY + item.outerHeight >= topOffset) {
				if (item.offsetY > bottom) {
					break;
				}
				item.paint(g);
			}
		}
		g.translate(-x, -y);
		this.scroller.paint(g);
	}

	public final void addItem(Element item) {
		this.insertItem(this.itemCount, item);
	}

	@Override
	public final void setActive(boolean active) {
	}

	@Override
	public final boolean onKeyPressed(InputEvent event) {
		switch (event.key) {
		default: {
			return false;
		}
		// Pointer events carry coordinates and go to the touch tracker.
		case InputCanvas.POINTER_ACTION: {
			// The TouchTracker calls back onPress and the other touch methods; its result says
			// whether it took the press.
			if (this.scrollHelper
					.tryPress(event.time, event.x, event.y)) {
				return true;
			}
			return false;
		}
		// Key 1 moves up and key 6 moves down. Each press records the level and time, focuses the
		// scroll bar to start a key scroll, resets the tracker to stop touch inertia and takes one
		// step at once.
		case 1: {
			this.upHeld = true;
			this.direction = -1;
			this.pressOffset = this.scroller.getLevel();
			this.focusItem(this.scroller);
			this.scrollHelper.reset();
			this.upPressTime = this.timer.getFrameTime();
			this.focusPrevious();
			return true;
		}
		case 6: {
			this.downHeld = true;
			this.direction = 1;
			this.pressOffset = this.scroller.getLevel();
			this.focusItem(this.scroller);
			this.scrollHelper.reset();
			this.downPressTime = this.timer.getFrameTime();
			this.focusNext();
			return true;
		}
		}
	}

	@Override
	public final int getHeight() {
		return this.viewHeight;
	}

	/**
	 * Compares by identity; null or an item not in the list gives -1.
	 */
	public final int indexOf(Element widget) {
		if (widget != null) {
			for (int i = 0; i < this.itemCount; ++i) {
				if (this.items[i] == widget) {
					return i;
				}
			}
			return -1;
		}
		return -1;
	}

	@Override
	public final void onCancel(int x, int y) {
		final int itemAt = this.findItemAt(x,
				y + this.scroller.getLevel(), true);
		if (itemAt >= 0 && this.items[itemAt].focusable) {
			if (this.listener != null && this.listener.isInteractive()) {
				this.listener.cancelCenter();
			}
		}
	}

	/**
	 * index is not range-checked and must be below itemCount. When the item cannot take focus, it
	 * returns false and changes nothing.
	 */
	public final boolean selectIndex(int index) {
		if (this.items[index].focusable) {
			if (this.items[this.selectedIndex].focused) {
				this.unfocusItem(this.items[this.selectedIndex]);
			}
			this.selectedIndex = index;
			this.cursorIndex = index;
			if (!this.items[this.selectedIndex].focused) {
				this.focusItem(this.items[this.selectedIndex]);
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean onKeyReleased(InputEvent event) {
		switch (event.key) {
		default: {
			return false;
		}
		// Pointer releases return false, so the event is not reported as consumed.
		case InputCanvas.POINTER_ACTION: {
			this.scrollHelper.release(event.time, event.x, event.y);
			return false;
		}
		case 1: {
			this.upHeld = false;
			return true;
		}
		case 6: {
			this.downHeld = false;
			return true;
		}
		}
	}

	/**
	 * Content y at the top of the view; getBottom adds the view height to it.
	 */
	public final int getTopOffset() {
		return -this.offsetY + this.scroller.getLevel();
	}

	/**
	 * Positive values are percentages of the content width, so 50 of 230 gives 115. Zero and
	 * negative values pass through unchanged.
	 */
	public final int percentToPixels(int percent) {
		if (percent > 0) {
			return this.contentWidth * percent / 100;
		}
		return percent;
	}

	@Override
	public final void onRelease(int x, int y) {
		final int itemAt = this.findItemAt(x,
				y + this.scroller.getLevel(), true);
		if (itemAt >= 0 && this.items[itemAt].focusable) {
			if (this.listener != null && this.listener.isInteractive()) {
				this.listener.confirmCenter();
			}
		}
	}

	@Override
	public final boolean onKeyRepeated(InputEvent event) {
		if (event.key == InputCanvas.POINTER_ACTION) {
			this.scrollHelper.onMove(
					event.time, event.x, event.y);
		}
		return false;
	}

	public final int getBottom() {
		return this.getTopOffset() + this.viewHeight;
	}

	/**
	 * Moves the list without a relayout, since item offsets are relative to the list; only the
	 * scroll bar and touch area are repositioned.
	 */
	public final void setOrigin(int x, int y) {
		final int dx = x - this.listX;
		final int dy = y - this.listY;
		if (dx == 0) {
			if (dy == 0) {
				return;
			}
		}
		this.listX = x;
		this.listY = y;
		this.scroller.setOffset(this.viewWidth + x
				- this.scroller.getOuterWidth(), y);
		this.scrollHelper.setArea(x, y, this.viewWidth, this.viewHeight);
	}

	public final int getX() {
		return this.listX + this.offsetX;
	}

	public final void setPaintOffset(int x, int y) {
		this.offsetX = x;
		this.offsetY = y;
	}

	public final int getY() {
		return this.listY + this.offsetY - this.scroller.getLevel();
	}

	/**
	 * Acts only when the selected item holds focus, and the static Element call receives no item.
	 */
	public final void pressSelected() {
		if (this.itemCount > 0 && this.items[this.selectedIndex].focused) {
			final Element item = this.items[this.selectedIndex];
			Element.preload();
		}
	}

	public final void releaseSelected() {
		if (this.itemCount > 0 && this.items[this.selectedIndex].focused) {
			final Element item = this.items[this.selectedIndex];
			Element.release();
		}
	}

	public final void toggleSelected() {
		if (this.itemCount > 0 && this.items[this.selectedIndex].focused) {
			this.items[this.selectedIndex].onShow();
		}
	}

	/**
	 * Items flow left to right. A new row starts when the height differs, the item does not fit,
	 * or it starts a row.
	 */
	public final void layoutItems() {
		this.needsLayout = false;
		// Example with content width 200 and items 100, 80 and 50 wide, all 30 high. The first two
		// share row y 0; the third does not fit in the 20 left, so it starts row y 30 and
		// contentHeight becomes 60.
		if (this.itemCount != 0) {
			int totalHeight = this.items[0].outerHeight;
			int rowHeight = this.items[0].outerHeight;
			int savedX = 0;
			int x = 0;
			int savedRowHeight = 0;
			int rowCount = 0;
			int savedY = 0;
			int savedTotalHeight = 0;
			int savedRowCount = 0;
			int y = 0;
			for (int i = 0; i < this.itemCount; ++i) {
				final Element item = this.items[i];
				// the flow state is restored after such an item, so it takes no room
				if (item.floating) {
					// A floating item saves the flow state here, and the state is restored after
					// placement, so the item sits at the current spot but takes no room.
					savedRowCount = rowCount;
					savedRowHeight = rowHeight;
					savedTotalHeight = totalHeight;
					savedY = y;
					savedX = x;
				}
				if (rowCount > 0) {
					if (item.startsRow) {
						rowCount = 0;
					}
					if (item.outerHeight != rowHeight) {
						rowCount = 0;
					} else if (item.outerWidth > this.contentWidth - x) {
						rowCount = 0;
					}
					// start a new row
					if (rowCount == 0) {
						// A new row starts below the previous row's height, and the item's height
						// becomes the new row height.
						x = 0;
						final int height = item.outerHeight;
						totalHeight += item.outerHeight;
						y = rowHeight + y;
						rowHeight = height;
					}
				}
				// Items that fill their row are stretched to fill the rest of the content width.
				if (item.fillsRow
						&& this.contentWidth - x > item.outerWidth) {
					// Only widening happens; an item already as wide as the space left is
					// untouched.
					final int width = this.contentWidth - x;
					if (width != item.outerWidth) {
						item.setBounds(width, -100, 2);
					}
				}
				item.setOffset(x, y);
				x += item.outerWidth;
				++rowCount;
				if (item.floating) {
					rowCount = savedRowCount;
					rowHeight = savedRowHeight;
					totalHeight = savedTotalHeight;
					y = savedY;
					x = savedX;
				}
			}
			this.contentHeight = totalHeight;
			this.scroller.setTotal(this.contentHeight);
			this.scroller.clampToMax();
			// Alignment applies only to content shorter than the view. With view 320 and content
			// 200, mode 2 shifts every item by 60 and mode 4 by 120.
			if (this.alignMode != 1 && this.contentHeight < this.viewHeight) {
				if (this.alignMode == 2) {
					final int shift = (this.viewHeight - this.contentHeight) / 2;
					for (int j = 0; j < this.itemCount; ++j) {
						final Element item = this.items[j];
						item.setOffset(item.offsetX,
								item.offsetY + shift);
					}
				} else if (this.alignMode == 4) {
					final int shift = this.viewHeight - this.contentHeight;
					for (int k = 0; k < this.itemCount; ++k) {
						final Element item = this.items[k];
						item.setOffset(item.offsetX,
								item.offsetY + shift);
					}
				}
			}
			for (int l = 0; l < this.itemCount; ++l) {
				this.items[l].clearDirty();
			}
			this.updateBounds();
			// A selected item left outside the view after relayout loses focus.
			if (this.items[this.selectedIndex].focused) {
				if (this.items[this.selectedIndex].getContentTop() > this.viewBottomLimit
						|| this.items[this.selectedIndex].getContentBottom() < this.viewTopLimit) {
					this.unfocusItem(this.items[this.selectedIndex]);
				}
				return;
			}
			return;
		}
		// An empty list counts as exactly one view high, so there is nothing to scroll.
		this.contentHeight = this.viewHeight;
		this.scroller.setTotal(this.contentHeight);
	}

	/**
	 * Unfocuses the selection, detaches every item and starts over with a fresh ten-slot array;
	 * the scroll level is left as it is.
	 */
	public final void clear() {
		if (this.selectedIndex < this.itemCount) {
			if (this.items[this.selectedIndex].focused) {
				this.unfocusItem(this.items[this.selectedIndex]);
			}
		}
		for (int i = 0; i < this.itemCount; ++i) {
			this.items[i].screen = null;
		}
		this.itemCount = 0;
		this.items = null;
		this.items = new Element[10];
		this.cursorIndex = 0;
		this.selectedIndex = 0;
	}

	/**
	 * Returns null unless the selected item currently holds focus.
	 */
	public final Element getSelectedItem() {
		if (this.itemCount > 0 && this.items[this.selectedIndex].focused) {
			return this.items[this.selectedIndex];
		}
		return null;
	}

	public final int getOriginX() {
		return this.listX;
	}

	public final int getOriginY() {
		return this.listY;
	}

	public final int getViewWidth() {
		return this.viewWidth;
	}

	public final int getContentWidth() {
		return this.contentWidth;
	}

	public final int getContentHeight() {
		return this.contentHeight;
	}

	public final ScrollBar getScroller() {
		return this.scroller;
	}

	public final boolean isDirty() {
		return this.needsLayout;
	}

	/**
	 * Up-key counterparts of downHeld and downPressTime.
	 */
	private boolean upHeld;
	private long upPressTime;
}

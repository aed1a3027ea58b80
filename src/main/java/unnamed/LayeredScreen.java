package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A screen containing canvas widgets, stacked.
 */
public abstract class LayeredScreen extends CanvasScreen implements Listener {
	protected ScrollList content;

	/** Screen-wide background widget. Optional. */
	private Widget background;

	/** Title widget. Optional. */
	private Sizable titleBar;

	/** Command bar widget. Optional. */
	private CommandBar topBar;

	/** Bottom or side bar widget. Optional. */
	private Component bottomBar;

	/**
	 * scrollBase is the background X offset at entry minus the scroll at entry. transitionBase is
	 * the background Y offset when a slide starts.
	 */
	private int scrollBase = 0, transitionBase = 0;

	/** False for a screen that is left without a slide and passes no pointer events on. */
	private boolean active = true;

	private boolean transitioning;
	private Screen nextScreen;
	private Tween slide;

	/**
	 * Construct a new layered screen, and specify whether to instantiate a
	 * scrollable content region.
	 * 
	 * @param makeList True if the screen should contain a scrollable content
	 *        region, false if not.
	 */
	public LayeredScreen(boolean makeList) {
		background = screenManager.getOverlay();
		titleBar = screenManager.getClock();
		topBar = null;
		bottomBar = null;

		// Runs before the list is created so contentY, contentWidth and contentHeight are set for
		// its bounds. The top and bottom bars are still null at this point.
		applyPending();

		if (makeList) {
			content = new ScrollList(0, contentY, contentWidth, contentHeight);
			// This screen is the scroller's listener only when the list exists.
			content.getScroller().setListener(this);
		} else
			content = null;

		transitioning = false;
		nextScreen = null;
		slide = new Tween(0);
	}

	/**
	 * Construct a new layered screen with a default scrolling content region.
	 */
	public LayeredScreen() {
		this(true);
	}

	public final void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Set the screen-wide background widget. This may be null if no background is
	 * desired.
	 * 
	 * @param background The background widget to be displayed.
	 */
	public final void setBackground(Widget background) {
		// Unlike the other setters, this does not set dirty. The background gets its bounds at the
		// next applyPending.
		this.background = background;
	}

	/**
	 * Set the bottom bar of this screen. This may be <code>null</code>
	 * if no bar is desired.
	 * 
	 * @param bottomBar Bottom bar, or <code>null</code>.
	 */
	public final void setBottomBar(Component bottomBar) {
		this.bottomBar = bottomBar;
		requestRepaint();
	}

	/**
	 * Set the command bar of this screen. This may be <code>null</code> if no
	 * bar is desired.
	 * 
	 * @param topBar Command bar, or <code>null</code>.
	 */
	public final void setTopBar(CommandBar topBar) {
		this.topBar = topBar;

		if (content != null)
			content.setListener(topBar, true);

		requestRepaint();
	}

	protected void paintContent(Graphics graphics) {
		if (content != null)
			content.paint(graphics);
	}

	/**
	 * Set the title bar of this screen. This may be <code>null</code>
	 * if no bar is desired.
	 * 
	 * @param titleBar Title bar, or <code>null</code>.
	 */
	public final void setTitleBar(Sizable titleBar) {
		this.titleBar = titleBar;
		requestRepaint();
	}

	public final void onChildChanged(Element child) {
		// content is read without a null check. Worked example: a background X offset of 40 at
		// entry with scroll 30 gives scrollBase 10; scroll 50 then gives an offset of 60.
		if (child == content.getScroller() && background != null)
			background.setOffsetX(scrollBase + content.getScroller().getLevel());
	}

	/**
	 * Remove the title bar widget.
	 */
	public final void clearTitleBar(boolean adjustArea) {
		// requestRepaint sets dirty, so the next update reruns applyPending and the content takes
		// over the freed title area.
		titleBar = null;

		requestRepaint();
	}

	private static final int ANIMATION_LENGTH = 150;

	private int contentX, contentY, contentWidth, contentHeight;

	/**
	 * Shifts the content horizontally by the tween value and moves the background Y offset by the
	 * distance travelled. When the tween stops, the screen held back by onLeave is shown.
	 */
	private void runSlide(long tickPeriod) {
		slide.advance(tickPeriod);

		if (content != null)
			content.setPaintOffset(slide.getValue(), 0);

		if (background != null)
			background.setOffsetY(transitionBase - (int) slide.getTraveled());

		if (!slide.isRunning()) {
			transitioning = false;

			if (nextScreen != null)
				screenManager.setScreen(nextScreen, screenManager.getMode());
		}
	}

	/**
	 * Order per tick: apply a pending size, advance the slide, dispatch input, then update each
	 * widget.
	 */
	public void update(long tickPeriod) {
		super.update(tickPeriod);

		if (transitioning)
			runSlide(tickPeriod);

		canvas.dispatch();

		if (titleBar != null)
			titleBar.update(tickPeriod);

		if (bottomBar != null)
			bottomBar.update(tickPeriod);

		if (topBar != null)
			topBar.update(tickPeriod);

		if (background != null)
			background.update(tickPeriod);

		if (content != null)
			content.update(tickPeriod);
	}

	public boolean onLeave(Screen into) {
		boolean ready = true;

		// An inactive screen, or one whose slide out to into has ended, only re-enables its widgets
		// and allows leaving at once.
		if (!active || into == nextScreen) {
			if (topBar != null)
				topBar.setActive(true);

			if (titleBar != null)
				titleBar.setActive(true);

			if (content != null)
				content.setActive(true);

			if (bottomBar != null)
				bottomBar.setActive(true);

			if (background != null)
				background.setActive(true);

		} else {
			super.onLeave(into);

			// An active screen starts a slide-out instead. Widgets are disabled and false is
			// returned until runSlide shows nextScreen. Transition 1 leaves immediately.
			transitionBase = (background != null) ? background.getOffsetY() : 0;
			transitioning = true;
			nextScreen = into;

			switch (screenManager.getMode()) {
				case 1:
					transitioning = false;
					nextScreen = null;
					break;
				case 2:
					// Transition 2 moves the content from 0 to -canvasWidth over 150 tick units;
					// transition 3 moves it the other way.
					slide.startAccelerating(0, -canvasWidth, ANIMATION_LENGTH);
					// A zero-length step applies the starting offset right away, so no frame is
					// drawn at the old position.
					runSlide(0);
					break;
				case 3:
					slide.startAccelerating(0, canvasWidth, ANIMATION_LENGTH);
					runSlide(0);
					break;
			}

			if (topBar != null)
				topBar.setActive(!transitioning);

			if (titleBar != null)
				titleBar.setActive(!transitioning);

			if (content != null)
				content.setActive(!transitioning);

			if (bottomBar != null)
				bottomBar.setActive(!transitioning);

			if (background != null)
				background.setActive(!transitioning);

			ready = !transitioning;
		}

		return ready;
	}

	public final boolean onPointerPressed(InputEvent event) {
		boolean processed = true;

		// Each widget is tried in turn: top bar, bottom bar, title, content, background. The first
		// that accepts the event stops the chain. Pointer events reach the widgets as key calls.
		if (!active) {
			processed = false;

		} else if (topBar != null && topBar.onKeyPressed(event)) {

		} else if (bottomBar != null && bottomBar.onKeyPressed(event)) {

		} else if (titleBar != null && titleBar.onKeyPressed(event)) {

		} else if (content != null && content.onKeyPressed(event)) {

		} else if (background != null && background.onKeyPressed(event)) {

		} else
			processed = false;

		return processed;
	}

	public final void applyPending() {
		// Cleared here as well because the constructor calls this directly, not through update.
		dirty = false;

		// Layout order: the title takes the top, the command bar shortens the height, and the
		// bottom bar takes height or width. For example, a 240x320 canvas with a 30 px title and a
		// 40 px bar leaves content at y 30 with height 250.
		contentX = 0;
		contentY = 0;
		contentWidth = canvasWidth;
		contentHeight = canvasHeight;

		if (titleBar != null) {
			// Each bar receives the area still left at its turn, not the full canvas.
			titleBar.setBounds(contentX, contentY, contentWidth, contentHeight);
			contentY += titleBar.getHeight();
			contentHeight -= titleBar.getHeight();
		}

		if (topBar != null) {
			topBar.setBounds(contentX, contentY, contentWidth, contentHeight);
			contentHeight -= topBar.getHeight();
		}

		if (bottomBar != null) {
			bottomBar.setBounds(contentX, contentY, contentWidth, contentHeight);

			if (bottomBar.isVertical())
				contentHeight -= bottomBar.getHeight();
			else
				contentWidth -= bottomBar.getWidth();
		}

		if (content != null)
			content.setBounds(contentX, contentY, contentWidth, contentHeight);

		if (background != null)
			background.setBounds(0, 0, canvasWidth, canvasHeight);
	}

	public final boolean onPointerDragged(InputEvent event) {
		boolean processed = true;

		if (!active) {
			processed = false;

		} else if (topBar != null && topBar.onKeyRepeated(event)) {

		} else if (bottomBar != null && bottomBar.onKeyRepeated(event)) {

		} else if (titleBar != null && titleBar.onKeyRepeated(event)) {

		} else if (content != null && content.onKeyRepeated(event)) {

		} else if (background != null && background.onKeyRepeated(event)) {

		} else
			processed = false;

		return processed;
	}

	public final boolean onPointerReleased(InputEvent event) {
		boolean processed = true;

		if (!active) {
			processed = false;

		} else if (topBar != null && topBar.onKeyReleased(event)) {

		} else if (bottomBar != null && bottomBar.onKeyReleased(event)) {

		} else if (titleBar != null && titleBar.onKeyReleased(event)) {

		} else if (content != null && content.onKeyReleased(event)) {

		} else if (background != null && background.onKeyReleased(event)) {

		} else
			processed = false;

		return processed;
	}

	public void onEnter() {
		super.onEnter();

		transitionBase = (background != null) ? background.getOffsetY() : 0;
		// The current scroll is subtracted so that onChildChanged reproduces the same background
		// offset at this scroll.
		scrollBase = (background != null) ? background.getOffsetX() : 0;

		if (content != null) {
			content.setPaintOffset(0, 0);
			scrollBase -= content.getScroller().getLevel();
		}

		if (topBar != null)
			topBar.onShow();

		if (titleBar != null)
			titleBar.onShow();

		if (content != null)
			content.onShow();

		if (bottomBar != null)
			bottomBar.onShow();

		if (background != null)
			background.onShow();

		transitioning = true;
		nextScreen = null;

		switch (screenManager.getMode()) {
			case 1:
				transitioning = false;
				break;
			case 2:
				// Entering mirrors leaving: transition 2 comes in from the right edge and
				// transition 3 from the left.
				slide.startDecelerating(canvasWidth, 0, ANIMATION_LENGTH);
				runSlide(0);
				break;
			case 3:
				slide.startDecelerating(-canvasWidth, 0, ANIMATION_LENGTH);
				runSlide(0);
				break;
		}
	}

	public final void onHide() {
		// A final frame is drawn only when no layout is pending.
		if (!dirty) {
			Graphics graphics = canvas.getGraphics();

			if (graphics != null) {
				// Translation and clip are reset because widget painting may have left them
				// changed.
				graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
				graphics.setClip(0, 0, canvas.getWidth(), canvas.getHeight());

				// Painted back to front: the background (or black fill), then the content, then
				// the title, bottom bar and command bar on top.
				if (background != null)
					background.paint(graphics);
				else {
					graphics.setColor(0);
					graphics.fillRect(0, 0, canvasWidth, canvasHeight);
				}

				paintContent(graphics);

				if (titleBar != null)
					titleBar.paint(graphics);

				if (bottomBar != null)
					bottomBar.paint(graphics);

				if (topBar != null)
					topBar.paint(graphics);

				canvas.flushGraphics();
			}
		}
	}

	public final CommandBar getTopBar() {
		return topBar;
	}

	/**
	 * Get the title bar used by this screen.
	 */
	public final Sizable getTitleBar() {
		return titleBar;
	}

	/**
	 * Get the scrollable content region used by this screen.
	 */
	public final ScrollList getContent() {
		return content;
	}

	public final int getContentY() {
		return contentY;
	}

	public final int getContentWidth() {
		return contentWidth;
	}

	public final int getContentHeight() {
		return contentHeight;
	}
}

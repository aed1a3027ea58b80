/*
 * Paints a full-size solid fill with a gradient bar on top, whose vertical position follows the
 * content view of the LayeredScreen current when the widget is shown. onShow finds that screen and
 * its content ScrollList, and setSize resets scrolling and takes a base offset from the screen.
 * Each update copies the content view's y into scrollY, and paint draws the bar there. On any
 * other kind of screen the bar stays at offset 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;

/**
 * Fill with a gradient bar whose y follows the content view of the current LayeredScreen.
 */
public final class GradientBackground extends Widget {

	private int scrollPosition;
	private int baseOffset;
	private int scrollY;
	private LayeredScreen screen;
	private ScrollList contentView;
	private int fillColor;
	private int gradientTop;
	private int gradientBottom;
	/**
	 * Fixed at construction, so a later change of the bold font does not resize the bar.
	 */
	private int barHeight;

	public GradientBackground(int fillColor, int gradientTop, int gradientBottom) {
		screen = null;
		contentView = null;
		this.fillColor = fillColor;
		this.gradientTop = gradientTop;
		this.gradientBottom = gradientBottom;
		// The bar is twice the bold font height.
		barHeight = AppSettings.getInstance().getFontBold().getHeight() << 1;
	}

	@Override
	public final void onShow() {
		super.onShow();
		// The screen is picked up on show, so setSize relies on onShow having run first.
		Screen currentScreen = GameEngine.getInstance().getScreenManager().getCurrent();

		if (currentScreen instanceof LayeredScreen) {
			screen = (LayeredScreen) currentScreen;
			contentView = screen.getContent();
		}
		else {
			screen = null;
			contentView = null;
		}
	}

	@Override
	public final void setSize(int width, int height) {
		super.setSize(width, height);

		// Resets scrolling and takes the base offset from the screen's content position.
		if (screen != null) {
			scrollPosition = 0;
			baseOffset = screen.getContentY();
			screen.getTopBar();
			screen.getTitleBar();
		}
		else {
			scrollPosition = 0;
			baseOffset = 0;
		}
	}

	@Override
	public final void update(long deltaTime) {
		super.update(deltaTime);

		if (contentView != null) {
			contentView.getX();
			// The bar tracks the content view. Without one it stays at baseOffset.
			scrollY = contentView.getY();
		}
		else {
			scrollY = baseOffset;
		}
	}

	@Override
	public final void paint(Graphics g) {
		g.setColor(fillColor);
		g.fillRect(0, 0, width, height);
		// Drawn after the fill so the bar stays on top; it spans the full width from scrollY down.
		InputCanvas.fillGradientRect(g, 0, scrollY, width, barHeight, gradientTop, gradientBottom, true);
	}
}

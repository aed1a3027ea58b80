/*
 * Draws a non-focusable row with a centred caption and an optional row of five stars. Filled stars
 * come first and empty stars fill out the rest of the five. starsEnabled is forced false in the
 * constructor, so only the caption is loaded and painted. clearDirty works out the caption and
 * star positions after each layout, and paint only draws at those positions.
 */
package unnamed;

import com.velnemex.store.ImageCache;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class StarRatingItem extends Element {
	/**
	 * Loaded at most once and shared by all instances, with square frames whose side is the image
	 * height.
	 */
	private static Sprite starSprite = null;

	private int textX, textY;
	private int starStartX, starY;
	private LabelText text;

	private int starCount;
	private final boolean starsEnabled;

	public StarRatingItem(String caption, boolean featured, int starCount, int width) {
		// Clamps starCount to the range 0 to 5, so 7 becomes 5 and -2 becomes 0.
		if (starCount < 0)
			starCount = 0;
		else if (starCount > 5)
			starCount = 5;

		this.starCount = starCount;
		focusable = false;
		// Star graphics are switched off regardless of the caller's flag.
		starsEnabled = false;

		if (starsEnabled && starSprite == null) {
			Image image = ImageCache.loadImage("stars");
			int starSize = image.getHeight();
			starSprite = new Sprite(image, starSize, starSize);
		}

		text = new LabelText(caption);

		// The initial height is one line of the caption font plus outerPad.
		resize(width, Math.max(text.getFont().getHeight(), 0) + outerPad, 4);
		setPadding(innerPad + outerPad, innerPad + outerPad, innerPad + outerPad, innerPad + outerPad, 4);
	}

	public final void tick(long tickPeriod) {
		super.tick(tickPeriod);
		text.tick(tickPeriod);
	}

	/**
	 * The forHint flag is ignored and the caption font is always set.
	 */
	public final void setFont(Font font, boolean forHint) {
		text.setFont(font, false);
	}

	public final void paint(Graphics graphics) {
		int basex, basey;

		if (starsEnabled && starSprite != null) {
			basex = starStartX;
			basey = starY;

			starSprite.setFrame(0);

			int i;
			// Frame 0 is drawn for the first starCount positions and frame 1 for the rest. With
			// starCount 3, three stars use frame 0 and two use frame 1.
			for (i = 0; i < starCount; i++) {
				starSprite.setPosition(basex + (starSprite.getWidth() * i), basey);
				starSprite.paint(graphics);
			}

			starSprite.setFrame(1);

			for (; i < 5; i++) {
				starSprite.setPosition(basex + (starSprite.getWidth() * i), basey);
				starSprite.paint(graphics);
			}
		}

		text.paint(graphics, textX, textY);
	}

	public final void clearDirty() {
		super.clearDirty();

		// The caption is laid out to half the inner width, which leaves the other half free for
		// the stars.
		text.layout(innerWidth / 2, text.getLineHeight(), true);

		// Centres the caption in the outer width. For an outer width of 200 and a text width of
		// 80, textX is offsetX + 60.
		textX = offsetX + (outerWidth - text.getWidth()) / 2;
		textY = offsetY + paddingTop + (innerHeight - text.getHeight()) / 2;

		if (starsEnabled && starSprite != null) {
			// The same pad is used for the vertical star offset and for the gap at the right edge,
			// and it is reduced by one ninth of the caption height.
			int starsPad = (innerHeight - starSprite.getHeight()) / 2 - text.getHeight() / 9;
			starStartX = offsetX + innerWidth;
			starStartX = starStartX - (starSprite.getWidth() * 5 + starsPad);
			starY = offsetY + paddingTop + starsPad;
		}
	}
}

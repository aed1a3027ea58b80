package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import com.velnemex.store.SearchResult;

public final class RatingBar extends Panel 
{
	private static Sprite starSprite = null;
	private int starX, starY, textX, textY;
	private LabelText nameText = null;
	private SearchResult data;
	private final boolean showStars;
	private int normalColor, focusColor;
	
	public RatingBar(ItemList list, SearchResult result, int tag, boolean startsEnabled)
	{
		super(list, result.getAdditive().getTitle(), tag);
		data = result;
		showStars = false;
		// nameText is drawn in a mix of the base and highlight colors, and a darker accent mix while
		// focused.
		normalColor = InputCanvas.blendColor(list.textColor, Element.colorHighlight, 0.5f);
		focusColor = InputCanvas.blendColor(list.highlightTop, list.highlightBottom, 0.4f);
		nameText = new LabelText(result.getName());
		nameText.setFont(labelText.getFont(), false);
		nameText.setColor(normalColor);
	}
	
	@Override
	public final void tick(long duration)
	{
		super.tick(duration);
		if (nameText != null) {
			nameText.tick(duration);
		}
	}
	
	@Override
	public final void paint(Graphics g)
	{
		super.paint(g);
		if (showStars && starSprite != null) {
			Additive additive = data.getAdditive();
			int on, off;
			if (focused) {
				on = 2;
				off = 3;
			}
			else {
				on = 0;
				off = 1;
			}
			// The first getRating() stars use the filled frame and the rest up to 5 use the empty
			// one. Focused frames are 2 and 3, others 0 and 1.
			starSprite.setFrame(on);
			int j = 0;
			while (j < additive.getRating()) {
				starSprite.setPosition(starX + starSprite.getWidth() * j, starY);
				starSprite.paint(g);
				j++;
			}
			starSprite.setFrame(off);
			while (j < 5) {
				starSprite.setPosition(starX + starSprite.getWidth() * j, starY);
				starSprite.paint(g);
				j++;
			}
		}
		nameText.paint(g, textX, textY);
	}
	
	/**
	 * The height fits two label lines (title and nameText) or the icon, whichever is taller, plus
	 * vertical padding on both sides. It resizes only when that value changes.
	 */
	@Override
	protected final void updateHeight()
	{
		computePadding();
		int total = 0;
		if (labelText != null) total = labelText.getHeight() << 1;
		if (icon != null) {
			total = Math.max(total, icon.getHeight());
		}
		total += verticalPad << 1;
		if (total != innerHeight) {
			resize(-100, total, 4);
		}
	}
	
	@Override
	protected final void layoutChildren()
	{
		super.layoutChildren();
		if (labelText != null) {
			textX = labelX;
			// The title moves up by half its height and nameText sits right below it, so the pair
			// stays centered on the former label line.
			labelY = labelY - labelText.getHeight() / 2;
			textY = labelY + labelText.getHeight();
			if (nameText != null) {
				nameText.setSize(labelText.getMaxWidth(), nameText.getHeight(), true);
			}
		}
		if (labelText != null && showStars && starSprite != null) {// Mirror the label's left indent on the right side
			int initialSpaceX = labelX - offsetX - paddingLeft;
			// With an 8-pixel label indent, the five stars end 8 pixels from the right edge.
			starX = offsetX + innerWidth - initialSpaceX;
			starX = starX - (starSprite.getWidth() * 5);
			starY = labelY + (labelText.getHeight() - starSprite.getHeight()) / 2;
		}
	}

	@Override
	public final void focusIn()
	{
		super.focusIn();
		if (labelText != null) {
			nameText.setColor(focusColor);
		}
	}

	@Override
	public final void focusOut()
	{
		super.focusOut();
		if (labelText != null) {
			nameText.setColor(normalColor);
		}
	}
}

/*
 * Keeps one string broken into display lines for its font, width and height, and paints those
 * lines clipped to the measured width. Every setter that changes the text, font or size calls
 * refresh. refresh rebuilds the lines vector and the width, which paint, getWidth and getHeight
 * then read. setColor only affects the next paint.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import com.velnemex.store.AppSettings;

/**
 * One run of text in one font and colour. Once given a size it is wrapped at spaces to that width
 * and keeps as many lines as fit the height, at least one.
 */
public final class LabelText {
	private String	text;
	private Font	font;
	private int		color;
	private int		maxWidth	= 0;
	private int		maxHeight	= 0;
	private boolean	wrap		= false;
	private Vector	lines		= new Vector();
	private int		width;

	public LabelText() {
		this("");
	}

	public LabelText(String text_) {
		font = AppSettings.getInstance().getFontPlain();
		// Null becomes an empty string, so refresh and stringWidth always get a String.
		text = text_ == null ? "" : text_;
		refresh();
	}

	public final void setText(String text_, boolean wrapText) {
		text = text_ == null ? "" : text_;
		refresh();
	}

	public final String getText() {
		return text;
	}

	public final void setFont(Font font_, boolean wrapText) {
		font = font_;
		refresh();
	}

	public final Font getFont() {
		return font;
	}

	public final void setColor(int color_) {
		color = color_;
	}

	public final void setSize(int w, int h, boolean wrapText) {
		maxWidth = w;
		maxHeight = h;
		wrap = wrapText;
		refresh();
	}

	public final void layout(int w, int h, boolean wrapText) {
		setSize(w, h, wrapText);
	}

	/**
	 * Splits the text into lines again for the current font and size.
	 */
	public final void refresh() {
		lines.removeAllElements();
		// Example: with wrapping on, width 100, height 50 and line height 16, there are at most 3
		// lines. Without wrapping or a width there is always exactly one.
		int maxLines = (wrap && maxWidth > 0) ? Math.max(1, maxHeight / getLineHeight()) : 1;
		String rest = text;
		// Stops one line short of the maximum because the remainder is always added as the last
		// line.
		while (lines.size() < maxLines - 1 && font.stringWidth(rest) > maxWidth && wrap && maxWidth > 0) {
			int cut = rest.lastIndexOf(' ');
			// Walks back one space at a time until the prefix fits. A single word wider than
			// maxWidth leaves cut at 0 or -1, which ends the wrapping.
			while (cut > 0 && font.substringWidth(rest, 0, cut) > maxWidth) {
				cut = rest.lastIndexOf(' ', cut - 1);
			}
			if (cut <= 0) {
				break;
			}
			lines.addElement(rest.substring(0, cut));
			// The space at the cut is dropped, so no line starts with it.
			rest = rest.substring(cut + 1);
		}
		lines.addElement(rest);
		width = 0;
		for (int i = 0; i < lines.size(); i++) {
			width = Math.max(width, font.stringWidth((String) lines.elementAt(i)));
		}
		// The last line can be wider than maxWidth, so width is capped and paint clips the
		// overflow.
		if (maxWidth > 0 && width > maxWidth) {
			width = maxWidth;
		}
	}

	public final void tick(long duration) {
	}

	public final void paint(Graphics g, int x, int y) {
		g.setFont(font);
		g.setColor(color);
		// The caller's clip is saved here and restored after drawing.
		int clipX = g.getClipX(), clipY = g.getClipY(), clipW = g.getClipWidth(), clipH = g.getClipHeight();
		g.clipRect(x, y, width, getHeight());
		for (int i = 0; i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(i), x, y + i * getLineHeight(), Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return lines.size() * getLineHeight();
	}

	public final int getLineHeight() {
		return font.getHeight();
	}

	public final int getMaxWidth() {
		return maxWidth;
	}
}

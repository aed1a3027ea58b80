/*
 * Shows either one line of text or one sprite frame inside the element's padded area, at a point
 * that layout() derives from align. setText strips inline tags such as <b>, <i>, <u> and <cN> and
 * turns them into a single font style and color for the whole text. The sprite constructor sets
 * text to null and setText sets sprite to null, so paint draws the text when there is one and
 * otherwise the sprite frame. clearDirty recomputes the position and fits the text to the inner
 * area.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import com.velnemex.store.AppSettings;

/**
 * Component that renders either a sprite frame or a single text
 * with optional inline style tags.
 *
 */
public final class RichLabel extends Element 
{
	/**
	 * Style variants of the plain app font, indexed by style bits. They are built on the first
	 * tagged setText and shared by all labels.
	 */
	private static Font[] fonts = null;
	private int posX;
	private int posY;
	private LabelText text = null;
	private Sprite sprite = null;
	private int frame = 0;
	/**
	 * 1 places content at the left, 4 at the right, and any other value centers it; content is
	 * always centered vertically.
	 */
	private int align = 1;
	private boolean autoSize = false;
	private boolean locked = false;
	private int minWidth = Element.minHeight;
	private int minHeight = Element.minHeight;
	/**
	 * Base styles: bit 1 bold, 2 italic, 4 underlined. Only setText reads them, so set them before
	 * calling it.
	 */
	private byte styleFlags = 0;
	
	public RichLabel()
	{
		focusable = false;
		label = null;
	}
	
	public RichLabel(String text)
	{
		this();
		setText(text, true);
		if (this.text != null) {
			resize(this.text.getWidth(), this.text.getHeight(), 4);
		}
		setPadding(unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, 4);
		setScaleMode(0);
	}
	
	public RichLabel(String text, int width)
	{
		this();
		setText(text, false);
		setBounds(width, rowHeight, 2);
		setPadding(unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, 2);
	}
	
	public RichLabel(Image image)
	{
		this(new Sprite(image), 0);
	}
	
	public RichLabel(Sprite sprite, int frame)
	{
		this();
		this.text = null;
		this.sprite = sprite;
		this.frame = frame;
		layout();
		setAlign(2);
		resize(sprite.getWidth(), sprite.getHeight(), 4);
		setPadding(unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, unitSmall + unitLarge, 4);
		setScaleMode(0);
	}

	/**
	 * Text wider than the inner area is clamped to innerWidth, so right alignment never starts
	 * left of the padding. Example: innerWidth 100, innerHeight 20, text 40 by 12 and align 4 give
	 * posX offsetX+paddingLeft+60 and posY offsetY+paddingTop+4. With neither text nor sprite the
	 * old position stays.
	 */
	private void layout()
	{
		int w;
		int h;
		if (text != null) {
			w = text.getWidth();
			if (w > innerWidth) w = innerWidth;
			h = text.getHeight();
		}
		else {
			if (this.sprite == null) return;
			w = sprite.getWidth();
			h = sprite.getHeight();
		}
		posX = offsetX + paddingLeft;
		posY = offsetY + paddingTop;
		if (align == 1) {
			posY = posY + (innerHeight - h) / 2;
		}
		else if (align == 4) {
			posX = posX + innerWidth - w;
			posY = posY + (innerHeight - h) / 2;
		}
		else {
			posX = posX + (innerWidth - w) / 2;
			posY = posY + (innerHeight - h) / 2;
		}
	}
	
	public final void setStyleFlags(byte flags)
	{
		styleFlags = flags;
	}
	
	public final void setAlign(int value)
	{
		align = value;
		layout();
	}
	
	@Override
	public final void tick(long duration)
	{
		super.tick(duration);
		if (text != null) {
			text.tick(duration);
		}
	}
	
	public final void setText(String text, boolean setSize)
	{
		sprite = null;
		frame = 0;
		if (this.text == null) this.text = new LabelText();
		this.text.setText(text, false);
		if (this.text != null) {
			boolean bi, ii, ui;
			// Here tags can only add styles to the base flags; none removes them.
			bi = (styleFlags & 1) != 0;
			ii = (styleFlags & 2) != 0;
			ui = (styleFlags & 4) != 0;
			char[] ibuf = new char[16];
			boolean fi = false;
			byte ci = 0;
			boolean ci_set = false;
			String inText = this.text.getText();
			char[] chars = new char[inText.length()];
			inText.getChars(0, inText.length(), chars, 0);
			char[] crop = new char[inText.length()];
			int r = 0;
			int w = 0;
			// Strip the tags, remembering the styles and the first color they set
			while (r < chars.length) {
				char c = chars[r++];
				if (c == '<') {
					fi = true;
					// A tag name too long for ibuf comes back empty, so it matches no case below.
					r = TextLayout.parseTag(chars, r - 1, ibuf);
					switch (ibuf[0])
					{
					case 'b':
						bi = true;
						break;
					case 'c':
						// Only the first valid color tag counts: after <c3>, a later <c5> is
						// ignored.
						if (!ci_set) {
							final byte cv = (byte)(ibuf[1] - '0');
							if (cv >= 0 && cv < 10) {
								ci_set = true;
								ci = cv;
							}
						}
						break;
					case 'i':
						ii = true;
						break;
					case 'u':
						ui = true;
						break;
					}
				}
				else {
					crop[w++] = c;
				}
			}
			// Font and color change only when a tag was found or base flags are set, so untagged
			// text keeps a font given through setFont. fv uses the Font style constants, which are
			// also the indexes of the fontsFor array.
			if (fi | styleFlags != 0) {
				String outText = new String(crop, 0, w);
				int fv = 0;
				if (bi) fv |= Font.STYLE_BOLD;
				if (ii) fv |= Font.STYLE_ITALIC;
				if (ui) fv |= Font.STYLE_UNDERLINED;
				if (fonts == null) {
					fonts = TextLayout.fontsFor(AppSettings.getInstance().getFontPlain());
				}
				this.text.setFont(fonts[fv], false);
				this.text.setColor(Element.tagColors[ci]);
				this.text.setText(outText, false);
			}
			this.text.refresh();
		}
		if (setSize) {
			setScaleMode(0);
			resize(this.text.getWidth(), this.text.getHeight(), 4);
		}
		layout();
		this.text.refresh();
	}
	
	@Override
	public final void paint(Graphics g)
	{
		if (text != null) {
			text.paint(g, posX, posY);
		}
		else if (sprite != null && frame >= 0) {
			sprite.setPosition(posX, posY);
			sprite.setFrame(frame);
			sprite.paint(g);
		}
	}
	
	public final boolean setFont(Font font, boolean wrapText)
	{
		// Returns false and changes nothing while the label shows a sprite.
		if (text == null) return false;
		text.setFont(font, false);
		text.refresh();
		return true;
	}
	
	@Override
	public final void clearDirty()
	{
		super.clearDirty();
		layout();
		if (text != null) {
			text.setSize(innerWidth, innerHeight, true);
		}
	}
}

/*
 * Shows a pop-up list of text options inside a rounded bubble that slides up from its bottom edge.
 * setBounds must run first: it creates the ScrollList, the options ItemList and the Tween, and
 * rebuilds the shared background image. addTextLine then fills the list, and layoutContent shrinks
 * the bubble to fit it. show and hide start the tween. update moves the list to the tween's value
 * and advances it, and paint draws the visible slices of the image with the list clipped beneath
 * them. Key events go straight to the ScrollList.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.velnemex.store.ItemCatalog;

/**
 * Bubble that hosts a ScrollList and slides it up from its bottom edge with a Tween. The
 * background image is static, so every bubble shares one image, rebuilt only when the size
 * changes.
 */
public final class ListPanel {

	private static Image im;
	ItemList options;
	private int x;
	private int y;
	private int width;
	private int height;
	private int contentX;
	private int contentY;
	private int contentWidth;
	/**
	 * Height of the bubble after it is fitted to the list. contentY plus this value is the bottom
	 * edge, which stays fixed.
	 */
	private int bubbleHeight;
	private int paddingH;
	private int paddingV;
	private int innerWidth;
	private int innerHeight;
	private ScrollList view;
	private Tween animator;
	private boolean expandedState;
	private CommandBar context;
	/**
	 * True from show until hide; readable within the package.
	 */
	boolean shown;

	protected ListPanel(CommandBar context) {
		view = null;
		animator = null;
		expandedState = false;
		this.context = context;
		shown = false;
	}

	private void layoutContent() {
		// The list's own content height, capped below to the space left inside the padding.
		innerHeight = view.getContentHeight();
		// Vertical padding is counted twice because it applies above and below the list.
		int availableHeight = height - (paddingV << 1);

		// Example: height 200 with pad 6 leaves 188, so a list 250 high is shown in 188 and
		// scrolls.
		if (innerHeight > availableHeight) {
			innerHeight = availableHeight;
		}

		// Grow upwards so the bubble keeps its bottom edge.
		int newHeight = innerHeight + (paddingV << 1);
		// Example: with bubbleHeight 100 and newHeight 60, contentY moves down by 40.
		contentY -= newHeight - bubbleHeight;
		bubbleHeight = newHeight;
		view.setBounds(contentX + paddingH, contentY + paddingV, innerWidth, innerHeight);
	}

	/**
	 * Needs setBounds first, since options and view are created there. Selection always goes back to
	 * the first item.
	 */
	public final Panel addTextLine(int index, String text) {
		Panel textView = new Panel(index, options, null, 0, 0, text, 0);
		view.insertItem(index, textView);

		// The list is laid out again before layoutContent reads its content height.
		if (view.isDirty()) {
			view.layoutItems();
		}

		layoutContent();
		view.selectIndex(0);
		return textView;
	}

	/**
	 * Slides from the hidden position at the bottom edge up to contentY over 300. Setting
	 * shown turns on list updates and painting.
	 */
	public final void show() {
		shown = true;
		animator.startDecelerating(contentY + bubbleHeight, contentY, 300);
	}

	/**
	 * Content bounds are reset to the full bounds, and layoutContent then shrinks them to the
	 * list's height.
	 */
	public final void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		contentX = x;
		contentY = y;
		contentWidth = width;
		bubbleHeight = height;
		// Both paddings come from Element.outerPad, so innerWidth is the width minus twice that
		// pad.
		paddingH = Element.outerPad;
		paddingV = Element.outerPad;
		innerWidth = contentWidth - (paddingH << 1);
		innerHeight = bubbleHeight - (paddingV << 1);

		if (view == null) {
			// Created only once. Later calls keep the same list and listener, and layoutContent
			// reshapes it.
			view = new ScrollList(x, y, width, height);
			view.setListener(context, false);
			// The scroller uses the accent colour, the same colour the bubble's border is remapped
			// to below.
			view.getScroller().setColor(Element.colorAccent);
		}

		// This must run before the tween start is chosen, because it moves contentY.
		layoutContent();

		if (options == null) {
			// Type 4 selects the menu font and colours. The item height is recomputed from the
			// view on every call.
			options = new ItemList(4, view.percentToPixels(100));
		}
		else {
			options.setItemHeight(view.percentToPixels(100));
		}

		int startY2;
		// A bubble that is already showing parks the tween at the top (fully visible). Otherwise
		// the tween sits at the bottom edge (hidden).
		if (shown) {
			startY2 = contentY;
		}
		else {
			startY2 = contentY + bubbleHeight;
		}

		if (animator == null) {
			// Created only once. Later calls place it at startY2 with jumpTo.
			animator = new Tween(startY2);
		}
		else {
			animator.jumpTo(startY2);
		}

		int width2 = this.width;
		int height2 = this.height;

		if (im == null || im.getWidth() != width2 || im.getHeight() != height2) {
			// The shape is drawn in three theme colors and its pixels are remapped below. The
			// three colors must differ, or a pixel gets the wrong role.
			Image buffer = Image.createImage(width2, height2);
			Graphics g = buffer.getGraphics();
			g.setColor(Element.colorLight);
			g.fillRect(0, 0, buffer.getWidth(), buffer.getHeight());
			g.setColor(Element.colorDisabled);
			g.fillRoundRect(0, 0, width2, height2, Element.cornerRadius, Element.cornerRadius);
			g.setColor(Element.colorDark);
			g.drawRoundRect(0, 0, width2 - 1, height2 - 1, Element.cornerRadius, Element.cornerRadius);
			int[] colors = new int[buffer.getWidth() * buffer.getHeight()];
			buffer.getRGB(colors, 0, buffer.getWidth(), 0, 0, buffer.getWidth(), buffer.getHeight());

			// Make the area outside the rounded corners transparent and recolor fill and border.
			for (int i = 0; i < colors.length; ++i) {
				if (colors[i] == Element.colorLight) {
					// Masking with 16777215 (0x00FFFFFF) zeroes the alpha byte, so the pixel
					// becomes fully transparent.
					colors[i] &= 16777215;
				}
				else if (colors[i] == Element.colorDisabled) {
					colors[i] = Element.colorSelect;
				}
				else if (colors[i] == Element.colorDark) {
					colors[i] = Element.colorAccent;
				}
			}

			// The alpha flag is true so the cleared alpha bytes take effect.
			im = Image.createRGBImage(colors, buffer.getWidth(), buffer.getHeight(), true);
		}
	}

	/**
	 * The list is moved only while the tween runs, and is advanced only while the bubble is shown.
	 */
	public final void update(long deltaTime) {
		// The tween advances even while hidden, so a slide-out started by hide runs to its end.
		animator.advance(deltaTime);

		if (animator.running) {
			// Only the vertical origin follows the tween. The horizontal origin stays at contentX
			// plus paddingH.
			view.setOrigin(contentX + paddingH, animator.getValue() + paddingV);
		}

		if (shown) {
			view.update(deltaTime);
		}
	}

	public final void paint(Graphics g) {
		// Paints while shown and also while sliding out after hide.
		if (shown || animator.running) {
			int savedClipX = g.getClipX();
			int savedClipY = g.getClipY();
			int savedClipWidth = g.getClipWidth();
			int savedClipHeight = g.getClipHeight();

			if (im != null) {
				// While sliding, draw the visible top part and the bottom corner strip separately.
				int slideAmount = bubbleHeight - (animator.getValue() - contentY);
				int cornerOffset = Element.cornerRadius;
				// Example: bubbleHeight 100 and a tween value of contentY plus 40 leave 60 rows
				// visible. With cornerRadius 8 the top slice is 52 rows and the 8-row corner strip
				// is drawn right below it.
				int slideOffset = slideAmount - Element.cornerRadius;

				if (slideOffset < 0) {
					// When less than one corner radius is visible, only the top slice is drawn.
					cornerOffset = 0;
				}
				else {
					slideAmount = slideOffset;
				}

				int topSliceX = 0;
				int topSliceY = 0;
				int topSliceWidth = im.getWidth();
				int topSliceHeight = ItemCatalog.clamp(slideAmount, 0, im.getHeight());

				// A region with no width or height is skipped, not passed to drawRegion.
				if (topSliceWidth != 0 && topSliceHeight != 0) {
					// Anchor 20 is Graphics.TOP | Graphics.LEFT.
					g.drawRegion(im, topSliceX, topSliceY, topSliceWidth, topSliceHeight, 0, contentX, animator.getValue(), 20);
				}

				int bottomSliceX = 0;
				int bottomSliceY = ItemCatalog.clamp(im.getHeight() - cornerOffset, 0, im.getHeight());
				int bottomSliceWidth = im.getWidth();
				int bottomSliceHeight = ItemCatalog.clamp(cornerOffset, 0, im.getHeight() - bottomSliceY);

				if (bottomSliceWidth != 0 && bottomSliceHeight != 0) {
					g.drawRegion(im, bottomSliceX, bottomSliceY, bottomSliceWidth, bottomSliceHeight, 0, contentX, slideAmount + animator.getValue(), 20);
				}
			}
			else {
				// Used only before any image exists: a plain rounded rectangle at the tween's
				// position.
				g.setColor(Element.colorSelect);
				g.fillRoundRect(contentX, animator.getValue(), width, bubbleHeight, Element.cornerRadius, Element.cornerRadius);
			}

			// The clip shrinks by the tween's offset so the list never draws below the visible
			// part.
			g.setClip(view.getOriginX(), view.getOriginY(), view.getViewWidth(), view.getHeight() - (animator.getValue() - contentY));
			view.paint(g);
			g.setClip(savedClipX, savedClipY, savedClipWidth, savedClipHeight);
		}
	}

	/**
	 * Acts only while shown or animating. true hides the bubble at once, false slides it down over
	 * 150. Either way shown is cleared, so painting continues only while the tween runs.
	 */
	public final void hide(boolean quick) {
		if (shown || animator.running) {
			if (quick) {
				// The hidden position is the bubble's bottom edge, the same one that show starts
				// from.
				animator.jumpTo(contentY + bubbleHeight);
			}
			else {
				animator.startAccelerating(contentY, contentY + bubbleHeight, 150);
			}

			shown = false;
		}
	}

	public final boolean onKeyPressed(InputEvent event) {
		// Events are forwarded whether or not the bubble is shown.
		return view.onKeyPressed(event);
	}

	public final Panel getSelectedOption() {
		// The cast holds only while every item comes from addTextLine.
		return (Panel) view.getSelectedItem();
	}

	public final boolean onKeyReleased(InputEvent event) {
		return view.onKeyReleased(event);
	}

	public final ItemList getOptions() {
		return options;
	}

	public final boolean onKeyRepeated(InputEvent event) {
		return view.onKeyRepeated(event);
	}

	public final int getOptionCount() {
		return options.getCount();
	}

	final ScrollList getView() {
		return view;
	}

	static {
		// The shared image starts empty, and the first setBounds builds it.
		im = null;
	}
}

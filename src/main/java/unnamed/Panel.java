/*
 * A focusable list row that shows an optional sprite icon and an optional text label, and adds
 * itself to its ItemList when built. The constructor and setIcon first run updateHeight, which
 * sets padding and sizes the row to its taller child, and then layoutChildren, which caches
 * absolute icon and label positions; setAlignment and clearDirty rerun only the layout. Focus
 * changes swap the label colour between the list's normal and focus colours. paint draws an
 * optional gradient highlight, then the icon frame and label at the cached positions.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Panel extends Element {

	protected int index;
	protected ItemList list;
	protected int verticalPad;
	private int horizontalPad;
	protected boolean selected;

	private int iconX;
	private int iconY;
	protected Sprite icon = null;
	private int frame;
	private int focusedFrame;

	protected int labelY;
	protected int labelX;
	protected LabelText labelText = null;
	// 1 = left, 2 = centered, anything else = right
	private int alignment;

	/**
	 * Needs a non-null list, and at least one of icon and text, or it throws Error. The panel adds
	 * itself to the list before sizing, so index and list are filled in by ItemList.insertItem, not
	 * here.
	 */
	public Panel(int index, ItemList list, Sprite icon, int frame, int focusedFrame, String text, int tag) {
		if (list == null) {
			throw new Error("list can't be null there!");
		}
		if (icon == null && text == null) {
			throw new Error("image and label can't be null at one time");
		}
		// Starts as -1 until the list assigns a real position; alignment defaults to left.
		this.index = -1;
		this.alignment = 1;
		{
			this.tag = tag;
		}
		this.icon = icon;
		this.frame = frame;
		this.focusedFrame = focusedFrame;
		this.focusable = true;
		if (text != null) {
			labelText = new LabelText(text);
			labelText.setFont(list.font, false);
			labelText.setColor(focused ? list.focusTextColor : list.textColor);
		}
		list.insertItem(index, this);
		setBounds(list.itemHeight, 20, Element.RESIZE_INNER_AND_OUTER);
		setPadding(Element.basePadding, Element.basePadding, Element.basePadding, Element.basePadding, Element.RESIZE_INNER_AND_OUTER);
		updateHeight();
		layoutChildren();
	}

	public Panel(ItemList list, String text, int tag) {
		this(list.count, list, null, 0, 0, text, tag);
	}

	protected static void clearCache() {

	}

	protected final void computePadding() {
		verticalPad = Element.innerPadding;
		horizontalPad = Element.innerPadding;

		// On pointer devices a text-only row gets double vertical padding, so with innerPadding 3
		// each side becomes 6.
		if (AppSettings.getInstance().hasPointerEvents() && icon == null) {
			verticalPad <<= 1;
		}
	}

	public final void setAlignment(int alignment) {
		this.alignment = alignment;
		layoutChildren();
	}

	@Override
	public void tick(long delta) {
		super.tick(delta);
		if (labelText != null) {
			labelText.tick(delta);
		}
	}

	@Override
	public void paint(Graphics g) {

		if (list.styled && focused) {
			int x = offsetX + paddingLeft;
			int y = offsetY + paddingTop;
			InputCanvas.fillGradientRect(g, x, y, innerWidth, innerHeight, list.highlightTop, list.highlightBottom, true);
		}

		if (icon != null) {
			// A negative frame for the current focus state hides the icon in that state.
			int seq = focused ? focusedFrame : frame;
			if (seq >= 0) {
				icon.setPosition(iconX, iconY);
				icon.setFrame(seq);
				icon.paint(g);
			}
		}
		if (labelText != null) {
			labelText.paint(g, labelX, labelY);
		}
	}

	public final void setIcon(Sprite icon, int frame, int focusedFrame) {
		this.icon = icon;
		this.frame = frame;
		this.focusedFrame = focusedFrame;
		updateHeight();
		layoutChildren();
	}

	protected void updateHeight() {
		computePadding();

		int height = 0;

		if (labelText != null) {
			height = labelText.getHeight();
		}

		if (icon != null) {
			height = Math.max(height, icon.getHeight());
		}

		// Padding is added above and below; a 14-pixel label, 16-pixel icon and pad 3 give 16 + 6
		// = 22.
		height += verticalPad << 1;

		// The row is resized only when the inner height actually changes.
		if (height != innerHeight) {
			resize(-100, height, Element.RESIZE_INNER_AND_MOVE);
		}
	}

	protected void layoutChildren() {
		// The label width leaves horizontal padding on both sides and, when an icon exists, room
		// for the icon.
		int labelWidth = innerWidth - (horizontalPad << 1);
		if (icon != null) {
			labelWidth -= icon.getWidth();
			// The icon is centred vertically inside the padded area.
			iconY = offsetY + paddingTop + ((innerHeight - icon.getHeight()) / 2);
			iconX = offsetX + paddingLeft + horizontalPad;
		}
		if (labelText != null) {

			labelX = horizontalPad;
			labelY = (innerHeight - labelText.getHeight()) / 2;

			// Alignment 2 adds half the free width and other non-left values add all of it;
			// innerWidth 100, labelX 4 and text width 40 leave 56, giving labelX 32 centred or 60
			// right.
			if (alignment != 1) {
				int freeWidth = (innerWidth - labelX) - labelText.getWidth();
				labelX += ((alignment == 2)
						? (freeWidth / 2)
						: freeWidth);
			}

			labelX += offsetX + paddingLeft;
			labelY += offsetY + paddingTop;

			// Both values are absolute at this point, so this keeps the label at least two pads to
			// the right of the icon's left edge.
			if (icon != null) {
				int minX = iconX + (horizontalPad << 1);
				if (labelX < minX) {
					labelX = minX;
				}
			}
		}

		{
			if (labelText != null) {
				labelText.setSize(labelWidth, labelText.getHeight(), true);
			}
		}
	}

	@Override
	public final void clearDirty() {
		super.clearDirty();
		layoutChildren();
	}

	@Override
	public void focusIn() {
		super.focusIn();
		if (labelText != null) {
			labelText.setColor(list.focusTextColor);
		}
	}

	@Override
	public void focusOut() {
		super.focusOut();
		if (labelText != null) {
			labelText.setColor(list.textColor);
		}
	}

	@Override
	public final void onShow() {
		super.onShow();
		// Showing the row makes it the list's selection.
		list.select(this);
	}

	public final String getText() {
		return labelText == null ? null : labelText.getText();
	}

	public final Sprite getIcon() {
		return icon;
	}

	public final int getFrame() {
		return frame;
	}

}

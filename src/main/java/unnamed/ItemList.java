/*
 * Holds the ordered rows of a list and tracks which one is selected. insertItem places a Panel,
 * points it back at this list and renumbers the index of each row from the insert point on, so
 * getItem, getSelectedIndex and every Panel's index stay in step. select keeps the single
 * selectedItem and selectedCount in step, and clear drops all rows and the selection together. The
 * constructor picks the font and colour set from the list type.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.game.Sprite;

public final class ItemList {

	/**
	 * Types 3 and 4 set the font and colours; 1 and 2 throw Error. Any other type leaves font
	 * null, colours 0 and styled false.
	 */
	public ItemList(int listType, int height) {

		AppSettings set = AppSettings.getInstance();

		this.itemHeight = height;
		// Starts with ten slots. insertItem grows the array when count reaches its length, and
		// clear goes back to ten.
		this.items = new Panel[10];

		switch (listType) {

			case 1:
				throw new Error("not supported in this GUI version");
			case 2:
				throw new Error("not supported in this GUI version");
			case 3:
				font = set.getFontPlain();
				textColor = Element.listTextColor;
				focusTextColor = Element.listFocusTextColor;
				highlightTop = Element.listHighlightTop;
				highlightBottom = Element.listHighlightBottom;
				styled = true;
				break;
			case 4:
				font = set.getFontLabel();
				textColor = Element.menuTextColor;
				focusTextColor = Element.menuFocusTextColor;
				highlightTop = Element.menuHighlightTop;
				highlightBottom = Element.menuHighlightBottom;
				styled = true;
				break;

		}
	}

	public final Panel getItem(int number) {
		// There is no check against count. An index at or past count but inside the array returns
		// null, and one past the array's length throws ArrayIndexOutOfBoundsException.
		return items[number];
	}

	public final void clear() {

		count = 0;
		items = null;
		// A fresh array drops every Panel reference. The Panels' own list and index fields are
		// left as they were.
		items = new Panel[10];

		selectedItem = null;
		selectedCount = 0;

	}

	/**
	 * A negative index or one past count appends. The array grows by one slot whenever count
	 * reaches its length.
	 */
	public final void insertItem(int index, Panel item) {

		int i;
		Panel[] buffer;

		if (index < 0) {
			index = count;
		} else if (index > count) {
			index = count;
		}

		// Count is raised before the size check, so the check includes the new row. Example: with
		// length 10 and count 9, count becomes 10 and the array grows to 11, which leaves one free
		// slot at the end.
		count++;

		if (count >= items.length) {
			buffer = this.items;
			items = new Panel[items.length + 1];
			for (i = 0; i < buffer.length; i++) {
				items[i] = buffer[i];
			}
		}

		// Shifts later items up one slot, from the top down, so none is overwritten before it
		// moves.
		for (i = count - 1; i > index; i--) {
			items[i] = items[i - 1];
		}
		// The back reference is what the selection check at the end of this method looks at.
		item.list = this;
		items[index] = item;

		// Only indexes from the insert point onward change; earlier items keep theirs.
		for (i = index; i < count; i++) {
			items[i].index = i;
		}

		Panel.clearCache();

		if (count == 0) {

			selectedItem = null;
			selectedCount = 0;

		} else if (selectedItem != null && selectedItem.list == null) {

			// A held selection whose Panel has no list is dropped from both the item and the
			// count.
			selectedCount--;
			selectedItem = null;

		}
	}

	/**
	 * Selecting the current item again toggles it. Selecting another clears the previous one
	 * first, so this method alone keeps at most one item selected.
	 */
	public final void select(Panel item) {

		if (item == selectedItem) {
			item.selected = !item.selected;
			// Example: with the item selected and selectedCount 1, selecting it again deselects it
			// and the count becomes 0, yet selectedItem still holds it.
			selectedCount += (item.selected ? 1 : -1);
		} else {
			if (selectedItem != null) {
				selectedItem.selected = false;
				selectedCount--;
			}
			item.selected = true;
			selectedCount++;
		}

		selectedItem = item;

	}

	public final int getCount() {
		return count;
	}

	public final void setItemHeight(int height) {

		this.itemHeight = height;

	}

	/**
	 * Returns -1 when nothing is selected. The array is scanned only when a count is recorded but
	 * no item is held.
	 */
	public final int getSelectedIndex() {

		Panel selected = null;

		if (selectedCount > 0) {

			if (selectedItem != null) {
				selected = selectedItem;
			} else {
				for (int i = 0; i < count; i++) {
					if (items[i].selected) {
						selected = items[i];
						break;
					}
				}
			}
		}

		// Returns the Panel's stored index, which insertItem keeps equal to the Panel's slot.
		return selected != null ? selected.index : -1;

	}

	public final int getSelectedCount() {
		return selectedCount;
	}

	protected int count = 0;
	public boolean styled = false;
	private boolean ready = false;
	private boolean wrap = false;
	private Panel selectedItem = null;
	private int selectedCount = 0;
	public int textColor, focusTextColor;
	public int highlightTop, highlightBottom;
	protected Font font;
	protected Sprite background = null;
	protected int itemHeight;
	private Panel[] items;

}

/*
 * Base for menu-style layered screens. Every instance starts with a gradient background and an
 * InputField title bar, each created lazily once and held in a static field. All menu screens
 * therefore draw the same two objects. Helper methods add headings, flag panels, star rows and
 * labels to the content list, with sizes taken as percentages of the list width.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import javax.microedition.lcdui.game.Sprite;

public class MenuScreen extends LayeredScreen {
    /**
     * Static, so one instance is shared by every menu screen that uses the default.
     */
    private static GradientBackground defaultBackground;
    private static InputField defaultTitleBar;

    public MenuScreen() {
        setBackground(getDefaultBackground());
        setTitleBar(getDefaultTitleBar());
    }

    public static GradientBackground getDefaultBackground() {
        if (defaultBackground == null)
            defaultBackground = new GradientBackground(Element.colorBase, Element.colorAccent, Element.colorBase);

        return defaultBackground;
    }

    public static InputField getDefaultTitleBar() {
        if (defaultTitleBar == null)
            defaultTitleBar = new InputField(null, false);

        return defaultTitleBar;
    }

    /**
     * The heading height is its natural outer height plus 4 percent, with a 3 percent bottom
     * padding. This is the same sizing addStarItem gives its rows.
     */
    protected final RichLabel addHeading(String label) {
        RichLabel item = new RichLabel(label);
        content.addItem(item);
        item.setFont(AppSettings.getInstance().getFontBold(), false);
        item.setAlign(2);
        item.setScaleMode(1);
        item.resize(content.getViewWidth(), item.getOuterHeight() + content.percentToPixels(4), 4);
        item.setPadding(0, 0, 0, content.percentToPixels(3), 4);
        return item;
    }

    protected final Panel createFlagItem(ItemList list, String label, Sprite sprite,
                                                int frame, int tag)
    {
        // The panel's index is the item count before adding, so flags are numbered 0, 1, 2 and so
        // on in the order they are created.
        Panel item = new Panel(list.getCount(), list, sprite, frame, frame, label, tag);
        content.addItem(item);
        item.setAlignment(2);

        item.setPadding(content.percentToPixels(5), content.percentToPixels(5), -100,
            -100, 2);
        item.setPadding(-101, -101, -100, -100, 2);

        return item;
    }

    /**
     * Adds an empty bold label that fills its row as a spacer, then the star row. StarRatingItem
     * clamps starCount to the range 0 to 5.
     */
    protected final void addStarItem(String label, int starCount) {
        ScrollList list = getContent();
        RichLabel spaceItem = new RichLabel("");
        list.addItem(spaceItem);
        spaceItem.setFont(AppSettings.getInstance().getFontBold(), false);
        spaceItem.setScaleMode(1);
        spaceItem.resize(list.getViewWidth(), spaceItem.getOuterHeight() + list.percentToPixels(4), 4);
        spaceItem.setPadding(0, 0, 0, list.percentToPixels(3), 4);
        spaceItem.fillsRow = true;
        StarRatingItem item = new StarRatingItem(label, false, starCount, list.percentToPixels(100));
        list.addItem(item);
        item.setFont(AppSettings.getInstance().getFontBold(), false);
        item.resize(list.getViewWidth(), item.getOuterHeight() + list.percentToPixels(4), 4);
        item.setPadding(0, 0, 0, list.percentToPixels(3), 4);
    }

    protected final RichLabel createLabel(String text) {
        RichLabel label = new RichLabel();
        content.addItem(label);
        label.setStyleFlags((byte) 1);
        label.setScaleMode(0);
        label.setText(text, true);

        // Both horizontal sides get innerPad + outerPad, the same inset StarRatingItem uses.
        label.setPadding(Element.innerPad + Element.outerPad, Element.innerPad + Element.outerPad, content.percentToPixels(10),
            content.percentToPixels(5), 4);
        return label;
    }

    /**
     * Throws ClassCastException if the title bar was replaced by a Sizable that is not an
     * InputField. Returns null after clearTitleBar.
     */
    public final InputField getInputField() {
        return (InputField) super.getTitleBar();
    }
}

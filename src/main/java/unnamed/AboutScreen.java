/*
 * Builds a static information screen whose text is a store label, a bold title-and-version line
 * and a formatted info phrase, laid out at full content width under a heading, with one command
 * that returns to the main screen.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.StoreLinks;

public final class AboutScreen extends MenuScreen implements ChoiceListener {
	public AboutScreen() {
		String text = "";

		text += StoreLinks.getInstance().getLabel() + "\n\n";

		// append app title and version
		text += "<b>" + Translations.getPhrase(40) + " " + AppSettings.getInstance().version;
		text += " " + Translations.getPhrase(46) + "<b>";
		text += "\n\n";

		// append info text
		text += Translations.formatPhrase(43, "gamestore.example") + "\n";

		CommandBar options = new CommandBar();

		options.setFirstText(Translations.getPhrase(4), 0);
		options.setListener(this);
		setTopBar(options);
		// The gradient runs base, accent, base, the same colours MenuScreen uses for its shared
		// default background.
		setBackground(new GradientBackground(Element.colorBase, Element.colorAccent, Element.colorBase));

		ScrollList list = getContent();
		addHeading(Translations.getPhrase(18));

		TextLayout layout = new TextLayout(text, list.percentToPixels(100));
		list.addItem(layout);
	}

	public final void onValueChanged(int menuId) {
	}

	public final void onItemConfirmed(int index) {
	}

	/**
	 * The option value is not checked, so any chosen option goes back to the main screen in
	 * transition mode 3.
	 */
	public final void onOptionChosen(int option) {
		screenManager.setScreen(screenManager.getMainScreen(), 3);
	}
}

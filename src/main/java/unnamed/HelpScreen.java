/*
 * Shows a fixed help text under a heading, with one command that always returns to the main
 * screen.
 */
package unnamed;

public class HelpScreen extends MenuScreen implements ChoiceListener {
	public HelpScreen() {
		String item = Translations.getPhrase(48);
		// Phrase 45 is filled with phrase 48 first and the site name second.
		String text = Translations.formatPhrase(45, new String[] {item, "gamestore.example"});
		text += "\n";
		CommandBar options = new CommandBar();

		options.setFirstText(Translations.getPhrase(4), 0);
		options.setListener(this);
		setTopBar(options);

		ScrollList list = getContent();
		addHeading(Translations.getPhrase(19));
		list.addItem(new TextLayout(text, list.percentToPixels(100)));
	}

	public final void onValueChanged(int menuId) {
	}

	public final void onItemConfirmed(int index) {
	}

	public final void onOptionChosen(int option) {
		screenManager.setScreen(screenManager.getMainScreen(), 3);
	}
}

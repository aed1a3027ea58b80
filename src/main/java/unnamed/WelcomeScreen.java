/*
 * Shows a welcome image and an info text with the title and version. Option 0 opens a prompt.
 * Confirming id 1 sets the skip-hint setting and opens the start screen. Value -101 clears the
 * setting and exits.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.ImageCache;

/**
 * Welcome screen.
 */
public final class WelcomeScreen extends MenuScreen
		implements ChoiceListener {
	public WelcomeScreen() {
		setBackground(screenManager.getOverlay());
		// No title bar is shown, and the shared overlay replaces the default gradient background.
		clearTitleBar(false);

		CommandBar options = new CommandBar();
		options.setFirstText(Translations.getPhrase(49), 0);
		// onOptionChosen acts only on option 0, so option 1 takes effect only if it reaches
		// onItemConfirmed as id 1.
		options.addOption(Translations.getPhrase(22), 1);
		options.setListener(this);
		setTopBar(options);

		ScrollList list = getContent();

		Element title = new RichLabel(ImageCache.loadImage("welcome"));
		list.addItem(title);

		title.fitToScreen();

		title.setPadding(-101, -101,
				list.percentToPixels(3), list.percentToPixels(3), 4);
		title.setScaleMode(2);

		String text = "";

		text += Translations.getPhrase(44);
		text += "\n\n";

		// append app title and version
		text += "<b>" + Translations.getPhrase(40) + " " + AppSettings.getInstance().version;
		text += " " + Translations.getPhrase(46) + "<b>";
		text += "\n\n";

		// append info text
		text += Translations.formatPhrase(43, "gamestore.example") + "\n";

		TextLayout layout = new TextLayout(text, list.percentToPixels(100));
		list.addItem(layout);
	}

	public final void onItemConfirmed(int id) {
		if (id == 1) {
			AppSettings.getInstance().setSkipHint(true);
			screenManager.setScreen(screenManager.getStartScreen(), 2);
		}
	}

	public final void onOptionChosen(int option) {
		if (option == 0) {
			CommandBar options = getTopBar();
			// The prompt shows phrase 23, with 24 passed as its second argument.
			options.showPrompt(Translations.getPhrase(23), 24);
		}
	}

	public final void onValueChanged(int menuId) {
		// Exiting through -101 resets the skip-hint flag that id 1 sets.
		if (menuId == -101) {
			AppSettings.getInstance().setSkipHint(false);
			engine.requestExit();
		}
	}
}

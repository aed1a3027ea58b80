/*
 * Lets the user pick a language from a column of flags. Entry type 1 is a bare first-run layout
 * with a welcome image and an exit command. Its flags report value 2, which saves the choice and
 * opens WelcomeScreen. Entry type 2 uses the default menu look with a back command. Its flags
 * report value 4: picking a different language opens a dialog written in that language, and its
 * value 5 saves and exits.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;
import com.velnemex.store.ImageCache;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Gets language from the user and saves it internally.
 */
public final class LanguageScreen extends MenuScreen
		implements ChoiceListener {
	private ItemList flagMenu;

	public LanguageScreen(int entryType) {
		// Any entry type other than 1 or 2 fails at construction with an Error.
		if (entryType != 2
				&& entryType != 1)
			throw new Error();

		CommandBar options = new CommandBar();
		options.setListener(this);
		setTopBar(options);

		ScrollList list = getContent();

		if (entryType == 2) {
			setBackground(getDefaultBackground());
			setTitleBar(getDefaultTitleBar());

			// Command value 3 is handled in onOptionChosen as a return to the main screen.
			options.setFirstText(Translations.getPhrase(4), 3);

			addHeading(Translations.getPhrase(21));
		} else {
			setBackground(screenManager.getOverlay());
			clearTitleBar(false);

			// Command value 1 is handled in onOptionChosen as a request to exit.
			options.setFirstText(Translations.getPhrase(9), 1);

			Element title = new RichLabel(ImageCache.loadImage("welcome"));
			list.addItem(title);

			title.fitToScreen();
			title.setPadding(-101, -101,
					list.percentToPixels(3), list.percentToPixels(3), 4);
			title.setScaleMode(2);
		}

		Image flags = ImageCache.loadImage("flags");
		// The frame width is the image width divided by ImageCache.languageCount. For example, 480 and 12
		// give 40 px frames.
		int frameWidth = flags.getWidth() / ImageCache.languageCount;
		int flagHeight = flags.getHeight();
		Sprite flagSprite = new Sprite(flags, frameWidth, flagHeight);

		// The tag is the value each flag reports to onValueChanged, and it is what makes the two
		// entry types behave differently on selection.
		int flagTag = (entryType == 1) ? 2 : 4;
		flagMenu = new ItemList(3, list.percentToPixels(100));

		String[] languages = Translations.getLanguageNames();

		for (int i = 0; i < languages.length; i++) {
			// Flag i uses sprite frame i, so frame order in the flags image must follow the order
			// of getLanguageNames.
			Panel item = createFlagItem(flagMenu, languages[i], flagSprite, i,
					flagTag);
			item.setLabel(Translations.getPhrase(5));
			item.setIcon(item.getIcon(), -1, item.getFrame());
		}
	}

	/**
	 * Stores and applies the language only when exactly one flag is selected, and returns false
	 * otherwise so the caller leaves the screen unchanged.
	 */
	private boolean confirmSelection() {
		boolean success = false;

		/* Ensure exactly one item is selected. */
		if (flagMenu.getSelectedCount() == 1) {
			int index = flagMenu.getSelectedIndex();
			AppSettings.getInstance().setLanguage(index);

			// The same index is passed for both arguments.
			GameEngine.applyLanguages(index, index);

			success = true;
		}

		return success;
	}

	public void onItemConfirmed(int id) {
	}

	public void onOptionChosen(int option) {
		switch (option) {
			case 1:
				engine.requestExit();
				break;
			case 3:
				screenManager.setScreen(screenManager.getMainScreen(), 3);
				break;
		}
	}

	public void onValueChanged(int menuId) {
		if (menuId == 2) {
			if (confirmSelection())
				screenManager.setScreen(new WelcomeScreen(), 2);

		} else if (menuId == 4) {
			boolean isDifferent = false;

			if (flagMenu.getSelectedCount() == 1) {
				int index = flagMenu.getSelectedIndex();

				// The dialog is skipped when the chosen index equals the current language, since
				// nothing would change.
				if (index >= 0 && index != Translations.getLanguageIndex())
					isDifferent = true;
			}

			if (isDifferent) {
				int languageIndex = flagMenu.getSelectedIndex();

				getTopBar();

				SoftKeyBar dialogManager = CommandBar.getDialogManager();
				dialogManager.setSoftKeysEnabled(true);
				dialogManager.setDelay(0);
				// The dialog texts come from the chosen language, not the current one. Its second
				// key reports value 5, which the branch below uses to save and exit.
				dialogManager.setKeys(Translations.getTextForLanguage(3, languageIndex),
						0, Translations.getTextForLanguage(0, languageIndex),
						5, null, 0);
				dialogManager.setText(Translations.getTextForLanguage(16, languageIndex));
				getTopBar().showDialog();
			} else
				screenManager.setScreen(screenManager.getMainScreen(), 3);
		} else if (menuId == 5) {
			if (confirmSelection())
				engine.requestExit();
		}
	}

	public final void onEnter() {
		super.onEnter();

		int languageIndex = Translations.getLanguageIndex();

		// Bring the flag of the current language into focus.
		if (languageIndex >= 0 && languageIndex < flagMenu.getCount()) {
			ScrollList list = getContent();
			list.selectIndex(list.indexOf(flagMenu.getItem(languageIndex)));
		}
	}
}

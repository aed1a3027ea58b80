/*
 * Shows the history list as RatingBar rows and opens a chosen entry on the main screen. Each row's
 * id is its history index plus 100, so onValueChanged can tell row selections apart from smaller
 * ids. onEnter rebuilds the rows from history on every entry, so the list always reflects the
 * current history.
 */
package unnamed;

import com.velnemex.store.AppSettings;
import com.velnemex.store.HistoryList;
import com.velnemex.store.SearchResult;

public class GameListScreen extends MenuScreen
		implements ChoiceListener {
	private ItemList games;

	public GameListScreen() {
		CommandBar options = new CommandBar();
		options.setFirstText(Translations.getPhrase(4), 1);
		options.setListener(this);
		setTopBar(options);

		games = new ItemList(3, getContent().percentToPixels(100));
		history = AppSettings.getInstance().getHistory();
	}

	private HistoryList history;

	public void onItemConfirmed(int id) {
	}

	public void onOptionChosen(int option) {
		switch (option) {
			case 1:
				screenManager.setScreen(screenManager.getMainScreen(), 3);
				break;
		}
	}

	public void onValueChanged(int menuId) {
		// Row ids start at 100, so menuId 103 maps back to history index 3.
		if (menuId >= 100) {
			SearchResult selectedItem = history.get(menuId - 100);

			as mainScreen = screenManager.getMainScreen();

			// A missing history entry shows error 0 instead of an item, but the main screen is
			// opened in both cases.
			if (selectedItem == null)
				mainScreen.showError(0);
			else
				mainScreen.showItem(selectedItem);

			screenManager.setScreen(mainScreen, 2);
		}
	}

	public final void onEnter() {
		super.onEnter();

		ScrollList list = getContent();

		list.clear();
		games.clear();
		// Scroll is reset to the top so a rebuilt list does not keep the old position.
		list.getScroller().setLevel(0);
		addHeading(Translations.getPhrase(20));

		for (int i = 0; i < history.size(); i++) {
			SearchResult result = history.get(i);
			RatingBar bar = new RatingBar(games, result, i + 100, false);

			bar.setBounds(getContent().percentToPixels(100), -100, 2);
			list.addItem(bar);
		}
	}
}

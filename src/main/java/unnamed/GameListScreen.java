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
		hlist = AppSettings.getInstance().getHistory();
	}

	private HistoryList hlist;

	public void onItemConfirmed(int id) {
	}

	public void onOptionChosen(int keyCode) {
		switch (keyCode) {
			case 1:
				screenManager.setScreen(screenManager.getMainScreen(), 3);
				break;
		}
	}

	public void onValueChanged(int menuId) {
		if (menuId >= 100) {
			// Ids start at 100, so id 102 selects history entry 2. Ids below 100 are ignored.
			SearchResult selectedItem = hlist.get(menuId - ((100) + 0));

			as showScreen = screenManager.getMainScreen();

			// A missing history entry shows error 0 on the main screen instead of an item.
			if (selectedItem == null)
				showScreen.showError(0);
			else
				showScreen.showItem(selectedItem);

			screenManager.setScreen(showScreen, 2);
		}
	}

	public final void onEnter() {
		super.onEnter();

		// The list is rebuilt from the history on every entry and scrolled back to the top. games
		// is cleared so its indices restart at 0.
		ScrollList list = getContent();

		ScrollList list2 = getContent();
		list2.clear();
		games.clear();
		list2.getScroller().setLevel(0);
		createTextField(Translations.getPhrase(20));

		for (int i = 0; i < hlist.size(); i++) {
			SearchResult result = hlist.get(i);
			// The id is the history index plus 100, matching the subtraction in onValueChanged.
			RatingBar bar = new RatingBar(games, result, i + (100), false);

			bar.setBounds(getContent().percentToPixels(100), -100, 2);
			list.addItem(bar);
		}
	}
}

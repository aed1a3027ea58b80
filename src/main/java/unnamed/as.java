/*
 * Main search screen of the store. Text or a number typed in the input field either looks up items
 * by type or starts a background catalog search; the results then show as a rated list or, when
 * there is just one, as a detail view. The state field records which view is built, so the logo
 * view is not rebuilt over itself. Soft-key options open history, help, about, language and link
 * screens. Load and refresh requests from ScreenManager are stored as flags and turned into a
 * dialog on the next onEnter.
 */
package unnamed;

import java.util.Vector;

import com.velnemex.store.AppSettings;
import com.velnemex.store.ImageCache;
import com.velnemex.store.ItemCatalog;
import com.velnemex.store.CatalogSearch;
import com.velnemex.store.SearchResult;
import com.velnemex.store.StoreLinks;

public final class as extends MenuScreen implements ChoiceListener, InputListener {

    /**
     * Resolved once when the class is loaded, so these labels keep the language active at that
     * moment.
     */
    private static String searchLabel = Translations.getPhrase(25);
    private static String exitLabel = Translations.getPhrase(9);
    private static String clearLabel = Translations.getPhrase(24);
    private static String breakLabel = Translations.getPhrase(26);

    private static final int stateIdle = 0;
    private static final int stateLogo = 1;
    private static final int stateError = 2;
    private static final int stateItem = 3;
    private static final int stateList = 4;
    private static final int statePrompt = 6;

    /**
     * Set by requestLoad and requestRefresh and cleared in onEnter when their dialogs are shown.
     */
    private boolean loadPending = false;
    private boolean refreshPending = false;
    /**
     * The list last shown by showItems; onValueChanged takes an id minus 100 as an index into it.
     */
    private Vector results = null;
    private int state = stateIdle;

    private ItemList itemList;

    public as() {

        // Command ids: 1 exit, 3 search, 4 break, 5 clear, and 6 to 9 and 12 are menu options
        // handled by onItemConfirmed.
        setBottomBar(new DigitKeypad(this));

        CommandBar cb = new CommandBar();
        cb.setFirstText(exitLabel, 1);
        cb.setSecondText(searchLabel, 3);

        cb.addOption(Translations.getPhrase(27), 5);
        cb.addOption(Translations.getPhrase(20), 6);
        cb.addOption(Translations.getPhrase(19), 7);
        cb.addOption(Translations.getPhrase(18), 8);
        cb.addOption(Translations.getPhrase(21), 9);

        // The search-page option (id 12) is added only when StoreLinks reports that a search page
        // exists.
        if (StoreLinks.getInstance().hasSearchPage()) {
            cb.addOption(Translations.getPhrase(52), 12);
        }

        cb.setListener(this);
        setTopBar(cb);

        itemList = new ItemList(3, getContent().percentToPixels(100));
        // force is true here, so the constructor shows the logo view and never starts a search.
        onInputChanged(getInputField(), true);
    }

    private void appendInfo(AdditiveInfo info) {
        ScrollList sl = getContent();
        // Features show a bold name plus any description, issues show only the bold name, and any
        // other info adds nothing.
        if (info.isFeature()) {
            String text = "<b>" + info.getName();
            if (info.getDescription().length() > 0) {
                text += "<b> - " + info.getDescription();
            }
            TextLayout tf = new TextLayout("", sl.percentToPixels(100));
            // Color slot 0 takes the info's own color before the text is set.
            tf.setColor(0, info.getColor());
            tf.setText(text);
            sl.addItem(tf);
        } else
            if (info.isIssue()) {
                StringBuffer sb = new StringBuffer();
                sb.append("<b>").append(info.getName());
                TextLayout tf = new TextLayout("", sl.percentToPixels(100));
                tf.setColor(0, info.getColor());
                tf.setText(sb.toString());
                sl.addItem(tf);
            }
    }

    private void showItems(Vector res) {
        ScrollList sl = getContent();

        resetView();

        results = res;

        addHeading(Translations.getPhrase(34));

        // Item ids start at 100; the third result, at index 2, gets id 102.
        for (int n = 0; n < res.size(); n++) {
            SearchResult r = (SearchResult) res.elementAt(n);
            // item ids start at 100 so they can be told apart from commands
            Element item = new RatingBar(itemList, r, n + 100, false);
            item.setBounds(getContent().percentToPixels(100), -100, 2);
            sl.addItem(item);
        }
        state = stateList;
    }

    /**
     * Empties the scroll list and item list, scrolls to the top, and restores the second key to
     * search (id 3), undoing the break key set while searching.
     */
    private void resetView() {
        ScrollList sl = getContent();
        // Both lists are cleared and the scroller reset before new content is added, so no old
        // rows or scroll position remain.
        sl.clear();
        itemList.clear();
        sl.getScroller().setLevel(0);
        getTopBar().setSecondText(searchLabel, 3);
    }

    @Override
    public final void onOptionChosen(int id) {
        // Any chosen option cancels a search still running.
        getInputField().cancelTask();
        if (id == 1) {
            engine.requestExit();
        } else
            if (id == 5) {
                getInputField().setText("");
            }
    }

    public final void showItem(SearchResult sr) {

        Additive r = sr.getAdditive();

        // Every item opened in detail view is recorded in the history that option 6 checks.
        AppSettings.getInstance().getHistory().add(sr);
        ScrollList sl = getContent();

        resetView();

        addStarItem(r.getTitle(), r.getRating());
        int index = sr.getWordIndex();
        String[] t;
        // Example: with category 2, current mode 0 and names A and B, the names become A, B and
        // "[code] X" for matched name X, and index 2 is highlighted.
        if (sr.getCategory() != Settings.getMode()) {
            // append the matched name in its own language to the names of the current language
            String matchedName = r.getTranslations()[sr.getCategory()][index];
            t = r.getNames(Settings.getMode());
            String[] t2 = new String[t.length + 1];
            for (int n = 0; n < t.length; n++) {
                t2[n] = t[n];
            }
            t2[t.length] = "[" + Settings.languageCodes[sr.getCategory()] + "] " + matchedName;
            t = t2;
            index = t.length - 1;
        } else {
            t = r.getNames(sr.getCategory());
        }

        StringBuffer rs = new StringBuffer(255);

        rs.append("<b>");
        // The matched name gets color slot 0 and all other names and separators slot 1. For names
        // A, B with index 1 this gives <b><c1>A<c1>, <c0>B<b>.
        for (int n = 0; n < t.length; n++) {
            if (n == index) {
                rs.append("<c0>");
            } else {
                rs.append("<c1>");
            }
            rs.append(t[n]);
            if (n < t.length - 1) {
                rs.append("<c1>").append(", ");
            }
        }
        rs.append("<b>");

        // An empty name list adds no row.
        if (t.length > 0) {
            TextLayout tf = new TextLayout("", sl.percentToPixels(100));
            tf.setColor(0, Element.colorAccent);
            tf.setColor(1, InputCanvas.adjustColor(Element.colorAccent, 0x777777));
            tf.setText(rs.toString());
            sl.addItem(tf);
        }
        rs.setLength(0);

        if (r.hasCategories()) {
            Vector cats = r.getCategories();
            for (int n = 0; n < cats.size(); n++) {
                appendInfo((AdditiveInfo) cats.elementAt(n));
            }
        }

        if (r.getNote().length() > 0) {
            TextLayout tf = new TextLayout(r.getNote(), sl.percentToPixels(100));
            sl.addItem(tf);
        }

        // Sources get a heading padded by 5 percent, then one row each through appendInfo.
        if (r.hasSources()) {
            Element ti = new TextLayout(Translations.getPhrase(33), sl.percentToPixels(100));
            ti.setPadding(-100, -100, sl.percentToPixels(5), -100, 4);
            sl.addItem(ti);
            Vector cats = r.getSources();
            for (int n = 0; n < cats.size(); n++) {
                appendInfo((AdditiveInfo) cats.elementAt(n));
            }
        }

        state = stateItem;
    }

    @Override
    public final void onTaskFinished(InputField field, BackgroundTask task) {
        // A single result opens directly; several become a list; null or empty shows error 0.
        Vector results = ((CatalogSearch) task).getResults();
        if (results != null && results.size() > 0) {
            if (results.size() == 1) {
                showItem((SearchResult) results.elementAt(0));
            } else {
                field.isNumeric();
                showItems(results);
            }
        } else {
            // Code 0 is below 100, so showError uses an empty title.
            showError(0);
        }
    }

    @Override
    public final void onInputChanged(InputField field, boolean force) {

        // The first soft key is clear (id 5) while there is text and exit (id 1) when the field is
        // empty.
        if (field.getText().length() > 0) {
            getTopBar().setFirstText(clearLabel, 5);
        } else {
            getTopBar().setFirstText(exitLabel, 1);
        }

        int value = field.getValue();

        // Values of 100 or more are looked up directly by item type. For example, value 330 lists
        // the items of type 330, or shows an error titled with that type when there are none.
        if (value >= 100) {
            Vector res = ItemCatalog.getItemsByType(value);
            if (res != null && res.size() > 0) {
                if (res.size() == 1) {
                    showItem((SearchResult) res.elementAt(0));
                } else {
                    showItems(res);
                }
            } else {
                showError(value);
            }
        } else
            if (!force && field.getText().length() > 0) {
                getInputField().startTask(new CatalogSearch());
                ScrollList sl = getContent();

                resetView();

                getTopBar().setSecondText(breakLabel, 4);
                addHeading("");
                TextLayout tl = new TextLayout(Translations.getPhrase(30), sl.percentToPixels(100));
                tl.setAlign(2);
                tl.setPadding(sl.percentToPixels(10), sl.percentToPixels(10),
                        -100, -100, 2);
                sl.addItem(tl);
                state = statePrompt;

            } else {
                // Rebuilds the logo view only when it is not already shown, so repeated empty
                // input keeps the view as it is.
                if (state != stateLogo) {
                    ScrollList sl = getContent();

                    resetView();

                    addHeading("");
                    RichLabel cl = new RichLabel(ImageCache.loadImage("logo"));
                    sl.addItem(cl);
                    cl.setAlign(2);
                    cl.setScaleMode(2);
                    cl.fitToScreen();
                    cl.setPadding(-101, -101,
                            sl.percentToPixels(2), sl.percentToPixels(2), 4);
                    TextLayout tl = new TextLayout(Translations.getPhrase(31), sl.percentToPixels(100));
                    tl.setAlign(2);
                    tl.setPadding(sl.percentToPixels(10), sl.percentToPixels(10),
                            -100, -100, 2);
                    sl.addItem(tl);
                    state = stateLogo;
                }
            }
    }

    public final void showError(int code) {
        ScrollList sl = getContent();

        resetView();

        // Codes below 100 give an empty title; higher codes use the type name, with an empty
        // fallback.
        String title = code < 100 ? ""
                   : Additive.getTypeName(code, "");
        addStarItem(title, 0);
        TextLayout lt = new TextLayout(Translations.getPhrase(32), sl.percentToPixels(100));
        lt.setAlign(2);
        sl.addItem(lt);
        state = stateError;
    }

    @Override
    public final boolean onLeave(Screen screen) {
        // shown is checked before super.onLeave clears it, so the input field is disabled only
        // when the screen was not marked shown.
        if (!shown) {
            getInputField().setEnabled(false);
        }
        return super.onLeave(screen);
    }

    @Override
    public final void onValueChanged(int value) {
        // Id 3 opens the text box and id 4 is ignored. Ids from 100 pick a result, so 102 shows
        // the third one; an index past the end, or no results at all, shows error 0.
        getInputField().cancelTask();
        if (value == 3) {
            getInputField().openTextBox();
        } else
            if (value != 4 && value >= 100) {
                value -= 100;
                if (results != null && value < results.size()) {
                    showItem((SearchResult) results.elementAt(value));
                } else {
                    showError(0);
                }
            }
    }

    @Override
    public final void onItemConfirmed(int id) {
        getInputField().cancelTask();
        switch (id) {
        case 5: {
            getInputField().setText("");
        }
        break;
        case 6: {
            // With an empty history a prompt is shown in place of the game list.
            if (AppSettings.getInstance().getHistory().size() <= 0) {
                getTopBar().showPrompt(Translations.getPhrase(29), 4);
            } else
                screenManager.setScreen(screenManager.getGameListScreen(), 2);
        }
        break;
        case 7: {
            screenManager.setScreen(screenManager.getHelpScreen(), 2);
        }
        break;
        case 8: {
            screenManager.setScreen(screenManager.getAboutScreen(), 2);
        }
        break;
        case 9: {
            screenManager.setScreen(new LanguageScreen(2), 2);
        }
        break;
        case 12: {
            StoreLinks.getInstance().openSearchPage();
        }
        break;
        // Id 1002 is not among the options added here; it opens the store through StoreLinks.
        case 1002: {
            StoreLinks.getInstance().openStore(this);
        }
        break;
        default:
            break;
        }
    }

    @Override
    public final void onEnter() {
        super.onEnter();
        InputField field = getInputField();
        field.setListener(this);
        field.setEnabled(true);
        // The load dialog wins over the refresh menu; if both are pending, the refresh stays
        // pending until a later onEnter.
        if (loadPending) {
            loadPending = false;
            String message = Translations.formatPhrase(41,
                                                 new String[] {
                                                         Translations.getPhrase(6),
                                                         Translations.getPhrase(19)
                                                 }) + "\n";
            SoftKeyBar dlg = CommandBar.getDialogManager();
            dlg.setText(message);
            dlg.showFlags(4);
            dlg.setSoftKeysEnabled(true);
            dlg.setDelay(0);
            getTopBar().showDialog();
        } else if (refreshPending) {
            refreshPending = false;
            SoftKeyBar dialog = CommandBar.getDialogManager();
            StoreLinks links = StoreLinks.getInstance();
            links.showMenu(dialog);
            getTopBar().showDialog();
        }
    }

    /**
     * Called by ScreenManager.getStartScreen on a fresh install, before the screen is entered.
     */
    public final void requestLoad() {
        loadPending = true;
    }

    public final void requestRefresh() {
        refreshPending = true;
    }
}

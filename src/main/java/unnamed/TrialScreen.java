/*
 * Builds the screen shown in trial mode: a heading, an info text naming a vendor site, and a link
 * label. When no canvas size was found it also shows the detected width and height. Its only
 * command is exit on the first soft key.
 */
package unnamed;

import com.velnemex.store.AppSettings;

public final class TrialScreen extends MenuScreen implements ChoiceListener {

    public TrialScreen() {

        // The overlay is null unless ScreenManager.init has run.
        setBackground(screenManager.getOverlay());

        CommandBar cb = new CommandBar();
        // Command id 1 is the one onOptionChosen turns into an exit request.
        cb.setFirstText(Translations.getPhrase(9), 1);

        cb.setListener(this);
        setTopBar(cb);

        ScrollList sl = getContent();
        AppSettings store = AppSettings.getInstance();

        String message = null;
        String infoMessage = null;
        String linkMessage = null;

        // Modes 100 and 50 throw an Error, and only mode 0 fills the three texts; for any other
        // mode they stay null.
        int mode = store.getMode();
        if (mode == 100) {
            throw new Error();
        } else
            if (mode == 50) {
                throw new Error();
            } else
                if (mode == 0) {

                    message = Translations.getPhrase(35);
                    infoMessage = Translations.formatPhrase(36,
                                                            new String[] {
                                                                    Translations.getPhrase(40),
                                                                    "vendor.example"
                                                            });

                    linkMessage = Translations.getPhrase(37);
                }

        addHeading(message);
        TextLayout tl = new TextLayout(infoMessage, sl.percentToPixels(100));
        tl.setAlign(8);
        sl.addItem(tl);
        createLabel(linkMessage);

        if (!store.isSizeFound()) {
            // show the detected canvas size
            String label = Translations.getPhrase(38);
            // Formats the size as width "x" height, for example "240x320".
            String val = "" + store.getCanvasWidth() + "x" + store.getCanvasHeight();

            ScrollList psl = getContent();
            Element p = new RichLabel(label, psl.percentToPixels(50));
            p.setPadding(-100, psl.percentToPixels(5),
                               -100, -100, 4);
            p.startNewRow(true);
            p.setScaleMode(1);
            psl.addItem(p);

            RichLabel pv = new RichLabel(val, psl.percentToPixels(40));
            pv.setAlign(4);
            pv.setScaleMode(1);
            psl.addItem(pv);

            // Example: a content width of 200 and a value label 80 wide give dx 120.
            int dx = psl.getContentWidth() - pv.getOuterWidth();
            // Math.max keeps dy at zero or more even when the outer height is negative.
            int dy = Math.max(0, p.getOuterHeight());

            p.setBounds(dx, dy, 2);
            pv.setBounds(-100, dy, 2);

            infoMessage = Translations.getPhrase(39);

            tl = new TextLayout(infoMessage, sl.percentToPixels(100));
            tl.setAlign(8);
            sl.addItem(tl);
        }
    }

    @Override
    public final void onOptionChosen(int id) {
        // Only id 1 acts; every other id is ignored.
        if (id == 1) {
            engine.requestExit();
        }
    }

    @Override
    public final void onValueChanged(int value) {
    }

    @Override
    public final void onItemConfirmed(int value) {
    }
}

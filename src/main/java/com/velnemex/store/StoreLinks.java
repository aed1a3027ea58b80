/*
 * Chooses one app store's display label and links once, through a lazily built singleton. It uses
 * them to fill a soft-key menu and to open the store page or the publisher search page through the
 * MIDlet's platformRequest. When a link is absent, the menu sets no keys and opening reports
 * failure instead.
 */
package com.velnemex.store;

import unnamed.LayeredScreen;
import unnamed.SoftKeyBar;
import unnamed.Translations;

public final class StoreLinks {
    private static StoreLinks instance;
    private String label;
    private String searchUrl;
    private String storeUrl;

    /**
     * Settings are initialized before the links are chosen. Each test compares two fixed literals,
     * so the Google Play branch is the one taken.
     */
    private StoreLinks() {
        this.label = null;
        this.storeUrl = null;
        this.searchUrl = null;
        AppSettings.getInstance().initialize();
        // Store name and links depend on the platform the build targets
        if ("Android".equals("BlackBerry")) {
            this.label = "<b>BlackBerry App World<b>";
            this.storeUrl = null;
            this.searchUrl = null;
        } else if ("Android".equals("Nokia")) {
            this.label = "<b>Nokia Store<b>";
            this.storeUrl = "http://store.ovi.mobi/content/NOKIA_STORE_CONTENT_ID";
            this.searchUrl = null;
        } else if ("Android".equals("Android")) {
            this.label = "<b>Google Play<b>";
            this.storeUrl = "market://details?id=GOOGLE_PLAY_APP_ID";
            this.searchUrl = "market://search?q=pub:\"Example Publisher\"";
        } else {
            this.label = "<b>Nokia Store<b>, <b>BlackBerry App World<b>, <b>Google Play<b>";
            this.storeUrl = null;
            this.searchUrl = null;
        }
    }

    public static StoreLinks getInstance() {
        if (instance == null) {
            instance = new StoreLinks();
        }
        return instance;
    }

    public final String getLabel() {
        return Translations.formatPhrase(42, this.label);
    }

    public final void showMenu(SoftKeyBar softKeyBar) {
        softKeyBar.setText(String.valueOf(String.valueOf(getLabel())) + "\n");
        if (this.storeUrl != null) {
            // With a store link, two soft keys are set with command ids 1001 and 1002; otherwise
            // no keys are set and showFlags(4) is called.
            softKeyBar.setKeys(Translations.getPhrase(3), 1001, null, 0, Translations.getPhrase(50), 1002);
        } else {
            softKeyBar.showFlags(4);
        }
        softKeyBar.setSoftKeysEnabled(true);
        softKeyBar.setDelay(0);
    }

    public final boolean openStore(LayeredScreen LayeredScreen) {
        boolean bOpened = false;
        if (this.storeUrl != null) {
            GameEngine gameEngine = GameEngine.getInstance();
            try {
                // A true result from platformRequest means the MIDlet must exit before the request
                // is handled, so an exit is requested. Either way the attempt counts as opened,
                // and only a thrown error leaves it false.
                if (gameEngine.getMidlet().platformRequest(this.storeUrl)) {
                    gameEngine.requestExit();
                }
                bOpened = true;
            } catch (Throwable th) {
            }
        }
        // A missing link and a thrown error both end in this prompt.
        if (!bOpened) {
            LayeredScreen.getTopBar().showPrompt(Translations.getPhrase(51), 4);
        }
        return bOpened;
    }

    public final boolean openSearchPage() {
        boolean bOpened = false;
        if (this.searchUrl != null) {
            GameEngine gameEngine = GameEngine.getInstance();
            try {
                // Follows the same exit rule as openStore, but a failure here shows no prompt.
                if (gameEngine.getMidlet().platformRequest(this.searchUrl)) {
                    gameEngine.requestExit();
                }
                bOpened = true;
            } catch (Throwable th) {
            }
        }
        return bOpened;
    }

    public final boolean hasSearchPage() {
        return this.searchUrl != null;
    }
}

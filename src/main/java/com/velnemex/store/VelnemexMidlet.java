/*
 * Forwards the MIDlet lifecycle to the GameEngine singleton: destroy requests an exit and pause
 * pauses the engine.
 */
package com.velnemex.store;

import javax.microedition.midlet.MIDlet;

public final class VelnemexMidlet extends MIDlet {
    @Override
    protected final void destroyApp(boolean unconditional) {
        GameEngine.getInstance().requestExit();
    }

    @Override
    protected final void pauseApp() {
        GameEngine.getInstance().pause();
    }

    @Override
    protected final void startApp() {
        try {
            // The first start creates the engine with this MIDlet and sets it up, and later starts
            // resume it. Errors are shown only once an engine exists.
            if (GameEngine.isCreated()) {
                GameEngine.getInstance().start();
            } else {
                GameEngine.create(this).setUp();
            }
        } catch (Throwable e) {
            if (GameEngine.isCreated()) {
                GameEngine.getInstance().showError("setup: ", e);
            }
        }
    }
}

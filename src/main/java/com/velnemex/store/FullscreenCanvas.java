/*
 * A canvas that turns on full-screen mode and paints nothing; AppSettings.initialize() builds one
 * only to read its drawable size.
 */
package com.velnemex.store;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class FullscreenCanvas extends Canvas {
    FullscreenCanvas(AppSettings inSettings) {
        setFullScreenMode(true);
    }

    @Override
    protected final void paint(Graphics g) {
    }
}

/*
 * A canvas that turns off full-screen mode and paints nothing; AppSettings.initialize() builds one
 * only to read the windowed drawable size.
 */
package com.velnemex.store;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class WindowedCanvas extends Canvas {
    WindowedCanvas(AppSettings inSettings) {
        setFullScreenMode(false);
    }

    @Override
    protected final void paint(Graphics g) {

    }
}

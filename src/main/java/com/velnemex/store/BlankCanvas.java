/*
 * Plain canvas with no painting, used only to query key names.
 */
package com.velnemex.store;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class BlankCanvas extends Canvas {
	BlankCanvas(PlatformInfo owner) {
	}

	@Override
	protected final void paint(Graphics g) {
	}
}

/*
 * The contract every widget keeps so a screen can lay it out, update it, paint it and pass keys to
 * it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Widget contract. Key handlers return true when they consumed the event.
 */
public interface Sizable {

	void onShow();

	void setBounds(int x, int y, int width, int height);

	void update(long deltaTime);

	void paint(Graphics g);

	void setActive(boolean active);

	boolean onKeyPressed(InputEvent event);

	int getHeight();

	boolean onKeyReleased(InputEvent event);

	boolean onKeyRepeated(InputEvent event);
}

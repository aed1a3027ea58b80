/*
 * Start-up splash that fills the canvas with a light background and centers the "authors" image
 * once updates have begun. On each update it loads that image if needed, and once more than 200
 * units of frame time have passed since the first update and the engine state is non-zero it moves
 * on. It goes to the start screen when the hint is to be skipped, to the welcome screen if a
 * language is set, and to the language picker otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.velnemex.store.AppSettings;
import com.velnemex.store.ImageCache;

public final class SplashScreen extends LayeredScreen {

    /**
     * Zero means update has not run yet; paintContent draws only the plain background until it is
     * set.
     */
    private long startTime = 0;
    private volatile Image authorsImage = null;
    /**
     * 0xFF for each of red, green and blue gives white.
     */
    private int backgroundShade = 0xFF;

    public SplashScreen() {

        super(false);

        setBackground((Widget) null);

        setActive(false);
        onHide();
    }

    @Override
    public final void update(long now) {

        if (startTime == 0) {
            // initialization occurs on first method call
            startTime = engine.getFrameTime();
        }

        if (authorsImage == null) {
            authorsImage = ImageCache.loadImage("authors");
        }
        // With frame time in milliseconds the first switch comes after 200 ms. For example, a
        // start at 1000 and a frame at 1201 gives 201, which passes.
        if (engine.getFrameTime() - startTime > 200 && engine.getState() != 0) {
            if (AppSettings.getInstance().isSkipHint()) {
                screenManager.setScreen(screenManager.getStartScreen());
            } else
                if (AppSettings.getInstance().getLanguage() >= 0) {
                    screenManager.setScreen(new WelcomeScreen(), 2);
                } else {
                    screenManager.setScreen(new LanguageScreen(1));
                }
        }
        super.update(now);
    }

    @Override
    protected final void paintContent(Graphics g) {
        g.setColor(backgroundShade, backgroundShade, backgroundShade);
        g.fillRect(0, 0, canvas.getWidth(), canvas.getHeight());
        if (startTime > 0) {
            g.setColor(backgroundShade, backgroundShade, backgroundShade);
            // Fills an area inset 10 pixels from each edge, such as 220x300 on a 240x320 canvas.
            g.fillRect(10, 10,
                    canvas.getWidth() - 20,
                    canvas.getHeight() - 20);
            if (authorsImage != null) {
                g.drawImage(authorsImage, canvas.getWidth() / 2,
                        canvas.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            }

        }
    }

    /**
     * Empty on purpose here: super.onEnter is not called, so shown stays false for this screen.
     */
    @Override
    public final void onEnter() {

    }
}

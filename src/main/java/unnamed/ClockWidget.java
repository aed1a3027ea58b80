/*
 * Draws a full-width bar that shows the current hour and minute, right-aligned over a gradient
 * strip. The constructor sizes it to the canvas width, and setBounds derives the height from the
 * large font and caches a background image. update refreshes the text at most once a second from
 * the engine's frame time, and paint draws the cached image and then the text.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;

public final class ClockWidget implements Sizable {

	/**
	 * Static, so all clocks share one cached gradient, which is rebuilt only when the requested
	 * size differs.
	 */
	private static Image background;
	private int x;
	private int y;
	private int width;
	private int height;
	private int textY;
	/**
	 * Starting at -1 means the first update always builds the text.
	 */
	private int lastMinute;
	private GameEngine app;
	private Calendar calendar;
	private Date date;
	private StringBuffer buffer;
	private long lastUpdate;
	private Font font;
	private String timeText;

	public ClockWidget() {
		lastMinute = -1;
		AppSettings config = AppSettings.getInstance();
		app = GameEngine.getInstance();
		calendar = Calendar.getInstance();
		date = new Date();
		buffer = new StringBuffer();
		lastUpdate = 0L;
		font = config.getFontLarge();
		Canvas canvas = app.getScreenManager().getDisplayCanvas();
		setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		timeText = "";
	}

	@Override
	public final void onShow() {
	}

	@Override
	public final void setBounds(int x, int y, int width, int height) {
		AppSettings settings = AppSettings.getInstance();
		this.x = x;
		this.y = y;
		this.width = width;
		// Height is the large font plus innerPad above and below.
		this.height = Math.max(settings.getFontLarge().getHeight(), 0) + (Element.innerPad << 1);

		if (settings.hasPointerEvents()) {
			// On pointer devices the bar is at least a twentieth of the larger canvas side tall.
			// The height argument is never used.
			int tapHeight = settings.getMaxCanvasDimension() / 20;
			this.height = Math.max(this.height, tapHeight);
		}

		// Centres the text vertically within the bar.
		textY = this.y + (this.height - font.getHeight()) / 2;

		if (background == null || background.getWidth() != this.width || background.getHeight() != this.height) {
			Image buffer = Image.createImage(this.width, this.height);
			Graphics g = buffer.getGraphics();
			InputCanvas.fillGradientRect(g, 0, 0, this.width, this.height, Element.colorShade, Element.colorTint, true);
			g.setColor(Element.colorAccent);
			g.drawLine(0, this.height - 1, this.width - 1, this.height - 1);
			background = buffer;
		}
	}

	@Override
	public final void update(long deltaTime) {
		// Checks at most once per second, and the text is rebuilt only when the minute changes:
		// 9:05 becomes "09:05".
		if (app.getFrameTime() > lastUpdate + 1_000L) {
			lastUpdate = app.getFrameTime();
			date.setTime(app.getFrameTime());
			calendar.setTime(date);
			int minutes = calendar.get(Calendar.MINUTE);

			if (minutes != lastMinute) {
				lastMinute = minutes;
				int hours = calendar.get(Calendar.HOUR_OF_DAY);

				if (hours < 10) {
					buffer.append('0');
				}

				buffer.append(hours);
				buffer.append(':');

				if (minutes < 10) {
					buffer.append('0');
				}

				buffer.append(minutes);
				timeText = buffer.toString();
				// Clears the shared buffer so the next rebuild starts empty.
				buffer.setLength(0);
			}
		}
	}

	@Override
	public final void paint(Graphics g) {
		if (background != null) {
			// Anchor 20 is TOP | LEFT.
			g.drawImage(background, x, y, 20);
		}
		else {
			g.setColor(Element.colorShade);
			g.fillRect(x, y, width, height);
		}

		g.setColor(Element.colorLight);
		g.setFont(font);
		// Anchor 0 counts as TOP | LEFT, so the right edge of the text sits outerPad from the
		// widget's right edge.
		g.drawString(timeText, x + width - font.stringWidth(timeText) - Element.outerPad, textY, 0);
	}

	@Override
	public final void setActive(boolean active) {
	}

	@Override
	public final boolean onKeyPressed(InputEvent event) {
		return false;
	}

	@Override
	public final int getHeight() {
		return height;
	}

	@Override
	public final boolean onKeyReleased(InputEvent event) {
		return false;
	}

	@Override
	public final boolean onKeyRepeated(InputEvent event) {
		return false;
	}
}

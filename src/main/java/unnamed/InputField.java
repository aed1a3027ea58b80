/*
 * Keeps a one-line text entry with a clock and drives a background task shown as a progress flash.
 * Key presses, or the shared system text box, change inputText; updateText then derives the
 * numeric flag and displayText, and notifyChanged sets state 1 and calls the listener. update ages
 * the state by frame time towards 2, 3 or idle 4 and fades the text. startTask holds the field in
 * state 5 until update sees the task done and reports it.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.velnemex.store.AppSettings;
import com.velnemex.store.GameEngine;
import com.velnemex.store.ItemCatalog;

/**
 * Text field with a clock. state 1 means just changed, 2 or 3 means settled, 4 is idle (the next
 * input replaces the text), 5 means a BackgroundTask is running, and 6 (set by setEnabled(false))
 * hides the field box and ignores changes.
 */
public final class InputField implements CommandListener, Sizable {

	/**
	 * Created by the first constructor and shared by every field. commandAction and
	 * CommandRunnable reach it through getTextBoxScreen.
	 */
	private static TextBoxScreen textBoxScreen;
	/**
	 * Both backgrounds are static, so fields of one size share them, and a field of another size
	 * rebuilds them.
	 */
	private static Image normalBackground;
	private static Image focusBackground;
	private boolean showFlash;
	private int left;
	private int top;
	private int width;
	private int height;
	private int textX;
	private int textY;
	private int contentLeft;
	private int contentTop;
	private int segmentWidth;
	private int rowHeight;
	private int timeX;
	private int timeY;
	private String displayText;
	private int state;
	private String prefix;
	private String defaultText;
	private String inputText;
	private boolean numeric;
	private String timeText;
	private int lastMinute;
	private long lastChangeTime;
	/**
	 * Grey level of the text: 0 is black, and it rises to 153 when the field goes idle.
	 */
	private int textShade;
	private BackgroundTask pendingTask;
	/**
	 * Screen saved by openTextBox and restored by CommandRunnable after the box closes.
	 */
	private Screen previousDisplay;
	private InputListener listener;
	private GameEngine app;
	private Calendar calendar;
	private Date date;
	private StringBuffer buffer;
	private long lastRefresh;
	private Font font;

	public InputField(InputListener inputListener, boolean start) {
		lastMinute = -1;
		lastChangeTime = 0L;
		textShade = 0;
		pendingTask = null;
		previousDisplay = null;
		AppSettings config = AppSettings.getInstance();

		if (textBoxScreen == null) {
			textBoxScreen = new TextBoxScreen();
		}

		listener = inputListener;
		app = GameEngine.getInstance();
		calendar = Calendar.getInstance();
		date = new Date();
		buffer = new StringBuffer();
		lastRefresh = 0L;
		font = config.getFontLarge();
		// Starting idle means the first typed key replaces the text instead of appending to it.
		state = 4;
		prefix = "E ";
		defaultText = "E ";
		inputText = "";
		numeric = false;
		timeText = "";
		Canvas canvas = app.getScreenManager().getDisplayCanvas();
		setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		updateText(false);
	}

	static Screen getPreviousDisplay(InputField field) {
		return field.previousDisplay;
	}

	/**
	 * Rebuilds displayText. Empty input shows defaultText, numeric input is shown after the prefix
	 * (so "42" becomes "E 42"), and any other text is shown as typed.
	 */
	private void updateText(boolean updateNumeric) {
		if (updateNumeric) {
			// Numeric means at most four digits.
			boolean numericText = true;

			// An empty string leaves numericText true, so empty input counts as numeric. A fifth
			// character ends the scan as non-numeric.
			for (int i = 0; i < inputText.length(); ++i) {
				if (i >= 4) {
					numericText = false;
					break;
				}

				char c = inputText.charAt(i);

				if (c < '0' || c > '9') {
					numericText = false;
					break;
				}
			}

			numeric = numericText;
		}

		if (inputText.length() == 0) {
			displayText = defaultText;
		}
		else if (numeric) {
			displayText = new StringBuffer(String.valueOf(prefix)).append(inputText).toString();
		}
		else {
			displayText = inputText;
		}
	}

	/**
	 * Ignored while disabled. A full four-digit number goes straight to idle, so the next key
	 * starts a new entry: after "1234", typing 5 leaves "5".
	 */
	private void notifyChanged(boolean flag) {
		if (state != 6) {
			state = 1;
			lastChangeTime = app.getFrameTime();
			textShade = 0;

			if (isFullNumber()) {
				reset();
			}

			if (listener != null) {
				listener.onInputChanged(this, flag);
			}
		}
	}

	static TextBoxScreen getTextBoxScreen() {
		return textBoxScreen;
	}

	private void resetIfIdle() {
		if (state == 4) {
			inputText = "";
		}
	}

	private void updateClock() {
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
			buffer.setLength(0);
		}

		// Right-aligns the time with the same inset from the right edge as the text has from the
		// left.
		int inset = textX - left;
		timeX = left + width - font.stringWidth(timeText) - inset;
		timeY = textY;
	}

	private boolean hasEnoughInput() {
		// Non-numeric text needs one character and numeric text needs three digits: "12" is not
		// enough, "123" is.
		return !numeric && inputText.length() > 0 || numeric && inputText.length() > 2;
	}

	private boolean isFullNumber() {
		return numeric && inputText.length() >= 4;
	}

	private void reset() {
		state = 4;
		textShade = 153;
	}

	@Override
	public final void onShow() {
	}

	@Override
	public final void setBounds(int x, int y, int width, int height) {
		AppSettings config = AppSettings.getInstance();
		segmentWidth = width / 3;
		rowHeight = font.getHeight() + Element.innerPad;
		left = x;
		top = y;
		this.width = width;
		// The height argument is ignored. The field is one text row plus three outer pads and the
		// bottom line.
		this.height = rowHeight + Element.outerPad * 3 + 1;

		if (config.hasPointerEvents()) {
			int tapHeight = config.getMaxCanvasDimension() / 20;
			this.height = Math.max(this.height, tapHeight);
		}

		contentLeft = left + Element.outerPad;
		contentTop = top + Element.outerPad;
		textX = contentLeft + Element.innerPad;
		textY = contentTop + (rowHeight - font.getHeight()) / 2 + 1;
		updateClock();
		int width2 = this.width;
		int height2 = this.height;

		if (normalBackground == null || normalBackground.getWidth() != width2 || normalBackground.getHeight() != height2) {
			Image buffer = Image.createImage(width2, height2);
			Graphics g = buffer.getGraphics();
			InputCanvas.fillGradientRect(g, 0, 0, width2, height2, Element.colorShade, Element.colorTint, true);
			g.setColor(Element.colorAccent);
			g.drawLine(0, height2 - 1, width2 - 1, height2 - 1);
			normalBackground = buffer;
		}

		width2 = this.width;
		height2 = this.height;

		if (focusBackground == null || focusBackground.getWidth() != width2 || focusBackground.getHeight() != height2) {
			Image buffer = Image.createImage(width2, height2);
			Graphics g = buffer.getGraphics();
			InputCanvas.fillGradientRect(g, 0, 0, width2, height2, Element.listHighlightTop, Element.listHighlightBottom, true);
			g.setColor(Element.colorAccent);
			g.drawLine(0, height2 - 1, width2 - 1, height2 - 1);
			focusBackground = buffer;
		}
	}

	@Override
	public final void update(long deltaTime) {
		if (app.getFrameTime() > lastRefresh + 1000L) {
			lastRefresh = app.getFrameTime();
			updateClock();
		}

		if (state == 5) {
			// The flash appears only when a task has run for over half a second yet reports less
			// than a third done.
			if (pendingTask.getElapsed() > 500L && pendingTask.getProgress() < 0.33F) {
				showFlash = true;
			}

			if (pendingTask.isDone()) {
				// Returns to state 1 without touching lastChangeTime, so the settle step below
				// runs once more than 100 ms have passed since the last edit.
				state = 1;

				if (listener != null) {
					listener.onTaskFinished(this, pendingTask);
				}

				pendingTask = null;
			}
		}

		if (state != 6 && displayText != null && displayText.length() > 0) {
			long now = app.getFrameTime();

			// After 100 ms without a change, state 1 settles: to idle for a full number, to 3 when
			// there is enough input, and to 2 otherwise.
			if (state == 1 && now - lastChangeTime > 100L) {
				if (isFullNumber()) {
					reset();
				}
				else if (hasEnoughInput()) {
					state = 3;
				}
				else {
					state = 2;
				}
			}

			// Fade the text towards grey before returning to idle.
			if ((state == 3 || state == 2) && hasEnoughInput()) {
				if (now - lastChangeTime > 1_800L) {
					reset();
				}
				else if (now - lastChangeTime > 1_000L) {
					// Between 1000 and 1800 ms the grey rises linearly from 0 to 153. For example,
					// 1400 ms gives 400 * 153 / 800 = 76.
					textShade = 0 + ((int) (now - lastChangeTime) - 1_000) * 153 / 800;
					textShade = ItemCatalog.clamp(textShade, 0, 255);
				}
			}
		}
	}

	@Override
	public final void paint(Graphics g) {
		if (normalBackground != null) {
			g.drawImage(normalBackground, left, top, 20);

			if (state == 5 && showFlash) {
				// The highlight image is clipped to the completed share of the width; 0.25
				// progress on a 240 px field shows 60 px. The clip is restored afterwards.
				int flashWidth = (int) (width * pendingTask.getProgress());
				int clipX = g.getClipX();
				int clipY = g.getClipY();
				int clipWidth = g.getClipWidth();
				int clipHeight = g.getClipHeight();
				g.clipRect(left, top, flashWidth, height);
				g.drawImage(focusBackground, left, top, 20);
				g.setClip(clipX, clipY, clipWidth, clipHeight);
			}
		}
		else {
			g.setColor(Element.colorShade);
			g.fillRect(left, top, width, height);
		}

		g.setColor(Element.colorLight);
		g.setFont(font);
		g.drawString(timeText, timeX, timeY, 0);

		if (state != 6) {
			InputCanvas.fillGradientRect(g, contentLeft + 1, contentTop + 1, segmentWidth - 1, rowHeight - 1, Element.colorBase, Element.colorDisabled, true);

			if (state == 1 || state == 5) {
				g.setColor(Element.listHighlightTop);
			}
			else {
				g.setColor(Element.colorEdge);
			}

			g.drawRoundRect(contentLeft, contentTop, segmentWidth, rowHeight, Element.cornerRadius, Element.cornerRadius);

			if (displayText.length() > 0) {
				int clipX = g.getClipX();
				int clipY = g.getClipY();
				int clipWidth = g.getClipWidth();
				int clipHeight = g.getClipHeight();
				g.clipRect(contentLeft, contentTop, segmentWidth, rowHeight);
				g.setColor(textShade, textShade, textShade);
				g.setFont(font);
				g.drawString(displayText, textX, textY, 20);
				g.setClip(clipX, clipY, clipWidth, clipHeight);
			}
		}
	}

	public final void setListener(InputListener listener) {
		this.listener = listener;
	}

	/**
	 * An unfinished earlier task is only flagged to cancel. Its result is never reported, because
	 * pendingTask now points to the new task. Thread.start throws on a second call, so a task
	 * object can be started only once.
	 */
	public final void startTask(BackgroundTask task) {
		if (state == 5) {
			BackgroundTask oldTask = pendingTask;
			pendingTask = null;

			if (!oldTask.isDone()) {
				oldTask.cancel();
			}
		}

		state = 5;
		showFlash = false;
		pendingTask = task;
		task.setOwner(this);
		task.start();
	}

	@Override
	public final void setActive(boolean active) {
	}

	@Override
	public final boolean onKeyPressed(InputEvent event) {
		// Digits and other printable ASCII both append the character and update the numeric flag.
		// When the field is idle, the old text is dropped first.
		if (event.gameAction >= 48 && event.gameAction <= 57) {
			resetIfIdle();
			inputText = new StringBuffer(String.valueOf(inputText)).append((char) event.gameAction).toString();
			updateText(true);
			notifyChanged(numeric);
			return true;
		}
		else if (event.gameAction >= 32 && event.gameAction <= 125) {
			resetIfIdle();
			inputText = new StringBuffer(String.valueOf(inputText)).append((char) event.gameAction).toString();
			updateText(true);
			notifyChanged(numeric);
			return true;
		}
		else if (event.gameAction == 203 && state != 4 && inputText.length() > 0) {
			inputText = inputText.substring(0, inputText.length() - 1);
			updateText(true);
			notifyChanged(numeric);
			return true;
		}
		else if (event.gameAction == 203) {
			setText("");
		}

		return false;
	}

	/**
	 * Refused while a task runs. Outer whitespace is trimmed and line breaks become spaces.
	 * Listeners are told the change is not numeric whatever the text is.
	 */
	public final boolean setText(String text) {
		if (state == 5) {
			return false;
		}
		else {
			resetIfIdle();
			inputText = text.trim().replace('\n', ' ').replace('\r', ' ');
			updateText(true);
			notifyChanged(false);
			return true;
		}
	}

	@Override
	public final int getHeight() {
		return height;
	}

	/**
	 * Re-enabling goes to idle with grey text, so the next input replaces the old text.
	 */
	public final void setEnabled(boolean enabled) {
		if (!enabled && state != 6) {
			state = 6;
		}
		else if (enabled && state == 6) {
			reset();
		}
	}

	@Override
	public final boolean onKeyReleased(InputEvent event) {
		return false;
	}

	public final String getText() {
		return inputText;
	}

	@Override
	public final boolean onKeyRepeated(InputEvent event) {
		return false;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Reads the text now, while the box still holds it. The screen switch and setText run
		// later through the engine's post.
		String text = textBoxScreen.textBox.getString();
		GameEngine.getInstance().post(new CommandRunnable(this, command, text));
	}

	public final int getValue() {
		// Numeric text has at most four digits, so parsing cannot overflow. Empty text gives 0.
		return numeric && inputText.length() > 0 ? Integer.parseInt(inputText) : 0;
	}

	public final boolean isNumeric() {
		return numeric;
	}

	public final void openTextBox() {
		// Clears idle text so the box opens empty, matching how typed keys replace it.
		if (state == 4) {
			inputText = "";
		}

		textBoxScreen.textBox.setTitle(Translations.getPhrase(17));
		textBoxScreen.textBox.setMaxSize(20);
		textBoxScreen.textBox.setConstraints(17_563_648);
		textBoxScreen.textBox.setString(inputText);
		textBoxScreen.textBox.setCommandListener(this);
		ScreenManager screens = GameEngine.getInstance().getScreenManager();
		previousDisplay = screens.getPrevious();
		screens.setScreen(textBoxScreen);
	}

	/**
	 * Only raises the task's cancel flag. The state stays 5 until the task ends and update reports
	 * it.
	 */
	public final boolean cancelTask() {
		if (state != 5) {
			return false;
		}
		else {
			pendingTask.cancel();
			return true;
		}
	}
}

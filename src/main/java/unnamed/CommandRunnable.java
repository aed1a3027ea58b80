/*
 * Runs after the text box closes. On the OK command it copies the entered text into the field. It
 * then switches back to the prior screen and restores the previous-screen link that openTextBox
 * saved.
 */
package unnamed;

import javax.microedition.lcdui.Command;

import com.velnemex.store.GameEngine;

final class CommandRunnable implements Runnable {

	private InputField owner;
	private final Command command;
	private final String text;

	CommandRunnable(InputField owner, Command command, String text) {
		this.owner = owner;
		this.command = command;
		this.text = text;
	}

	@Override
	public final void run() {
		if (command == InputField.getTextBoxScreen().okCommand) {
			owner.setText(text);
		}
		else {
			InputField.getTextBoxScreen().getClass();
		}

		ScreenManager screens = GameEngine.getInstance().getScreenManager();
		screens.setScreen(screens.getPrevious());
		screens.setPreviousScreen(InputField.getPreviousDisplay(owner));
	}
}

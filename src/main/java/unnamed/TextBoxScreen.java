/*
 * Wraps an LCDUI TextBox with an OK and a Back command, labelled from translated phrases, and
 * returns that TextBox as the screen's displayable.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public final class TextBoxScreen extends Screen {

	public TextBox textBox = null;
	private Command cancelCommand = null;
	public Command okCommand = null;

	public TextBoxScreen() {
		okCommand = new Command(Translations.getPhrase(0), Command.OK, 1);
		cancelCommand = new Command(Translations.getPhrase(3), Command.BACK, 2);
		// Empty title and text, a maximum size of one character, and constraint 0, which is
		// TextField.ANY.
		textBox = new TextBox("", "", 1, 0);
		textBox.addCommand(okCommand);
		textBox.addCommand(cancelCommand);
	}

	@Override
	public final Displayable createDisplayable() {
		return textBox;
	}
}

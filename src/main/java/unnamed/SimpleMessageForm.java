/*
 * Builds an LCDUI Form with a fixed notice, a spacer and an optional labelled detail message. It
 * offers one close command, which ends the engine.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

public final class SimpleMessageForm extends Screen implements CommandListener {
	private Form form;

	private Command closeCommand;

	private String message;

	public SimpleMessageForm() {
		buildForm();
	}

	public SimpleMessageForm(String message) {
		this.message = message;
		buildForm();
	}

	private void buildForm() {
		form = new Form(Translations.getPhrase(40));

		// Phrase 13 is the notice, where MessageForm instead formats phrase 10 with the delete
		// label.
		Item item = new StringItem(null, Translations.getPhrase(13));
		item.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
		form.append(item);

		Item spacer = new Spacer(30, 30);
		spacer.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
		form.append(spacer);

		// The detail section appears only for a non-null, non-empty message.
		if (message != null && message.length() > 0) {
			item = new StringItem(Translations.getPhrase(11), null);
			item.setLayout(Item.LAYOUT_2 | Item.LAYOUT_EXPAND | Item.LAYOUT_NEWLINE_AFTER);
			form.append(item);
			form.append(message);
		}

		// The close command is an EXIT command and is the only command added to the form.
		closeCommand = new Command(Translations.getPhrase(9), Command.EXIT, 0);
		form.setCommandListener(this);
		form.addCommand(closeCommand);
	}

	public final Displayable createDisplayable() {
		return form;
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		// Commands are matched by identity, so any other command does nothing.
		if (cmd == closeCommand) {
			engine.destroy();
		}
	}
}

/*
 * Builds an LCDUI Form that shows a fixed notice, a spacer and, when a non-empty message is given,
 * a labelled detail section. It adds an exit command and a delete command, and both end the engine
 * through commandAction.
 */
package unnamed;

import com.velnemex.store.GameEngine;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

public final class MessageForm extends Screen implements CommandListener {
	private Form form;

	private Command exitCommand;

	private Command deleteCommand;

	private String message;

	public MessageForm() {
		buildForm();
	}

	/**
	 * A null or empty message leaves out the detail section entirely.
	 */
	public MessageForm(String message) {
		this.message = message;
		buildForm();
	}

	private void buildForm() {
		form = new Form(Translations.getPhrase(40));
		// Phrase 12 is also the label of deleteCommand.
		Item item = new StringItem(null, Translations.formatPhrase(10, Translations.getPhrase(12)));
		// LAYOUT_2 turns on MIDP 2 layout rules, and NEWLINE_AFTER puts each item on its own row.
		item.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
		form.append(item);

		// The spacer asks for at least 30 by 30 pixels of blank space between the notice and the
		// detail.
		Item spacer = new Spacer(30, 30);
		spacer.setLayout(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_AFTER);
		form.append(spacer);

		if (message != null && message.length() > 0) {
			item = new StringItem(Translations.getPhrase(11), null);
			item.setLayout(Item.LAYOUT_2 | Item.LAYOUT_EXPAND | Item.LAYOUT_NEWLINE_AFTER);
			form.append(item);
			// Form wraps the plain string in its own StringItem placed under the label.
			form.append(message);
		}

		exitCommand = new Command(Translations.getPhrase(9), Command.EXIT, 0);
		deleteCommand = new Command(Translations.getPhrase(12), Command.SCREEN, 0);
		form.setCommandListener(this);
		form.addCommand(exitCommand);
		form.addCommand(deleteCommand);
	}

	public final Displayable createDisplayable() {
		return form;
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		// Commands are matched by identity, so only the two built here react. Both end the engine;
		// delete first reloads data through GameEngine.
		if (cmd == exitCommand) {
			engine.destroy();
		} else if (cmd == deleteCommand) {
			GameEngine.reloadData();
			engine.destroy();
		}
	}
}

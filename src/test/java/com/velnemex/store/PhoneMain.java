/*
 * Starts the MIDlet in headless MicroEmulator, then replaces the emulator in MIDletBridge with a
 * dynamic proxy. The proxy records platform requests, can make them fail, and catches the app's
 * request to end. A loop on standard input then turns each command line into key or pointer
 * events, lifecycle calls or text changes, and ends every line with "@ ok". show reports the
 * current screen by reading private fields of the UI classes through reflection. The static fields
 * carry state between the proxy, which emulator threads call, and the command loop.
 */
package com.velnemex.store;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

import unnamed.CommandBar;
import unnamed.InputField;
import unnamed.LabelText;
import unnamed.LayeredScreen;
import unnamed.Screen;
import unnamed.ScrollList;
import unnamed.TextLayout;

/**
 * Test driver run in a JVM of its own: starts the MIDlet in headless MicroEmulator and takes one
 * command a line on standard input (key, tap, wait, text, command, refuse, show, pause, resume, layout);
 * layout lays a text out at a width and prints its height; refuse makes
 * the platform's requests fail from then on, answering each with
 * lines that start with "@ " and end with "@ ok".
 */
public final class PhoneMain {
	/**
	 * Every URL passed to platformRequest, in call order, including refused ones; show prints the
	 * whole list each time.
	 */
	private static final List<String> requests = new ArrayList<String>();
	/**
	 * Set by the proxy on whatever thread calls notifyDestroyed and read by show on the main
	 * thread, so it is volatile. It is never reset.
	 */
	private static volatile boolean destroyed = false;
	/**
	 * Set only by the refuse command and read by the proxy, so requests fail only from that
	 * command onward.
	 */
	private static volatile boolean refuse = false;

	public static void main(String[] args) throws Exception {
		// Six fixed options come first, then the caller's arguments; for example,
		// "--resizableDevice 128 160" makes nine options.
		String[] options = new String[args.length + 6];
		options[0] = "--appclassloader";
		options[1] = "system";
		options[2] = "--propertiesjad";
		// A relative path, so the child must start in the project's root directory.
		options[3] = "src/main/jad/velnemex.jad";
		options[4] = "--rms";
		options[5] = "file";
		for (int i = 0; i < args.length; i++) {
			options[6 + i] = args[i];
		}
		String[] launch = new String[options.length + 1];
		System.arraycopy(options, 0, launch, 0, options.length);
		// The MIDlet class name goes last, after every option.
		launch[options.length] = VelnemexMidlet.class.getName();
		Headless.main(launch);
		final MicroEmulator emulator = MIDletBridge.getMicroEmulator();
		// platformRequest is recorded and, once refuse is set, throws instead of being forwarded.
		// notifyDestroyed only sets the flag and is not forwarded, so the process and its screen
		// stay up for later show commands. Every other call goes to the real emulator.
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(PhoneMain.class.getClassLoader(),
				new Class[] { MicroEmulator.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] a) throws Throwable {
						if (method.getName().equals("platformRequest")) {
							requests.add((String) a[0]);
							if (refuse) {
								throw new ConnectionNotFoundException((String) a[0]);
							}
						} else if (method.getName().equals("notifyDestroyed")) {
							destroyed = true;
							return null;
						}
						return method.invoke(emulator, a);
					}
				}));
		MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
		DisplayAccess display = access.getDisplayAccess();
		// A fixed one-second pause comes before the first command is read.
		Thread.sleep(1000);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			// The line is split on single spaces after trimming, and c[0] is the verb.
			String[] c = line.trim().split(" ");
			if (c[0].equals("key")) {
				// One key line may carry several codes. Each press is held for 60 ms, followed by
				// 350 ms after the release.
				for (int i = 1; i < c.length; i++) {
					int key = Integer.parseInt(c[i]);
					display.keyPressed(key);
					Thread.sleep(60);
					display.keyReleased(key);
					Thread.sleep(350);
				}
			} else if (c[0].equals("tap")) {
				// "tap x y" presses and releases at the same point.
				display.pointerPressed(Integer.parseInt(c[1]), Integer.parseInt(c[2]));
				Thread.sleep(60);
				display.pointerReleased(Integer.parseInt(c[1]), Integer.parseInt(c[2]));
				Thread.sleep(350);
			} else if (c[0].equals("wait")) {
				Thread.sleep(Integer.parseInt(c[1]));
			} else if (c[0].equals("refuse")) {
				refuse = true;
			} else if (c[0].equals("pause")) {
				// The lifecycle methods are called directly, with 300 ms given for the app to
				// react.
				access.pauseApp();
				Thread.sleep(300);
			} else if (c[0].equals("resume")) {
				access.startApp();
				Thread.sleep(300);
			} else if (c[0].equals("text")) {
				((TextBox) display.getCurrent()).setString(line.trim().substring(5));
			} else if (c[0].equals("command")) {
				Displayable current = display.getCurrent();
				// getCommands is reached by reflection. Every command whose label equals c[1] is
				// fired, so a label containing a space can never match.
				Method commands = Displayable.class.getDeclaredMethod("getCommands");
				commands.setAccessible(true);
				Vector list = (Vector) commands.invoke(current);
				for (int i = 0; i < list.size(); i++) {
					Command command = (Command) list.elementAt(i);
					if (command.getLabel().equals(c[1])) {
						display.commandAction(command, current);
					}
				}
				// Every command line waits 500 ms, even when no label matched.
				Thread.sleep(500);
			} else if (c[0].equals("show")) {
				show(display.getCurrent());
			} else if (c[0].equals("layout")) {
				// "layout W text" skips the seven characters of "layout ", then W and one space;
				// for example, "layout 120 Hi" gives 8 + 3 = 11 and text "Hi". tick(0) runs before
				// the height is read.
				TextLayout layout = new TextLayout(line.trim().substring(8 + c[1].length()), Integer.parseInt(c[1]));
				layout.tick(0);
				say("height " + layout.getOuterHeight());
			}
			// Printed after every line, unknown verbs included, which is what ends Phone.send's
			// read loop.
			System.out.println("@ ok");
			System.out.flush();
		}
	}

	/**
	 * Prints what the phone shows: the form of a form screen, otherwise the screen's class, its
	 * field, its rows, its key labels and any dialog.
	 */
	private static void show(Displayable current) throws Exception {
		// These three lines always come first; the engine state is -1 when no GameEngine exists
		// yet.
		say("destroyed " + destroyed);
		say("requests " + requests);
		GameEngine engine = GameEngine.isCreated() ? GameEngine.getInstance() : null;
		say("engine " + (engine == null ? -1 : engine.getState()));
		// Text boxes and forms return early, so they never print screen, row or key lines.
		if (current instanceof TextBox) {
			say("textbox " + ((TextBox) current).getTitle() + " | " + ((TextBox) current).getString());
			return;
		}
		if (current instanceof Form) {
			Form form = (Form) current;
			say("form " + form.getTitle());
			for (int i = 0; i < form.size(); i++) {
				Item item = form.get(i);
				// An item that is not a StringItem prints its label followed by an empty text.
				say("text " + item.getLabel() + " " + (item instanceof StringItem ? ((StringItem) item).getText() : ""));
			}
			return;
		}
		if (engine == null) {
			return;
		}
		Screen screen = engine.getScreenManager().getCurrent();
		say("screen " + screen.getClass().getName());
		// Only a LayeredScreen has a field, rows and a key bar to print.
		if (!(screen instanceof LayeredScreen)) {
			return;
		}
		LayeredScreen layered = (LayeredScreen) screen;
		if (layered.getTitleBar() instanceof InputField) {
			say("field " + ((InputField) layered.getTitleBar()).getText());
		}
		ScrollList content = layered.getContent();
		// Only the first itemCount entries of the items array are rows. The selected row is found
		// by identity and marked with "> ".
		Object[] items = (Object[]) field(content, "items");
		int count = ((Integer) field(content, "itemCount")).intValue();
		for (int i = 0; i < count; i++) {
			say("row " + (content.getSelectedItem() == items[i] ? "> " : "") + texts(items[i]));
		}
		// The options and the dialog are printed only when a top bar exists.
		CommandBar bar = layered.getTopBar();
		if (bar != null) {
			say("keys " + field(bar, "leftLabel") + " | " + field(bar, "centerLabel") + " | " + field(bar, "rightLabel")
					+ " | mode " + field(bar, "mode"));
			Object list = field(bar, "listPanel");
			ScrollList options = (ScrollList) field(list, "view");
			Object[] rows = (Object[]) field(options, "items");
			int n = ((Integer) field(options, "itemCount")).intValue();
			for (int i = 0; i < n; i++) {
				say("option " + (options.getSelectedItem() == rows[i] ? "> " : "") + texts(rows[i]));
			}
			Object dialog = CommandBar.getDialogManager();
			// The dialog line appears only while the dialog manager's active flag is true.
			if (((Boolean) field(dialog, "active")).booleanValue()) {
				say("dialog " + field(dialog, "text") + " | " + field(dialog, "leftKeyName") + " | "
						+ field(dialog, "centerKeyName") + " | " + field(dialog, "rightKeyName"));
			}
		}
	}

	/**
	 * Builds the simple class name, followed by each LabelText and each char[] field named chars
	 * in brackets, such as "Panel [English]". Fields are read from the class up through its
	 * superclasses, and static fields are skipped.
	 */
	private static String texts(Object o) throws Exception {
		StringBuffer sb = new StringBuffer(o.getClass().getSimpleName());
		for (Class c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
			Field[] fields = c.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (java.lang.reflect.Modifier.isStatic(fields[i].getModifiers())) {
					continue;
				}
				fields[i].setAccessible(true);
				Object v = fields[i].get(o);
				if (v instanceof LabelText) {
					sb.append(" [").append(((LabelText) v).getText()).append(']');
				} else if (v instanceof char[] && fields[i].getName().equals("chars")) {
					sb.append(" [").append(new String((char[]) v)).append(']');
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Searches the class, then each superclass, for a field by name, so private fields of parents
	 * are found too. Throws NoSuchFieldException when no class declares it.
	 */
	private static Object field(Object o, String name) throws Exception {
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(name);
	}

	private static void say(String s) {
		// Newlines become spaces so that each value stays on one answer line, because Phone reads
		// the answer line by line.
		System.out.println("@ " + s.replace('\n', ' '));
	}
}

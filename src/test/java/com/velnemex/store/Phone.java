/*
 * Runs the MIDlet's test driver (PhoneMain) in a child JVM and talks to it line by line over its
 * standard input and output. The constructor starts the child with the given locale and home
 * directory and passes the options on to the driver. Each command is written as one line, and send
 * then collects the driver's "@ " answer lines until "@ ok". show, type, key and ended are all
 * built on send, and close ends the child.
 */
package com.velnemex.store;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One start of the MIDlet in a JVM of its own (PhoneMain), with its record store under home.
 */
final class Phone {
	/**
	 * Negative key codes sent unchanged through the driver's key command, which passes them to
	 * keyPressed and keyReleased. Printable keys go through type as character codes instead.
	 */
	static final int LEFT = -6, RIGHT = -7, FIRE = -5, UP = -1, DOWN = -2, CLEAR = -8;

	private final Process process;
	private final Writer commands;
	private final BufferedReader answers;

	Phone(File home, String locale, String... options) throws IOException {
		// The child gets this JVM's class path, so it sees the same test and application classes.
		this(home, System.getProperty("java.class.path"), locale, options);
	}

	Phone(File home, String classPath, String locale, String... options) throws IOException {
		// Uses the java binary of the running JVM. Pointing user.home at home keeps the emulator's
		// per-user files under it. The options come after the main class, so they arrive as
		// PhoneMain's arguments.
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
				"-Dmicroedition.locale=" + locale, "-Dmicroedition.configuration=CLDC-1.1",
				"-Duser.home=" + home.getPath(), "-cp", classPath,
				PhoneMain.class.getName()));
		cmd.addAll(Arrays.asList(options));
		// The child's errors go straight to this process's error output; only its standard output
		// is read, through answers.
		process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		commands = new OutputStreamWriter(process.getOutputStream(), "UTF-8");
		answers = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
	}

	/** Runs one driver command and returns its answer lines. */
	List<String> send(String command) throws IOException {
		commands.write(command + "\n");
		commands.flush();
		List<String> lines = new ArrayList<String>();
		String line;
		// Blocks until "@ ok" arrives or the stream ends because the child has exited. In either
		// case the lines gathered so far are returned. Output without the "@ " prefix is skipped,
		// and "@ ok" itself is never included.
		while ((line = answers.readLine()) != null && !line.equals("@ ok")) {
			if (line.startsWith("@ ")) {
				lines.add(line.substring(2));
			}
		}
		return lines;
	}

	/** What the phone shows now, a line for each part. */
	String show() throws IOException {
		StringBuilder sb = new StringBuilder();
		for (String line : send("show")) {
			sb.append(line).append('\n');
		}
		return sb.toString();
	}

	/** Presses and releases each key in turn; digits as characters, others as key codes. */
	Phone type(String digits) throws IOException {
		for (int i = 0; i < digits.length(); i++) {
			// Each character is its own command and waits for its own "@ ok"; for example, "100"
			// sends key 49, then key 48, then key 48.
			send("key " + (int) digits.charAt(i));
		}
		return this;
	}

	Phone key(int... codes) throws IOException {
		for (int code : codes) {
			send("key " + code);
		}
		return this;
	}

	/** True when the app has asked MicroEmulator to end it. */
	boolean ended() throws IOException {
		// Relies on the "destroyed true" line that the driver prints at the top of every show
		// answer.
		return show().contains("destroyed true");
	}

	/** Fails unless the shown screen holds every part. */
	static void assertShows(String screen, String... parts) {
		for (String part : parts) {
			// This is a plain substring test, so a part may match anywhere on the screen, even
			// across neighbouring values on one line.
			if (!screen.contains(part)) {
				throw new AssertionError(part + " in\n" + screen);
			}
		}
	}

	void close() throws InterruptedException {
		// Waits at most ten seconds after destroy and ignores whether the child has exited, so
		// close always returns.
		process.destroy();
		process.waitFor(10, TimeUnit.SECONDS);
	}
}

/*
 * Sends logging events to Android's verbose log under one tag. Each event's message, any formatted
 * data and the call site become one entry, and a thrown exception's stack trace follows as a
 * second entry.
 */
package org.pelbelix.android.util;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.microemu.log.LoggerAppender;
import org.microemu.log.LoggingEvent;

public class AndroidLoggerAppender implements LoggerAppender {

	private String fakeTag;

	public AndroidLoggerAppender(String argFakeTag) {
		// A null or empty tag falls back to "PelbeLix", so every Log call gets a non-empty tag.
		fakeTag = (argFakeTag != null && argFakeTag.length() > 0) ? argFakeTag : "PelbeLix";
	}

	/**
	 * Renders a stack frame as Class.method(File:line). A null frame gives an empty string, so the
	 * location line under the message can be blank.
	 */
	public static String formatLocation(StackTraceElement location) {
		if (location == null) {
			return "";
		}
		return location.getClassName() + "." + location.getMethodName() + "(" + location.getFileName() + ":"
				+ location.getLineNumber() + ")";
	}

	@Override
	public void append(LoggingEvent event) {
		String line = event.getMessage();
		if (event.hasData()) {
			line += " [" + event.getFormatedData() + "]";
		}
		line += "\n\t  " + formatLocation(event.getLocation());
		android.util.Log.v(fakeTag, line);
		if (event.getThrowable() != null) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			PrintStream ps = new PrintStream(b);
			event.getThrowable().printStackTrace(ps);
			String logMessage = b.toString();
			android.util.Log.v(fakeTag, logMessage);
		}
	}

}

/*
 * Checks, through Robolectric's ShadowLog, that AndroidLoggerAppender passes MicroEmulator Logger
 * events to the Android log under its tag. Each test removes all appenders before adding its own,
 * and the After method removes them again so appenders don't leak into other tests.
 */
package org.pelbelix.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.microemu.log.Logger;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.util.Log;

@RunWith(RobolectricTestRunner.class)
public class AndroidLoggerAppenderTest {

	@After
	public void removeAppenders() {
		Logger.removeAllAppenders();
	}

	@Test
	public void handsMicroEmulatorLogEventsToTheAndroidLog() {
		Logger.removeAllAppenders();
		Logger.addAppender(new AndroidLoggerAppender("Velnemex"));

		Logger.debug("record store opened", "velnemex");
		Logger.debug("record store broken", new IllegalStateException("bad version"));

		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Velnemex");
		// Three entries are expected: the message with its data, the message with the throwable,
		// and the throwable on its own entry. Debug events arrive as VERBOSE, and each message
		// ends with the caller's location after a newline and tab.
		assertEquals(3, items.size());
		ShadowLog.LogItem data = items.get(0);
		assertEquals(Log.VERBOSE, data.type);
		assertTrue(data.msg, data.msg.startsWith("record store opened [velnemex]\n\t  "));
		assertTrue(data.msg, data.msg.contains("AndroidLoggerAppenderTest.handsMicroEmulatorLogEventsToTheAndroidLog("));
		assertTrue(items.get(1).msg, items.get(1).msg.startsWith("record store broken\n\t  org.pelbelix.android.util.AndroidLoggerAppenderTest."));
		assertTrue(items.get(2).msg, items.get(2).msg.startsWith("java.lang.IllegalStateException: bad version"));
	}

	@Test
	public void anEmptyTagFallsBackToPelbeLix() {
		Logger.removeAllAppenders();
		Logger.addAppender(new AndroidLoggerAppender(""));

		Logger.info("started");

		// An empty tag sends entries to "PelbeLix" instead.
		assertEquals(1, ShadowLog.getLogsForTag("PelbeLix").size());
	}
}

package com.velnemex.store;

import static com.velnemex.store.Phone.DOWN;
import static com.velnemex.store.Phone.FIRE;
import static com.velnemex.store.Phone.LEFT;
import static com.velnemex.store.Phone.RIGHT;
import static com.velnemex.store.Phone.assertShows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * First start, licence, language, the screen-size check, the stored settings and pause/resume.
 */
public class StartTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	private Phone phone;

	private Phone start(String locale, String... options) throws Exception {
		if (phone != null) {
			phone.close();
		}
		phone = new Phone(home.getRoot(), locale, options);
		return phone;
	}

	@After
	public void close() throws Exception {
		if (phone != null) {
			phone.close();
		}
	}

	@Test
	public void firstStartShowsTheLicenceInTheLocaleLanguage() throws Exception {
		assertShows(start("de").show(), "screen unnamed.WelcomeScreen", "Vielen Dank", "keys Verlassen | null | Akzeptiere.");
	}

	@Test
	public void anyOtherLocaleAsksForTheLanguageAndAFlagSwitchesTheTexts() throws Exception {
		assertShows(start("xx").show(), "screen unnamed.LanguageScreen", "Panel [English]", "Panel [Deutsch]",
				"Panel [Polski]");
		assertShows(phone.key(DOWN, FIRE).show(), "screen unnamed.WelcomeScreen", "Vielen Dank");
	}

	@Test
	public void acceptedLicenceOpensTheMainScreenAtEveryLaterStart() throws Exception {
		String main = start("en").key(RIGHT).show();
		assertShows(main, "screen unnamed.as", "Enter the <c2>code<c0>");
		assertShows(main, "dialog <b>Welcome to the E-Codes!<b>");
		assertTrue(phone.key(FIRE, LEFT).ended());
		String again = start("en").show();
		assertShows(again, "screen unnamed.as", "keys Exit | Search | More");
		assertFalse(again, again.contains("Welcome to the E-Codes"));
	}

	@Test
	public void rejectingTheLicenceAsksFirstAndYesEndsTheApp() throws Exception {
		assertShows(start("en").key(LEFT).show(), "dialog You need to accept terms", "| null | Yes | No");
		assertFalse(phone.key(RIGHT).ended());
		assertTrue(phone.key(LEFT, FIRE).ended());
	}

	@Test
	public void aLanguageChangedLaterAsksForARestartAndComesBackAfterIt() throws Exception {
		start("en").key(RIGHT, FIRE);
		assertShows(phone.key(RIGHT, DOWN, DOWN, DOWN, DOWN, FIRE).show(), "screen unnamed.LanguageScreen",
				"keys Back | Select");
		assertShows(phone.key(DOWN, DOWN, FIRE).show(), "dialog Zmiana języka wymaga zamknięcia aplikacji");
		assertTrue(phone.key(FIRE).ended());
		assertShows(start("en").show(), "screen unnamed.as", "keys Wyjdź | Szukaj | Więcej");
	}

	@Test
	public void aScreenSmallerThanEveryLogoGetsTheIncompatibleVersionScreen() throws Exception {
		String screen = start("en", "--resizableDevice", "128", "160").key(RIGHT).show();
		assertShows(screen, "screen unnamed.TrialScreen", "Version incompatibility", "[128x160]", "keys Exit");
		assertTrue(phone.key(LEFT).ended());
	}

	@Test
	public void settingsOfAnotherVersionAreResetToDefaults() throws Exception {
		start("en").key(RIGHT, FIRE, LEFT);
		File store = new File(home.getRoot(), ".microemulator/suite-null/velnemex.rs");
		RandomAccessFile file = new RandomAccessFile(store, "rw");
		try {
			byte[] data = new byte[(int) file.length()];
			file.readFully(data);
			String text = new String(data, "ISO-8859-1");
			int version = text.indexOf("\u0000\u00031.6");
			assertTrue(version > 0);
			file.seek(version + 4);
			file.write('5');
		} finally {
			file.close();
		}
		assertShows(start("en").show(), "screen unnamed.WelcomeScreen", "Thank you");
	}

	@Test
	public void pauseStopsTheFrameLoopAndResumeStartsIt() throws Exception {
		start("en").key(RIGHT, FIRE);
		phone.send("pause");
		assertShows(phone.show(), "engine 1");
		phone.send("resume");
		assertShows(phone.type("100").show(), "engine 2", "field 100", "StarRatingItem [E100]");
	}
}

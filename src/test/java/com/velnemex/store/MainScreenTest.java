/*
 * Drives the whole app end to end through a Phone helper that sends keys, text, taps and commands
 * and returns a dump of the screen, which assertShows searches. start launches the app on a
 * temporary home folder. The first launch also accepts the licence with RIGHT then FIRE, and later
 * launches reuse the same record store, which the history and reminder tests rely on. close shuts
 * down whatever phone is still open after each test.
 */
package com.velnemex.store;

import static com.velnemex.store.Phone.CLEAR;
import static com.velnemex.store.Phone.DOWN;
import static com.velnemex.store.Phone.FIRE;
import static com.velnemex.store.Phone.LEFT;
import static com.velnemex.store.Phone.RIGHT;
import static com.velnemex.store.Phone.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the main screen, each from an accepted licence.
 */
public class MainScreenTest {
	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	private Phone phone;

	/** Starts the app and accepts the licence, or starts it again on the same record store. */
	private Phone start() throws Exception {
		// A phone exists only after a start, so first is true once per test.
		boolean first = phone == null;
		if (phone != null) {
			// Closing first lets the new launch read what the old one stored.
			phone.close();
		}
		phone = new Phone(home.getRoot(), "en");
		return first ? phone.key(RIGHT, FIRE) : phone;
	}

	@After
	public void close() throws Exception {
		if (phone != null) {
			phone.close();
		}
	}

	private static int count(String screen, String part) {
		int n = 0;
		// Matches that overlap are counted too, because the search resumes one character after
		// each hit.
		for (int i = screen.indexOf(part); i >= 0; i = screen.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}

	@Test
	public void anENumberShowsItsItemAndANumberOfSeveralItemsListsThem() throws Exception {
		String item = start().type("100").show();
		assertShows(item, "field 100", "StarRatingItem [E100]", "<c0>curcumin<c1>, <c1>turmeric yellow",
				"<b>Features<b>", "<b>Colour<b> - gives");
		// Two CLEARs remove two digits and leave the 1, so typing 02 gives 102.
		assertShows(phone.key(CLEAR, CLEAR).type("02").show(), "StarRatingItem [E102]",
				"May cause ADHD in children");
		phone.key(CLEAR, CLEAR, CLEAR);
		// The keys hid the on-screen keypad and a tap shows it: 1 at its top left, 0 at its bottom
		// right.
		phone.send("tap 40 100");
		phone.send("tap 117 40");
		phone.send("tap 157 190");
		phone.send("tap 157 190");
		assertShows(phone.show(), "field 100", "StarRatingItem [E100]");
		// Three CLEARs empty the field before 150 is typed.
		String list = phone.key(CLEAR, CLEAR, CLEAR).type("150").show();
		assertShows(list, "[E150a]", "[E150b]", "[E150c]", "[E150d]");
		// The selected row is written with "> ", so both forms are counted to find all four rows.
		assertEquals(4, count(list, "row RatingBar") + count(list, "row > RatingBar"));
	}

	@Test
	public void aNumberNoItemHasShowsCodeNotUsed() throws Exception {
		assertShows(start().type("199").show(), "StarRatingItem [E199]", "Number not used");
	}

	@Test
	public void aNameSearchListsTheBestMatchesFirstAndARowOpensItsItem() throws Exception {
		// FIRE on the main screen opens the name search box.
		start().key(FIRE);
		assertShows(phone.show(), "textbox Search additive:");
		phone.send("text aspartam");
		phone.send("command Ok");
		// The wait lets the search finish before the screen is read.
		phone.send("wait 1500");
		String list = phone.show();
		assertShows(list, "field aspartam", "row > RatingBar [aspartame] [E951]");
		// The result list is expected to hold 50 rows.
		assertEquals(50, count(list, "RatingBar ["));
		// DOWN moves from the best match to the second row, and FIRE opens it.
		assertShows(phone.key(DOWN, FIRE).show(), "StarRatingItem [E962]", "aspartame-acesulfame salt");
	}

	@Test
	public void aSearchWithOneMatchOpensItAndOneWithNoneShowsTheNotFoundView() throws Exception {
		start().key(FIRE);
		phone.send("text jjjjjjjjjj");
		phone.send("command Ok");
		phone.send("wait 1500");
		// Only one item matches this query, so its view opens without a list.
		assertShows(phone.show(), "StarRatingItem [E161j]", "astaxanthin");
		phone.key(FIRE);
		phone.send("text &&&&&&&&&&");
		phone.send("command Ok");
		phone.send("wait 1500");
		String screen = phone.show();
		// With no match, an empty item view shows the not-used text instead of a list.
		assertShows(screen, "StarRatingItem []", "Number not used");
		assertFalse(screen, screen.contains("RatingBar"));
	}

	@Test
	public void clearEmptiesTheFieldAndExitOnTheEmptyFieldEndsTheApp() throws Exception {
		assertShows(start().type("33").show(), "field 33", "keys Clear");
		// Once the field is empty, the left soft key changes from Clear to Exit.
		assertShows(phone.key(LEFT).show(), "field \n", "keys Exit");
		assertTrue(phone.key(LEFT).ended());
		// Ending the app leaves the record store file in the home folder.
		assertTrue(new File(home.getRoot(), ".microemulator/suite-null/velnemex.rs").isFile());
	}

	@Test
	public void historyListsOpenedItemsNewestFirstAcrossARestart() throws Exception {
		start().key(RIGHT, DOWN, FIRE);
		assertShows(phone.show(), "dialog <b>History is empty<b>");
		// The first LEFT clears the field and the second exits, so the next start reads the saved
		// history.
		phone.key(FIRE).type("100").key(CLEAR, CLEAR, CLEAR).type("330").key(LEFT, LEFT);
		String history = start().key(RIGHT, DOWN, FIRE).show();
		assertShows(history, "screen unnamed.GameListScreen");
		// E330 was opened last, so it must be listed first.
		assertTrue(history, history.indexOf("[E330]") < history.indexOf("[E100]"));
		assertShows(phone.key(DOWN, FIRE).show(), "screen unnamed.as", "StarRatingItem [E100]");
	}

	@Test
	public void helpAndAboutShowTheirTextsAndBackReturns() throws Exception {
		// The menu entries are reached by counting DOWN presses, so reordering the menu changes
		// these key sequences.
		assertShows(start().key(RIGHT, DOWN, DOWN, FIRE).show(), "screen unnamed.HelpScreen", "Help",
				"gamestore.example");
		assertShows(phone.key(LEFT).show(), "screen unnamed.as");
		assertShows(phone.key(RIGHT, DOWN, FIRE).show(), "screen unnamed.AboutScreen",
				"Google Play", "E-Codes 1.0.0");
		assertShows(phone.key(LEFT).show(), "screen unnamed.as");
	}

	/** Lays a text out at a width, as help, about and the item view do, and returns its height. */
	private int layoutHeight(int width, String text) throws Exception {
		List<String> answer = phone.send("layout " + width + " " + text);
		assertTrue(answer.toString(), answer.size() == 1 && answer.get(0).startsWith("height "));
		return Integer.parseInt(answer.get(0).substring(7));
	}

	@Test(timeout = 60000)
	public void aTextWrapsAWordWiderThanItsLayoutAndEndsAtAnUnclosedTag() throws Exception {
		start();
		// A single letter at width 40 gives the height of one line.
		int line = layoutHeight(40, "E");
		// A word wider than 40 must break across lines, so the height grows.
		assertTrue(layoutHeight(40, "Lebensmittelzusatzstoffe") > line);
		// An unclosed tag ends the text. The timeout makes the test fail if the layout never
		// returns.
		assertEquals(line, layoutHeight(100, "E<b"));
	}

	@Test
	public void moreAppsAsksThePlatformForTheStoreSearch() throws Exception {
		start().key(RIGHT, DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
		// The request sent to the platform is read back from the screen dump.
		assertShows(phone.show(), "requests [market://search?q=pub:\"Example Publisher\"]");
	}

	@Test
	public void everyThirdStartRemindsToBuyAndShopAsksForTheStorePage() throws Exception {
		// LEFT on the empty field exits, so each of these starts counts as a finished run.
		start().key(LEFT);
		start().key(LEFT);
		String third = start().show();
		assertShows(third, "dialog <b>Buy the E-Codes!<b>", "Google Play", "| Cancel | null | Store..");
		assertShows(phone.key(RIGHT).show(), "requests [market://details?id=GOOGLE_PLAY_APP_ID]");
		// That start was not closed, so the next one is still the third.
		start();
		// refuse makes the next platform request fail, which is what leads to the thank-you
		// dialog.
		phone.send("refuse");
		assertShows(phone.key(RIGHT).show(), "dialog <b>Thank you for your interest!<b>  Unfortunately, store couldn't be opened");
	}

	@Test
	public void aFailureDuringStartShowsTheErrorForm() throws Exception {
		File classes = home.newFolder("classes");
		// A copy of the compiled classes lets one image be deleted without touching the build
		// output.
		copy(new File("target/classes"), classes);
		assertTrue(new File(classes, "engine/images/authors.png").delete());
		StringBuilder path = new StringBuilder(classes.getPath());
		// The classpath is rebuilt with the copy in place of target/classes, so the app loads its
		// classes and images from the copy.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!new File(entry).getAbsoluteFile().equals(new File("target/classes").getAbsoluteFile())) {
				path.append(File.pathSeparator).append(entry);
			}
		}
		phone = new Phone(home.getRoot(), path.toString(), "en", new String[0]);
		// The missing image makes startup fail, and the error form names its path.
		assertShows(phone.show(), "form E-Codes", "Oops!", "Couldn't open image file: /engine/images/authors.png");
		phone.send("command Exit");
		assertTrue(phone.ended());
	}

	private static void copy(File from, File to) throws Exception {
		// Copies the tree recursively. Files.copy throws if a target already exists, which cannot
		// happen in the fresh folder.
		for (File f : from.listFiles()) {
			File target = new File(to, f.getName());
			if (f.isDirectory()) {
				target.mkdir();
				copy(f, target);
			} else {
				java.nio.file.Files.copy(f.toPath(), target.toPath());
			}
		}
	}
}

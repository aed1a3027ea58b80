/*
 * Checks the loaded additive catalog and the history list under plain JUnit, with the catalog
 * loaded once for the whole class. The first test walks every item and cross-checks the look-ups
 * by name and by type. The second fills a history past its limit, writes it to bytes and reads it
 * back into a new list.
 */
package com.velnemex.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Additive;

/**
 * The additive database, the catalog's look-ups and the history, outside MicroEmulator.
 */
public class CatalogTest {
	@BeforeClass
	public static void load() throws Exception {
		ItemCatalog.load();
	}

	@Test
	public void everySlotHoldsADistinctAdditiveFoundByItsCodeAndNumber() {
		Additive[] items = ItemCatalog.getItems();
		// The item count must match the database exactly.
		assertEquals(519, items.length);
		Set<String> codes = new HashSet<String>();
		for (Additive item : items) {
			// Set.add returns false for a name already seen, so every name is checked to be
			// unique.
			assertTrue(item.getName(), codes.add(item.getName()));
			assertTrue(item.getName(), item.getRating() >= 0 && item.getRating() <= 5 && item.hasSources());
			assertEquals(item, ItemCatalog.getItemByName(item.getName()));
		}
		assertTrue(Arrays.asList(ItemCatalog.getItemByName("E951").getNames(0)).contains("aspartam"));
		// Type 150 groups four items, with E150d as the last one.
		assertEquals(4, ItemCatalog.getItemsByType(150).size());
		assertEquals("E150d", ((SearchResult) ItemCatalog.getItemsByType(150).elementAt(3)).getAdditive().getName());
		// A type with no items gives null rather than an empty vector.
		assertNull(ItemCatalog.getItemsByType(199));
	}

	@Test
	public void historyKeepsTheTwentyNewestFirstAcrossAWriteAndARead() throws Exception {
		HistoryList history = new HistoryList();
		Additive[] items = ItemCatalog.getItems();
		for (int i = 0; i < 25; i++) {
			// Items 0 to 24 go in in order. Only the newest twenty remain, so items 0 to 4 drop
			// out.
			history.add(new SearchResult(items[i], 0.5f, 0, 2));
		}
		assertEquals(20, history.size());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		history.write(new DataOutputStream(bytes));
		HistoryList read = new HistoryList();
		read.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(20, read.size());
		// Newest first: the last one added is at 0, and item 5 is the oldest one kept.
		assertEquals(items[24], read.get(0).getAdditive());
		assertEquals(items[5], read.get(19).getAdditive());
		assertEquals(items[24].getNames(2)[0], read.get(0).getName());
	}
}

/*
 * Stores the item name rather than the item, so HistoryList can write an entry and later look the
 * item up again by that name.
 */
package com.velnemex.store;

/**
 * Serializable snapshot of a SearchResult.
 */
final class HistoryEntry {
	String name;
	float score;
	int wordIndex;
	int category;

	public HistoryEntry() {
	}

	public HistoryEntry(SearchResult result) {
		this.name = result.additive.getName();
		this.score = result.score;
		this.wordIndex = result.wordIndex;
		this.category = result.category;
	}
}

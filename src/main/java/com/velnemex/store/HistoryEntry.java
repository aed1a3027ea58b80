package com.velnemex.store;

/**
 * Serializable snapshot of a SearchResult. Width holds wordIndex and height holds category.
 */
final class HistoryEntry {
	String name;
	float ratio;
	int width;
	int height;

	public HistoryEntry() {
	}

	public HistoryEntry(SearchResult result) {
		this.name = result.recipe.getName();
		this.ratio = result.score;
		this.width = result.wordIndex;
		this.height = result.category;
	}
}

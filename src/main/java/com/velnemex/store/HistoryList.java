/*
 * Keeps the most recent search results, newest first and at most 20, as HistoryEntry snapshots.
 * get() turns an entry back into a SearchResult by looking up its item by name. read() and write()
 * carry the list inside the settings record.
 */
package com.velnemex.store;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import unnamed.Additive;

public final class HistoryList {

	private Vector entries = new Vector();

	public final SearchResult get(int index) {
		HistoryEntry entry = (HistoryEntry) entries.elementAt(index);
		Additive item = ItemCatalog.getItemByName(entry.name);
		return new SearchResult(item, entry.score, entry.wordIndex, entry.category);
	}

	public final void clear() {
		entries.removeAllElements();
	}

	public final void add(SearchResult result) {
		// At the limit, the oldest entry at the end is dropped before the new one goes to index 0;
		// equal results are not merged.
		if (entries.size() >= 20) {
			entries.removeElementAt(entries.size() - 1);
		}
		entries.insertElementAt(new HistoryEntry(result), 0);
	}

	public final void read(DataInputStream dataInputStream) throws IOException {
		entries.removeAllElements();
		int historySize = dataInputStream.readInt();
		for (int i = 0; i < historySize; i++) {
			HistoryEntry e = new HistoryEntry();
			e.name = dataInputStream.readUTF();
			// Rebuilds the score from the two parts write() stores; for example, 3 and 1415 give
			// 3.1415.
			e.score = (float) (dataInputStream.readInt() + (dataInputStream
					.readShort()) / 10000.0);
			e.wordIndex = dataInputStream.readInt();
			e.category = dataInputStream.readInt();
			entries.addElement(e);
		}
	}

	public final void write(DataOutputStream dataOutputStream)
			throws IOException {
		dataOutputStream.writeInt(entries.size());
		for (int i = 0; i < entries.size(); i++) {
			HistoryEntry e = (HistoryEntry) entries.elementAt(i);
			dataOutputStream.writeUTF(e.name);
			// For example, 3.14159 writes 3 and then 1415, the fraction scaled by 10000 and
			// truncated. A negative score such as -2.5 writes -2 and -5000, which read() adds back
			// to -2.5.
			double ratio = e.score;
			int intPart = (int) ratio;
			dataOutputStream.writeInt(intPart);
			short fracPart = (short) ((ratio - intPart) * 10000.0);
			dataOutputStream.writeShort(fracPart);
			dataOutputStream.writeInt(e.wordIndex);
			dataOutputStream.writeInt(e.category);
		}
	}

	public final int size() {
		return entries.size();
	}

}

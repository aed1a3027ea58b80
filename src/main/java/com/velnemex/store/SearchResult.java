/*
 * Holds one matched additive with its score and word index, plus an optional category used to pick
 * the displayed name.
 */
package com.velnemex.store;

import unnamed.Additive;
import unnamed.Settings;

public final class SearchResult {
   Additive additive;
   float score;
   int wordIndex;
   int category;

   public SearchResult(Additive additive, float score, int wordIndex) {
      this(additive, score, wordIndex, -1);
   }

   public SearchResult(Additive additive, float score, int wordIndex, int category) {
      this.additive = additive;
      this.score = score;
      this.wordIndex = wordIndex;
      this.category = category;
   }

   public final int getWordIndex() {
      return this.wordIndex;
   }

   public final int getCategory() {
      // A category outside 0 to 2, such as the default -1, falls back to the current mode in
      // Settings.
      return this.category >= 0 && this.category < 3 ? this.category : Settings.getMode();
   }

   public final Additive getAdditive() {
      return this.additive;
   }

   public final String getName() {
      return this.additive.getName(this.getCategory(), this.wordIndex);
   }
}

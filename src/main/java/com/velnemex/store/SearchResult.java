package com.velnemex.store;

import unnamed.Additive;
import unnamed.Settings;

/**
 * One search hit: the item, its score, and the category and index of the name that matched.
 */
public final class SearchResult {
   Additive recipe;
   float score;
   int wordIndex;
   int category;

   public SearchResult(Additive recipe, float score, int wordIndex) {
      this(recipe, score, wordIndex, -1);
   }

   public SearchResult(Additive recipe, float score, int wordIndex, int category) {
      this.recipe = recipe;
      this.score = score;
      this.wordIndex = wordIndex;
      this.category = category;
   }

   public final int getWordIndex() {
      return this.wordIndex;
   }

   public final int getCategory() {
      // A category outside 0 to 2, such as -1, falls back to the current mode.
      return this.category >= 0 && this.category < 3 ? this.category : Settings.getMode();
   }

   public final Additive getRecipe() {
      return this.recipe;
   }

   public final String getName() {
      return this.recipe.getName(this.getCategory(), this.wordIndex);
   }
}

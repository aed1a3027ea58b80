/*
 * Scores every catalog item against the text of an input field on a background task and publishes
 * a ranked list. execute lowercases the query and splits it into words. It compares each word,
 * using similarity's position-weighted character match, with the item's code string and with every
 * whitespace token of every name in all three name lists. Each item keeps the better of its code
 * and name scores, and those of 0.2 or more go into matches in descending order. The first 50 are
 * copied into results under the object lock, where getResults reads them once the task is done.
 * The char arrays, word vectors and buffer are scratch state reused on every call, so one instance
 * runs one search at a time.
 */
package com.velnemex.store;

import java.util.Enumeration;
import java.util.Vector;

import unnamed.Additive;
import unnamed.BackgroundTask;
import unnamed.InputField;
import unnamed.Settings;

/**
 * Fuzzy search of the catalog by code and by name. It publishes at most 50 matches, highest score
 * first.
 */
public final class CatalogSearch extends BackgroundTask {
   /**
    * Scratch copies of the two strings being compared, written from index 1; slot 0 is never
    * written and stays 0, so the -1 offset at the first character finds no match.
    */
   private char[] targetChars;
   private char[] sourceChars;
   private StringBuffer buffer;
   /**
    * Offsets are the same position, the previous one and the next one. A neighbour match counts
    * 0.2 against 1.0 for the same position.
    */
   private static final int[] offsets = new int[]{0, -1, 1};
   private static final float[] weights = new float[]{1.0F, 0.2F, 0.2F};
   /**
    * Evaluates to 3 - 1 - 1 = 1, the reach of the +1 offset past the last copied character.
    */
   private static final int lastOffset = offsets.length - 1 - 1;
   /**
    * queryWords holds the lowercased query split once per run; wordTokens is refilled for each
    * name in turn.
    */
   private Vector queryWords;
   private Vector wordTokens;
   private Vector results = null;
   /**
    * Filled in descending score order during a run and cleared at its start and end; results is a
    * fresh Vector each run, so this code never changes a Vector a caller already holds.
    */
   private Vector matches;

   public CatalogSearch() {
      // Holds 32 characters plus a zero slot at each end, 34 in all, so the neighbour offsets
      // never leave the array.
      this.sourceChars = new char[32 + lastOffset + 1];
      this.targetChars = new char[32 + lastOffset + 1];
      this.queryWords = new Vector();
      this.wordTokens = new Vector();
      this.matches = new Vector(10, 10);
      this.buffer = new StringBuffer(128);
   }

   // Compares characters of the shorter string with the same and neighbouring
   // positions of the longer one; earlier characters weigh more.
   private float similarity(String first, String second) {
      float score = 0.0F;
      // Null or empty input on either side scores 0.
      if(first != null && second != null && first.length() > 0 && second.length() > 0) {
         String longer;
         String shorter;
         if(first.length() <= second.length()) {
            shorter = first;
            longer = second;
         } else {
            shorter = second;
            longer = first;
         }

         // Only the first 32 characters of each string are compared.
         int shorterLen = Math.min(shorter.length(), 32);
         int longerLen = Math.min(longer.length(), 32);
         shorter.getChars(0, shorterLen, this.sourceChars, 1);
         longer.getChars(0, longerLen, this.targetChars, 1);
         // The zero ends stop a +1 lookup at the last character from matching text left by an
         // earlier, longer call.
         this.sourceChars[1 + shorterLen] = 0;
         this.targetChars[1 + longerLen] = 0;
         float lengthFactor = (float)(shorterLen - 1);
         int end = 1 + shorterLen;

         // Both neighbour hits can count for one character, since only an exact hit breaks the
         // inner loop. For "ab" against "ba", 'a' finds 'a' at +1 for 0.2*1.25=0.25 and 'b' finds
         // 'b' at -1 for 0.2*0.75=0.15, a total of 0.4.
         for(int index = 1; index < end; index++) {
            char sourceChar = this.sourceChars[index];
            for(int k = 0; k < 3; ++k) {
               if(sourceChar == this.targetChars[index + offsets[k]]) {
                  // The position weight falls from 1.25 on the first character to 0.75 on the
                  // last. For example, "abc" against "abc" scores 1.25+1.0+0.75=3.0, which is
                  // about its length. An exact-position hit skips the neighbours.
                  score += weights[k] * (lengthFactor == 0.0F?1.0F:1.25F - (float)(index - 1) / lengthFactor * 0.5F);
                  if(k == 0) {
                     break;
                  }
               }
            }
         }
      }

      // The score is a sum, not a ratio, so it grows with the length of the shorter string.
      return score;
   }

   /**
    * Splits on space, tab, CR and LF. Runs of separators give no empty words, and blank text gives
    * none at all.
    */
   private static void splitWords(Vector words, String text) {
      words.removeAllElements();
      text = text.trim();
      if(text.length() > 0) {
         // The text is trimmed, so it starts inside a word and wordStart 0 is correct; "red  2g"
         // gives "red" and "2g".
         boolean inWord = true;
         int wordStart = 0;

         for(int pos = 0; pos < text.length(); ++pos) {
            switch(text.charAt(pos)) {
            case '\t':
            case '\n':
            case '\r':
            case ' ':
               if(inWord) {
                  words.addElement(text.substring(wordStart, pos));
               }

               inWord = false;
               break;
            default:
               // Only the first character after a run of separators moves wordStart.
               wordStart = inWord?wordStart:pos;
               inWord = true;
            }
         }

         if(inWord) {
            words.addElement(text.substring(wordStart, text.length()));
         }
      }
   }

   public final synchronized Vector getResults() {
      // Returns null until the task has finished.
      return this.isDone()?this.results:null;
   }

   @Override
   public final void execute(InputField searchField) {
      float value;
      this.matches.removeAllElements();
      String query;
      Additive[] items;
      // Shares the lock with getResults.
      synchronized(this) {
         query = searchField.getText();
         items = ItemCatalog.getItems();
      }

      String lowerQuery = query.toLowerCase();
      splitWords(this.queryWords, lowerQuery);
      for(int itemIdx = 0; itemIdx < items.length; ++itemIdx) {
         Additive item = items[itemIdx];
         float wordSum;
         Vector words = this.queryWords;
         // The length counts the spaces too. For "red 2g" (6 characters) against the name "Red
         // 2G", "red" scores 3.0 and "2g" scores 1.25+0.75=2.0, so 5.0/6=0.83, and the 0.9 factor
         // for two tokens makes it 0.75.
         int queryLen = lowerQuery.length();
         float codeScore = 0.0F;
         for(int j = 0; j < words.size(); ++j) {
            String word = (String)words.elementAt(j);
            this.buffer.setLength(0);
            // Builds "E" plus getCodeSuffix, for example "E150a", and keeps the best score over
            // all query words.
            this.buffer.append(item.getCodePrefix());
            this.buffer.append(item.getCodeSuffix());
            value = this.similarity(this.buffer.toString(), word);
            codeScore = value > codeScore?value:codeScore;
         }
         float nameScore = 0.0F;
         int category;
         int bestCategory = 0;
         int bestName = 0;
         for(category = 0; category < 3; ++category) {
            // category indexes the outer names array, which holds one list per database language,
            // and is compared with Settings.getMode below.
            String[] names = item.getNames()[category];
            int i = 0;
            while(i < names.length) {
               String name = names[i].toLowerCase();
               this.wordTokens.removeAllElements();
               String queryWord;
               String token;
               splitWords(this.wordTokens, name);
               wordSum = 0.0F;

               for(int k = 0; k < words.size(); ++k) {
                  queryWord = (String)words.elementAt(k);
                  float best = 0.0F;

                  for(int tokenIdx = 0; tokenIdx < this.wordTokens.size(); ++tokenIdx) {
                     token = (String)this.wordTokens.elementAt(tokenIdx);
                     value = this.similarity(token, queryWord);
                     best = value > best ? value : best;
                  }

                  wordSum += best;
               }

               // Per-word best scores are divided by the query length in characters. One exact
               // word gives about 1.0, for example "sugar" gives 5/5. An empty query gives a score
               // of 0, so it matches nothing.
               float factor = wordSum / queryLen;
               factor = this.wordTokens.size() > 1?0.9F * factor:factor;
               // Names outside the current mode's category are scaled down: category 1 by 0.85 and
               // any other by 0.75.
               factor = category != Settings.getMode()?(category == 1?0.85F * factor:0.75F * factor):factor;
               // The comparison is strict, so on equal scores the first category and name seen are
               // kept.
               if(factor > nameScore) {
                  bestCategory = category;
                  bestName = i;
                  nameScore = factor;
               }

               ++i;
            }
         }

         // The code match is used only when it beats every name match.
         if(codeScore > nameScore) {
            // A code hit points at the first name in the list of the current mode.
            bestName = 0;
            bestCategory = Settings.getMode();
         } else {
            codeScore = nameScore;
         }

         SearchResult result = new SearchResult(item, codeScore, bestName, bestCategory);
         // Results scoring under 0.2 are dropped.
         if(result != null && result.score >= 0.2F) {
            int index = 0;
            Enumeration elements = this.matches.elements();

            // Keep matches sorted by descending score.
            while(true) {
               // Reaching the end means the new score is no higher than any kept one, so it goes
               // last.
               if(!elements.hasMoreElements()) {
                  this.matches.addElement(result);
                  break;
               }

               SearchResult other = (SearchResult)elements.nextElement();
               // The comparison is strict, so equal scores keep catalog order.
               if(result.score > other.score) {
                  // The loop breaks right after inserting, so the enumeration is never advanced
                  // over the changed Vector.
                  this.matches.insertElementAt(result, index);
                  break;
               }

               ++index;
            }
         }

         // Reaches 1.0 after the last item.
         this.setProgress((float)(1 + itemIdx) / (float)items.length);
         // On cancel, the matches found so far are still published.
         if(this.isCancelled()) {
            break;
         }
      }

      synchronized(this) {
         this.results = new Vector(50);
         // matches is already sorted, so its first 50 are the 50 best.
         int count = Math.min(this.matches.size(), 50);

         for(int r = 0; r < count; ++r) {
            SearchResult match = (SearchResult)this.matches.elementAt(r);
            this.results.addElement(match);
         }
      }
      // The scratch vectors are emptied so they hold no strings between runs; results still refers
      // to the same SearchResult objects.
      this.queryWords.removeAllElements();
      this.wordTokens.removeAllElements();
      this.matches.removeAllElements();
   }
}

/*
 * Populates the block of FoodAdditiveTable.entries for the 500s, in the same shape as the other
 * loaders: a local alias of the shared array, a running index starting at 311, and one
 * post-incremented store per record. Slot positions come from line order, so records land in slots
 * 311 through 374 regardless of their E-numbers. The table must be allocated before load is
 * called. This range does not overlap the 400s or 900s ranges, so the loaders can run in any
 * order.
 */
package unnamed;

/**
 * Fills the slots of FoodAdditiveTable.entries for the additives E500 to E599.
 */
final class AdditiveSetup5
{
  /**
   * Writes 64 records and returns nothing; slots outside 311 to 374 are not touched. A second call
   * rebuilds all 64 Additive objects and overwrites the same slots. A null table, or one shorter
   * than 375, makes a store throw and leaves the slots already written in place.
   */
  static void load()
  {
    // Stores go through this alias straight into the shared array. The counter starts at 311 and
    // reaches 375 after the 64 stores, so inserting a line extends the range upward by one slot.
    Additive[] entries = FoodAdditiveTable.entries;
    // First slot of this loader's range.
    int i = 311;
    // 500 has three variants on consecutive lines, so "(i)", "(ii)" and "(iii)" fill slots 311,
    // 312 and 313. Synonym counts are set per row; here the English row holds three names and the
    // German row two.
    entries[i++] = new Additive(500, "(i)", new String[][] { { "węglan sodu", "soda kalcynowana" }, { "sodium carbonate", "soda ash", "washing soda" }, { "Natriumcarbonat", "Soda" } }, new int[] { 32, 42, 52, 50 }, 5, null);
    entries[i++] = new Additive(500, "(ii)", new String[][] { { "wodorowęglan sodu", "soda oczyszczona" }, { "sodium hydrogen carbonate", "sodium bicarbonate", "baking soda" }, { "Natriumhydrogencarbonat", "Natron" } }, new int[] { 32, 52, 42 }, 5, null);
    entries[i++] = new Additive(500, "(iii)", new String[][] { { "seskwiwęglan sodu" }, { "sodium sesquicarbonate" }, { "Natriumsesquicarbonat" } }, new int[] { 32, 42, 52 }, 5, null);
    entries[i++] = new Additive(501, "(i)", new String[][] { { "węglan potasu", "potaż" }, { "potassium carbonate", "potash" }, { "Kaliumcarbonat", "Pottasche" } }, new int[] { 32, 42, 45 }, 5, null);
    entries[i++] = new Additive(501, "(ii)", new String[][] { { "wodorowęglan potasu" }, { "potassium hydrogen carbonate", "potassium bicarbonate" }, { "Kaliumhydrogencarbonat" } }, new int[] { 32, 42, 52 }, 5, null);
    // No 502 record exists, so 503 "(i)" follows 501 "(ii)" directly, in slot 316; numbering gaps
    // never leave a slot empty.
    entries[i++] = new Additive(503, "(i)", new String[][] { { "węglan amonu" }, { "ammonium carbonate" }, { "Ammoniumcarbonat" } }, new int[] { 52, 42 }, 5, null);
    entries[i++] = new Additive(503, "(ii)", new String[][] { { "wodorowęglan amonu", "amoniak spożywczy" }, { "ammonium hydrogen carbonate", "ammonium bicarbonate" }, { "Ammoniumhydrogencarbonat" } }, new int[] { 52, 42 }, 5, null);
    entries[i++] = new Additive(504, "(i)", new String[][] { { "węglan magnezu" }, { "magnesium carbonate" }, { "Magnesiumcarbonat" } }, new int[] { 32, 42, 50 }, 5, null);
    entries[i++] = new Additive(504, "(ii)", new String[][] { { "wodorotlenowęglan magnezu", "zasadowy węglan magnezu" }, { "magnesium hydroxide carbonate", "basic magnesium carbonate" }, { "Magnesiumhydroxidcarbonat", "basisches Magnesiumcarbonat" } }, new int[] { 32, 42, 50 }, 5, null);
    // An unsuffixed record between suffixed ones: 505 passes the empty string as its suffix, just
    // as any number without variants does.
    entries[i++] = new Additive(505, "", new String[][] { { "węglan żelaza(II)" }, { "ferrous carbonate" }, { "Eisen(II)-carbonat" } }, new int[] { 1, 42 }, 2, null);
    // No 506 record is written, so 507 sits in slot 321, right after 505 in 320.
    entries[i++] = new Additive(507, "", new String[][] { { "kwas solny", "kwas chlorowodorowy" }, { "hydrochloric acid" }, { "Salzsäure" } }, new int[] { 41, 42 }, 5, null);
    entries[i++] = new Additive(508, "", new String[][] { { "chlorek potasu" }, { "potassium chloride" }, { "Kaliumchlorid" } }, new int[] { 56, 45, 60 }, 5, null);
    entries[i++] = new Additive(509, "", new String[][] { { "chlorek wapnia" }, { "calcium chloride" }, { "Calciumchlorid" } }, new int[] { 32, 54 }, 5, null);
    entries[i++] = new Additive(510, "", new String[][] { { "chlorek amonu", "salmiak" }, { "ammonium chloride", "sal ammoniac" }, { "Ammoniumchlorid", "Salmiak" } }, new int[] { 42, 57 }, 5, null);
    entries[i++] = new Additive(511, "", new String[][] { { "chlorek magnezu" }, { "magnesium chloride" }, { "Magnesiumchlorid" } }, new int[] { 32, 54 }, 5, null);
    entries[i++] = new Additive(512, "", new String[][] { { "chlorek cyny(II)" }, { "stannous chloride", "tin(II) chloride" }, { "Zinn(II)-chlorid" } }, new int[] { 40 }, 5, null);
    entries[i++] = new Additive(513, "", new String[][] { { "kwas siarkowy" }, { "sulphuric acid", "sulfuric acid" }, { "Schwefelsäure" } }, new int[] { 41, 42 }, 5, null);
    // The English rows use the sulphate spelling. 513 on the previous line lists both sulphuric
    // and sulfuric as synonyms, but this record and the later sulphates carry only one spelling.
    entries[i++] = new Additive(514, "(i)", new String[][] { { "siarczan sodu" }, { "sodium sulphate" }, { "Natriumsulfat" } }, new int[] { 42, 39 }, 5, null);
    entries[i++] = new Additive(514, "(ii)", new String[][] { { "wodorosiarczan sodu" }, { "sodium hydrogen sulphate", "sodium bisulphate" }, { "Natriumhydrogensulfat" } }, new int[] { 42 }, 5, null);
    entries[i++] = new Additive(515, "(i)", new String[][] { { "siarczan potasu" }, { "potassium sulphate" }, { "Kaliumsulfat" } }, new int[] { 42 }, 5, null);
    entries[i++] = new Additive(515, "(ii)", new String[][] { { "wodorosiarczan potasu" }, { "potassium hydrogen sulphate" }, { "Kaliumhydrogensulfat" } }, new int[] { 42 }, 5, null);
    entries[i++] = new Additive(516, "", new String[][] { { "siarczan wapnia", "gips" }, { "calcium sulphate", "gypsum" }, { "Calciumsulfat", "Gips" } }, new int[] { 32, 54, 57, 39 }, 5, null);
    entries[i++] = new Additive(517, "", new String[][] { { "siarczan amonu" }, { "ammonium sulphate" }, { "Ammoniumsulfat" } }, new int[] { 57, 39 }, 5, null);
    // Everyday names such as Epsom salt sit in the same row as the chemical name; a row mixes
    // systematic and common names without marking which is which.
    entries[i++] = new Additive(518, "", new String[][] { { "siarczan magnezu", "sól gorzka" }, { "magnesium sulphate", "Epsom salt" }, { "Magnesiumsulfat", "Bittersalz" } }, new int[] { 11, 54, 60 }, 2, null);
    entries[i++] = new Additive(519, "", new String[][] { { "siarczan miedzi(II)" }, { "cupric sulphate", "copper(II) sulphate" }, { "Kupfer(II)-sulfat" } }, new int[] { 1, 47 }, 2, null);
    // Every record in this file whose int array contains 33 also has the single int 3: 520 to 523,
    // 541, 554 to 556 and 559.
    entries[i++] = new Additive(520, "", new String[][] { { "siarczan glinu" }, { "aluminium sulphate" }, { "Aluminiumsulfat" } }, new int[] { 33, 54 }, 3, null);
    entries[i++] = new Additive(521, "", new String[][] { { "siarczan glinowo-sodowy" }, { "aluminium sodium sulphate", "sodium alum" }, { "Aluminiumnatriumsulfat" } }, new int[] { 33, 54 }, 3, null);
    entries[i++] = new Additive(522, "", new String[][] { { "siarczan glinowo-potasowy", "ałun potasowy" }, { "aluminium potassium sulphate", "potassium alum" }, { "Aluminiumkaliumsulfat", "Kalialaun" } }, new int[] { 33, 42, 54 }, 3, null);
    entries[i++] = new Additive(523, "", new String[][] { { "siarczan glinowo-amonowy", "ałun amonowy" }, { "aluminium ammonium sulphate", "ammonium alum" }, { "Aluminiumammoniumsulfat" } }, new int[] { 33, 42, 54 }, 3, null);
    entries[i++] = new Additive(524, "", new String[][] { { "wodorotlenek sodu" }, { "sodium hydroxide", "caustic soda" }, { "Natriumhydroxid", "Ätznatron" } }, new int[] { 42 }, 5, null);
    entries[i++] = new Additive(525, "", new String[][] { { "wodorotlenek potasu" }, { "potassium hydroxide" }, { "Kaliumhydroxid", "Ätzkali" } }, new int[] { 42 }, 5, null);
    entries[i++] = new Additive(526, "", new String[][] { { "wodorotlenek wapnia", "wapno gaszone" }, { "calcium hydroxide", "slaked lime" }, { "Calciumhydroxid", "Löschkalk" } }, new int[] { 42, 54 }, 5, null);
    entries[i++] = new Additive(527, "", new String[][] { { "wodorotlenek amonu", "woda amoniakalna" }, { "ammonium hydroxide" }, { "Ammoniumhydroxid", "Ammoniaklösung" } }, new int[] { 42 }, 5, null);
    entries[i++] = new Additive(528, "", new String[][] { { "wodorotlenek magnezu" }, { "magnesium hydroxide" }, { "Magnesiumhydroxid" } }, new int[] { 32, 42 }, 5, null);
    entries[i++] = new Additive(529, "", new String[][] { { "tlenek wapnia", "wapno palone" }, { "calcium oxide", "quicklime" }, { "Calciumoxid", "Branntkalk" } }, new int[] { 42, 57 }, 5, null);
    entries[i++] = new Additive(530, "", new String[][] { { "tlenek magnezu" }, { "magnesium oxide" }, { "Magnesiumoxid" } }, new int[] { 32, 50, 42 }, 5, null);
    // 535, 536 and 538 take consecutive slots 347, 348 and 349, with no record for 537.
    entries[i++] = new Additive(535, "", new String[][] { { "żelazocyjanek sodu", "heksacyjanożelazian(II) sodu" }, { "sodium ferrocyanide", "sodium hexacyanoferrate(II)" }, { "Natriumferrocyanid", "Natriumhexacyanoferrat(II)" } }, new int[] { 50 }, 5, null);
    entries[i++] = new Additive(536, "", new String[][] { { "żelazocyjanek potasu", "heksacyjanożelazian(II) potasu" }, { "potassium ferrocyanide", "potassium hexacyanoferrate(II)" }, { "Kaliumferrocyanid", "Kaliumhexacyanoferrat(II)" } }, new int[] { 50 }, 5, null);
    entries[i++] = new Additive(538, "", new String[][] { { "żelazocyjanek wapnia", "heksacyjanożelazian(II) wapnia" }, { "calcium ferrocyanide", "calcium hexacyanoferrate(II)" }, { "Calciumferrocyanid", "Calciumhexacyanoferrat(II)" } }, new int[] { 50 }, 5, null);
    entries[i++] = new Additive(539, "", new String[][] { { "tiosiarczan sodu" }, { "sodium thiosulphate" }, { "Natriumthiosulfat" } }, new int[] { 1, 40, 43 }, 2, null);
    entries[i++] = new Additive(541, "", new String[][] { { "fosforan glinowo-sodowy" }, { "sodium aluminium phosphate" }, { "Natriumaluminiumphosphat" } }, new int[] { 33, 34, 52, 42 }, 3, null);
    entries[i++] = new Additive(542, "", new String[][] { { "fosforan kostny" }, { "edible bone phosphate", "bone phosphate" }, { "Knochenphosphat", "Speiseknochenphosphat" } }, new int[] { 25, 50 }, 4, null);
    entries[i++] = new Additive(545, "", new String[][] { { "polifosforan amonu" }, { "ammonium polyphosphates" }, { "Ammoniumpolyphosphat" } }, new int[] { 1, 34, 44, 45 }, 2, null);
    entries[i++] = new Additive(550, "", new String[][] { { "krzemian sodu" }, { "sodium silicate" }, { "Natriumsilikat" } }, new int[] { 1, 50 }, 2, null);
    entries[i++] = new Additive(551, "", new String[][] { { "dwutlenek krzemu", "krzemionka" }, { "silicon dioxide", "silica" }, { "Siliciumdioxid", "Kieselsäure" } }, new int[] { 50, 39 }, 5, null);
    entries[i++] = new Additive(552, "", new String[][] { { "krzemian wapnia" }, { "calcium silicate" }, { "Calciumsilikat" } }, new int[] { 50 }, 5, null);
    // 553 uses lowercase letters as suffixes, while 500 to 515 in this same file use Roman
    // numerals in parentheses; the suffix is a plain string, and its style varies per number.
    entries[i++] = new Additive(553, "a", new String[][] { { "krzemian magnezu", "trikrzemian magnezu" }, { "magnesium silicate", "magnesium trisilicate" }, { "Magnesiumsilikat", "Magnesiumtrisilikat" } }, new int[] { 50 }, 5, null);
    entries[i++] = new Additive(553, "b", new String[][] { { "talk" }, { "talc" }, { "Talkum", "Talk" } }, new int[] { 50, 46 }, 5, null);
    entries[i++] = new Additive(554, "", new String[][] { { "krzemian glinowo-sodowy" }, { "sodium aluminium silicate" }, { "Natriumaluminiumsilikat" } }, new int[] { 33, 50 }, 3, null);
    entries[i++] = new Additive(555, "", new String[][] { { "krzemian glinowo-potasowy" }, { "potassium aluminium silicate" }, { "Kaliumaluminiumsilikat" } }, new int[] { 33, 50, 39 }, 3, null);
    entries[i++] = new Additive(556, "", new String[][] { { "krzemian glinowo-wapniowy" }, { "calcium aluminium silicate" }, { "Calciumaluminiumsilikat" } }, new int[] { 33, 50 }, 3, null);
    entries[i++] = new Additive(558, "", new String[][] { { "bentonit" }, { "bentonite" }, { "Bentonit" } }, new int[] { 50 }, 5, null);
    entries[i++] = new Additive(559, "", new String[][] { { "krzemian glinu", "kaolin" }, { "aluminium silicate", "kaolin" }, { "Aluminiumsilikat", "Kaolin" } }, new int[] { 33, 50 }, 3, null);
    entries[i++] = new Additive(560, "", new String[][] { { "krzemian potasu" }, { "potassium silicate" }, { "Kaliumsilikat" } }, new int[] { 1, 50 }, 2, null);
    // The two English names, fatty acids and stearic acid, are stored as synonyms in one row, so a
    // row can join a general class with a specific compound.
    entries[i++] = new Additive(570, "", new String[][] { { "kwasy tłuszczowe", "kwas stearynowy" }, { "fatty acids", "stearic acid" }, { "Speisefettsäuren", "Stearinsäure" } }, new int[] { 25, 36, 46, 50 }, 4, null);
    entries[i++] = new Additive(574, "", new String[][] { { "kwas glukonowy" }, { "gluconic acid" }, { "Gluconsäure" } }, new int[] { 32, 42, 43 }, 5, null);
    entries[i++] = new Additive(575, "", new String[][] { { "glukono-delta-lakton" }, { "glucono-delta-lactone", "GDL" }, { "Glucono-delta-Lacton" } }, new int[] { 32, 42, 52, 43 }, 5, null);
    entries[i++] = new Additive(576, "", new String[][] { { "glukonian sodu" }, { "sodium gluconate" }, { "Natriumgluconat" } }, new int[] { 32, 43 }, 5, null);
    entries[i++] = new Additive(577, "", new String[][] { { "glukonian potasu" }, { "potassium gluconate" }, { "Kaliumgluconat" } }, new int[] { 32, 43, 42 }, 5, null);
    entries[i++] = new Additive(578, "", new String[][] { { "glukonian wapnia" }, { "calcium gluconate" }, { "Calciumgluconat" } }, new int[] { 32, 54, 43, 42 }, 5, null);
    // 579 and 585 are the only records in this file whose int array is the single element 59.
    entries[i++] = new Additive(579, "", new String[][] { { "glukonian żelaza(II)" }, { "ferrous gluconate" }, { "Eisen(II)-gluconat" } }, new int[] { 59 }, 5, null);
    entries[i++] = new Additive(580, "", new String[][] { { "glukonian magnezu" }, { "magnesium gluconate" }, { "Magnesiumgluconat" } }, new int[] { 1, 42, 54 }, 2, null);
    entries[i++] = new Additive(585, "", new String[][] { { "mleczan żelaza(II)" }, { "ferrous lactate" }, { "Eisen(II)-lactat" } }, new int[] { 59 }, 5, null);
    // Final record, in slot 374. The index would read 375 next, but it is local to load and is not
    // passed anywhere.
    entries[i++] = new Additive(586, "", new String[][] { { "4-heksylorezorcynol" }, { "4-hexylresorcinol" }, { "4-Hexylresorcin" } }, new int[] { 40 }, 5, null);
  }
}

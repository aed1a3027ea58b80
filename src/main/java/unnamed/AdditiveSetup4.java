/*
 * Populates a fixed block of the shared static array FoodAdditiveTable.entries with Additive
 * records, one per E-number or E-number variant in the 400s. The single method load writes
 * straight into that array through a local alias. It uses a running index that starts at 212 and
 * advances once per record, so each record's slot is fixed by its position in the method, not by
 * its E-number. The array must already exist and be long enough before load runs; nothing is
 * returned and no other state is touched.
 */
package unnamed;

/**
 * Fills the slots of FoodAdditiveTable.entries for the additives E400 to E459.
 */
final class AdditiveSetup4
{
  /**
   * Writes 60 records into slots 212 through 271 and leaves every other slot as it was. Each call
   * builds fresh Additive objects and overwrites the same slots, so a repeated call replaces the
   * references rather than appending. If FoodAdditiveTable.entries is null the first store throws
   * NullPointerException. If its length is below 272, an ArrayIndexOutOfBoundsException stops
   * loading part way, with the earlier slots already written.
   */
  static void load()
  {
    // The local is an alias, not a copy: every store below lands directly in the shared table. The
    // slot index is post-incremented on each store, so the record on the next line goes to 212
    // and, after all 60 stores, i is 272. Adding or removing a line shifts every later record by
    // one slot and moves the end of the range by the same amount.
    Additive[] entries = FoodAdditiveTable.entries;
    // First slot of this loader's range.
    int i = 212;
    // Constructor arguments, in order: the E-number; a suffix string that is empty for an
    // unsuffixed number; three name rows in Polish, English and German order; an int array; a
    // single int; and either null or a three-string note array. Each name row holds one or more
    // synonyms. Across this file the single int takes values from 1 to 5.
    entries[i++] = new Additive(400, "", new String[][] { { "kwas alginowy" }, { "alginic acid" }, { "Alginsäure" } }, new int[] { 32, 58, 45, 56, 36 }, 5, null);
    entries[i++] = new Additive(401, "", new String[][] { { "alginian sodu" }, { "sodium alginate" }, { "Natriumalginat" } }, new int[] { 32, 58, 45, 56 }, 5, null);
    entries[i++] = new Additive(402, "", new String[][] { { "alginian potasu" }, { "potassium alginate" }, { "Kaliumalginat" } }, new int[] { 32, 58, 45, 56 }, 5, null);
    entries[i++] = new Additive(403, "", new String[][] { { "alginian amonu" }, { "ammonium alginate" }, { "Ammoniumalginat" } }, new int[] { 32, 58, 45, 56 }, 5, null);
    entries[i++] = new Additive(404, "", new String[][] { { "alginian wapnia" }, { "calcium alginate" }, { "Calciumalginat" } }, new int[] { 32, 58, 45, 56 }, 5, null);
    // The name rows are independent lists, and their lengths and order differ by language, so
    // position k in one row is not the same name as position k in another. Here the
    // propane-1,2-diol form comes first in the English row but second in the Polish and German
    // rows.
    entries[i++] = new Additive(405, "", new String[][] { { "alginian glikolu propylenowego", "alginian propano-1,2-diolu" }, { "propane-1,2-diol alginate", "propylene glycol alginate" }, { "Propylenglycolalginat", "Propan-1,2-diolalginat" } }, new int[] { 32, 58, 45, 36 }, 5, null);
    entries[i++] = new Additive(406, "", new String[][] { { "agar", "agar-agar" }, { "agar", "agar-agar" }, { "Agar-Agar", "Agar" } }, new int[] { 32, 58, 56, 45 }, 5, null);
    // 407 appears twice: this unsuffixed record lands in slot 219, and the next line's record,
    // suffix "a", lands in slot 220. The number alone therefore does not pick out one slot; within
    // this file the pair of number and suffix does.
    entries[i++] = new Additive(407, "", new String[][] { { "karagen", "karagenina" }, { "carrageenan", "Irish moss" }, { "Carrageen", "Carrageenan" } }, new int[] { 13, 17, 58, 56, 45 }, 2, null);
    entries[i++] = new Additive(407, "a", new String[][] { { "przetworzone wodorosty Eucheuma" }, { "processed Eucheuma seaweed" }, { "verarbeitete Eucheuma-Algen" } }, new int[] { 13, 17, 58, 56, 45 }, 2, null);
    entries[i++] = new Additive(408, "", new String[][] { { "glikan drożdży piekarniczych" }, { "bakers yeast glycan" }, { "Backhefeglycan" } }, new int[] { 1, 58, 45 }, 2, null);
    entries[i++] = new Additive(409, "", new String[][] { { "arabinogalaktan" }, { "arabinogalactan", "larch gum" }, { "Arabinogalactan" } }, new int[] { 1, 58, 45 }, 2, null);
    entries[i++] = new Additive(410, "", new String[][] { { "mączka chleba świętojańskiego", "guma z nasion chleba świętojańskiego" }, { "locust bean gum", "carob bean gum" }, { "Johannisbrotkernmehl" } }, new int[] { 32, 58, 45, 56 }, 5, null);
    entries[i++] = new Additive(411, "", new String[][] { { "guma owsiana" }, { "oat gum" }, { "Hafergummi" } }, new int[] { 1, 58, 45 }, 2, null);
    entries[i++] = new Additive(412, "", new String[][] { { "guma guar", "mączka guar" }, { "guar gum" }, { "Guarkernmehl" } }, new int[] { 9, 58, 45 }, 2, null);
    entries[i++] = new Additive(413, "", new String[][] { { "tragakanta", "guma tragakantowa" }, { "tragacanth", "gum tragacanth" }, { "Traganth" } }, new int[] { 27, 58, 45, 36 }, 2, null);
    entries[i++] = new Additive(414, "", new String[][] { { "guma arabska" }, { "gum arabic", "acacia gum" }, { "Gummi arabicum", "Akaziengummi" } }, new int[] { 32, 58, 45, 36, 39 }, 5, null);
    entries[i++] = new Additive(415, "", new String[][] { { "guma ksantanowa", "ksantan" }, { "xanthan gum" }, { "Xanthan" } }, new int[] { 32, 58, 45 }, 5, null);
    entries[i++] = new Additive(416, "", new String[][] { { "guma karaya" }, { "karaya gum", "sterculia gum" }, { "Karaya", "Karayagummi" } }, new int[] { 27, 58, 45, 36 }, 2, null);
    entries[i++] = new Additive(417, "", new String[][] { { "guma tara", "mączka z nasion tary" }, { "tara gum" }, { "Tarakernmehl" } }, new int[] { 32, 58, 45 }, 5, null);
    entries[i++] = new Additive(418, "", new String[][] { { "guma gellan" }, { "gellan gum" }, { "Gellan" } }, new int[] { 32, 56, 58, 45 }, 5, null);
    entries[i++] = new Additive(419, "", new String[][] { { "guma ghatti" }, { "gum ghatti" }, { "Gummi Ghatti" } }, new int[] { 58, 45, 36 }, 5, null);
    entries[i++] = new Additive(420, "", new String[][] { { "sorbitol", "syrop sorbitolowy" }, { "sorbitol", "sorbitol syrup", "glucitol" }, { "Sorbit", "Sorbitol", "Sorbitsirup" } }, new int[] { 11, 51, 53, 55, 45 }, 2, null);
    // Int arrays differ in both content and length between neighbours; this one matches the
    // previous record except for its last element. Across this file the arrays hold between one
    // and six elements.
    entries[i++] = new Additive(421, "", new String[][] { { "mannitol" }, { "mannitol" }, { "Mannit" } }, new int[] { 11, 51, 53, 55, 50 }, 2, null);
    entries[i++] = new Additive(422, "", new String[][] { { "glicerol", "gliceryna" }, { "glycerol", "glycerine" }, { "Glycerin" } }, new int[] { 25, 53, 39, 58 }, 4, null);
    entries[i++] = new Additive(423, "", new String[][] { { "guma arabska modyfikowana kwasem oktenylobursztynowym" }, { "octenyl succinic acid modified gum arabic" }, { "mit Octenylbernsteinsäure modifiziertes Gummi arabicum" } }, new int[] { 1, 36 }, 2, null);
    entries[i++] = new Additive(424, "", new String[][] { { "kurdlan" }, { "curdlan" }, { "Curdlan" } }, new int[] { 1, 58, 56, 45 }, 2, null);
    // First record in this file with a note array instead of null. The three strings follow the
    // same Polish, English, German order as the name rows, one string per language.
    entries[i++] = new Additive(425, "", new String[][] { { "konjac", "guma konjac", "glukomannan konjac" }, { "konjac", "konjac gum", "konjac glucomannan" }, { "Konjak", "Konjakgummi", "Konjak-Glucomannan" } }, new int[] { 17, 58, 56, 45 }, 3, new String[] { "w UE niedozwolony w galaretkach w minikubeczkach (ryzyko zadławienia)", "not allowed in the EU in jelly mini-cups (choking risk)", "in der EU in Gelee-Süßwaren in Minibechern nicht zugelassen (Erstickungsgefahr)" });
    entries[i++] = new Additive(426, "", new String[][] { { "hemiceluloza sojowa" }, { "soybean hemicellulose" }, { "Sojabohnen-Polyose" } }, new int[] { 23, 58, 45, 36 }, 4, null);
    entries[i++] = new Additive(427, "", new String[][] { { "guma kasja" }, { "cassia gum" }, { "Cassiagummi" } }, new int[] { 58, 56, 45 }, 5, null);
    // No record is written for 428, so 429 sits in slot 241 directly after 427 in slot 240. Slots
    // follow line order, so gaps in the numbering never leave empty slots.
    entries[i++] = new Additive(429, "", new String[][] { { "peptony" }, { "peptones" }, { "Peptone" } }, new int[] { 1, 36 }, 2, null);
    entries[i++] = new Additive(430, "", new String[][] { { "stearynian polioksyetylenu (8)" }, { "polyoxyethylene (8) stearate" }, { "Polyoxyethylen(8)-stearat" } }, new int[] { 1, 36 }, 2, null);
    entries[i++] = new Additive(431, "", new String[][] { { "stearynian polioksyetylenu (40)" }, { "polyoxyethylene (40) stearate" }, { "Polyoxyethylen(40)-stearat" } }, new int[] { 36 }, 5, null);
    entries[i++] = new Additive(432, "", new String[][] { { "polisorbat 20", "monolaurynian polioksyetylenosorbitanu" }, { "polysorbate 20", "polyoxyethylene sorbitan monolaurate" }, { "Polysorbat 20", "Polyoxyethylensorbitanmonolaurat" } }, new int[] { 36, 45 }, 5, null);
    entries[i++] = new Additive(433, "", new String[][] { { "polisorbat 80", "monooleinian polioksyetylenosorbitanu" }, { "polysorbate 80", "polyoxyethylene sorbitan monooleate" }, { "Polysorbat 80", "Polyoxyethylensorbitanmonooleat" } }, new int[] { 36, 45 }, 5, null);
    entries[i++] = new Additive(434, "", new String[][] { { "polisorbat 40", "monopalmitynian polioksyetylenosorbitanu" }, { "polysorbate 40", "polyoxyethylene sorbitan monopalmitate" }, { "Polysorbat 40", "Polyoxyethylensorbitanmonopalmitat" } }, new int[] { 36, 45 }, 5, null);
    entries[i++] = new Additive(435, "", new String[][] { { "polisorbat 60", "monostearynian polioksyetylenosorbitanu" }, { "polysorbate 60", "polyoxyethylene sorbitan monostearate" }, { "Polysorbat 60", "Polyoxyethylensorbitanmonostearat" } }, new int[] { 36, 45 }, 5, null);
    entries[i++] = new Additive(436, "", new String[][] { { "polisorbat 65", "tristearynian polioksyetylenosorbitanu" }, { "polysorbate 65", "polyoxyethylene sorbitan tristearate" }, { "Polysorbat 65", "Polyoxyethylensorbitantristearat" } }, new int[] { 36, 45 }, 5, null);
    // After 436 the numbering jumps to 440, again without any empty slot; this record is in slot
    // 249.
    entries[i++] = new Additive(440, "", new String[][] { { "pektyny", "pektyna", "pektyna amidowana" }, { "pectins", "pectin", "amidated pectin" }, { "Pektine", "Pektin", "amidiertes Pektin" } }, new int[] { 32, 56, 58, 45 }, 5, null);
    // The English row stores both the gelatine and gelatin spellings as separate synonyms. The
    // note array, like the one on 425, has exactly three strings.
    entries[i++] = new Additive(441, "", new String[][] { { "żelatyna" }, { "gelatine", "gelatin" }, { "Gelatine" } }, new int[] { 25, 56, 58, 45 }, 4, new String[] { "w UE żelatyna jest składnikiem żywności, a nie dodatkiem do żywności", "in the EU gelatine is a food ingredient, not a food additive", "in der EU gilt Gelatine als Lebensmittel, nicht als Zusatzstoff" });
    entries[i++] = new Additive(442, "", new String[][] { { "fosfatydy amonowe" }, { "ammonium phosphatides", "ammonium salts of phosphatidic acid" }, { "Ammoniumphosphatide", "Ammoniumsalze von Phosphatidsäuren" } }, new int[] { 36 }, 5, null);
    // The English row includes the abbreviation BVO as a plain synonym beside the full name, since
    // abbreviations have no separate field. This is the only record in the file whose single int
    // is 1.
    entries[i++] = new Additive(443, "", new String[][] { { "bromowany olej roślinny" }, { "brominated vegetable oil", "BVO" }, { "bromiertes Pflanzenöl" } }, new int[] { 1, 28, 36, 45 }, 1, new String[] { "w USA zakazany od 2024 r.", "banned in the USA since 2024", "in den USA seit 2024 verboten" });
    entries[i++] = new Additive(444, "", new String[][] { { "octanoizomaślan sacharozy" }, { "sucrose acetate isobutyrate", "SAIB" }, { "Saccharoseacetatisobutyrat" } }, new int[] { 36, 45 }, 5, null);
    entries[i++] = new Additive(445, "", new String[][] { { "estry glicerolu i żywic drzewnych" }, { "glycerol esters of wood rosins", "ester gum" }, { "Glycerinester aus Wurzelharz" } }, new int[] { 36, 45 }, 5, null);
    // Variants of 450 use Roman numerals in parentheses as suffixes, a different style from the
    // single letter used on 407. The suffix is an ordinary string, so "(i)" and "i" are different
    // values.
    entries[i++] = new Additive(450, "(i)", new String[][] { { "difosforan disodu" }, { "disodium diphosphate", "disodium pyrophosphate", "sodium acid pyrophosphate" }, { "Dinatriumdiphosphat" } }, new int[] { 34, 52, 42, 44, 43 }, 3, null);
    entries[i++] = new Additive(450, "(ii)", new String[][] { { "difosforan trisodu" }, { "trisodium diphosphate" }, { "Trinatriumdiphosphat" } }, new int[] { 34, 42, 44, 43 }, 3, null);
    entries[i++] = new Additive(450, "(iii)", new String[][] { { "difosforan tetrasodu" }, { "tetrasodium diphosphate", "tetrasodium pyrophosphate" }, { "Tetranatriumdiphosphat" } }, new int[] { 34, 42, 44, 43, 45 }, 3, null);
    // The 450 suffixes run (i), (ii), (iii), (v), (vi), (vii), (ix). Because slots follow lines,
    // this "(v)" record takes slot 258 right after "(iii)" in 257, and no slot is held for "(iv)".
    entries[i++] = new Additive(450, "(v)", new String[][] { { "difosforan tetrapotasu" }, { "tetrapotassium diphosphate" }, { "Tetrakaliumdiphosphat" } }, new int[] { 34, 42, 44, 43 }, 3, null);
    entries[i++] = new Additive(450, "(vi)", new String[][] { { "difosforan diwapnia" }, { "dicalcium diphosphate" }, { "Dicalciumdiphosphat" } }, new int[] { 34, 42, 45 }, 3, null);
    entries[i++] = new Additive(450, "(vii)", new String[][] { { "difosforan diwodorowapniowy" }, { "calcium dihydrogen diphosphate" }, { "Calciumdihydrogendiphosphat" } }, new int[] { 34, 52, 42 }, 3, null);
    entries[i++] = new Additive(450, "(ix)", new String[][] { { "difosforan diwodoromagnezowy" }, { "magnesium dihydrogen diphosphate" }, { "Magnesiumdihydrogendiphosphat" } }, new int[] { 34, 52, 42 }, 3, null);
    entries[i++] = new Additive(451, "(i)", new String[][] { { "trifosforan pentasodu" }, { "pentasodium triphosphate", "sodium tripolyphosphate" }, { "Pentanatriumtriphosphat" } }, new int[] { 34, 42, 44, 43, 45, 53 }, 3, null);
    entries[i++] = new Additive(451, "(ii)", new String[][] { { "trifosforan pentapotasu" }, { "pentapotassium triphosphate" }, { "Pentakaliumtriphosphat" } }, new int[] { 34, 42, 44, 43, 45, 53 }, 3, null);
    entries[i++] = new Additive(452, "(i)", new String[][] { { "polifosforan sodu" }, { "sodium polyphosphate", "sodium hexametaphosphate" }, { "Natriumpolyphosphat" } }, new int[] { 34, 42, 44, 43, 45, 53 }, 3, null);
    entries[i++] = new Additive(452, "(ii)", new String[][] { { "polifosforan potasu" }, { "potassium polyphosphate" }, { "Kaliumpolyphosphat" } }, new int[] { 34, 42, 44, 43, 45, 53 }, 3, null);
    entries[i++] = new Additive(452, "(iii)", new String[][] { { "polifosforan sodowo-wapniowy" }, { "sodium calcium polyphosphate" }, { "Natriumcalciumpolyphosphat" } }, new int[] { 34, 42, 44, 43, 45 }, 3, null);
    entries[i++] = new Additive(452, "(iv)", new String[][] { { "polifosforan wapnia" }, { "calcium polyphosphate" }, { "Calciumpolyphosphat" } }, new int[] { 34, 42, 44, 43, 45 }, 3, null);
    entries[i++] = new Additive(456, "", new String[][] { { "poliasparaginian potasu" }, { "potassium polyaspartate" }, { "Kaliumpolyaspartat" } }, new int[] { 45 }, 5, null);
    entries[i++] = new Additive(457, "", new String[][] { { "alfa-cyklodekstryna" }, { "alpha-cyclodextrin" }, { "Alpha-Cyclodextrin" } }, new int[] { 45, 39 }, 5, null);
    entries[i++] = new Additive(458, "", new String[][] { { "gamma-cyklodekstryna" }, { "gamma-cyclodextrin" }, { "Gamma-Cyclodextrin" } }, new int[] { 45, 39 }, 5, null);
    // Final record, in slot 271. After this store i would be 272, but the index is local and is
    // discarded when load returns, so no other loading code receives it; each range starts from
    // its own constant.
    entries[i++] = new Additive(459, "", new String[][] { { "beta-cyklodekstryna" }, { "beta-cyclodextrin" }, { "Beta-Cyclodextrin" } }, new int[] { 45, 39 }, 5, null);
  }
}

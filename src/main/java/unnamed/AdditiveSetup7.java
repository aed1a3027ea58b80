/*
 * Populates the block of FoodAdditiveTable.entries that holds the 900s. load aliases the shared
 * static array, starts a local index at 410 and stores one new Additive per line with a
 * post-increment. Line order alone therefore decides the slots, 410 through 470. The array must be
 * allocated and at least 471 long before load runs; the method reads nothing else and returns
 * nothing.
 */
package unnamed;

/**
 * Additives E900 to E999: waxes and glazing agents, flour treatment agents, gases and propellants,
 * sweeteners and polyols, and quillaia extract.
 */
final class AdditiveSetup7
{
  /**
   * Writes 61 records; each call creates new objects for the same 61 slots, replacing whatever
   * they held. A null or short table makes a store throw midway, keeping the records written so
   * far.
   */
  static void load()
  {
    // Alias of the shared array, so every store changes the shared table itself. With 61 stores
    // the counter runs from 410 to 471.
    Additive[] entries = FoodAdditiveTable.entries;
    // First slot of this loader's range.
    int i = 410;
    // Same argument layout as the 400s and 500s loaders: number, suffix, Polish, English and
    // German name rows, int array, single int, then an optional note array. The English row here
    // holds three synonyms, and the Polish and German rows two each.
    entries[i++] = new Additive(900, "", new String[][] { { "dimetylopolisiloksan", "polidimetylosiloksan" }, { "dimethylpolysiloxane", "dimethicone", "polydimethylsiloxane" }, { "Dimethylpolysiloxan", "Polydimethylsiloxan" } }, new int[] { 49, 50 }, 5, null);
    entries[i++] = new Additive(901, "", new String[][] { { "wosk pszczeli" }, { "beeswax" }, { "Bienenwachs" } }, new int[] { 25, 46, 39 }, 4, null);
    entries[i++] = new Additive(902, "", new String[][] { { "wosk kandelila" }, { "candelilla wax" }, { "Candelillawachs" } }, new int[] { 32, 46 }, 5, null);
    entries[i++] = new Additive(903, "", new String[][] { { "wosk karnauba" }, { "carnauba wax" }, { "Carnaubawachs" } }, new int[] { 32, 46 }, 5, null);
    entries[i++] = new Additive(904, "", new String[][] { { "szelak" }, { "shellac" }, { "Schellack" } }, new int[] { 25, 46 }, 4, null);
    // 905 has three letter-suffixed variants in slots 415, 416 and 417; each variant has its own
    // name rows, int array and single int.
    entries[i++] = new Additive(905, "a", new String[][] { { "olej mineralny spożywczy", "olej parafinowy" }, { "mineral oil, food grade", "liquid paraffin" }, { "Mineralöl", "Paraffinöl" } }, new int[] { 1, 11, 46 }, 2, null);
    entries[i++] = new Additive(905, "b", new String[][] { { "wazelina" }, { "petrolatum", "petroleum jelly" }, { "Vaseline", "Petrolatum" } }, new int[] { 1, 46 }, 2, null);
    entries[i++] = new Additive(905, "c", new String[][] { { "wosk naftowy", "wosk mikrokrystaliczny", "parafina" }, { "petroleum wax", "microcrystalline wax", "paraffin wax" }, { "Erdölwachs", "Mikrokristallines Wachs", "Paraffin" } }, new int[] { 46 }, 5, null);
    entries[i++] = new Additive(906, "", new String[][] { { "żywica benzoesowa", "benzoina" }, { "gum benzoic", "benzoin gum" }, { "Benzoeharz" } }, new int[] { 1, 46, 60 }, 2, null);
    entries[i++] = new Additive(907, "", new String[][] { { "uwodorniony poli-1-decen" }, { "hydrogenated poly-1-decene" }, { "Hydriertes Poly-1-decen" } }, new int[] { 46 }, 5, null);
    entries[i++] = new Additive(908, "", new String[][] { { "wosk z otrąb ryżowych" }, { "rice bran wax" }, { "Reiskleiewachs" } }, new int[] { 1, 46 }, 2, null);
    // 912 and 914 carry identical note text, but each record builds its own three-element array,
    // so editing one literal does not change the other.
    entries[i++] = new Additive(912, "", new String[][] { { "estry kwasu montanowego" }, { "montan acid esters", "montanic acid esters" }, { "Montansäureester" } }, new int[] { 46 }, 5, new String[] { "stosowany tylko do powlekania skórki owoców", "used only for the surface treatment of fruit peel", "nur zur Oberflächenbehandlung von Fruchtschalen verwendet" });
    entries[i++] = new Additive(913, "", new String[][] { { "lanolina" }, { "lanolin", "wool fat" }, { "Lanolin", "Wollwachs" } }, new int[] { 1, 25, 46 }, 2, null);
    entries[i++] = new Additive(914, "", new String[][] { { "utleniony wosk polietylenowy" }, { "oxidised polyethylene wax", "oxidized polyethylene wax" }, { "Oxidiertes Polyethylenwachs" } }, new int[] { 46 }, 5, new String[] { "stosowany tylko do powlekania skórki owoców", "used only for the surface treatment of fruit peel", "nur zur Oberflächenbehandlung von Fruchtschalen verwendet" });
    entries[i++] = new Additive(915, "", new String[][] { { "estry kalafonii" }, { "esters of colophony", "rosin esters" }, { "Kolophoniumester" } }, new int[] { 1, 46 }, 2, null);
    entries[i++] = new Additive(916, "", new String[][] { { "jodan wapnia" }, { "calcium iodate" }, { "Calciumiodat" } }, new int[] { 1, 57 }, 2, null);
    entries[i++] = new Additive(917, "", new String[][] { { "jodan potasu" }, { "potassium iodate" }, { "Kaliumiodat" } }, new int[] { 1, 57 }, 2, null);
    entries[i++] = new Additive(920, "", new String[][] { { "L-cysteina" }, { "L-cysteine" }, { "L-Cystein" } }, new int[] { 25, 57 }, 4, null);
    entries[i++] = new Additive(921, "", new String[][] { { "L-cystyna" }, { "L-cystine" }, { "L-Cystin" } }, new int[] { 1, 25, 57 }, 2, null);
    entries[i++] = new Additive(922, "", new String[][] { { "nadsiarczan potasu", "peroksodisiarczan potasu" }, { "potassium persulfate", "potassium persulphate" }, { "Kaliumpersulfat", "Kaliumperoxodisulfat" } }, new int[] { 1, 57 }, 2, null);
    entries[i++] = new Additive(923, "", new String[][] { { "nadsiarczan amonu", "peroksodisiarczan amonu" }, { "ammonium persulfate", "ammonium persulphate" }, { "Ammoniumpersulfat", "Ammoniumperoxodisulfat" } }, new int[] { 1, 57 }, 2, null);
    // Within 924, only "a" has a note array and the single int 1; "b" on the next line has null
    // and 2. Notes and the single int belong to the variant, not to the base number.
    entries[i++] = new Additive(924, "a", new String[][] { { "bromian potasu" }, { "potassium bromate" }, { "Kaliumbromat" } }, new int[] { 1, 6, 57 }, 1, new String[] { "sklasyfikowany przez IARC jako możliwie rakotwórczy (grupa 2B)", "classified by IARC as possibly carcinogenic (group 2B)", "von der IARC als möglicherweise krebserregend eingestuft (Gruppe 2B)" });
    entries[i++] = new Additive(924, "b", new String[][] { { "bromian wapnia" }, { "calcium bromate" }, { "Calciumbromat" } }, new int[] { 1, 57 }, 2, null);
    entries[i++] = new Additive(925, "", new String[][] { { "chlor" }, { "chlorine" }, { "Chlor" } }, new int[] { 1, 57, 62 }, 2, null);
    entries[i++] = new Additive(926, "", new String[][] { { "dwutlenek chloru", "ditlenek chloru" }, { "chlorine dioxide" }, { "Chlordioxid" } }, new int[] { 1, 57, 62 }, 2, null);
    // 927 "a" and "b" differ in every field except the number, including the single int, 2 versus
    // 5.
    entries[i++] = new Additive(927, "a", new String[][] { { "azodikarbonamid" }, { "azodicarbonamide" }, { "Azodicarbonamid" } }, new int[] { 1, 2, 31, 57 }, 2, null);
    entries[i++] = new Additive(927, "b", new String[][] { { "karbamid", "mocznik" }, { "carbamide", "urea" }, { "Carbamid", "Harnstoff" } }, new int[] { 32, 57 }, 5, null);
    entries[i++] = new Additive(928, "", new String[][] { { "nadtlenek benzoilu" }, { "benzoyl peroxide" }, { "Benzoylperoxid" } }, new int[] { 1, 57, 62 }, 2, null);
    entries[i++] = new Additive(930, "", new String[][] { { "nadtlenek wapnia" }, { "calcium peroxide" }, { "Calciumperoxid" } }, new int[] { 1, 57 }, 2, null);
    // Numbers are skipped from 930 to 938 and again from 944 to 948; as elsewhere, the records
    // still take consecutive slots.
    entries[i++] = new Additive(938, "", new String[][] { { "argon" }, { "argon" }, { "Argon" } }, new int[] { 32, 37 }, 5, null);
    entries[i++] = new Additive(939, "", new String[][] { { "hel" }, { "helium" }, { "Helium" } }, new int[] { 32, 37 }, 5, null);
    entries[i++] = new Additive(940, "", new String[][] { { "dichlorodifluorometan" }, { "dichlorodifluoromethane" }, { "Dichlordifluormethan" } }, new int[] { 1, 38 }, 2, null);
    entries[i++] = new Additive(941, "", new String[][] { { "azot" }, { "nitrogen" }, { "Stickstoff" } }, new int[] { 32, 37, 38 }, 5, null);
    entries[i++] = new Additive(942, "", new String[][] { { "podtlenek azotu" }, { "nitrous oxide", "laughing gas" }, { "Distickstoffmonoxid", "Lachgas" } }, new int[] { 32, 38 }, 5, null);
    entries[i++] = new Additive(943, "a", new String[][] { { "butan" }, { "butane" }, { "Butan" } }, new int[] { 38 }, 5, null);
    entries[i++] = new Additive(943, "b", new String[][] { { "izobutan" }, { "isobutane" }, { "Isobutan" } }, new int[] { 38 }, 5, null);
    entries[i++] = new Additive(944, "", new String[][] { { "propan" }, { "propane" }, { "Propan" } }, new int[] { 38 }, 5, null);
    entries[i++] = new Additive(948, "", new String[][] { { "tlen" }, { "oxygen" }, { "Sauerstoff" } }, new int[] { 32, 37 }, 5, null);
    entries[i++] = new Additive(949, "", new String[][] { { "wodór" }, { "hydrogen" }, { "Wasserstoff" } }, new int[] { 32, 37 }, 5, null);
    entries[i++] = new Additive(950, "", new String[][] { { "acesulfam K", "acesulfam potasowy" }, { "acesulfame K", "acesulfame potassium" }, { "Acesulfam K", "Acesulfam-Kalium" } }, new int[] { 17, 51, 61 }, 3, null);
    // The same note text appears again on 962 a few lines down, as a separate array instance.
    entries[i++] = new Additive(951, "", new String[][] { { "aspartam" }, { "aspartame" }, { "Aspartam" } }, new int[] { 7, 17, 34, 51, 61 }, 2, new String[] { "zawiera źródło fenyloalaniny - niewskazany przy fenyloketonurii", "contains a source of phenylalanine - unsuitable for people with phenylketonuria", "enthält eine Phenylalaninquelle - ungeeignet bei Phenylketonurie" });
    // The German row lists the short common name first, while Polish and English lead with the
    // acid. Synonym order is set per row and is not aligned across languages.
    entries[i++] = new Additive(952, "", new String[][] { { "kwas cyklaminowy i jego sole", "cyklaminian sodu", "cyklaminiany" }, { "cyclamic acid and its salts", "sodium cyclamate", "cyclamate" }, { "Cyclamat", "Cyclamidsäure und ihre Salze", "Natriumcyclamat" } }, new int[] { 17, 51 }, 3, new String[] { "niedozwolony w USA od 1969 r.", "not permitted in the USA since 1969", "in den USA seit 1969 nicht zugelassen" });
    entries[i++] = new Additive(953, "", new String[][] { { "izomalt" }, { "isomalt" }, { "Isomalt" } }, new int[] { 11, 51, 55, 50, 46 }, 2, null);
    entries[i++] = new Additive(954, "", new String[][] { { "sacharyna", "sacharynian sodu" }, { "saccharin", "sodium saccharin" }, { "Saccharin", "Saccharin-Natrium" } }, new int[] { 17, 51 }, 3, null);
    entries[i++] = new Additive(955, "", new String[][] { { "sukraloza" }, { "sucralose" }, { "Sucralose" } }, new int[] { 17, 51, 61 }, 3, null);
    entries[i++] = new Additive(956, "", new String[][] { { "alitam" }, { "alitame" }, { "Alitam" } }, new int[] { 1, 17, 51 }, 2, null);
    entries[i++] = new Additive(957, "", new String[][] { { "taumatyna" }, { "thaumatin" }, { "Thaumatin" } }, new int[] { 32, 51, 60 }, 5, null);
    // 958 pairs the single int 1 with a null note array, so in this data a 1 does not imply a
    // note; 924 "a" above has both.
    entries[i++] = new Additive(958, "", new String[][] { { "glicyryzyna", "kwas glicyryzynowy" }, { "glycyrrhizin", "glycyrrhizic acid" }, { "Glycyrrhizin", "Glycyrrhizinsäure" } }, new int[] { 1, 8, 51, 60 }, 1, null);
    entries[i++] = new Additive(959, "", new String[][] { { "neohesperydyna DC" }, { "neohesperidin DC", "neohesperidin dihydrochalcone" }, { "Neohesperidin DC", "Neohesperidin-Dihydrochalcon" } }, new int[] { 17, 51, 60 }, 3, null);
    // 960 has suffixes "a" and "c" only. Because slots follow line order, "c" takes slot 460,
    // right after "a" in 459.
    entries[i++] = new Additive(960, "a", new String[][] { { "glikozydy stewiolowe ze stewii", "stewia" }, { "steviol glycosides from stevia", "stevia" }, { "Steviolglycoside aus Stevia", "Stevia" } }, new int[] { 17, 51 }, 3, null);
    entries[i++] = new Additive(960, "c", new String[][] { { "glikozydy stewiolowe modyfikowane enzymatycznie" }, { "enzyme modified steviol glycosides" }, { "Enzymatisch modifizierte Steviolglycoside" } }, new int[] { 17, 51 }, 3, null);
    entries[i++] = new Additive(961, "", new String[][] { { "neotam" }, { "neotame" }, { "Neotam" } }, new int[] { 17, 51, 60 }, 3, null);
    entries[i++] = new Additive(962, "", new String[][] { { "sól aspartamu i acesulfamu" }, { "aspartame-acesulfame salt" }, { "Aspartam-Acesulfamsalz" } }, new int[] { 17, 34, 51 }, 3, new String[] { "zawiera źródło fenyloalaniny - niewskazany przy fenyloketonurii", "contains a source of phenylalanine - unsuitable for people with phenylketonuria", "enthält eine Phenylalaninquelle - ungeeignet bei Phenylketonurie" });
    entries[i++] = new Additive(963, "", new String[][] { { "tagatoza", "D-tagatoza" }, { "tagatose", "D-tagatose" }, { "Tagatose", "D-Tagatose" } }, new int[] { 1, 11, 51 }, 2, null);
    entries[i++] = new Additive(964, "", new String[][] { { "syrop poliglicytolowy" }, { "polyglycitol syrup", "hydrogenated starch hydrolysate" }, { "Polyglycitolsirup" } }, new int[] { 11, 51, 53 }, 2, null);
    entries[i++] = new Additive(965, "", new String[][] { { "maltitol", "syrop maltitolowy" }, { "maltitol", "maltitol syrup" }, { "Maltit", "Maltitsirup" } }, new int[] { 11, 51, 53, 45, 55 }, 2, null);
    entries[i++] = new Additive(966, "", new String[][] { { "laktitol" }, { "lactitol" }, { "Lactit" } }, new int[] { 11, 25, 51, 53, 55 }, 2, null);
    entries[i++] = new Additive(967, "", new String[][] { { "ksylitol" }, { "xylitol" }, { "Xylit" } }, new int[] { 11, 51, 53, 45 }, 2, null);
    entries[i++] = new Additive(968, "", new String[][] { { "erytrytol" }, { "erythritol" }, { "Erythrit" } }, new int[] { 11, 51, 53, 60 }, 2, null);
    entries[i++] = new Additive(969, "", new String[][] { { "adwantam" }, { "advantame" }, { "Advantam" } }, new int[] { 17, 51, 60 }, 3, null);
    // Final record, in slot 470, jumping from 969 to 999 with no records in between. After this
    // store the local index would be 471, and it is dropped when load returns.
    entries[i++] = new Additive(999, "", new String[][] { { "ekstrakt z kwilai", "ekstrakt z kory kwilai" }, { "quillaia extract", "quillaja extract" }, { "Quillajaextrakt" } }, new int[] { 48, 36 }, 5, null);
  }
}

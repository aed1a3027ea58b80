/*
 * Writes fifty-nine fixed Additive rows, numbered 200 to 297, into consecutive slots of the shared
 * FoodAdditiveTable.entries array, from slot 66 through slot 124. Each row is built from a number,
 * a subdivision string, names grouped as Polish, English and German lists, an ascending list of
 * small integers, a single integer and an optional three-language note. The loader keeps no state
 * of its own. It needs the shared array to exist before it runs, and its slots must not overlap
 * the range AdditiveSetup3 fills from slot 125.
 */
package unnamed;

/**
 * Fills the entries for the preservatives and acids E200 to E299.
 */
final class AdditiveSetup2
{
  /**
   * Fills its fixed slot range by assigning through a running index, so each row's slot is 66 plus
   * its position among the assignments, not a value derived from its number. Calling it again
   * builds new objects and replaces the same fifty-nine slots, because nothing checks whether a
   * slot is already filled.
   */
  static void load()
  {
    // Takes a local reference to the shared static array, so every assignment below lands directly
    // in the table other code reads. If the array has fewer than 125 slots, a write throws
    // ArrayIndexOutOfBoundsException partway through, and the rows stored before it stay in place.
    Additive[] entries = FoodAdditiveTable.entries;
    // First slot of this loader's range.
    int i = 66;
    // Post-increment stores this row at slot 66 and leaves i at 67, and every following assignment
    // repeats the pattern. Inserting or removing one row therefore shifts all later rows by one
    // slot and moves where this loader ends.
    entries[i++] = new Additive(200, "", new String[][] { { "kwas sorbowy" }, { "sorbic acid" }, { "Sorbinsäure" } }, new int[] { 32, 47 }, 5, null);
    entries[i++] = new Additive(201, "", new String[][] { { "sorbinian sodu" }, { "sodium sorbate" }, { "Natriumsorbat" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(202, "", new String[][] { { "sorbinian potasu" }, { "potassium sorbate" }, { "Kaliumsorbat" } }, new int[] { 32, 47 }, 5, null);
    // Where a note is given, it is a three-element array in the same Polish, English, German order
    // as the name groups. Rows without one pass null, so readers of that field must handle null.
    entries[i++] = new Additive(203, "", new String[][] { { "sorbinian wapnia" }, { "calcium sorbate" }, { "Calciumsorbat" } }, new int[] { 1, 47 }, 2, new String[] { "wycofany w UE w 2018 r.", "withdrawn in the EU in 2018", "in der EU seit 2018 nicht mehr zugelassen" });
    // The numbers skip from 203 to 209, yet the slots stay consecutive: 200 is at slot 66 and 209
    // at slot 70. A slot can't be computed from a number by subtraction.
    entries[i++] = new Additive(209, "", new String[][] { { "p-hydroksybenzoesan heptylu" }, { "heptyl p-hydroxybenzoate", "heptylparaben" }, { "Heptyl-p-hydroxybenzoat", "Heptylparaben" } }, new int[] { 1, 27, 47 }, 2, null);
    entries[i++] = new Additive(210, "", new String[][] { { "kwas benzoesowy" }, { "benzoic acid" }, { "Benzoesäure" } }, new int[] { 18, 27, 31, 47 }, 2, null);
    entries[i++] = new Additive(211, "", new String[][] { { "benzoesan sodu" }, { "sodium benzoate" }, { "Natriumbenzoat" } }, new int[] { 3, 18, 27, 31, 47 }, 2, null);
    entries[i++] = new Additive(212, "", new String[][] { { "benzoesan potasu" }, { "potassium benzoate" }, { "Kaliumbenzoat" } }, new int[] { 18, 27, 31, 47 }, 2, null);
    entries[i++] = new Additive(213, "", new String[][] { { "benzoesan wapnia" }, { "calcium benzoate" }, { "Calciumbenzoat" } }, new int[] { 18, 27, 31, 47 }, 2, null);
    entries[i++] = new Additive(214, "", new String[][] { { "p-hydroksybenzoesan etylu", "etyloparaben" }, { "ethyl p-hydroxybenzoate", "ethylparaben" }, { "PHB-Ethylester", "Ethylparaben" } }, new int[] { 27, 47 }, 2, null);
    entries[i++] = new Additive(215, "", new String[][] { { "p-hydroksybenzoesan etylu sodu" }, { "sodium ethyl p-hydroxybenzoate" }, { "PHB-Ethylester-Natriumsalz" } }, new int[] { 27, 47 }, 2, null);
    entries[i++] = new Additive(216, "", new String[][] { { "p-hydroksybenzoesan propylu", "propyloparaben" }, { "propyl p-hydroxybenzoate", "propylparaben" }, { "PHB-Propylester", "Propylparaben" } }, new int[] { 1, 27, 47 }, 2, new String[] { "wycofany w UE w 2006 r.", "withdrawn in the EU in 2006", "in der EU seit 2006 nicht mehr zugelassen" });
    entries[i++] = new Additive(217, "", new String[][] { { "p-hydroksybenzoesan propylu sodu" }, { "sodium propyl p-hydroxybenzoate" }, { "PHB-Propylester-Natriumsalz" } }, new int[] { 1, 27, 47 }, 2, new String[] { "wycofany w UE w 2006 r.", "withdrawn in the EU in 2006", "in der EU seit 2006 nicht mehr zugelassen" });
    entries[i++] = new Additive(218, "", new String[][] { { "p-hydroksybenzoesan metylu", "metyloparaben" }, { "methyl p-hydroxybenzoate", "methylparaben" }, { "PHB-Methylester", "Methylparaben" } }, new int[] { 27, 47 }, 2, null);
    entries[i++] = new Additive(219, "", new String[][] { { "p-hydroksybenzoesan metylu sodu" }, { "sodium methyl p-hydroxybenzoate" }, { "PHB-Methylester-Natriumsalz" } }, new int[] { 27, 47 }, 2, null);
    // The inner name arrays need not match in length across languages: here the Polish list has
    // two synonyms while English and German each have one. Code that reads names must walk each
    // language's array separately.
    entries[i++] = new Additive(220, "", new String[][] { { "dwutlenek siarki", "ditlenek siarki" }, { "sulphur dioxide" }, { "Schwefeldioxid" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(221, "", new String[][] { { "siarczyn sodu" }, { "sodium sulphite" }, { "Natriumsulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(222, "", new String[][] { { "wodorosiarczyn sodu" }, { "sodium hydrogen sulphite", "sodium bisulphite" }, { "Natriumhydrogensulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(223, "", new String[][] { { "pirosiarczyn sodu", "disiarczyn sodu" }, { "sodium metabisulphite" }, { "Natriummetabisulfit", "Natriumdisulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(224, "", new String[][] { { "pirosiarczyn potasu", "disiarczyn potasu" }, { "potassium metabisulphite" }, { "Kaliummetabisulfit", "Kaliumdisulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(225, "", new String[][] { { "siarczyn potasu" }, { "potassium sulphite" }, { "Kaliumsulfit" } }, new int[] { 1, 26, 31, 40, 47 }, 2, null);
    entries[i++] = new Additive(226, "", new String[][] { { "siarczyn wapnia" }, { "calcium sulphite" }, { "Calciumsulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(227, "", new String[][] { { "wodorosiarczyn wapnia" }, { "calcium hydrogen sulphite", "calcium bisulphite" }, { "Calciumhydrogensulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(228, "", new String[][] { { "wodorosiarczyn potasu" }, { "potassium hydrogen sulphite", "potassium bisulphite" }, { "Kaliumhydrogensulfit" } }, new int[] { 26, 31, 40, 47 }, 3, null);
    entries[i++] = new Additive(230, "", new String[][] { { "bifenyl", "difenyl" }, { "biphenyl", "diphenyl" }, { "Biphenyl", "Diphenyl" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(231, "", new String[][] { { "o-fenylofenol", "ortofenylofenol" }, { "orthophenyl phenol", "2-phenylphenol" }, { "Orthophenylphenol" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(232, "", new String[][] { { "o-fenylofenolan sodu" }, { "sodium orthophenyl phenol" }, { "Natriumorthophenylphenolat" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(233, "", new String[][] { { "tiabendazol" }, { "thiabendazole" }, { "Thiabendazol" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(234, "", new String[][] { { "nizyna" }, { "nisin" }, { "Nisin" } }, new int[] { 32, 47 }, 5, null);
    // Rows such as 235, 242 and 243 pass an integer list with a single element, so the list can
    // have length one. No row here passes an empty list.
    entries[i++] = new Additive(235, "", new String[][] { { "natamycyna", "pimarycyna" }, { "natamycin", "pimaricin" }, { "Natamycin", "Pimaricin" } }, new int[] { 47 }, 5, null);
    entries[i++] = new Additive(236, "", new String[][] { { "kwas mrówkowy" }, { "formic acid" }, { "Ameisensäure" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(237, "", new String[][] { { "mrówczan sodu" }, { "sodium formate" }, { "Natriumformiat" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(238, "", new String[][] { { "mrówczan wapnia" }, { "calcium formate" }, { "Calciumformiat" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(239, "", new String[][] { { "heksametylenotetraamina", "urotropina" }, { "hexamethylene tetramine", "hexamine" }, { "Hexamethylentetramin", "Urotropin" } }, new int[] { 27, 47 }, 2, new String[] { "w UE dozwolony tylko w serze provolone", "in the EU allowed only in provolone cheese", "in der EU nur für Provolone-Käse zugelassen" });
    entries[i++] = new Additive(240, "", new String[][] { { "formaldehyd" }, { "formaldehyde" }, { "Formaldehyd" } }, new int[] { 1, 5, 47 }, 1, null);
    entries[i++] = new Additive(242, "", new String[][] { { "dwuwęglan dimetylu", "dikarbonian dimetylu" }, { "dimethyl dicarbonate" }, { "Dimethyldicarbonat" } }, new int[] { 47 }, 5, null);
    // The abbreviation LAE is repeated as a synonym in both the Polish and the English group, so a
    // search over all languages would find this row through either one.
    entries[i++] = new Additive(243, "", new String[][] { { "etylo-Nα-lauroilo-L-arginian", "LAE" }, { "ethyl lauroyl arginate", "LAE" }, { "Lauroylarginatethylester", "Ethyllauroylarginat" } }, new int[] { 47 }, 5, null);
    entries[i++] = new Additive(249, "", new String[][] { { "azotyn potasu" }, { "potassium nitrite" }, { "Kaliumnitrit" } }, new int[] { 6, 17, 47 }, 1, null);
    entries[i++] = new Additive(250, "", new String[][] { { "azotyn sodu" }, { "sodium nitrite" }, { "Natriumnitrit" } }, new int[] { 6, 17, 47 }, 1, null);
    entries[i++] = new Additive(251, "", new String[][] { { "azotan sodu", "saletra chilijska" }, { "sodium nitrate", "Chile saltpetre" }, { "Natriumnitrat", "Chilesalpeter" } }, new int[] { 6, 17, 47 }, 1, null);
    entries[i++] = new Additive(252, "", new String[][] { { "azotan potasu", "saletra potasowa" }, { "potassium nitrate", "saltpetre" }, { "Kaliumnitrat", "Kalisalpeter" } }, new int[] { 6, 17, 47 }, 1, null);
    entries[i++] = new Additive(260, "", new String[][] { { "kwas octowy" }, { "acetic acid" }, { "Essigsäure" } }, new int[] { 32, 41, 42, 47 }, 5, null);
    entries[i++] = new Additive(261, "", new String[][] { { "octan potasu" }, { "potassium acetate" }, { "Kaliumacetat" } }, new int[] { 32, 42, 47 }, 5, null);
    // Number 262 fills two adjacent slots, 109 and 110, which are told apart only by the second
    // argument. The number alone therefore does not identify a single row, and such pairs should
    // stay together and in subdivision order.
    entries[i++] = new Additive(262, "(i)", new String[][] { { "octan sodu" }, { "sodium acetate" }, { "Natriumacetat" } }, new int[] { 32, 42, 47 }, 5, null);
    entries[i++] = new Additive(262, "(ii)", new String[][] { { "dioctan sodu", "wodorooctan sodu" }, { "sodium diacetate", "sodium hydrogen acetate" }, { "Natriumdiacetat", "Natriumhydrogenacetat" } }, new int[] { 32, 42, 47 }, 5, null);
    entries[i++] = new Additive(263, "", new String[][] { { "octan wapnia" }, { "calcium acetate" }, { "Calciumacetat" } }, new int[] { 32, 42, 45, 47 }, 5, null);
    entries[i++] = new Additive(264, "", new String[][] { { "octan amonu" }, { "ammonium acetate" }, { "Ammoniumacetat" } }, new int[] { 1, 42 }, 2, null);
    entries[i++] = new Additive(265, "", new String[][] { { "kwas dehydrooctowy" }, { "dehydroacetic acid" }, { "Dehydracetsäure" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(266, "", new String[][] { { "dehydrooctan sodu" }, { "sodium dehydroacetate" }, { "Natriumdehydracetat" } }, new int[] { 1, 47 }, 2, null);
    entries[i++] = new Additive(270, "", new String[][] { { "kwas mlekowy" }, { "lactic acid" }, { "Milchsäure" } }, new int[] { 32, 41, 42 }, 5, null);
    entries[i++] = new Additive(280, "", new String[][] { { "kwas propionowy" }, { "propionic acid" }, { "Propionsäure" } }, new int[] { 7, 47 }, 2, null);
    entries[i++] = new Additive(281, "", new String[][] { { "propionian sodu" }, { "sodium propionate" }, { "Natriumpropionat" } }, new int[] { 7, 47 }, 2, null);
    entries[i++] = new Additive(282, "", new String[][] { { "propionian wapnia" }, { "calcium propionate" }, { "Calciumpropionat" } }, new int[] { 7, 47 }, 2, null);
    entries[i++] = new Additive(283, "", new String[][] { { "propionian potasu" }, { "potassium propionate" }, { "Kaliumpropionat" } }, new int[] { 7, 47 }, 2, null);
    // Rows 284 and 285 carry identical note arrays, but each is built separately, so editing the
    // wording of one note leaves the other unchanged.
    entries[i++] = new Additive(284, "", new String[][] { { "kwas borowy" }, { "boric acid" }, { "Borsäure" } }, new int[] { 28, 47 }, 1, new String[] { "w UE dozwolony tylko w kawiorze z jesiotra", "in the EU allowed only in sturgeon caviar", "in der EU nur in Störkaviar zugelassen" });
    entries[i++] = new Additive(285, "", new String[][] { { "tetraboran sodu", "boraks" }, { "sodium tetraborate", "borax" }, { "Natriumtetraborat", "Borax" } }, new int[] { 28, 47 }, 1, new String[] { "w UE dozwolony tylko w kawiorze z jesiotra", "in the EU allowed only in sturgeon caviar", "in der EU nur in Störkaviar zugelassen" });
    entries[i++] = new Additive(290, "", new String[][] { { "dwutlenek węgla", "ditlenek węgla" }, { "carbon dioxide" }, { "Kohlendioxid", "Kohlenstoffdioxid" } }, new int[] { 32, 37, 38, 47 }, 5, null);
    entries[i++] = new Additive(296, "", new String[][] { { "kwas jabłkowy" }, { "malic acid" }, { "Äpfelsäure" } }, new int[] { 17, 41, 42 }, 3, null);
    // The last row lands in slot 124 and leaves i at 125, which is exactly the first slot
    // AdditiveSetup3.load uses. Adding a row here without moving that start would make both
    // loaders write slot 125, and whichever runs later would win.
    entries[i++] = new Additive(297, "", new String[][] { { "kwas fumarowy" }, { "fumaric acid" }, { "Fumarsäure" } }, new int[] { 32, 41, 42 }, 5, null);
  }
}

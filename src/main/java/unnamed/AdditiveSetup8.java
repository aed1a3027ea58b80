/*
 * Fills a fixed run of the shared FoodAdditiveTable.entries array with Additive records for E
 * numbers 1000 to 1521. load() writes them in ascending code order from slot 471, one slot per
 * record, so a record's place in the source decides its slot. Each record gets its number, an
 * empty string, and name groups in Polish, English and German order. It also gets an int array, a
 * single int, and either null or a note of three strings in the same language order. The array
 * must already exist and hold at least 519 slots before load runs.
 */
package unnamed;

/**
 * Additives E1000 to E1521: cholic acid and choline, enzymes, polymers, modified starches and carriers
 * such as glycerol acetates, propylene glycol and polyethylene glycol.
 */
final class AdditiveSetup8
{
  /**
   * Writes 48 records into slots 471 through 518 and returns nothing. The array length is not
   * checked, so a shorter array fails with ArrayIndexOutOfBoundsException part way, after the
   * earlier slots have already been written.
   */
  static void load()
  {
    // Only the reference is copied, so every write lands in the shared table itself.
    Additive[] entries = FoodAdditiveTable.entries;
    // First slot of this loader's range.
    int i = 471;
    // Slot 471. The E number is passed explicitly and not derived from i, so slot and code are
    // independent. E1000 sits in 471 and E1521 in 518, despite gaps in the codes such as 1105 to
    // 1200. Inserting a row shifts every later record one slot and pushes the last into 519.
    entries[i++] = new Additive(1000, "", new String[][] { { "kwas cholowy" }, { "cholic acid" }, { "Cholsäure" } }, new int[] { 1, 25, 36 }, 2, null);
    entries[i++] = new Additive(1001, "", new String[][] { { "sole i estry choliny" }, { "choline salts and esters" }, { "Cholinsalze und -ester" } }, new int[] { 1, 36 }, 2, null);
    // Slot 473. A language group may hold several names, here two per language. E1100 to E1104
    // each build their own note array with the same three strings.
    entries[i++] = new Additive(1100, "", new String[][] { { "amylazy", "amylaza" }, { "amylases", "amylase" }, { "Amylasen", "Amylase" } }, new int[] { 57 }, 5, new String[] { "enzym; w UE regulowany jako enzym spożywczy, a nie jako dodatek", "enzyme; in the EU regulated as a food enzyme, not as an additive", "Enzym; in der EU als Lebensmittelenzym und nicht als Zusatzstoff geregelt" });
    // Four names per language, so groups are not fixed at one or two entries. Code reading them
    // must go by each group's length.
    entries[i++] = new Additive(1101, "", new String[][] { { "proteazy", "papaina", "bromelaina", "ficyna" }, { "proteases", "papain", "bromelain", "ficin" }, { "Proteasen", "Papain", "Bromelain", "Ficin" } }, new int[] { 57, 45, 60 }, 5, new String[] { "enzym; w UE regulowany jako enzym spożywczy, a nie jako dodatek", "enzyme; in the EU regulated as a food enzyme, not as an additive", "Enzym; in der EU als Lebensmittelenzym und nicht als Zusatzstoff geregelt" });
    entries[i++] = new Additive(1102, "", new String[][] { { "oksydaza glukozowa" }, { "glucose oxidase" }, { "Glucoseoxidase" } }, new int[] { 40 }, 5, new String[] { "enzym; w UE regulowany jako enzym spożywczy, a nie jako dodatek", "enzyme; in the EU regulated as a food enzyme, not as an additive", "Enzym; in der EU als Lebensmittelenzym und nicht als Zusatzstoff geregelt" });
    entries[i++] = new Additive(1103, "", new String[][] { { "inwertaza" }, { "invertase" }, { "Invertase" } }, new int[] { 45 }, 5, new String[] { "enzym; w UE regulowany jako enzym spożywczy, a nie jako dodatek", "enzyme; in the EU regulated as a food enzyme, not as an additive", "Enzym; in der EU als Lebensmittelenzym und nicht als Zusatzstoff geregelt" });
    entries[i++] = new Additive(1104, "", new String[][] { { "lipazy", "lipaza" }, { "lipases", "lipase" }, { "Lipasen", "Lipase" } }, new int[] { 60 }, 5, new String[] { "enzym; w UE regulowany jako enzym spożywczy, a nie jako dodatek", "enzyme; in the EU regulated as a food enzyme, not as an additive", "Enzym; in der EU als Lebensmittelenzym und nicht als Zusatzstoff geregelt" });
    // Sits with the enzymes in code order but leaves their pattern. Its single int is 4 rather
    // than 5, and its note text differs.
    entries[i++] = new Additive(1105, "", new String[][] { { "lizozym" }, { "lysozyme" }, { "Lysozym" } }, new int[] { 25, 26, 47 }, 4, new String[] { "otrzymywany z białka jaja kurzego", "obtained from hen egg white", "aus Hühnereiweiß gewonnen" });
    // Slot 479 starts the polymers. This int array has five values, matched in this range only by
    // E1452.
    entries[i++] = new Additive(1200, "", new String[][] { { "polidekstroza" }, { "polydextrose" }, { "Polydextrose" } }, new int[] { 11, 55, 45, 58, 53 }, 2, null);
    entries[i++] = new Additive(1201, "", new String[][] { { "poliwinylopirolidon", "powidon" }, { "polyvinylpyrrolidone", "povidone" }, { "Polyvinylpyrrolidon", "Povidon" } }, new int[] { 45, 58 }, 5, null);
    entries[i++] = new Additive(1202, "", new String[][] { { "poliwinylopolipirolidon", "krospowidon" }, { "polyvinylpolypyrrolidone", "crospovidone" }, { "Polyvinylpolypyrrolidon", "Crospovidon" } }, new int[] { 45 }, 5, null);
    entries[i++] = new Additive(1203, "", new String[][] { { "alkohol poliwinylowy" }, { "polyvinyl alcohol" }, { "Polyvinylalkohol" } }, new int[] { 46, 58 }, 5, null);
    entries[i++] = new Additive(1204, "", new String[][] { { "pullulan" }, { "pullulan" }, { "Pullulan" } }, new int[] { 46, 58 }, 5, null);
    entries[i++] = new Additive(1205, "", new String[][] { { "zasadowy kopolimer metakrylanowy" }, { "basic methacrylate copolymer" }, { "Basisches Methacrylat-Copolymer" } }, new int[] { 46 }, 5, null);
    entries[i++] = new Additive(1206, "", new String[][] { { "obojętny kopolimer metakrylanowy" }, { "neutral methacrylate copolymer" }, { "Neutrales Methacrylat-Copolymer" } }, new int[] { 46 }, 5, null);
    entries[i++] = new Additive(1207, "", new String[][] { { "anionowy kopolimer metakrylanowy" }, { "anionic methacrylate copolymer" }, { "Anionisches Methacrylat-Copolymer" } }, new int[] { 46 }, 5, null);
    entries[i++] = new Additive(1208, "", new String[][] { { "kopolimer poliwinylopirolidonu i octanu winylu" }, { "polyvinylpyrrolidone-vinyl acetate copolymer" }, { "Polyvinylpyrrolidon-Vinylacetat-Copolymer" } }, new int[] { 46 }, 5, null);
    entries[i++] = new Additive(1209, "", new String[][] { { "kopolimer szczepiony alkoholu poliwinylowego i glikolu polietylenowego" }, { "polyvinyl alcohol-polyethylene glycol graft copolymer" }, { "Polyvinylalkohol-Polyethylenglycol-Pfropfcopolymer" } }, new int[] { 46 }, 5, null);
    // Slot 489 starts the modified starches. Most share the int array {23, 58, 45} and the single
    // int 4, and the rows that differ are noted below.
    entries[i++] = new Additive(1400, "", new String[][] { { "dekstryna", "skrobia prażona" }, { "dextrin", "roasted starch" }, { "Dextrin", "Röstdextrin" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1401, "", new String[][] { { "skrobia modyfikowana kwasem" }, { "acid-treated starch" }, { "Säurebehandelte Stärke" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1402, "", new String[][] { { "skrobia modyfikowana zasadą" }, { "alkaline-treated starch" }, { "Alkalisch behandelte Stärke" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1403, "", new String[][] { { "skrobia bielona" }, { "bleached starch" }, { "Gebleichte Stärke" } }, new int[] { 23, 58, 45 }, 4, null);
    // The English group has two spellings while Polish and German have one, so groups within one
    // record need not match in length.
    entries[i++] = new Additive(1404, "", new String[][] { { "skrobia utleniona" }, { "oxidised starch", "oxidized starch" }, { "Oxidierte Stärke" } }, new int[] { 23, 58, 45, 36 }, 4, null);
    entries[i++] = new Additive(1405, "", new String[][] { { "skrobia modyfikowana enzymatycznie" }, { "enzyme-treated starch" }, { "Enzymatisch behandelte Stärke" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1410, "", new String[][] { { "fosforan monoskrobiowy" }, { "monostarch phosphate" }, { "Monostärkephosphat" } }, new int[] { 23, 58, 45 }, 4, null);
    // One of three starch rows, with E1421 and E1423, that put 1 first in the int array, use 2 as
    // the single int and carry the same withdrawal note.
    entries[i++] = new Additive(1411, "", new String[][] { { "glicerol diskrobiowy" }, { "distarch glycerol" }, { "Distärkeglycerin" } }, new int[] { 1, 23, 58, 45 }, 2, new String[] { "skrobia modyfikowana wycofana z listy dozwolonych w UE", "modified starch withdrawn from the EU list of permitted additives", "modifizierte Stärke, aus der EU-Liste zugelassener Zusatzstoffe gestrichen" });
    entries[i++] = new Additive(1412, "", new String[][] { { "fosforan diskrobiowy" }, { "distarch phosphate" }, { "Distärkephosphat" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1413, "", new String[][] { { "fosforylowany fosforan diskrobiowy" }, { "phosphated distarch phosphate" }, { "Phosphatiertes Distärkephosphat" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1414, "", new String[][] { { "acetylowany fosforan diskrobiowy" }, { "acetylated distarch phosphate" }, { "Acetyliertes Distärkephosphat" } }, new int[] { 23, 58, 45, 36 }, 4, null);
    entries[i++] = new Additive(1420, "", new String[][] { { "skrobia acetylowana", "octan skrobiowy" }, { "acetylated starch", "starch acetate" }, { "Acetylierte Stärke", "Stärkeacetat" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1421, "", new String[][] { { "octan skrobiowy estryfikowany octanem winylu" }, { "starch acetate esterified with vinyl acetate" }, { "Mit Vinylacetat verestertes Stärkeacetat" } }, new int[] { 1, 23, 58, 45 }, 2, new String[] { "skrobia modyfikowana wycofana z listy dozwolonych w UE", "modified starch withdrawn from the EU list of permitted additives", "modifizierte Stärke, aus der EU-Liste zugelassener Zusatzstoffe gestrichen" });
    entries[i++] = new Additive(1422, "", new String[][] { { "acetylowany adypinian diskrobiowy" }, { "acetylated distarch adipate" }, { "Acetyliertes Distärkeadipat" } }, new int[] { 23, 58, 45 }, 4, null);
    entries[i++] = new Additive(1423, "", new String[][] { { "acetylowany glicerol diskrobiowy" }, { "acetylated distarch glycerol" }, { "Acetyliertes Distärkeglycerin" } }, new int[] { 1, 23, 58, 45 }, 2, new String[] { "skrobia modyfikowana wycofana z listy dozwolonych w UE", "modified starch withdrawn from the EU list of permitted additives", "modifizierte Stärke, aus der EU-Liste zugelassener Zusatzstoffe gestrichen" });
    entries[i++] = new Additive(1440, "", new String[][] { { "skrobia hydroksypropylowana" }, { "hydroxypropyl starch" }, { "Hydroxypropylstärke" } }, new int[] { 23, 58, 45, 36 }, 4, null);
    entries[i++] = new Additive(1442, "", new String[][] { { "fosforan hydroksypropylodiskrobiowy" }, { "hydroxypropyl distarch phosphate" }, { "Hydroxypropyldistärkephosphat" } }, new int[] { 23, 58, 45 }, 4, null);
    // Holds the same values as E1440 but with 36 second. The int arrays in this file are not kept
    // in sorted order.
    entries[i++] = new Additive(1450, "", new String[][] { { "oktenylobursztynian sodowo-skrobiowy" }, { "starch sodium octenyl succinate" }, { "Stärkenatriumoctenylsuccinat" } }, new int[] { 23, 36, 58, 45 }, 4, null);
    entries[i++] = new Additive(1451, "", new String[][] { { "acetylowana skrobia utleniona" }, { "acetylated oxidised starch" }, { "Acetylierte oxidierte Stärke" } }, new int[] { 23, 58, 45 }, 4, null);
    // Slot 508, the last starch. It breaks the starch pattern with 33, 39 and 50 in its int array
    // and 3 as its single int.
    entries[i++] = new Additive(1452, "", new String[][] { { "oktenylobursztynian glinowo-skrobiowy" }, { "starch aluminium octenyl succinate" }, { "Stärkealuminiumoctenylsuccinat" } }, new int[] { 23, 33, 58, 39, 50 }, 3, null);
    // Slot 509 starts the carriers and solvents. Every row from here to the end includes 39 in its
    // int array.
    entries[i++] = new Additive(1502, "", new String[][] { { "butano-1,3-diol" }, { "butane-1,3-diol", "1,3-butylene glycol" }, { "Butan-1,3-diol" } }, new int[] { 1, 39 }, 2, null);
    entries[i++] = new Additive(1503, "", new String[][] { { "olej rycynowy" }, { "castor oil" }, { "Rizinusöl" } }, new int[] { 11, 39, 46 }, 2, null);
    // The only note in this range whose text carries a parenthesised example. Note strings are
    // free text passed as is.
    entries[i++] = new Additive(1504, "", new String[][] { { "octan etylu" }, { "ethyl acetate" }, { "Ethylacetat" } }, new int[] { 39 }, 5, new String[] { "w UE dozwolony jako rozpuszczalnik do ekstrakcji (np. dekofeinizacji)", "in the EU permitted as an extraction solvent (e.g. for decaffeination)", "in der EU als Extraktionslösungsmittel zugelassen (z. B. zur Entkoffeinierung)" });
    entries[i++] = new Additive(1505, "", new String[][] { { "cytrynian trietylu" }, { "triethyl citrate" }, { "Triethylcitrat" } }, new int[] { 39, 48, 45 }, 5, null);
    entries[i++] = new Additive(1510, "", new String[][] { { "etanol", "alkohol etylowy" }, { "ethanol", "ethyl alcohol" }, { "Ethanol", "Ethylalkohol" } }, new int[] { 17, 39, 47 }, 3, null);
    entries[i++] = new Additive(1517, "", new String[][] { { "dioctan glicerolu", "diacetyna" }, { "glyceryl diacetate", "diacetin" }, { "Glycerindiacetat", "Diacetin" } }, new int[] { 39 }, 5, null);
    entries[i++] = new Additive(1518, "", new String[][] { { "trioctan glicerolu", "triacetyna" }, { "glyceryl triacetate", "triacetin" }, { "Glycerintriacetat", "Triacetin" } }, new int[] { 39, 53 }, 5, null);
    entries[i++] = new Additive(1519, "", new String[][] { { "alkohol benzylowy" }, { "benzyl alcohol" }, { "Benzylalkohol" } }, new int[] { 17, 39 }, 3, null);
    entries[i++] = new Additive(1520, "", new String[][] { { "glikol propylenowy", "propano-1,2-diol" }, { "propylene glycol", "propane-1,2-diol" }, { "Propylenglycol", "Propan-1,2-diol" } }, new int[] { 39, 53 }, 5, null);
    // Slot 518, the last write. i ends at 519 but is local and dropped, so nothing records where
    // this range ended.
    entries[i++] = new Additive(1521, "", new String[][] { { "glikol polietylenowy" }, { "polyethylene glycol" }, { "Polyethylenglycol" } }, new int[] { 39, 46 }, 5, null);
  }
}

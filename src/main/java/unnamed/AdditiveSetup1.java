/*
 * Writes the first run of catalog entries, E100 to E182, into FoodAdditiveTable.entries from slot
 * 0 upward. Each Additive built here reads FoodAdditiveTable.infos, so that table must be filled
 * first, and the entries array must already exist. Slots follow the order of the lines, one per
 * line, so a line inserted here shifts every later entry by one.
 */
package unnamed;

/**
 * Fills the entries for the colours E100 to E199.
 */
final class AdditiveSetup1
{
  /**
   * An info index out of range throws ArrayIndexOutOfBoundsException and stops the remaining
   * writes, so every index listed must exist in infos.
   */
  static void load()
  {
    Additive[] entries = FoodAdditiveTable.entries;
    // First slot of this loader's range.
    int i = 0;
    // Argument order: E number, suffix, name lists in Polish, English and German, info indexes,
    // rating from 0 to 5 stars, notes or null. Here English has two names and the other languages
    // one each.
    entries[i++] = new Additive(100, "", new String[][] { { "kurkumina" }, { "curcumin", "turmeric yellow" }, { "Kurkumin" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(101, "", new String[][] { { "ryboflawina", "witamina B2" }, { "riboflavin", "vitamin B2" }, { "Riboflavin", "Vitamin B2" } }, new int[] { 32, 35 }, 5, null);
    // "FD&C yellow 5" splits into three search tokens, "fd&c", "yellow" and "5", so any match on
    // it is scaled by 0.9.
    entries[i++] = new Additive(102, "", new String[][] { { "tartrazyna" }, { "tartrazine", "FD&C yellow 5" }, { "Tartrazin" } }, new int[] { 3, 18, 27, 35 }, 2, null);
    entries[i++] = new Additive(103, "", new String[][] { { "alkanina" }, { "alkannin", "alkanet" }, { "Alkannin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(104, "", new String[][] { { "żółcień chinolinowa" }, { "quinoline yellow" }, { "Chinolingelb" } }, new int[] { 3, 27, 35 }, 2, null);
    entries[i++] = new Additive(105, "", new String[][] { { "żółcień trwała AB" }, { "fast yellow AB" }, { "Echtgelb AB" } }, new int[] { 1, 35 }, 2, null);
    // Apostrophes and hyphens stay inside tokens, because only whitespace splits names.
    entries[i++] = new Additive(106, "", new String[][] { { "sól sodowa 5'-fosforanu ryboflawiny", "5'-fosforan ryboflawiny" }, { "riboflavin-5'-sodium phosphate", "riboflavin-5'-phosphate" }, { "Riboflavin-5'-phosphat-Natrium", "Riboflavin-5'-phosphat" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(107, "", new String[][] { { "żółcień 2G" }, { "yellow 2G" }, { "Gelb 2G" } }, new int[] { 1, 35 }, 2, null);
    // E110 lands in slot 8, right after E107 in slot 7, so slot numbers cannot be worked out from
    // E numbers.
    entries[i++] = new Additive(110, "", new String[][] { { "żółcień pomarańczowa FCF", "żółcień pomarańczowa S" }, { "sunset yellow FCF", "orange yellow S" }, { "Gelborange S" } }, new int[] { 3, 27, 35 }, 2, null);
    entries[i++] = new Additive(111, "", new String[][] { { "oranż GGN" }, { "orange GGN" }, { "Orange GGN" } }, new int[] { 1, 35 }, 2, null);
    // Three names per language; the search takes the best-scoring name across all of them and
    // records its index.
    entries[i++] = new Additive(120, "", new String[][] { { "koszenila", "kwas karminowy", "karminy" }, { "cochineal", "carminic acid", "carmines" }, { "Echtes Karmin", "Karminsäure", "Cochenille" } }, new int[] { 25, 27, 35 }, 2, null);
    // Rated 1, the lowest rating used in this file, where ratings run from 1 to 5.
    entries[i++] = new Additive(121, "", new String[][] { { "czerwień cytrusowa 2" }, { "citrus red 2" }, { "Citrusrot 2" } }, new int[] { 1, 6, 35 }, 1, null);
    entries[i++] = new Additive(122, "", new String[][] { { "azorubina", "karmoizyna" }, { "azorubine", "carmoisine" }, { "Azorubin", "Carmoisin" } }, new int[] { 3, 27, 35 }, 2, null);
    // The first entry here with notes: three texts, Polish, English and German, one of which
    // getNote returns for the current mode.
    entries[i++] = new Additive(123, "", new String[][] { { "amarant" }, { "amaranth" }, { "Amaranth" } }, new int[] { 18, 27, 35 }, 2, new String[] { "w UE dozwolony tylko w winach aperitifowych i ikrze rybnej", "in the EU allowed only in aperitif wines and fish roe", "in der EU nur in Aperitifweinen und Fischrogen zugelassen" });
    entries[i++] = new Additive(124, "", new String[][] { { "czerwień koszenilowa A", "ponceau 4R" }, { "ponceau 4R", "cochineal red A" }, { "Cochenillerot A", "Ponceau 4R" } }, new int[] { 3, 27, 35 }, 2, null);
    entries[i++] = new Additive(125, "", new String[][] { { "ponceau SX", "szkarłat GN" }, { "ponceau SX", "scarlet GN" }, { "Ponceau SX", "Scharlach GN" } }, new int[] { 1, 35 }, 2, null);
    // The text is the same in all three lists after lowercasing, so the copy in the list of the
    // current mode scores highest, because the other copies are scaled by 0.85 or 0.75.
    entries[i++] = new Additive(126, "", new String[][] { { "ponceau 6R" }, { "ponceau 6R" }, { "Ponceau 6R" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(127, "", new String[][] { { "erytrozyna" }, { "erythrosine" }, { "Erythrosin" } }, new int[] { 6, 27, 35 }, 1, null);
    entries[i++] = new Additive(128, "", new String[][] { { "czerwień 2G" }, { "red 2G" }, { "Rot 2G" } }, new int[] { 1, 6, 35 }, 1, new String[] { "wycofany w UE w 2007 r.", "withdrawn in the EU in 2007", "in der EU seit 2007 nicht mehr zugelassen" });
    entries[i++] = new Additive(129, "", new String[][] { { "czerwień allura AC" }, { "allura red AC" }, { "Allurarot AC" } }, new int[] { 3, 27, 35 }, 2, null);
    entries[i++] = new Additive(130, "", new String[][] { { "błękit indantrenowy RS" }, { "indanthrene blue RS", "indanthrone" }, { "Indanthrenblau RS" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(131, "", new String[][] { { "błękit patentowy V" }, { "patent blue V" }, { "Patentblau V" } }, new int[] { 27, 35 }, 2, null);
    entries[i++] = new Additive(132, "", new String[][] { { "indygotyna", "karmin indygo" }, { "indigotine", "indigo carmine" }, { "Indigotin", "Indigokarmin" } }, new int[] { 27, 35 }, 2, null);
    entries[i++] = new Additive(133, "", new String[][] { { "błękit brylantowy FCF" }, { "brilliant blue FCF" }, { "Brillantblau FCF" } }, new int[] { 27, 35 }, 2, null);
    // Each name is scored on its own, so the short "chlorofil" can match fully even though the
    // longer name beside it has several tokens.
    entries[i++] = new Additive(140, "", new String[][] { { "chlorofile i chlorofiliny", "chlorofil" }, { "chlorophylls and chlorophyllins", "chlorophyll" }, { "Chlorophylle und Chlorophylline", "Chlorophyll" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(141, "", new String[][] { { "miedziowe kompleksy chlorofili i chlorofilin" }, { "copper complexes of chlorophylls and chlorophyllins", "copper chlorophyll" }, { "Kupferhaltige Komplexe der Chlorophylle und Chlorophylline", "Kupferchlorophyll" } }, new int[] { 35 }, 5, null);
    entries[i++] = new Additive(142, "", new String[][] { { "zieleń S" }, { "green S", "acid brilliant green BS" }, { "Grün S" } }, new int[] { 27, 35 }, 2, null);
    entries[i++] = new Additive(143, "", new String[][] { { "zieleń trwała FCF" }, { "fast green FCF" }, { "Echtgrün FCF" } }, new int[] { 1, 35 }, 2, null);
    // Four entries share E number 150 with suffixes a to d, in slots 28 to 31; getType gives 150
    // for each, and only getName tells them apart.
    entries[i++] = new Additive(150, "a", new String[][] { { "karmel zwykły", "karmel" }, { "plain caramel", "caramel I" }, { "Einfache Zuckerkulör", "Zuckerkulör" } }, new int[] { 23, 35 }, 4, null);
    entries[i++] = new Additive(150, "b", new String[][] { { "karmel siarczynowy" }, { "caustic sulphite caramel", "caramel II" }, { "Sulfitlaugen-Zuckerkulör" } }, new int[] { 23, 35 }, 4, null);
    entries[i++] = new Additive(150, "c", new String[][] { { "karmel amoniakalny" }, { "ammonia caramel", "caramel III" }, { "Ammoniak-Zuckerkulör" } }, new int[] { 23, 35 }, 4, null);
    entries[i++] = new Additive(150, "d", new String[][] { { "karmel amoniakalno-siarczynowy" }, { "sulphite ammonia caramel", "caramel IV" }, { "Ammoniumsulfit-Zuckerkulör" } }, new int[] { 23, 35 }, 4, null);
    entries[i++] = new Additive(151, "", new String[][] { { "czerń brylantowa BN", "czerń PN" }, { "brilliant black BN", "black PN" }, { "Brillantschwarz BN", "Brillantschwarz PN" } }, new int[] { 18, 27, 35 }, 2, null);
    entries[i++] = new Additive(152, "", new String[][] { { "czerń 7984" }, { "black 7984" }, { "Schwarz 7984" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(153, "", new String[][] { { "węgiel roślinny" }, { "vegetable carbon", "vegetable black" }, { "Pflanzenkohle" } }, new int[] { 35 }, 5, null);
    entries[i++] = new Additive(154, "", new String[][] { { "brąz FK" }, { "brown FK" }, { "Braun FK" } }, new int[] { 27, 35 }, 2, null);
    entries[i++] = new Additive(155, "", new String[][] { { "brąz HT", "brąz czekoladowy HT" }, { "brown HT", "chocolate brown HT" }, { "Braun HT" } }, new int[] { 18, 27, 35 }, 2, null);
    // E160 takes suffixes a to f, in slots 37 to 42.
    entries[i++] = new Additive(160, "a", new String[][] { { "karoteny", "beta-karoten" }, { "carotenes", "beta-carotene" }, { "Carotine", "Beta-Carotin" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(160, "b", new String[][] { { "annato", "biksyna", "norbiksyna" }, { "annatto", "bixin", "norbixin" }, { "Annatto", "Bixin", "Norbixin" } }, new int[] { 27, 35 }, 2, null);
    entries[i++] = new Additive(160, "c", new String[][] { { "ekstrakt z papryki", "kapsantyna", "kapsorubina" }, { "paprika extract", "capsanthin", "capsorubin" }, { "Paprikaextrakt", "Capsanthin", "Capsorubin" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(160, "d", new String[][] { { "likopen" }, { "lycopene" }, { "Lycopin" } }, new int[] { 32, 35 }, 5, null);
    // Parenthesised parts such as "(C 30)" become the tokens "(c" and "30)" in the search.
    entries[i++] = new Additive(160, "e", new String[][] { { "beta-apo-8'-karotenal (C 30)" }, { "beta-apo-8'-carotenal (C 30)" }, { "Beta-apo-8'-Carotinal (C 30)" } }, new int[] { 35 }, 5, null);
    // Slot 42 has a note, in the same three-language order as the names.
    entries[i++] = new Additive(160, "f", new String[][] { { "ester etylowy kwasu beta-apo-8'-karotenowego (C 30)" }, { "ethyl ester of beta-apo-8'-carotenic acid (C 30)" }, { "Beta-apo-8'-Carotinsäureethylester (C 30)" } }, new int[] { 1, 35 }, 2, new String[] { "niedozwolony już w UE", "no longer allowed in the EU", "in der EU nicht mehr zugelassen" });
    // E161 runs from a to j, ten entries in slots 43 to 52.
    entries[i++] = new Additive(161, "a", new String[][] { { "flawoksantyna" }, { "flavoxanthin" }, { "Flavoxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "b", new String[][] { { "luteina" }, { "lutein" }, { "Lutein" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(161, "c", new String[][] { { "kryptoksantyna" }, { "cryptoxanthin" }, { "Cryptoxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "d", new String[][] { { "rubiksantyna" }, { "rubixanthin" }, { "Rubixanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "e", new String[][] { { "wiolaksantyna" }, { "violaxanthin" }, { "Violaxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "f", new String[][] { { "rodoksantyna" }, { "rhodoxanthin" }, { "Rhodoxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "g", new String[][] { { "kantaksantyna" }, { "canthaxanthin" }, { "Canthaxanthin" } }, new int[] { 29, 35 }, 1, new String[] { "w UE dozwolona tylko w kiełbaskach strasburskich", "in the EU allowed only in saucisses de Strasbourg", "in der EU nur für Straßburger Würstchen zugelassen" });
    entries[i++] = new Additive(161, "h", new String[][] { { "zeaksantyna" }, { "zeaxanthin" }, { "Zeaxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "i", new String[][] { { "cytranaksantyna" }, { "citranaxanthin" }, { "Citranaxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(161, "j", new String[][] { { "astaksantyna" }, { "astaxanthin" }, { "Astaxanthin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(162, "", new String[][] { { "czerwień buraczana", "betanina" }, { "beetroot red", "betanin" }, { "Beetenrot", "Betanin" } }, new int[] { 32, 35 }, 5, null);
    entries[i++] = new Additive(163, "", new String[][] { { "antocyjany" }, { "anthocyanins" }, { "Anthocyane" } }, new int[] { 32, 35 }, 5, null);
    // Every list here has two names, so name index 1 exists in all three languages.
    entries[i++] = new Additive(164, "", new String[][] { { "szafran", "krocyna" }, { "saffron", "crocin" }, { "Safran", "Crocin" } }, new int[] { 1, 35 }, 2, null);
    entries[i++] = new Additive(165, "", new String[][] { { "błękit gardenii" }, { "gardenia blue" }, { "Gardenienblau" } }, new int[] { 1, 35 }, 2, null);
    // Five info indexes; the constructor splits them between issues and features by each info's
    // isIssue.
    entries[i++] = new Additive(170, "", new String[][] { { "węglan wapnia" }, { "calcium carbonate" }, { "Calciumcarbonat" } }, new int[] { 32, 35, 42, 45, 50 }, 5, null);
    // Polish has two names but English and German have one each, so Polish name index 1 has no
    // counterpart in the other lists.
    entries[i++] = new Additive(171, "", new String[][] { { "dwutlenek tytanu", "ditlenek tytanu" }, { "titanium dioxide" }, { "Titandioxid" } }, new int[] { 1, 35 }, 2, new String[] { "wycofany w UE w 2022 r.", "withdrawn in the EU in 2022", "in der EU seit 2022 nicht mehr zugelassen" });
    entries[i++] = new Additive(172, "", new String[][] { { "tlenki i wodorotlenki żelaza", "tlenki żelaza" }, { "iron oxides and hydroxides", "iron oxide" }, { "Eisenoxide und Eisenhydroxide", "Eisenoxid" } }, new int[] { 32, 35 }, 5, null);
    // "aluminium" is in all three lists after lowercasing, so a query for it scores fully in
    // whichever mode is set.
    entries[i++] = new Additive(173, "", new String[][] { { "glin", "aluminium" }, { "aluminium" }, { "Aluminium" } }, new int[] { 33, 35 }, 3, new String[] { "w UE dozwolony tylko do zewnętrznych powłok wyrobów cukierniczych", "in the EU allowed only for the outer coating of sugar confectionery", "in der EU nur für Überzüge von Zuckerwaren zugelassen" });
    // A misspelt "silber" against "silver" still scores 1.25+1.15+1.05+0.85+0.75=5.05, or
    // 5.05/6=0.84, before category scaling; only the fourth letter misses.
    entries[i++] = new Additive(174, "", new String[][] { { "srebro" }, { "silver" }, { "Silber" } }, new int[] { 35 }, 5, null);
    // A query "gold" against "gold" scores 1.25+1.083+0.917+0.75=4.0, so 4.0/4=1.0, in the list of
    // the current mode.
    entries[i++] = new Additive(175, "", new String[][] { { "złoto" }, { "gold" }, { "Gold" } }, new int[] { 35 }, 5, null);
    entries[i++] = new Additive(180, "", new String[][] { { "litolrubina BK" }, { "litholrubine BK", "lithol rubine BK" }, { "Litholrubin BK" } }, new int[] { 27, 35 }, 2, null);
    entries[i++] = new Additive(181, "", new String[][] { { "taniny", "kwas taninowy" }, { "tannin", "tannic acid" }, { "Tannin", "Gerbsäure" } }, new int[] { 1, 35, 36, 45 }, 2, null);
    // Last write, slot 65, the 66th entry. Every entry in this run lists info index 35, so every
    // colour has that info in one of its two Vectors.
    entries[i++] = new Additive(182, "", new String[][] { { "orseina" }, { "orchil", "orcein" }, { "Orseille", "Orcein" } }, new int[] { 1, 35 }, 2, null);
  }
}

/*
 * Combines two unrelated pieces: a mutable pair of integer sizes with a containment test, and a
 * static loader that fills the shared FoodAdditiveTable.entries array with eighty-seven Additive
 * rows numbered 300 to 399. The size pair and the loader share no state, and an instance's fields
 * never affect what load writes. The loader places its rows in consecutive slots 125 through 211,
 * directly after the range AdditiveSetup2 fills. Each row has the same shape as there: number,
 * subdivision string, Polish, English and German name lists, an ascending integer list, a single
 * integer, and a three-language note or null.
 */
package unnamed;

/**
 * A width and height pair, such as one of the logo sizes.
 */
public final class AdditiveSetup3 {
	/**
	 * Both fields are public and writable, and no code here checks them, so a width or height may
	 * be zero or negative. fits then simply compares the raw values.
	 */
	public int	width;
	public int	height;

	/**
	 * Leaves both sides at the int default of 0, so a fresh instance fits any non-negative bounds,
	 * including fits(0, 0).
	 */
	public AdditiveSetup3() {
	}

	/**
	 * Stores the arguments as given, width first and then height. Nothing validates the pair, so
	 * arguments swapped at a call site go unnoticed.
	 */
	public AdditiveSetup3(int width_, int height_) {
		width = width_;
		height = height_;
	}

	/**
	 * True when both sides are at most the given ones.
	 */
	public final boolean fits(int w, int h) {
		// Both comparisons are inclusive and must hold together. A 100x50 pair gives true for
		// fits(100, 50) and fits(120, 60), but false for fits(99, 200): the width check fails, and
		// the && then skips the height check.
		return width <= w && height <= h;
	}

	/**
	 * Fills this loader's range by advancing a running index one slot per assignment, so a row's
	 * slot is 125 plus its position here, not a value computed from its number. Running it twice
	 * writes new objects into the same slots, since nothing tests whether a slot is already set.
	 */
	static void load() {
		// Aliases the shared static array, so assignments go straight into the table other code
		// reads. The array needs at least 212 slots; otherwise the write at the first missing
		// index throws ArrayIndexOutOfBoundsException, after the earlier rows are already stored.
		Additive[] entries = FoodAdditiveTable.entries;
		// First slot of this loader's range.
		int i = 125;
		// Slot 125 follows directly on AdditiveSetup2's last slot, 124, and post-increment stores
		// this row there and leaves i at 126. Each language's list here pairs a chemical name with
		// a vitamin name.
		entries[i++] = new Additive(300, "", new String[][] { { "kwas askorbinowy", "witamina C" }, { "ascorbic acid", "vitamin C" }, { "Ascorbinsäure", "Vitamin C" } }, new int[] { 32, 40, 57 }, 5, null);
		entries[i++] = new Additive(301, "", new String[][] { { "askorbinian sodu" }, { "sodium ascorbate" }, { "Natriumascorbat" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(302, "", new String[][] { { "askorbinian wapnia" }, { "calcium ascorbate" }, { "Calciumascorbat" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(303, "", new String[][] { { "askorbinian potasu" }, { "potassium ascorbate" }, { "Kaliumascorbat" } }, new int[] { 1, 40 }, 2, null);
		// Number 304 occupies slots 129 and 130, split by the second argument. Number 305 is
		// absent, so the next row, 306, takes slot 131.
		entries[i++] = new Additive(304, "(i)", new String[][] { { "palmitynian askorbylu" }, { "ascorbyl palmitate" }, { "Ascorbylpalmitat" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(304, "(ii)", new String[][] { { "stearynian askorbylu" }, { "ascorbyl stearate" }, { "Ascorbylstearat" } }, new int[] { 32, 40 }, 5, null);
		// Here each language lists a descriptive name first and a shorter collective name second.
		// Code that treats the first entry of a list as the main name would get the longer one.
		entries[i++] = new Additive(306, "", new String[][] { { "ekstrakt bogaty w tokoferole", "tokoferole" }, { "tocopherol-rich extract", "mixed tocopherols" }, { "Stark tocopherolhaltige Extrakte", "Tocopherole" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(307, "", new String[][] { { "alfa-tokoferol", "witamina E" }, { "alpha-tocopherol", "vitamin E" }, { "Alpha-Tocopherol", "Vitamin E" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(308, "", new String[][] { { "gamma-tokoferol" }, { "gamma-tocopherol" }, { "Gamma-Tocopherol" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(309, "", new String[][] { { "delta-tokoferol" }, { "delta-tocopherol" }, { "Delta-Tocopherol" } }, new int[] { 32, 40 }, 5, null);
		entries[i++] = new Additive(310, "", new String[][] { { "galusan propylu" }, { "propyl gallate" }, { "Propylgallat" } }, new int[] { 17, 27, 40 }, 2, null);
		// Rows 311 and 312 carry a note. As elsewhere, it is a three-element array in the names'
		// language order, while rows without a note pass null.
		entries[i++] = new Additive(311, "", new String[][] { { "galusan oktylu" }, { "octyl gallate" }, { "Octylgallat" } }, new int[] { 1, 17, 27, 40 }, 2, new String[] { "niedozwolony już w UE", "no longer allowed in the EU", "in der EU nicht mehr zugelassen" });
		entries[i++] = new Additive(312, "", new String[][] { { "galusan dodecylu", "galusan laurylu" }, { "dodecyl gallate", "lauryl gallate" }, { "Dodecylgallat", "Laurylgallat" } }, new int[] { 1, 17, 27, 40 }, 2, new String[] { "niedozwolony już w UE", "no longer allowed in the EU", "in der EU nicht mehr zugelassen" });
		entries[i++] = new Additive(313, "", new String[][] { { "galusan etylu" }, { "ethyl gallate" }, { "Ethylgallat" } }, new int[] { 1, 40 }, 2, null);
		entries[i++] = new Additive(314, "", new String[][] { { "żywica gwajakowa" }, { "guaiac resin", "gum guaiac" }, { "Guajakharz" } }, new int[] { 1, 40 }, 2, null);
		entries[i++] = new Additive(315, "", new String[][] { { "kwas izoaskorbinowy", "kwas erytorbowy" }, { "erythorbic acid", "isoascorbic acid" }, { "Isoascorbinsäure", "Erythorbinsäure" } }, new int[] { 40 }, 5, null);
		entries[i++] = new Additive(316, "", new String[][] { { "izoaskorbinian sodu", "erytorbinian sodu" }, { "sodium erythorbate", "sodium isoascorbate" }, { "Natriumisoascorbat", "Natriumerythorbat" } }, new int[] { 40 }, 5, null);
		entries[i++] = new Additive(317, "", new String[][] { { "izoaskorbinian potasu" }, { "potassium erythorbate", "potassium isoascorbate" }, { "Kaliumisoascorbat" } }, new int[] { 1, 40 }, 2, null);
		entries[i++] = new Additive(318, "", new String[][] { { "izoaskorbinian wapnia" }, { "calcium erythorbate", "calcium isoascorbate" }, { "Calciumisoascorbat" } }, new int[] { 1, 40 }, 2, null);
		// TBHQ appears as a synonym in all three language groups, so a search across languages
		// reaches this row through each of them.
		entries[i++] = new Additive(319, "", new String[][] { { "tert-butylohydrochinon", "TBHQ" }, { "tertiary-butylhydroquinone", "TBHQ" }, { "Tertiär-Butylhydrochinon", "TBHQ" } }, new int[] { 40 }, 5, null);
		entries[i++] = new Additive(320, "", new String[][] { { "butylohydroksyanizol", "BHA" }, { "butylated hydroxyanisole", "BHA" }, { "Butylhydroxyanisol", "BHA" } }, new int[] { 6, 17, 27, 40 }, 1, null);
		entries[i++] = new Additive(321, "", new String[][] { { "butylohydroksytoluen", "BHT" }, { "butylated hydroxytoluene", "BHT" }, { "Butylhydroxytoluol", "BHT" } }, new int[] { 17, 27, 40 }, 2, null);
		// Every language lists both a plural and a singular form, so either spelling matches this
		// one row.
		entries[i++] = new Additive(322, "", new String[][] { { "lecytyny", "lecytyna" }, { "lecithins", "lecithin" }, { "Lecithine", "Lecithin" } }, new int[] { 23, 32, 36, 40 }, 4, null);
		entries[i++] = new Additive(323, "", new String[][] { { "anoksomer" }, { "anoxomer" }, { "Anoxomer" } }, new int[] { 1, 40 }, 2, null);
		entries[i++] = new Additive(324, "", new String[][] { { "etoksychina" }, { "ethoxyquin" }, { "Ethoxyquin" } }, new int[] { 1, 40 }, 2, null);
		entries[i++] = new Additive(325, "", new String[][] { { "mleczan sodu" }, { "sodium lactate" }, { "Natriumlactat" } }, new int[] { 32, 42, 53 }, 5, null);
		entries[i++] = new Additive(326, "", new String[][] { { "mleczan potasu" }, { "potassium lactate" }, { "Kaliumlactat" } }, new int[] { 32, 40, 42 }, 5, null);
		entries[i++] = new Additive(327, "", new String[][] { { "mleczan wapnia" }, { "calcium lactate" }, { "Calciumlactat" } }, new int[] { 32, 42, 54 }, 5, null);
		entries[i++] = new Additive(328, "", new String[][] { { "mleczan amonu" }, { "ammonium lactate" }, { "Ammoniumlactat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(329, "", new String[][] { { "mleczan magnezu" }, { "magnesium lactate" }, { "Magnesiumlactat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(330, "", new String[][] { { "kwas cytrynowy" }, { "citric acid" }, { "Citronensäure" } }, new int[] { 32, 40, 41, 42, 43 }, 5, null);
		// Number 331 spans three rows, slots 156 to 158, with subdivisions (i), (ii) and (iii).
		// Such groups stay adjacent and in order, so that rows sharing a number sit together.
		entries[i++] = new Additive(331, "(i)", new String[][] { { "cytrynian monosodowy", "diwodorocytrynian sodu" }, { "monosodium citrate", "sodium dihydrogen citrate" }, { "Mononatriumcitrat" } }, new int[] { 32, 42, 43, 44 }, 5, null);
		entries[i++] = new Additive(331, "(ii)", new String[][] { { "cytrynian disodowy" }, { "disodium citrate" }, { "Dinatriumcitrat" } }, new int[] { 32, 42, 43, 44 }, 5, null);
		entries[i++] = new Additive(331, "(iii)", new String[][] { { "cytrynian trisodowy" }, { "trisodium citrate" }, { "Trinatriumcitrat" } }, new int[] { 32, 42, 43, 44 }, 5, null);
		entries[i++] = new Additive(332, "(i)", new String[][] { { "cytrynian monopotasowy" }, { "monopotassium citrate" }, { "Monokaliumcitrat" } }, new int[] { 32, 42, 43, 44 }, 5, null);
		entries[i++] = new Additive(332, "(ii)", new String[][] { { "cytrynian tripotasowy" }, { "tripotassium citrate" }, { "Trikaliumcitrat" } }, new int[] { 32, 42, 43, 44 }, 5, null);
		entries[i++] = new Additive(333, "(i)", new String[][] { { "cytrynian monowapniowy" }, { "monocalcium citrate" }, { "Monocalciumcitrat" } }, new int[] { 32, 42, 43, 54 }, 5, null);
		entries[i++] = new Additive(333, "(ii)", new String[][] { { "cytrynian diwapniowy" }, { "dicalcium citrate" }, { "Dicalciumcitrat" } }, new int[] { 32, 42, 43, 54 }, 5, null);
		entries[i++] = new Additive(333, "(iii)", new String[][] { { "cytrynian triwapniowy" }, { "tricalcium citrate" }, { "Tricalciumcitrat" } }, new int[] { 32, 42, 43, 54 }, 5, null);
		entries[i++] = new Additive(334, "", new String[][] { { "kwas L(+)-winowy", "kwas winowy" }, { "L(+)-tartaric acid", "tartaric acid" }, { "L(+)-Weinsäure", "Weinsäure" } }, new int[] { 32, 40, 41, 43 }, 5, null);
		entries[i++] = new Additive(335, "(i)", new String[][] { { "winian monosodowy" }, { "monosodium tartrate" }, { "Mononatriumtartrat" } }, new int[] { 32, 42, 45 }, 5, null);
		entries[i++] = new Additive(335, "(ii)", new String[][] { { "winian disodowy" }, { "disodium tartrate" }, { "Dinatriumtartrat" } }, new int[] { 32, 42, 45 }, 5, null);
		entries[i++] = new Additive(336, "(i)", new String[][] { { "winian monopotasowy", "kamień winny" }, { "monopotassium tartrate", "cream of tartar" }, { "Monokaliumtartrat", "Weinstein" } }, new int[] { 32, 42, 45, 52 }, 5, null);
		entries[i++] = new Additive(336, "(ii)", new String[][] { { "winian dipotasowy" }, { "dipotassium tartrate" }, { "Dikaliumtartrat" } }, new int[] { 32, 42, 45 }, 5, null);
		entries[i++] = new Additive(337, "", new String[][] { { "winian sodowo-potasowy", "sól Seignette'a" }, { "sodium potassium tartrate", "Rochelle salt" }, { "Kaliumnatriumtartrat", "Seignettesalz" } }, new int[] { 32, 42, 44, 45 }, 5, null);
		// The numbers keep rising across subdivided groups: 338 sits at slot 170, then 339 (i) to
		// (iii) take slots 171 to 173.
		entries[i++] = new Additive(338, "", new String[][] { { "kwas fosforowy", "kwas ortofosforowy" }, { "phosphoric acid", "orthophosphoric acid" }, { "Phosphorsäure", "Orthophosphorsäure" } }, new int[] { 29, 41, 42 }, 1, null);
		entries[i++] = new Additive(339, "(i)", new String[][] { { "fosforan monosodowy", "diwodorofosforan sodu" }, { "monosodium phosphate", "sodium dihydrogen phosphate" }, { "Mononatriumphosphat", "Natriumdihydrogenphosphat" } }, new int[] { 42, 44, 45 }, 5, null);
		entries[i++] = new Additive(339, "(ii)", new String[][] { { "fosforan disodowy", "wodorofosforan disodu" }, { "disodium phosphate", "disodium hydrogen phosphate" }, { "Dinatriumphosphat", "Dinatriumhydrogenphosphat" } }, new int[] { 42, 44, 45 }, 5, null);
		entries[i++] = new Additive(339, "(iii)", new String[][] { { "fosforan trisodowy" }, { "trisodium phosphate" }, { "Trinatriumphosphat" } }, new int[] { 42, 44, 45 }, 5, null);
		entries[i++] = new Additive(340, "(i)", new String[][] { { "fosforan monopotasowy", "diwodorofosforan potasu" }, { "monopotassium phosphate", "potassium dihydrogen phosphate" }, { "Monokaliumphosphat", "Kaliumdihydrogenphosphat" } }, new int[] { 42, 44, 45 }, 5, null);
		entries[i++] = new Additive(340, "(ii)", new String[][] { { "fosforan dipotasowy", "wodorofosforan dipotasu" }, { "dipotassium phosphate", "dipotassium hydrogen phosphate" }, { "Dikaliumphosphat", "Dikaliumhydrogenphosphat" } }, new int[] { 42, 44, 45 }, 5, null);
		entries[i++] = new Additive(340, "(iii)", new String[][] { { "fosforan tripotasowy" }, { "tripotassium phosphate" }, { "Trikaliumphosphat" } }, new int[] { 42, 44, 45 }, 5, null);
		entries[i++] = new Additive(341, "(i)", new String[][] { { "fosforan monowapniowy", "diwodorofosforan wapnia" }, { "monocalcium phosphate", "calcium dihydrogen phosphate" }, { "Monocalciumphosphat", "Calciumdihydrogenphosphat" } }, new int[] { 42, 52, 54, 57 }, 5, null);
		entries[i++] = new Additive(341, "(ii)", new String[][] { { "fosforan diwapniowy", "wodorofosforan wapnia" }, { "dicalcium phosphate", "calcium hydrogen phosphate" }, { "Dicalciumphosphat", "Calciumhydrogenphosphat" } }, new int[] { 42, 50, 54, 57 }, 5, null);
		entries[i++] = new Additive(341, "(iii)", new String[][] { { "fosforan triwapniowy" }, { "tricalcium phosphate" }, { "Tricalciumphosphat" } }, new int[] { 42, 50, 54 }, 5, null);
		entries[i++] = new Additive(342, "(i)", new String[][] { { "fosforan monoamonowy", "diwodorofosforan amonu" }, { "monoammonium phosphate", "ammonium dihydrogen phosphate" }, { "Monoammoniumphosphat", "Ammoniumdihydrogenphosphat" } }, new int[] { 1, 42, 57 }, 2, null);
		entries[i++] = new Additive(342, "(ii)", new String[][] { { "fosforan diamonowy", "wodorofosforan diamonu" }, { "diammonium phosphate", "diammonium hydrogen phosphate" }, { "Diammoniumphosphat", "Diammoniumhydrogenphosphat" } }, new int[] { 1, 42, 57 }, 2, null);
		entries[i++] = new Additive(343, "(i)", new String[][] { { "fosforan monomagnezowy" }, { "monomagnesium phosphate" }, { "Monomagnesiumphosphat" } }, new int[] { 42, 50 }, 5, null);
		entries[i++] = new Additive(343, "(ii)", new String[][] { { "fosforan dimagnezowy" }, { "dimagnesium phosphate" }, { "Dimagnesiumphosphat" } }, new int[] { 42, 50 }, 5, null);
		entries[i++] = new Additive(344, "", new String[][] { { "cytrynian lecytyny" }, { "lecithin citrate" }, { "Lecithincitrat" } }, new int[] { 1, 36, 40 }, 2, null);
		entries[i++] = new Additive(345, "", new String[][] { { "cytrynian magnezu" }, { "magnesium citrate" }, { "Magnesiumcitrat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(349, "", new String[][] { { "jabłczan amonu" }, { "ammonium malate" }, { "Ammoniummalat" } }, new int[] { 1, 42 }, 2, null);
		// Subdivisions of one number may carry different integer lists, as 350 (i) and (ii) do
		// here. These values belong to the individual row, not to the shared number.
		entries[i++] = new Additive(350, "(i)", new String[][] { { "jabłczan sodu" }, { "sodium malate" }, { "Natriummalat" } }, new int[] { 42, 53 }, 5, null);
		entries[i++] = new Additive(350, "(ii)", new String[][] { { "wodorojabłczan sodu" }, { "sodium hydrogen malate" }, { "Natriumhydrogenmalat" } }, new int[] { 42 }, 5, null);
		entries[i++] = new Additive(351, "", new String[][] { { "jabłczan potasu" }, { "potassium malate" }, { "Kaliummalat" } }, new int[] { 42 }, 5, null);
		entries[i++] = new Additive(352, "(i)", new String[][] { { "jabłczan wapnia" }, { "calcium malate" }, { "Calciummalat" } }, new int[] { 42, 54 }, 5, null);
		entries[i++] = new Additive(352, "(ii)", new String[][] { { "wodorojabłczan wapnia" }, { "calcium hydrogen malate" }, { "Calciumhydrogenmalat" } }, new int[] { 42, 54 }, 5, null);
		entries[i++] = new Additive(353, "", new String[][] { { "kwas metawinowy" }, { "metatartaric acid" }, { "Metaweinsäure" } }, new int[] { 32, 45 }, 5, null);
		entries[i++] = new Additive(354, "", new String[][] { { "winian wapnia" }, { "calcium tartrate" }, { "Calciumtartrat" } }, new int[] { 32, 42 }, 5, null);
		entries[i++] = new Additive(355, "", new String[][] { { "kwas adypinowy" }, { "adipic acid" }, { "Adipinsäure" } }, new int[] { 41, 42 }, 5, null);
		entries[i++] = new Additive(356, "", new String[][] { { "adypinian sodu" }, { "sodium adipate" }, { "Natriumadipat" } }, new int[] { 42 }, 5, null);
		entries[i++] = new Additive(357, "", new String[][] { { "adypinian potasu" }, { "potassium adipate" }, { "Kaliumadipat" } }, new int[] { 42 }, 5, null);
		entries[i++] = new Additive(359, "", new String[][] { { "adypinian amonu" }, { "ammonium adipate" }, { "Ammoniumadipat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(363, "", new String[][] { { "kwas bursztynowy" }, { "succinic acid" }, { "Bernsteinsäure" } }, new int[] { 41, 42 }, 5, null);
		entries[i++] = new Additive(365, "", new String[][] { { "fumaran sodu" }, { "sodium fumarate" }, { "Natriumfumarat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(366, "", new String[][] { { "fumaran potasu" }, { "potassium fumarate" }, { "Kaliumfumarat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(367, "", new String[][] { { "fumaran wapnia" }, { "calcium fumarate" }, { "Calciumfumarat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(368, "", new String[][] { { "fumaran amonu" }, { "ammonium fumarate" }, { "Ammoniumfumarat" } }, new int[] { 1, 42 }, 2, null);
		entries[i++] = new Additive(375, "", new String[][] { { "kwas nikotynowy", "niacyna" }, { "nicotinic acid", "niacin" }, { "Nicotinsäure", "Niacin" } }, new int[] { 1, 40, 59 }, 2, null);
		// The numbers jump from 375 to 380, then to 381, 383 and 385, while the slots stay
		// consecutive: 380 is at slot 204 and 385 at slot 207.
		entries[i++] = new Additive(380, "", new String[][] { { "cytrynian triamonowy" }, { "triammonium citrate" }, { "Triammoniumcitrat" } }, new int[] { 42 }, 5, null);
		entries[i++] = new Additive(381, "", new String[][] { { "cytrynian żelazowo-amonowy" }, { "ferric ammonium citrate", "ammonium ferric citrate" }, { "Eisenammoniumcitrat", "Ammoniumeisencitrat" } }, new int[] { 1, 50 }, 2, null);
		entries[i++] = new Additive(383, "", new String[][] { { "glicerofosforan wapnia" }, { "calcium glycerophosphate" }, { "Calciumglycerophosphat" } }, new int[] { 1, 45, 56, 58 }, 2, null);
		entries[i++] = new Additive(385, "", new String[][] { { "wersenian wapniowo-disodowy", "EDTA wapniowo-disodowy" }, { "calcium disodium EDTA", "calcium disodium ethylenediaminetetraacetate" }, { "Calciumdinatrium-EDTA", "Calciumdinatriumethylendiamintetraacetat" } }, new int[] { 40, 43 }, 5, null);
		entries[i++] = new Additive(386, "", new String[][] { { "wersenian disodowy", "EDTA disodowy" }, { "disodium EDTA", "disodium ethylenediaminetetraacetate" }, { "Dinatrium-EDTA", "Dinatriumethylendiamintetraacetat" } }, new int[] { 1, 40, 43, 47 }, 2, null);
		entries[i++] = new Additive(391, "", new String[][] { { "kwas fitynowy" }, { "phytic acid" }, { "Phytinsäure" } }, new int[] { 1, 43 }, 2, null);
		entries[i++] = new Additive(392, "", new String[][] { { "ekstrakty z rozmarynu" }, { "extracts of rosemary", "rosemary extract" }, { "Extrakt aus Rosmarin", "Rosmarinextrakt" } }, new int[] { 32, 40 }, 5, null);
		// The last row lands in slot 211 and leaves i at 212, a value not used further. Any rows
		// added after this range must start at slot 212 to keep the table contiguous, and adding a
		// row here moves that boundary by one.
		entries[i++] = new Additive(399, "", new String[][] { { "laktobionian wapnia" }, { "calcium lactobionate" }, { "Calciumlactobionat" } }, new int[] { 1, 45 }, 2, null);
	}
}

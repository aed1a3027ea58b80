/*
 * Holds one additive's fixed data and answers lookups from the catalog and the search. The
 * constructor builds the code by joining the E number and its letter suffix. It keeps the
 * three-language name lists and notes as given, and sorts each referenced AdditiveInfo into issues
 * or features by isIssue. load writes a run of these objects into consecutive slots of
 * FoodAdditiveTable.entries. Getters return the stored arrays and Vectors themselves, and getNote
 * picks a note by Settings.getMode.
 */
package unnamed;

import java.util.Vector;

/**
 * One food additive: its E number, its names per database language (PL, EN, DE, as in
 * Settings.languageCodes), the infos that apply to it and a rating of 0 to 5 stars, where fewer
 * stars mean more harmful.
 */
public final class Additive {
	/**
	 * Kept out of code and added by getName, getTypeName and the search's code string, so code
	 * never starts with it.
	 */
	private static final String	codePrefix	= "E";

	private int					type;
	/**
	 * The E number and suffix joined, "150a" for E150a.
	 */
	private String				code;
	/**
	 * The outer index is the language, 0 to 2. The inner lists may differ in length, as for E464,
	 * which has one Polish name and two English ones.
	 */
	private String[][]			names;
	/**
	 * Filled only by the constructor, split by AdditiveInfo.isIssue.
	 */
	private Vector				issues		= new Vector();
	private Vector				features	= new Vector();
	private int					rating;
	/**
	 * Null when there is no note; otherwise indexed like names.
	 */
	private String[]			notes;

	/**
	 * infos index FoodAdditiveTable.infos, which must be filled first; notes is null or holds one
	 * text per database language.
	 */
	public Additive(int type_, String suffix, String[][] names_, int[] infos, int rating_, String[] notes_) {
		type = type_;
		// int plus String concatenates: 150 and "a" give "150a", and 460 and "" give "460".
		code = type_ + suffix;
		names = names_;
		rating = rating_;
		notes = notes_;
		// An index outside infos throws, and an index listed twice adds the same info twice to one
		// Vector.
		for (int i = 0; i < infos.length; i++) {
			AdditiveInfo info = FoodAdditiveTable.infos[infos[i]];
			(info.isIssue() ? issues : features).addElement(info);
		}
	}

	/**
	 * Gives the same string getName would for these arguments: getTypeName(150, "a") is "E150a".
	 */
	public static String getTypeName(int type, String suffix) {
		return codePrefix + type + suffix;
	}

	/**
	 * The code, such as "E150a"; it is unique, so the catalog and the history look items up by it.
	 */
	public final String getName() {
		return codePrefix + code;
	}

	public final String getTitle() {
		return getName();
	}

	/**
	 * i must be below the length of that language's list, which can differ between languages.
	 */
	public final String getName(int lang, int i) {
		return names[lang][i];
	}

	public final String[] getNames(int lang) {
		return names[lang];
	}

	/**
	 * getNames and getTranslations return the same stored array, so a change made through either
	 * one is seen by the search.
	 */
	public final String[][] getNames() {
		return names;
	}

	public final String[][] getTranslations() {
		return names;
	}

	/**
	 * The E number as typed, 150 for E150a.
	 */
	public final int getType() {
		return type;
	}

	public final String getCodePrefix() {
		return codePrefix;
	}

	/**
	 * Returns the whole code with its number, "150a" rather than "a"; the search joins it to
	 * getCodePrefix.
	 */
	public final String getCodeSuffix() {
		return code;
	}

	public final int getRating() {
		return rating;
	}

	/**
	 * hasCategories and getCategories work on issues; hasSources and getSources work on features.
	 */
	public final boolean hasCategories() {
		return issues.size() > 0;
	}

	public final Vector getCategories() {
		return issues;
	}

	public final boolean hasSources() {
		return features.size() > 0;
	}

	public final Vector getSources() {
		return features;
	}

	public final String getNote() {
		// Gives empty text when there are no notes; otherwise the mode indexes the note array,
		// which holds three texts in every entry shown.
		return notes == null ? "" : notes[Settings.getMode()];
	}

  /**
   * Fills the slots of FoodAdditiveTable.entries for the additives E460 to E499.
   */
	static void load() {
		// The array must have at least 311 slots, because this run ends at slot 310.
		Additive[] entries = FoodAdditiveTable.entries;
		// First slot of this loader's range.
		int i = 272;
		// The arguments are the E number, the suffix, the names in Polish, English and German,
		// indexes into FoodAdditiveTable.infos, the stars and the notes. Each line moves i on by
		// one, so slots follow the order of the lines, not the E numbers.
		entries[i++] = new Additive(460, "", new String[][] { { "celuloza", "celuloza mikrokrystaliczna", "celuloza sproszkowana" }, { "cellulose", "microcrystalline cellulose", "powdered cellulose" }, { "Cellulose", "mikrokristalline Cellulose", "Cellulosepulver" } }, new int[] { 32, 55, 50, 58, 45 }, 5, null);
		entries[i++] = new Additive(461, "", new String[][] { { "metyloceluloza" }, { "methyl cellulose" }, { "Methylcellulose" } }, new int[] { 58, 36, 45 }, 5, null);
		entries[i++] = new Additive(462, "", new String[][] { { "etyloceluloza" }, { "ethyl cellulose" }, { "Ethylcellulose" } }, new int[] { 55, 39 }, 5, null);
		entries[i++] = new Additive(463, "", new String[][] { { "hydroksypropyloceluloza" }, { "hydroxypropyl cellulose" }, { "Hydroxypropylcellulose" } }, new int[] { 58, 36, 45 }, 5, null);
		entries[i++] = new Additive(464, "", new String[][] { { "hydroksypropylometyloceluloza" }, { "hydroxypropyl methyl cellulose", "hypromellose" }, { "Hydroxypropylmethylcellulose" } }, new int[] { 58, 36, 45 }, 5, null);
		entries[i++] = new Additive(465, "", new String[][] { { "etylometyloceluloza" }, { "ethyl methyl cellulose" }, { "Methylethylcellulose" } }, new int[] { 58, 36, 48, 45 }, 5, null);
		// Three English names against two in the other languages; the search scores each list
		// separately and keeps the best name.
		entries[i++] = new Additive(466, "", new String[][] { { "karboksymetyloceluloza", "sól sodowa karboksymetylocelulozy" }, { "carboxymethyl cellulose", "sodium carboxymethyl cellulose", "cellulose gum" }, { "Carboxymethylcellulose", "Natriumcarboxymethylcellulose" } }, new int[] { 58, 45, 55 }, 5, null);
		entries[i++] = new Additive(467, "", new String[][] { { "etylohydroksyetyloceluloza" }, { "ethyl hydroxyethyl cellulose" }, { "Ethylhydroxyethylcellulose" } }, new int[] { 1, 58, 36, 45 }, 2, null);
		// Multi-word names such as these split into several tokens in the search, which scales
		// their score by 0.9.
		entries[i++] = new Additive(468, "", new String[][] { { "usieciowana karboksymetyloceluloza sodowa", "kroskarmeloza sodowa" }, { "cross-linked sodium carboxymethyl cellulose", "croscarmellose sodium" }, { "vernetzte Natriumcarboxymethylcellulose", "Croscarmellose-Natrium" } }, new int[] { 45, 55 }, 5, null);
		entries[i++] = new Additive(469, "", new String[][] { { "enzymatycznie hydrolizowana karboksymetyloceluloza" }, { "enzymatically hydrolysed carboxymethylcellulose" }, { "enzymatisch hydrolysierte Carboxymethylcellulose" } }, new int[] { 58, 45 }, 5, null);
		// 470 appears twice, with suffixes "a" and "b". getType is 470 for both, while getName
		// keeps them apart as "E470a" and "E470b".
		entries[i++] = new Additive(470, "a", new String[][] { { "sole sodowe, potasowe i wapniowe kwasów tłuszczowych" }, { "sodium, potassium and calcium salts of fatty acids" }, { "Natrium-, Kalium- und Calciumsalze von Speisefettsäuren" } }, new int[] { 25, 36, 50, 45 }, 4, null);
		entries[i++] = new Additive(470, "b", new String[][] { { "sole magnezowe kwasów tłuszczowych", "stearynian magnezu" }, { "magnesium salts of fatty acids", "magnesium stearate" }, { "Magnesiumsalze von Speisefettsäuren", "Magnesiumstearat" } }, new int[] { 25, 50, 36 }, 4, null);
		entries[i++] = new Additive(471, "", new String[][] { { "mono- i diglicerydy kwasów tłuszczowych" }, { "mono- and diglycerides of fatty acids" }, { "Mono- und Diglyceride von Speisefettsäuren" } }, new int[] { 25, 36, 45 }, 4, null);
		// Upper-case short names such as "ACETEM" are matched after the search lowercases them.
		entries[i++] = new Additive(472, "a", new String[][] { { "estry kwasu octowego i mono- i diglicerydów kwasów tłuszczowych" }, { "acetic acid esters of mono- and diglycerides of fatty acids", "ACETEM" }, { "Essigsäureester von Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(472, "b", new String[][] { { "estry kwasu mlekowego i mono- i diglicerydów kwasów tłuszczowych" }, { "lactic acid esters of mono- and diglycerides of fatty acids", "LACTEM" }, { "Milchsäureester von Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(472, "c", new String[][] { { "estry kwasu cytrynowego i mono- i diglicerydów kwasów tłuszczowych" }, { "citric acid esters of mono- and diglycerides of fatty acids", "CITREM" }, { "Citronensäureester von Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 25, 36, 45, 43 }, 4, null);
		entries[i++] = new Additive(472, "d", new String[][] { { "estry kwasu winowego i mono- i diglicerydów kwasów tłuszczowych" }, { "tartaric acid esters of mono- and diglycerides of fatty acids" }, { "Weinsäureester von Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(472, "e", new String[][] { { "estry mono- i diacetylowinowe mono- i diglicerydów kwasów tłuszczowych" }, { "mono- and diacetyl tartaric acid esters of mono- and diglycerides of fatty acids", "DATEM" }, { "Mono- und Diacetylweinsäureester von Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 25, 36, 45, 57 }, 4, null);
		entries[i++] = new Additive(472, "f", new String[][] { { "mieszane estry kwasu octowego i winowego i mono- i diglicerydów kwasów tłuszczowych" }, { "mixed acetic and tartaric acid esters of mono- and diglycerides of fatty acids" }, { "gemischte Essig- und Weinsäureester von Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 25, 36, 45 }, 4, null);
		// E473 with no suffix and E473a are separate entries, with codes "473" and "473a".
		entries[i++] = new Additive(473, "", new String[][] { { "estry sacharozy i kwasów tłuszczowych" }, { "sucrose esters of fatty acids" }, { "Zuckerester von Speisefettsäuren" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(473, "a", new String[][] { { "oligoestry sacharozy typu I i typu II" }, { "sucrose oligoesters, type I and type II" }, { "Saccharoseoligoester Typ I und Typ II" } }, new int[] { 25, 36 }, 4, null);
		entries[i++] = new Additive(474, "", new String[][] { { "sacharoglicerydy" }, { "sucroglycerides" }, { "Zuckerglyceride" } }, new int[] { 25, 36 }, 4, null);
		entries[i++] = new Additive(475, "", new String[][] { { "estry poliglicerolu i kwasów tłuszczowych" }, { "polyglycerol esters of fatty acids" }, { "Polyglycerinester von Speisefettsäuren" } }, new int[] { 25, 36 }, 4, null);
		entries[i++] = new Additive(476, "", new String[][] { { "polirycynooleinian poliglicerolu" }, { "polyglycerol polyricinoleate", "PGPR" }, { "Polyglycerin-Polyricinoleat" } }, new int[] { 36 }, 5, null);
		// Only whitespace separates tokens, so "propane-1,2-diol" is a single search token with
		// its punctuation.
		entries[i++] = new Additive(477, "", new String[][] { { "estry propano-1,2-diolu i kwasów tłuszczowych", "estry glikolu propylenowego i kwasów tłuszczowych" }, { "propane-1,2-diol esters of fatty acids", "propylene glycol esters of fatty acids" }, { "Propylenglycolester von Speisefettsäuren", "Propan-1,2-diolester von Speisefettsäuren" } }, new int[] { 25, 36 }, 4, null);
		entries[i++] = new Additive(478, "", new String[][] { { "laktylowane estry kwasów tłuszczowych glicerolu i propano-1,2-diolu" }, { "lactylated fatty acid esters of glycerol and propane-1,2-diol" }, { "lactylierte Fettsäureester des Glycerins und Propan-1,2-diols" } }, new int[] { 25, 36 }, 4, null);
		// 479 appears only with suffix "b".
		entries[i++] = new Additive(479, "b", new String[][] { { "termicznie utleniony olej sojowy poddany interakcji z mono- i diglicerydami kwasów tłuszczowych" }, { "thermally oxidised soya bean oil interacted with mono- and diglycerides of fatty acids" }, { "thermooxidiertes Sojaöl verestert mit Mono- und Diglyceriden von Speisefettsäuren" } }, new int[] { 23, 36 }, 4, null);
		// The only entry in this run with notes, given as Polish, English and German text in the
		// same order as the names.
		entries[i++] = new Additive(480, "", new String[][] { { "sulfobursztynian dioktylosodowy", "dokuzan sodowy" }, { "dioctyl sodium sulphosuccinate", "docusate sodium" }, { "Dioctylnatriumsulfosuccinat", "Docusat-Natrium" } }, new int[] { 1, 11, 36 }, 2, new String[] { "stosowany też jako lek przeczyszczający", "also used as a laxative drug", "wird auch als Abführmittel verwendet" });
		entries[i++] = new Additive(481, "", new String[][] { { "stearoilo-2-mleczan sodu" }, { "sodium stearoyl-2-lactylate" }, { "Natriumstearoyl-2-lactylat" } }, new int[] { 25, 36, 45, 57 }, 4, null);
		entries[i++] = new Additive(482, "", new String[][] { { "stearoilo-2-mleczan wapnia" }, { "calcium stearoyl-2-lactylate" }, { "Calciumstearoyl-2-lactylat" } }, new int[] { 25, 36, 45, 57 }, 4, null);
		entries[i++] = new Additive(483, "", new String[][] { { "winian stearylu" }, { "stearyl tartrate" }, { "Stearyltartrat" } }, new int[] { 36, 57 }, 5, null);
		entries[i++] = new Additive(484, "", new String[][] { { "cytrynian stearylu" }, { "stearyl citrate" }, { "Stearylcitrat" } }, new int[] { 1, 36, 43 }, 2, null);
		// E485 to E490 are absent, so E491 takes slot 304, right after E484 in slot 303.
		entries[i++] = new Additive(491, "", new String[][] { { "monostearynian sorbitanu" }, { "sorbitan monostearate" }, { "Sorbitanmonostearat" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(492, "", new String[][] { { "tristearynian sorbitanu" }, { "sorbitan tristearate" }, { "Sorbitantristearat" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(493, "", new String[][] { { "monolaurynian sorbitanu" }, { "sorbitan monolaurate" }, { "Sorbitanmonolaurat" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(494, "", new String[][] { { "monooleinian sorbitanu" }, { "sorbitan monooleate" }, { "Sorbitanmonooleat" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(495, "", new String[][] { { "monopalmitynian sorbitanu" }, { "sorbitan monopalmitate" }, { "Sorbitanmonopalmitat" } }, new int[] { 25, 36, 45 }, 4, null);
		entries[i++] = new Additive(496, "", new String[][] { { "trioleinian sorbitanu" }, { "sorbitan trioleate" }, { "Sorbitantrioleat" } }, new int[] { 1, 36, 45 }, 2, null);
		// Last write, slot 310. i is not returned, so the end of the range is fixed by the number
		// of lines.
		entries[i++] = new Additive(499, "", new String[][] { { "sterole roślinne bogate w stigmasterol" }, { "stigmasterol-rich plant sterols" }, { "stigmasterinreiche Pflanzensterine" } }, new int[] { 45 }, 5, null);
	}
}

package unnamed;

import java.util.Vector;

/**
 * One food additive: its E number, its names per database language (PL, EN, DE, as in
 * Settings.languageCodes), the infos that apply to it and a rating of 0 to 5 stars, where fewer
 * stars mean more harmful.
 */
public final class Additive {
	private static final String	codePrefix	= "E";

	private int					type;
	private String				code;
	private String[][]			names;
	private Vector				issues		= new Vector();
	private Vector				features	= new Vector();
	private int					rating;
	private String[]			notes;

	/**
	 * infos index FoodAdditiveTable.infos, which must be filled first; notes is null or holds one
	 * text per database language.
	 */
	public Additive(int type_, String suffix, String[][] names_, int[] infos, int rating_, String[] notes_) {
		type = type_;
		code = type_ + suffix;
		names = names_;
		rating = rating_;
		notes = notes_;
		for (int i = 0; i < infos.length; i++) {
			AdditiveInfo info = FoodAdditiveTable.infos[infos[i]];
			(info.isIssue() ? issues : features).addElement(info);
		}
	}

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

	public final String getName(int lang, int i) {
		return names[lang][i];
	}

	public final String[] getNames(int lang) {
		return names[lang];
	}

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

	public final String getCodeSuffix() {
		return code;
	}

	public final int getRating() {
		return rating;
	}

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
		return notes == null ? "" : notes[Settings.getMode()];
	}
}

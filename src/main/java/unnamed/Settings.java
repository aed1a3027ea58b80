/*
 * Holds two static integer settings, mode and language, both starting at 1, and checks the group
 * and entry arrays of FoodAdditiveTable for null slots before handing out the entries.
 */
package unnamed;

public final class Settings {
	public static final  String[]	languageCodes	= new String[] { "PL", "EN", "DE" };
	

	private static int				mode			= 1;
	
	private static int				language		= 1;
	
	
	/**
	 * Only values of 3 or more are rejected, by throwing Error, which a catch of Exception does
	 * not stop; negative values are stored. setMode follows the same rule.
	 */
	public static void setLanguage(int lang) {
		if (lang >= 3) {
			throw new Error();
		} else {
			language = lang;
		}
	}
	
	public static Additive[] loadItems()
			throws Exception {
		// 1. informacja o grupie
		AdditiveInfo[] groups = FoodAdditiveTable.infos;
		
		// 2. informacja o dodatkach
		Additive[] items = FoodAdditiveTable.entries;
		
		
		for (int i = 0; i < groups.length; i++) {
			if (groups[i] == null) {
				throw new Exception("Broken database! (group: " + i + ")");
			}
		}
		
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				throw new Exception("Broken database! (position: " + i + ")");
			}
		}
		
		
		// Returns the FoodAdditiveTable.entries array itself, not a copy; the groups are checked
		// but not returned.
		return items;
	}
	
	
	public static int getLanguage() {
		return language;
	}
	
	public static void setMode(int mode_) {
		if (mode_ >= 3) {
			throw new Error();
		} else {
			mode = mode_;
		}
	}
	
	public static int getMode() {
		return mode;
	}
}

/*
 * Describes one info that additives refer to: a name and description per language chosen by
 * Settings.getLanguage(), an ARGB colour taken by index from a fixed table, and a kind, feature or
 * issue, which Additive uses to sort it into one of its two lists.
 */
package unnamed;

public final class AdditiveInfo {
	/**
	 * The two kind codes are 1 and 2, and the constructor always sets one of them, so getType
	 * never returns 0.
	 */
	private static int				featureType	= 1;			// substancje ulepszajace (marketing)	
	private	static int				issueType	= 2; 			// szkodliwe E
		
	private static int[] 			colors		= {0xFF000000, 0xFF0A9B0A, 0xFF889B0A, 0xFF2B2BB8, 0xFFEF9200, 0xFFEF6000, 0xFFE13000};
	
	// VARIABLE MEMBERS
	private	int				type;
	private String[] 			names;
	private String[] 			descriptions;
	private int					colorIndex;

	/**
	 * type_ must be exactly "Feature" or "Issue", otherwise Error. colorIndex_ is not checked here, only
	 * when getColor indexes colors, where it must be 0 to 6.
	 */
	public AdditiveInfo(String[] names_, String[] descriptions_, int colorIndex_, String type_) {
		names 		 = names_;
		descriptions = descriptions_;
		colorIndex      = colorIndex_;

		if (type_.equals("Feature")) {
			type = featureType;
		}
		else if (type_.equals("Issue")) {
			type = issueType;
		}
		else {
			// An Error, not an Exception, so a catch (Exception) block does not catch it.
			throw new Error("invalid group type: " + type_);
		}
	}
	
	/**
	 * names and descriptions need an entry for every value Settings.getLanguage() can return.
	 */
	public final String getName() {
		return names[Settings.getLanguage()];
	}
	
	public final String getDescription() {
		return descriptions[Settings.getLanguage()];
	}

	public final int getColor() {
		return colors[colorIndex];
	}

	public final boolean isFeature() {
		return (type == featureType);
	}
	
	public final boolean isIssue() {
		return (type == issueType);
	}
	
	public final int getType() {
		return type;
	}
}

/*
 * Holds the English user-interface text as one constant array whose positions act as message
 * identifiers. Languages.getStringsForLanguage hands this array out for language index 0, and
 * Translations.setLanguage wraps every element in a TextTemplate. After that, getPhrase and
 * formatPhrase reach an entry only by its position, so the order and length of the array are the
 * whole contract with callers. Some entries embed '\n' breaks, '#' markers and tags such as <b>,
 * <c0>, <c1> and <c2>; they are stored raw here and left to TextTemplate.
 */
package unnamed;

/**
 * Package-private and final, with one static array and no instance members, so code outside the
 * package reaches these strings through the public methods of Translations. Entries 10, 36, 41,
 * 42, 43 and 45 contain '#' markers, and the same <b> tag both opens and closes a bold span. Any
 * rewording should keep both the markers and the tag pairs where they are, because TextTemplate
 * receives the text exactly as written.
 */
final class EnglishStrings {
	/**
	 * Holds 53 entries, indices 0 to 52; the trailing comma after the last one adds no element.
	 * Each index must name the same message in the German and Polish tables, because callers pass
	 * one index whatever language is active. Inserting or removing an entry shifts every later
	 * index, so new text belongs at the end, added to all tables together. For example, index 28
	 * is the exit question here and 'Möchten Sie die Anwendung schließen?' in German. Entries 7
	 * and 29 to 45 carry no index comment, so count positions rather than trusting the nearest
	 * comment.
	 */
	static final String[] strings = { "Ok",             //  0
		"Yes",                      //  1
		"No",                       //  2
		"Cancel",                   //  3
		"Back",                     //  4
		"Select",                   //  5
		"More",                     //  6
		"Required image file was not found:",
		"Edit",                     //  8
		"Exit",                     //  9
		"A problem occurred while reading / writing settings. Application needs to close.\n\nIf the problem persists, delete the local user data and restore the default settings. To do this, select the '#'",   // 10 error desc
		"Error desc:",          // 11 error desc
		"Delete",                   // 12
		"Oops! Application encountered a problem and needs to close. We apologize for the inconvenience.",           // 13
		"Save",                     // 14
		"Done",                     // 15
		"Application will be closed for language change to take effect. Change the language?", // 16 close for setting a new lang
		"Search additive:",         // 17	
		"About",                    // 18
		"Help",                     // 19
		"History",                  // 20
		"Language",                 // 21
		"Accept",                   // 22
		"You need to accept terms in order to use this application. Close the E-codes?",   // 23
		"Clear",                    // 24
		"Search",                   // 25
		"Break",                    // 26
		"New search",               // 27
		"Close the E-Codes?",       // 28 exit confirmation text
		"<b>History is empty<b>\nRecently viewed food additives are saved into the history. Return here later!",
		"<b>Searching..<b>",
		"<b>Enter the <c2>code<c0> of the additive.\nTo search by name, use the <c2>search<c0> option.<b>",
		"<b><c1>Number not used<b>",
		"<b>Features<b>",
		"Select..",
		"Version incompatibility",
		"Your device is not compatible with this version of the application #. Support: #.",
		"Comments:",
		"Your screen:",
		"Your mobile screen is too small. Please, install a version of application customized for smaller displays.",
		"E-Codes",
		"<b>Welcome to the E-Codes!<b>\nIn order to get help, select <b>#<b>, then <b>#<b>.",
		"<b>Buy the E-Codes!<b>\nCurrently you are using the <b>free<b> version of E-Codes. If this application has proved to be useful, I encourage you to purchase the <b>full<b> version.\n\n<b>Benefits<b>\n- additives scoring system, allows to determine the degree of harm without reading the description!\n- no more reminders about purchasing the full version!\n- you can reward me for efforts put into this app creation - priceless:)\n\n<b>How to buy?<b>\nSearch the <b>E-Codes<b> on: #!",
		"Copyright (c) 2010-2011\nAdam Kowal.\nAll rights reserved.\nContact: #\n\n<b>Sources<b>\n\nList of selected source materials and linked services:\n\n[EN] Food Standards Agency: Current EU approved additives and their E Numbers (<c2>www.food.gov.uk<c0>)\n[EN] Food Standards Australia New Zealand: Food Additives (<c2>www.foodstandards.gov.au<c0>)\n[EN] Food Info (<c2>www.food-info.net<c0>)\n[EN] Explore E Numbers (<c2>www.exploreenumbers.co.uk<c0>)\n[EN] The Public Health Portal of the EU (<c2>ec.europa.eu/health-eu/<c0>)\n[PL] Rozporzadzenie w sprawie dozwolonych substancji dodatkowych (<c2>Dz.U. z 2010 nr 232 poz. 1525<c0>)\n[PL] Rozporzadzenie w sprawie specyfikacji i kryteriow czystosci substancji dodatkowych (<c2>Dz. U. z 2011 r. nr 2 poz. 3<c0>)\n[PL] Zdrowe zywienie (<c2>zdrowezywienie.w.interia.pl/<c0>)\n[PL] Internetowa Encyklopedia Odkrywcow: E-numery (<c2>www.fedteam.webity.pl<c0>)\n[PL] eDziecko (<c2>www.edziecko.pl<c0>)\n[PL] Dieta (<c2>www.dieta.pl<c0>)\n\n<b>Terms<b>\n\nThe E-Codes contains a compilation of publicly available information on food additives. Not all chemical supplements admitted to food have been tested thoroughly enough to be able to insure a clear opinion on its harmfulness. Opinions on some additives are ambiguous, sometimes contradict each other. It is not on the side of the author to distinguish between existing different views and conflicting information. The data presented in this application should be used for informational purposes only. Author of this application is not liable for the possible inconsistency of the information presented with the facts and any resulting consequences for that reason.",
		"<c2><b>Thank you<b><c0> for your interest in E-Codes. I made every effort to ensure the application meets your expectations.",
		"<c2><b>E-Codes<b><c0> is an invaluable tool when shopping for food.\n\nThe application allows you to search for information about chemical food additives, classified with E numbers (the standard used in the European Union and many other countries in the world).\n\nEasily and quickly see which of them can be harmful:\n- enter the <c2><b>E number<b><c0> you are interested in, e.g. 951,\n- choose <c2><b>search<b><c0> and enter few first letters of a additive's name.\n\nThe <c2><b>golden stars<b><c0> has been assigned to each compound. More harmful substance - less stars. Avoid compounds with no stars! \n#\n\n<b>Where to look?<b>\n\nYou can find codes and names of additives on lists of <c2><b>ingredients'<b><c0> placed on food's packages.\n\n<b>How to recognize?<b>\n\nAdditives are described with\nYou can recognize additives by E numbers or difficult names preceded by a function they are used for:\n\nacidity regulator: <b><c2>cit<c0>ric acid<b>,\npreservatives: <b><c2>pot<c0>assium acetate<b>, <b><c2>pro<c0>pionic acid<b>,\nsweetener: <b><c2>as<c0>partame<b>,\nemulsifier: <b><c2>E322<c0><b>.\nYou can find additive by typing first 2-3 letters of its name (see the characters marked in green above).\n\n<b>Technical support<b>\n\nIn case of problems you can search for help on:\n#",
		"Free", //46
		"<c1>For tests only! This app IS NOT allowed for public distribution:)<c0>", //47
		"<c1>[Available only in full version!]<c0>", //48
		"Reject", //49
		"Store..", //50
		"<b>Thank you for your interest!<b>\n\nUnfortunately, store couldn't be opened automatically on your device. Open store and search for <b>E-codes<b> manually!", //51
		"More apps..", //52
	};
}

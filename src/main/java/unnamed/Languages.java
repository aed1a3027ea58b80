/*
 * Maps a language index to a display name, a short code and a string table; positions 0, 1 and 2
 * mean English, German and Polish in all three.
 */
package unnamed;

public final class Languages {
    static String[] languageNames = { "English",    //  0
                                      "Deutsch",    //  1  
                                      "Polski"      //  2    
                                      };  



    static String[] languageCodes = { "en", "de", "pl" };


    // returns language-specific localized strings
    static String[] getStringsForLanguage(int langIndex) {
    	String[] stringArray = null;  // wrong language index

        switch (langIndex) {
            
        case 0:
            stringArray = EnglishStrings.strings;
            break;
        case 1:
            stringArray = GermanStrings.strings;
            break;
        case 2:
            stringArray = PolishStrings.strings;
            break;
            
        }
        
        // Any other index, such as -1 or 3, returns null, and getTextForLanguage indexes that
        // result without a check.
        return stringArray;
    }
}

/*
 * Keeps the active language index and that language's strings wrapped as TextTemplate objects,
 * which setLanguage builds. setLanguage must run before getPhrase or formatPhrase, since phrases
 * starts as null and getLanguageIndex reports -1 until then. The remaining methods read the
 * Languages tables directly.
 */
package unnamed;

public final class Translations {
    private static TextTemplate[] phrases       = null;
    private static int            languageIndex = -1;


    public static int getLanguageIndex() {
        return languageIndex;
    }


    public static int findLanguageIndex(String id) {
        String idLowerCase = id.toLowerCase();

        int langIndex = -1;
        for (int i = 0; i < Languages.languageCodes.length; ++i) {
            // Substring match in code order: 'de-CH' becomes 'de-ch', which contains 'de' and
            // gives 1, while 'pt-BR' matches no code and gives -1.
            if (idLowerCase.indexOf( Languages.languageCodes[i].toLowerCase() ) >= 0) {
                langIndex = i;
                break;
            }
        }

        return langIndex;
    }


    public static String getTextForLanguage(int index, int langIndex) {
        // Reads the raw table text without any templates, so it works even before setLanguage has
        // run.
        return Languages.getStringsForLanguage(langIndex)[index];
    }


    public static String formatPhrase(int index, String field) {
        String[] fields = { field };

        return phrases[index].format(fields);
    }

    public static String formatPhrase(int index, String[] field) {
        return phrases[index].format(field);
    }


    public static void setLanguage(int langIndex) {
        if (langIndex < 0 || langIndex >= Languages.languageNames.length) {
            // Out-of-range indices, including the -1 that findLanguageIndex returns, select
            // English.
            langIndex = 0; // fallback
        }

        languageIndex = langIndex;

        String[] table = Languages.getStringsForLanguage(langIndex);

        // convert every raw string in the table to TextTemplate object
        phrases = new TextTemplate[table.length];

        for (int i = 0; i < table.length; ++i) {
            phrases[i] = new TextTemplate( table[i] );
        }
    }

    public static String getPhrase(int index) {
    	return phrases[index].text;
    }
    
    public static String[] getLanguageNames() {
    	// Returns the shared array, so anything a caller writes into it changes the names for
    	// everyone.
    	return Languages.languageNames;
    }
    

    public static int getLanguageCount() {
    	return Languages.languageNames.length;
    }
}

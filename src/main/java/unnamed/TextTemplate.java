/*
 * Splits a template at each '#' once, at construction, then builds strings by interleaving the
 * stored pieces with values supplied by the caller. parse fills parts and a text copy with the
 * markers removed; format only reads them.
 */
package unnamed;

import java.util.Vector;

final class TextTemplate
{

    /**
     * The template without its '#' markers; format returns it when given no values.
     */
    String text;

    // Each '#' in the template marks a place where format() inserts a value
    private int placeholderCount;
    private String[] parts = null;

    public TextTemplate(String aTemplate)
    {
        parse(aTemplate);
        return;
    }

    /**
     * Example: "a#b#" gives parts ["a", "b"], a count of 2 and text "ab", while "#x" gives ["",
     * "x"]. Text after the last '#' becomes one more part, and a template with no '#' keeps parts
     * null.
     */
    private void parse(String aTemplate)
    {
        // Splits the template at '#' into parts[]; text is the template without the placeholders

        if ((aTemplate == null) || (aTemplate == "")) {
            parts = null;
            text = (null == aTemplate) ? "" : aTemplate;
            return;
        }

        int p = 0;
        placeholderCount = 0;
        Vector strings = null;

        while (true) {
            int n = aTemplate.indexOf('#', p);
            if (-1 == n) {
                if (0 == placeholderCount) {
                    parts = null;
                    text = aTemplate;
                    return;
                } else {
                    if (p < aTemplate.length()) {
                        strings.addElement(aTemplate.substring(p));
                    }
                    break;
                }
            }

            if (null == strings) {
                strings = new Vector(5);
            }

            strings.addElement(aTemplate.substring(p, n));
            p = n + 1;
            ++placeholderCount;

        } // while


        if (null == parts) {
            parts = new String[strings.size()];
        }

        for (int i = 0; i < parts.length; i++) {
            parts[i] = (String)strings.elementAt(i);
        }

        StringBuffer sb = new StringBuffer(aTemplate.length());
        for (int i = 0; i < parts.length; i++) {
            sb.append(parts[i]);
        }
        text = sb.toString();

        return;
        // eom
    }

    /**
     * Appends part j and then value j for each j up to the longer of the two arrays, so "a#b#"
     * with ["1", "2"] gives "a1b2". Missing values leave the parts joined directly, and extra
     * values are appended at the end. When parts is null, only the values are joined, without the
     * text. A null array throws NullPointerException.
     */
    public final String format(String[] aValues)
    {
        String result;

        if (0 == aValues.length) {
            result = this.text;
        } else {
            StringBuffer mBuff = new StringBuffer(256);
            if (null != parts) {
                for (int j = 0, n = Math.max(parts.length, aValues.length); j < n; j++) {
                    if (j < parts.length) {
                        mBuff.append(parts[j]);
                    }
                    if (j < aValues.length) {
                        mBuff.append(aValues[j]);
                    }
                }
            } else {
                for (int j = 0; j < aValues.length; j++) {
                    mBuff.append(aValues[j]);
                }
            }
            result = mBuff.toString();
        }

        return result;
    }

}

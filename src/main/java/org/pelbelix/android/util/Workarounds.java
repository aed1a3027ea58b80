package org.pelbelix.android.util;

public class Workarounds {
    /**
     * Every failure throws this one shared instance, so its stack trace is the one recorded when
     * the class was initialised.
     */
    private final static NumberFormatException numberFormatException = new NumberFormatException();
    
    /**
     * Parses the string argument as a signed decimal <code>long</code>.
     * Spaces are ignored.
     * 
     * @param str a <code>String</code> representing the <code>long</code>
     *            to be parsed.
     * @return the <code>long</code> represented by the argument in decimal.
     * @throws NumberFormatException if the <code>String</code> does not contain
     *                               a parsable <code>long</code>.
     */
    public static long parseLong(final String str) throws NumberFormatException {
        boolean negative = false;
        long result = 0;
        long mult = 1;
        
        // Digits are read right to left, with mult as the place value. For example, "1 2" gives
        // 2*1 + 1*10 = 12, because spaces are skipped.
        for (int i = str.length() - 1; i >= 0; i--) {
            final char c = str.charAt(i);
            
            if (c == ' ') {
                continue;
            } else if (c == '-') {
                // A '-' anywhere in the string makes the result negative; its position is not
                // checked.
                negative = true;
            } else if (c < '0' || c > '9') {
                throw numberFormatException;
            } else {
                result += (c - '0') * mult;
                mult *= 10;
            }
        }
        
        // no digit was found
        if (mult == 1) {
            throw numberFormatException;
        }
        
        return negative ? -result : result;
    }    
}

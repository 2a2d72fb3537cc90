/*
 * String joining helpers: two return a String, and the third returns a StringBuilder that can take
 * further appends.
 */
package app.util;

public class StringUtils {
    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}

/*
 * Returns value's decimal text followed by str; e.g. ("ab", 3) gives "3ab".
 */
package app.ui2;

public final class StringUtils {
    public static String prependInt(String str, int value) {
        return value + str;
    }
}

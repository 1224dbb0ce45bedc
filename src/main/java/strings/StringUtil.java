/*
 * Appends an int to text: concat("id", 7) gives "id7".
 */
package strings;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}

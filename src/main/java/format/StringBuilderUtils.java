package format;

/** StringBuilder helpers. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends the number and the suffix, and gives the whole text. */
    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        // This mutates sb, and the returned text includes everything appended to it earlier.
        return sb.append(value).append(suffix).toString();
    }
}

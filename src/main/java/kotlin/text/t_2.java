package kotlin.text;

/** Kotlin's text helpers under the name the project's code uses: f is equals with ignoreCase. */
public final class t_2 {
    private t_2() {
    }

    public static boolean f(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}

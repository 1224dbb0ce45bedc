package kotlin.collections;

/** Kotlin's array helpers under the name the project's code uses: f is the bytes as lower-case hex. */
public final class s_2 {
    private s_2() {
    }

    public static String f(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}

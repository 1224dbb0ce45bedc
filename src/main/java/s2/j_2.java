package s2;

/** A billing call's result: the response code (0 = OK) and its message. */
public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

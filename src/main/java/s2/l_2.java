package s2;

/** The params of a consume (a = purchase token) or a purchases query (a = product type). */
public final class l_2 {
    public String a;
}

package types;

/** Punctuation tokens, each with its text. */
public enum KeywordKind implements NodeKind {
    LEFT_PAREN("("), RIGHT_PAREN(")"), COMMA(",");

    public final String text;

    /**
     * text is the exact token as written, for example "(".
     */
    KeywordKind(String text) {
        this.text = text;
    }
}

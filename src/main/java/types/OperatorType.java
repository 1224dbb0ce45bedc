package types;

/** The binary operators, each with the symbol it is written with. */
public enum OperatorType implements NodeKind {
    MINUS("-"), MULTI("*"), DIVISION("/"), MOD("%"),
    EQ("=="), NOT_EQ("!="), GT_EQ(">="), LT_EQ("<="), GT(">"), LT("<"),
    DOUBLE_AMP("&&"), DOUBLE_BAR("||");

    public final String symbol;

    /**
     * symbol is the exact text of the operator in an expression, such as "&&".
     */
    OperatorType(String symbol) {
        this.symbol = symbol;
    }
}

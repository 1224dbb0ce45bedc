package expr;

import ast.Expression;
import java.util.Map;
import types.KeywordKind;
import types.NodeKind;
import types.OperatorType;
import types.ValueKind;

/**
 * Leaf node holding a keyword constant, a number literal or a token.
 */
public final class LiteralNode implements Expression {

	/**
	 * Holds a Boolean, null, a Number, an OperatorType or a KeywordKind, depending on kind;
	 * getType, getText and evaluate cast it accordingly.
	 */
	public final Object keywordValue;

	// 0: keyword constant, 1: number literal, 2: operator token, other: keyword token
	public final int kind;

	public LiteralNode(String text, int literalKind) {
		kind=literalKind;
	
		switch (kind) {
			case 1:
				Number number;

				// A dot selects floating point: Float first, falling back to Double only when the
				// value overflows float, so "1.5" is a Float and "1e39" without a dot would be
				// parsed as an integer and throw.
				if (text.indexOf('.') > -1) {

					number = Float.valueOf(text);

					if (Float.isInfinite(number.floatValue())) {
						number = Double.valueOf(text);
					}

				} else {

					// Integer first, then Long for values beyond int range; a value beyond long
					// range throws NumberFormatException.
					try {
						number = Integer.valueOf(text);
					} catch (NumberFormatException nfe) {
						number = Long.valueOf(text);
					}

				}
				this.keywordValue = number;
				return;
			// Every kind except 1 goes through keyword parsing in this constructor; "true",
			// "false" and "null" are matched case-insensitively and anything else throws
			// IllegalArgumentException.
			default:
				if (text.equalsIgnoreCase("true")) {
					this.keywordValue = Boolean.TRUE;
				} else if (text.equalsIgnoreCase("false")) {
					this.keywordValue = Boolean.FALSE;
				} else if (text.equalsIgnoreCase("null")) {
					this.keywordValue = null;
				} else {
					throw new IllegalArgumentException();
				}
				return;
		}
	}


	/**
	 * Constructs a new literal node holding the given enum value
	 * @param keyword The keyword value
	 */
	public LiteralNode(Enum keyword, int literalKind)
	{
		// This constructor does not check that the enum matches kind; a mismatched pair fails with
		// ClassCastException in getType or getText.
		this.kind=literalKind;
		this.keywordValue = keyword;
	}


    @Override
	public final NodeKind getType() {
		switch (kind){
			case 0:
				return ValueKind.CONSTANT;
			case 1:
				return ValueKind.NUMBER;
			case 2:
				return (OperatorType) keywordValue;

			default:
				return (KeywordKind) keywordValue;
		}

	}
	

	/**
	 * Returns the text of the expression node
	 * @return The text that was parsed to create this expression node
	 */
	@Override
	public final String getText() {
		switch (kind){
			case 0:
				// A null value is rendered as "NULL" regardless of the case it was written in.
				return keywordValue!=null ? keywordValue.toString() : "NULL";
			case 1:
				return ((Number) keywordValue).toString();
			case 2:
				return ((OperatorType) keywordValue).symbol;

			default:
				return ((KeywordKind) keywordValue).text;
		}

	}

	/**
	 * Evaluates the literal
	 * @return The Object containing the literal result
	 */
    @Override
	public final Object evaluate(Map context)
    {
		switch (kind){
			case 0:
				return keywordValue;
			case 1:
				return (Number) keywordValue;
			case 2:
				// Operator and keyword tokens have no value of their own, so evaluating them
				// always throws.
				throw new UnsupportedOperationException();

			default:
				throw new UnsupportedOperationException();
		}

    }

    /**
     * Returns a human readable representation of the object
     * @return Object (String) The string representation of the object
     */
    @Override
	public final String toString()
    {
		switch (kind){
			case 0:
				return "KeywordNode [keywordValue=" + keywordValue + "]";
			case 1:
				return getText();
			case 2:
				return getText();

			default:
				return getText();
		}

    }

}

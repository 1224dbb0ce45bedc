package expr;

import ast.Expression;
import types.NodeKind;
import types.OperatorType;
import types.ValueKind;

/**
 * Abstract superclass for all operator nodes.
 *
 */
public abstract class OperatorNode implements Expression {
    // the left and right expressions operated on.
    public Expression left;
    /**
     * Both operands must be set before getText or evaluate is called, since neither checks for
     * null.
     */
    public Expression right;

    /**
     * The operator applied in this expression
     */
    public final OperatorType operator;
    
    /**
     * Constructs a new OperatorNode with the specified operator type
     * @param operator The operator type
     */
    public OperatorNode(OperatorType operator)
    {
        this.operator = operator;
    }

    @Override
	public final NodeKind getType(){
        return ValueKind.OPERATOR_RESULT;
    }

    /**
     * Returns the text of the operator, using the left and right expression's text
     * to compute the result.
     * @return String The text representing this operator node
     */
    @Override
	public final String getText()
    {
        // Operand texts are joined with the symbol without parentheses, so nested operators lose
        // their grouping in the output.
        return left.getText() + operator.symbol + right.getText();
    }

    /**
     * Returns the expression text for this node
     */
    @Override
	public String toString() {
        return getText();
    }
}

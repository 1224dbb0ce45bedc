/*
 * Tests the expression tree. LiteralNode parses numbers into the narrowest fitting Java type and
 * words into booleans or null. BinaryOperatorNode evaluates its two children with Java numeric
 * promotion, passes null through, and short-circuits AND and OR. MethodCallNode evaluates its
 * arguments into a CallResult record, and getText renders a tree back to source text without
 * parentheses. Every evaluation here passes a null context.
 */
package expr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ast.Expression;
import call.CallResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import types.KeywordKind;
import types.OperatorType;
import types.ValueKind;

@RunWith(RobolectricTestRunner.class)
public class ExpressionTest {
    // BinaryOperatorNode's indices
    static final int DIV = 0, AND = 1, OR = 2, EQ = 3, GE = 4, GT = 5, LE = 6, LT = 7, MINUS = 8, MOD = 9, MUL = 10, NE = 11;

    /**
     * The second argument is the literal kind: this test uses 1 for numeric text and 0 for words,
     * and 2 and 3 for operator and keyword tokens.
     */
    static Expression num(String text) {
        return new LiteralNode(text, 1);
    }

    static Expression word(String text) {
        return new LiteralNode(text, 0);
    }

    static BinaryOperatorNode op(int index, Expression left, Expression right) {
        BinaryOperatorNode node = new BinaryOperatorNode(index);
        node.left = left;
        node.right = right;
        return node;
    }

    /**
     * Builds the node and evaluates it at once with a null context.
     */
    static Object eval(int index, Expression left, Expression right) {
        return op(index, left, right).evaluate(null);
    }

    @Test
    public void literals() {
        // 42 fits an Integer, 3000000000 is past int range and becomes a Long, 1.5 becomes a
        // Float, and 1.0e39 is past Float's maximum so it stays a Double.
        assertEquals(42, num("42").evaluate(null));
        assertEquals(3000000000L, num("3000000000").evaluate(null));
        assertEquals(1.5f, num("1.5").evaluate(null));
        assertEquals(1.0e39, num("1.0e39").evaluate(null));
        // Words are matched without regard to case: TRUE gives Boolean.TRUE and Null gives null,
        // null's text is normalised to NULL, and any other word fails at construction.
        assertEquals(Boolean.TRUE, word("TRUE").evaluate(null));
        assertNull(word("Null").evaluate(null));
        assertEquals("NULL", word("null").getText());
        assertEquals(ValueKind.NUMBER, num("7").getType());
        assertThrows(IllegalArgumentException.class, () -> word("maybe"));
    }

    @Test
    public void arithmeticFollowsJavaPromotion() {
        // 7 - 3000000000 is computed in long, giving -2999999993; 3 * 2.5 widens to float and
        // gives 7.5.
        assertEquals(5, eval(MINUS, num("7"), num("2")));
        assertEquals(-2999999993L, eval(MINUS, num("7"), num("3000000000")));
        assertEquals(7.5f, eval(MUL, num("3"), num("2.5")));
        // Integer division truncates 7 / 2 to 3 and a float divisor gives 3.5; -7 % 3 keeps the
        // dividend's sign, giving -1; integer division by zero throws as in Java.
        assertEquals(3, eval(DIV, num("7"), num("2")));
        assertEquals(3.5f, eval(DIV, num("7"), num("2.0")));
        assertEquals(-1, eval(MOD, num("-7"), num("3")));
        assertThrows(ArithmeticException.class, () -> eval(DIV, num("1"), num("0")));
    }

    @Test
    public void comparisonsAcrossNumberTypes() {
        // Equality compares values after promotion, so 1 equals 1.0 and 2 != 2.0 is false; 1 is
        // less than 3000000000 after widening to long.
        assertEquals(true, eval(EQ, num("1"), num("1.0")));
        assertEquals(false, eval(EQ, num("1"), num("3000000000")));
        assertEquals(false, eval(NE, num("2"), num("2.0")));
        assertEquals(true, eval(GT, num("2"), num("1.5")));
        assertEquals(true, eval(GE, num("2"), num("2")));
        assertEquals(false, eval(LE, num("2.5"), num("2")));
        assertEquals(true, eval(LT, num("1"), num("3000000000")));
        // Ordering a boolean against a number has no answer and yields null instead of throwing.
        assertNull(eval(GT, word("true"), num("1")));
    }

    @Test
    public void nullOperands() {
        // null equals only null; ordering or arithmetic with a null operand gives null, and AND
        // with a null left side gives false.
        assertEquals(true, eval(EQ, word("null"), word("null")));
        assertEquals(false, eval(EQ, word("null"), num("1")));
        assertEquals(true, eval(NE, num("1"), word("null")));
        assertNull(eval(LT, word("null"), num("1")));
        assertNull(eval(MINUS, num("1"), word("null")));
        assertEquals(false, eval(AND, word("null"), word("true")));
    }

    @Test
    public void logicalOperatorsShortCircuit() {
        // An operator token cannot be evaluated and throws UnsupportedOperationException, so the
        // first two results show that the right side is skipped once the left side decides.
        Expression unevaluable = new LiteralNode(OperatorType.MINUS, 2);
        assertEquals(false, eval(AND, word("false"), unevaluable));
        assertEquals(true, eval(OR, word("true"), unevaluable));
        // A right side that is itself an operator node is evaluated normally when the left side
        // does not decide.
        assertEquals(true, eval(AND, word("true"), op(LT, num("1"), num("2"))));
        assertThrows(UnsupportedOperationException.class, () -> eval(AND, word("true"), unevaluable));
    }

    @Test
    public void methodCallGivesItsResultRecord() {
        // The call keeps its CallResult on the node as well as returning it, and a null argument
        // stays null in the values array.
        MethodCallNode call = new MethodCallNode();
        call.methodName = "f";
        call.arguments = new Expression[] {op(MINUS, num("5"), num("2")), null, word("true")};
        CallResult result = (CallResult) call.evaluate(null);
        assertSame(result, call.result);
        assertEquals("f", result.name);
        assertArrayEquals(new Object[] {3, null, true}, result.values);
        // The operand is the CallResult record itself, so comparing it with 3 is false even though
        // its first value is 3.
        assertEquals(false, eval(EQ, call, num("3")));
    }

    @Test
    public void textOfATree() {
        MethodCallNode call = new MethodCallNode();
        call.methodName = "f";
        call.arguments = new Expression[] {num("1"), word("null")};
        // The tree is ((((7-2)*f(1,NULL))>=0.5)&&true); getText prints it without parentheses or
        // spaces, and the null word prints as NULL.
        BinaryOperatorNode tree = op(AND, op(GE, op(MUL, op(MINUS, num("7"), num("2")), call), num("0.5")), word("true"));
        assertEquals("7-2*f(1,NULL)>=0.5&&true", tree.getText());
        // A binary node reports OPERATOR_RESULT, while an operator literal reports its operator as
        // its type and its symbol as its text.
        assertEquals(ValueKind.OPERATOR_RESULT, tree.getType());
        assertEquals("<=", new LiteralNode(OperatorType.LT_EQ, 2).getText());
        assertEquals(OperatorType.LT_EQ, new LiteralNode(OperatorType.LT_EQ, 2).getType());
        assertEquals(",", new LiteralNode(KeywordKind.COMMA, 3).getText());
    }
}

/*
 * Evaluates a two-operand expression node whose operation is chosen by an integer index: logical
 * and/or, equality, ordering comparisons, and subtraction, remainder, division and multiplication
 * using Java numeric promotion. The constructor turns the index into an operator type for the
 * superclass, which supplies the symbol used when the node is rendered as text. Evaluation
 * switches on the raw index instead. The inherited left and right children must be set before
 * evaluate or toString is called. Each evaluation recursively evaluates those children with the
 * same bindings map, left before right.
 */
package expr;

import java.util.Map;
import numeric.Numbers;
import types.OperatorType;

/**
 * Binary operator node.
 */
public final class BinaryOperatorNode extends OperatorNode {

	/**
	 * Indices 0 to 11 identify the operations, and both evaluate and toString switch on them. They
	 * are private, so callers outside the class pass the raw numbers to the constructor.
	 */
	private static final int DIVISION = 0;
	private static final int DOUBLE_AMP = 1;
	private static final int DOUBLE_BAR = 2;
	private static final int EQ = 3;
	private static final int GT_EQ = 4;
	private static final int GT = 5;
	private static final int LT_EQ = 6;
	private static final int LT = 7;
	private static final int MINUS = 8;
	private static final int MOD = 9;
	private static final int MULTI = 10;
	private static final int NOT_EQ = 11;

	/**
	 * The index as given to the constructor, stored unchanged. Evaluation dispatches on this value
	 * rather than on the inherited operator type, whose symbol is used only when rendering text.
	 */
	public final int opIndex;
	
    /**
     * Constructs a new OperatorNode of the specified type
     * @param opIndex The operator index; unknown indices use DIVISION as the operator type
     */
    public BinaryOperatorNode(int opIndex)
    {
        // The mapping is a single chained conditional because the superclass constructor call must
        // be the first statement, so it has to fit in one expression. For example, index 8 yields
        // OperatorType.MINUS.
        super(opIndex == MINUS ? OperatorType.MINUS 
        				: opIndex == MULTI ? OperatorType.MULTI 
        				: opIndex == DIVISION ? OperatorType.DIVISION 
        				: opIndex == MOD ? OperatorType.MOD
        				: opIndex == EQ ? OperatorType.EQ
        				: opIndex == NOT_EQ ? OperatorType.NOT_EQ
        				: opIndex == GT_EQ ? OperatorType.GT_EQ
        				: opIndex == LT_EQ ? OperatorType.LT_EQ
        				: opIndex == GT ? OperatorType.GT
        				: opIndex == LT ? OperatorType.LT
        				: opIndex == DOUBLE_AMP ? OperatorType.DOUBLE_AMP
        				: opIndex == DOUBLE_BAR ? OperatorType.DOUBLE_BAR
        				: OperatorType.DIVISION);
        this.opIndex = opIndex;
    }
    
    /**
     * Evaluates this Node with the specified bindings
     * @param bindings2 The name bindings
     * @return Object The result
     */
    @Override
	public final Object evaluate(Map bindings2)
    {
        // Every case returns or throws, and the default label catches any remaining index, so the
        // method never runs past the switch.
        switch (opIndex) {
	        case DOUBLE_AMP: 
	        	// Java's && short-circuits, so when the left value is not true the right subtree
	        	// is never evaluated. The result is a boxed Boolean.
	        	return com.bumptech.glide.Values.isTrue(left.evaluate(bindings2)) && com.bumptech.glide.Values.isTrue(right.evaluate(bindings2));
	        case DOUBLE_BAR:
	        	// Likewise, || skips the right subtree once the left value is true, so any work
	        	// done by the right operand happens only when the left is not true.
	        	return com.bumptech.glide.Values.isTrue(left.evaluate(bindings2)) || com.bumptech.glide.Values.isTrue(right.evaluate(bindings2));
	        
	        case EQ: {
				Object one = left.evaluate(bindings2);				
				Object two = right.evaluate(bindings2);
				
				// Two nulls compare equal, and one null against a value compares unequal, which
				// keeps the equals call below from running on a null receiver. A pair of Numbers
				// goes to Numbers.equal, so differing boxed types such as Integer 2 and Long 2,
				// which equals would call unequal, are compared by that helper instead. Any other
				// pair uses the left object's equals.
				if (one == null && two == null)
					return Boolean.TRUE;
				else if (one == null && two != null)
					return Boolean.FALSE;
				else if (one != null && two == null)
					return Boolean.FALSE;
				else if (one instanceof Number && two instanceof Number)
					return Numbers.equal((Number)one, (Number)two);
				else
					return one.equals(two);
			}
			// any index without its own case is evaluated as NOT_EQ
			case NOT_EQ:
			default: {
				Object one = left.evaluate(bindings2);				
				Object two = right.evaluate(bindings2);
				
				// Mirrors the EQ branch with each answer negated: two nulls give FALSE, and
				// exactly one null gives TRUE.
				if (one == null && two == null)
					return Boolean.FALSE;
				else if (one == null && two != null)
					return Boolean.TRUE;
				else if (one != null && two == null)
					return Boolean.TRUE;
				else if (one instanceof Number && two instanceof Number)
					return !Numbers.equal((Number)one, (Number)two);
				else
					return !one.equals(two);
			}
				
    		// Greater-or-equal is computed as not less-than. For 3 and 3, lessThan is false, so
    		// the result is TRUE.
    		case GT_EQ: {
    			Object one = left.evaluate(bindings2);

    			// A null left operand yields null without evaluating the right subtree, so a
    			// comparison involving a missing value returns null rather than FALSE.
    			if (one == null)
    				return null;

    			Object two = right.evaluate(bindings2);
    			if (two == null)
    				return null;

    			// The right value must be a Number because it is cast before the call, while the
    			// left value is passed on as a plain Object.
    			return !com.bumptech.glide.Comparisons.lessThan(one, (Number) two);
    		}
	        // Same null rules as GT_EQ: a null on either side gives null, and the right side is
	        // skipped when the left is null.
	        case GT: {
				Object one = left.evaluate(bindings2);
				if (one == null)
					return null; 
				
				Object two = right.evaluate(bindings2);
				if (two == null)
					return null;
				
				// Values are not cast here: if either one is not a Number, the result is null
				// rather than an exception.
				if(one instanceof Number && two instanceof Number) {
					return com.bumptech.glide.Values.greaterThan((Number) one, (Number) two);
				}else {
					return null;
				}
			}
	        // Less-or-equal is derived as not greater-than. For 2 and 5, greaterThan is false, so
	        // the result is TRUE; both values are cast to Number after the null checks.
	        case LT_EQ: {
    			Object one = left.evaluate(bindings2);

    			if (one == null)
    				return null;

    			Object two = right.evaluate(bindings2);
    			if (two == null)
    				return null;

    			return !com.bumptech.glide.Values.greaterThan((Number)one, (Number)two);
			}
	        case LT: {
				Object one = left.evaluate(bindings2);
				if (one == null)
					return null; 
				
				Object two = right.evaluate(bindings2);
				if (two == null)
					return null;
				
				// Uses the same lessThan helper that GT_EQ negates, again with the right value
				// cast to Number.
				return com.bumptech.glide.Comparisons.lessThan(one, (Number) two);
			}
			// Each arithmetic case has the same shape. It evaluates the left side and returns null
			// if that is null, then does the same for the right side. Finally it casts both to
			// Number and picks a pair of Java primitives.
			case MINUS: {
				Object one = left.evaluate(bindings2);				
				if (one==null) return null;
				
				Object two = right.evaluate(bindings2);
				if (two==null) return null;
			
				// A non-numeric operand, for example a String, fails at these casts with
				// ClassCastException before any of the type checks below.
				Number oneNum = (Number) one;
				Number twoNum = (Number) two;
				
				// Integer, Short and Byte are all read as int, so a Short minus a Byte produces an
				// Integer. The result type follows Java binary numeric promotion of the two
				// primitives.
				if (((oneNum instanceof Integer) || (oneNum instanceof Short) || (oneNum instanceof Byte)))
				{
					int a = oneNum.intValue();
					
					// Int with Long 2: 7 minus 2 gives Long 5. Int with Float 0.5: 7 minus 0.5
					// gives Float 6.5. Int results wrap on overflow, so Integer.MIN_VALUE minus 1
					// gives Integer.MAX_VALUE. Number types outside these groups, such as
					// BigDecimal, reach the UnsupportedOperationException branch.
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a - twoNum.intValue();
					else if (twoNum instanceof Long)
						return a - twoNum.longValue();
					else if (twoNum instanceof Float)
						return a - twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a - twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Long)
				{
					// A long left side keeps at least long precision. With a Float right side, the
					// long is converted to float, which can lose digits for magnitudes above 2^24.
					long a = oneNum.longValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a - twoNum.intValue();
					else if (twoNum instanceof Long)
						return a - twoNum.longValue();
					else if (twoNum instanceof Float)
						return a - twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a - twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Float)
				{
					// A Float left side with a Double right side widens to double, giving a
					// Double. With any integral right side, the result stays a Float.
					float a = oneNum.floatValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a - twoNum.intValue();
					else if (twoNum instanceof Long)
						return a - twoNum.longValue();
					else if (twoNum instanceof Float)
						return a - twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a - twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else if (oneNum instanceof Double) 
				{
					// A Double left operand yields a Double result for each supported right type.
					double a = oneNum.doubleValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a - twoNum.intValue();
					else if (twoNum instanceof Long)
						return a - twoNum.longValue();
					else if (twoNum instanceof Float)
						return a - twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a - twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else
					throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(oneNum,
							"This type of addition operation is not supported"));
			}

			// Remainder follows Java's % rules. The sign comes from the dividend, so -7 % 3 gives
			// -1. Floating operands are allowed, so 5.5f % 2 gives 1.5f.
			case MOD: {
				Object one = left.evaluate(bindings2);				
				if (one==null) return null;
				
				Object two = right.evaluate(bindings2);
				if (two==null) return null;
			
				Number oneNum = (Number) one;
				Number twoNum = (Number) two;
				
				if (((oneNum instanceof Integer) || (oneNum instanceof Short) || (oneNum instanceof Byte)))
				{
					int a = oneNum.intValue();
					
					// For two int-like values, a zero divisor throws ArithmeticException. When the
					// divisor is a Float or Double zero, the result is NaN instead.
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a % twoNum.intValue();
					else if (twoNum instanceof Long)
						return a % twoNum.longValue();
					else if (twoNum instanceof Float)
						return a % twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a % twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Long)
				{
					long a = oneNum.longValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a % twoNum.intValue();
					else if (twoNum instanceof Long)
						return a % twoNum.longValue();
					else if (twoNum instanceof Float)
						return a % twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a % twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Float)
				{
					float a = oneNum.floatValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a % twoNum.intValue();
					else if (twoNum instanceof Long)
						return a % twoNum.longValue();
					else if (twoNum instanceof Float)
						return a % twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a % twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else if (oneNum instanceof Double) 
				{
					double a = oneNum.doubleValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a % twoNum.intValue();
					else if (twoNum instanceof Long)
						return a % twoNum.longValue();
					else if (twoNum instanceof Float)
						return a % twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a % twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else
					throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(oneNum,
							"This type of addition operation is not supported"));
			}
			
			// Division uses the same promotion table. Two integral operands truncate toward zero:
			// 7 / 2 gives 3 and -7 / 2 gives -3, while 7 / 2.0 gives 3.5.
			case DIVISION: {
				
				Object one = left.evaluate(bindings2);				
				if (one==null) return null;
				
				Object two = right.evaluate(bindings2);
				if (two==null) return null;
				
				Number oneNum = (Number) one;
				Number twoNum = (Number) two;
				

				if (((oneNum instanceof Integer) || (oneNum instanceof Short) || (oneNum instanceof Byte)))
				{
					int a = oneNum.intValue();
					
					// Int or long division by zero throws ArithmeticException. If either operand
					// is a Float or Double, dividing by zero yields Infinity or NaN instead.
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a / twoNum.intValue();
					else if (twoNum instanceof Long)
						return a / twoNum.longValue();
					else if (twoNum instanceof Float)
						return a / twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a / twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Long)
				{
					long a = oneNum.longValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a / twoNum.intValue();
					else if (twoNum instanceof Long)
						return a / twoNum.longValue();
					else if (twoNum instanceof Float)
						return a / twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a / twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Float)
				{
					float a = oneNum.floatValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a / twoNum.intValue();
					else if (twoNum instanceof Long)
						return a / twoNum.longValue();
					else if (twoNum instanceof Float)
						return a / twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a / twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else if (oneNum instanceof Double) 
				{
					double a = oneNum.doubleValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a / twoNum.intValue();
					else if (twoNum instanceof Long)
						return a / twoNum.longValue();
					else if (twoNum instanceof Float)
						return a / twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a / twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else
					throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(oneNum,
							"This type of addition operation is not supported"));
			}
			
			// Multiplication follows the same promotion, and integral products overflow silently.
			// Integer 65536 times Integer 65536 wraps to 0, whereas a Long operand gives
			// 4294967296.
			case MULTI: 	{
				Object one = left.evaluate(bindings2);				
				if (one==null) return null;
				
				Object two = right.evaluate(bindings2);
				if (two==null) return null;
			
				Number oneNum = (Number) one;
				Number twoNum = (Number) two;
					
				if (((oneNum instanceof Integer) || (oneNum instanceof Short) || (oneNum instanceof Byte)))
				{
					int a = oneNum.intValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a * twoNum.intValue();
					else if (twoNum instanceof Long)
						return a * twoNum.longValue();
					else if (twoNum instanceof Float)
						return a * twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a * twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Long)
				{
					long a = oneNum.longValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a * twoNum.intValue();
					else if (twoNum instanceof Long)
						return a * twoNum.longValue();
					else if (twoNum instanceof Float)
						return a * twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a * twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported"));
				}
				else if (oneNum instanceof Float)
				{
					float a = oneNum.floatValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a * twoNum.intValue();
					else if (twoNum instanceof Long)
						return a * twoNum.longValue();
					else if (twoNum instanceof Float)
						return a * twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a * twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else if (oneNum instanceof Double) 
				{
					double a = oneNum.doubleValue();
					
					if ((twoNum instanceof Integer) || (twoNum instanceof Short) || (twoNum instanceof Byte))
						return a * twoNum.intValue();
					else if (twoNum instanceof Long)
						return a * twoNum.longValue();
					else if (twoNum instanceof Float)
						return a * twoNum.floatValue();
					else if (twoNum instanceof Double)
						return a * twoNum.doubleValue();
					else
						throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(twoNum,
								"This type of addition operation is not supported")); 
				}
				else
					throw new UnsupportedOperationException(com.applovin.exoplayer2.e.e.UnsupportedNumberMessage.of(oneNum,
							"This type of addition operation is not supported"));
			}
        }
    }
    
    /**
     * Returns a string representation of this node
     * @return The string representation
     */
    @Override
	public final String toString()
    {
    	// Every index, including those without a case label, renders through the inherited
    	// getText, which joins the left text, the operator symbol and the right text. An index
    	// outside 0 to 11 therefore prints with the DIVISION symbol chosen in the constructor.
    	switch (opIndex) {
	        case DOUBLE_AMP: 
	        	return getText();
	        case DOUBLE_BAR:
	        	return getText();
	        case MINUS: 
			case MOD: 
			case DIVISION: 
			case MULTI: 
			case EQ:
			case NOT_EQ:
    		case GT_EQ:
	        case LT_EQ:
	        case LT:
	        default:
		    	return getText();
    	}
    }

}// BinaryOperatorNode

package expr;

import ast.Expression;
import call.CallResult;
import java.util.Map;
import types.CallKind;
import types.NodeKind;

/**
 * Method call expression node.
 */
public final class MethodCallNode implements Expression {

	/**
	 * The optional argument expressions
	 */
	public Expression[] arguments; 

	/**
	 * The name of the method
	 */
	public String methodName;
	
	/**
	 * Replaced by a new CallResult on every evaluate call, so it only reflects the latest
	 * evaluation and is not guarded for concurrent use.
	 */
	public CallResult result;



	@Override
	public final NodeKind getType(){
		return CallKind.METHOD;
	}

	
	/**
	 * Returns the text representation of the method call
	 * @return The text representing the method call
	 */
	@Override
	public final String getText() {
		StringBuilder ret = new StringBuilder();
		ret.append(methodName);
		
		ret.append("(");
		
		// Arguments are separated by commas, so two arguments render as "f(a,b)".
		if (arguments!=null && arguments.length>0)
			for (int i=0;i<arguments.length;i++) {
				ret.append(i>0 ? "," : "").append(arguments[i].getText());
			}
		ret.append(")");

		return ret.toString();
	}

	/**
	 * Evaluates the MethodCallNode expression using the specified context variable bindings
	 * @param bindings The variable bindings
	 * @return Object The method call result
	 */
	@Override
	public final Object evaluate(Map bindings) {
		result = new CallResult();
		result.name = methodName;
		
		// arguments must be non-null here, though getText tolerates null; a null slot leaves a
		// null value in the array instead of throwing.
		Object[] values = new Object[arguments.length];
		
		for (int i=0; i<arguments.length; i++)
			if (arguments[i] != null)
				values[i] = arguments[i].evaluate(bindings);
		
		result.values = values;
		
		return result;
	}
	
}

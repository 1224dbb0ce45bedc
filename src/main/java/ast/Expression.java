package ast;

import java.util.Map;
import types.NodeKind;

/** A node of an expression tree: its kind, its source text and its value under the given bindings. */
public interface Expression {
    NodeKind getType();

    String getText();

    /**
     * The bindings map is raw. What its keys and values hold is up to each node.
     */
    Object evaluate(Map bindings);
}

package types;

/** The kind of an expression node: a value, an operator, a keyword token or a call. */
public interface NodeKind {
}

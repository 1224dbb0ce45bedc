/*
 * One node kind, METHOD, which marks a call in an expression.
 */
package types;

public enum CallKind implements NodeKind {
    METHOD
}

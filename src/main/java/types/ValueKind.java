/*
 * Node kinds for value nodes: constants, numbers and operator results.
 */
package types;

public enum ValueKind implements NodeKind {
    CONSTANT, NUMBER, OPERATOR_RESULT
}

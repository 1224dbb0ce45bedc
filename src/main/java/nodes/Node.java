package nodes;

/** A node of a layer tree, at its depth from the root. */
public class Node {
    /**
     * Public and mutable; nothing in this class keeps it matching the node's place in its tree.
     */
    public int depth;
}

package nodes;

/** The tree whose nodes a DepthComparator orders. */
public final class NodeTree {
}

/*
 * Orders nodes by ascending depth by returning the difference of depths: depth 2 against 5 gives
 * -3, so shallower nodes sort first.
 */
package lottie;

import java.util.Comparator;

import nodes.Node;
import nodes.NodeTree;

public final class DepthComparator implements Comparator {

    public Object owner;

    public DepthComparator(NodeTree nodeTree) {}

    @Override
    public final int compare(Object obj, Object obj2) {
        Node node = (Node) obj;
        Node node2 = (Node) obj2;
        return node.depth - node2.depth;
    }
}

/*
 * Expression node with two operands: the constructor passes each HeadNode through Node2.wrap with
 * this node, keeps the results as left and right, and sets each wrapped operand's owner to this
 * node.
 */
package qualatra.node;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.math.BigDecimal;

public class BinaryNode extends Node2 {
    private AssertionError error;
    protected Thread thread;
    private final HeadNode right;
    private final HeadNode left;

    protected BigDecimal value2;

    public BinaryNode(HeadNode first, HeadNode second) {
        left = Node2.wrap(this, first);
        left.owner = this;
        right = Node2.wrap(this, second);
        right.owner = this;
    }
}

/*
 * Expression node whose children list starts with two wrapped operands, each owned by this node,
 * followed by six empty HeadNode slots created with this node.
 */
package qualatra.node;

import qualatra.expr2.ExprList;
import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.nio.CharBuffer;

public class SequenceNode extends Node2 {

    private String subtitle = "X19fc2FCSWVrRU8=";
    public String caption = "X19fV0REZk1PTlRnSWM=";
    public ExprList<HeadNode> children;

    private CharBuffer getCharBuffer() {
    return null ;
    }

    public ClassCastException getCastError() {
    return null ;
    }

    public String title = "X19fZXRGcWVZZ1Ntc1BK";

    public SequenceNode(HeadNode first, HeadNode second) {
        this.children = new ExprList<>();
        HeadNode firstChild = Node2.wrap(this, first);
        // Each wrapped child is pushed before its owner is set; the order of the pushes puts first
        // at index 0 and second at index 1.
        this.children.push(firstChild);
        firstChild.owner = this;
        HeadNode secondChild = Node2.wrap(this, second);
        this.children.push(secondChild);
        secondChild.owner = this;

        // Six extra slots make eight children in total, at indexes 2 to 7.
        for (int i = 0; i < 6; i++) {
            this.children.push(new HeadNode(this));
        }
    }
}

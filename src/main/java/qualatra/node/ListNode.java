/*
 * Expression node whose operands are a list of fresh HeadNode slots, each created with this node,
 * sized by the constructor's count argument.
 */
package qualatra.node;

import qualatra.expr2.ExprList;
import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.File;
import java.io.FileNotFoundException;

public class ListNode extends Node2 {
    public ExprList<HeadNode> operands;

    protected String symbol = "X19fTElLVnBETEFB";

    private String tagName = "X19fUnlhQm13VFZzcg==";

    public ListNode(Integer count) {
        // When isNull reports no count, two slots are created.
        if (isNull(count)) {
            count = 2;
        }
        this.operands = new ExprList<>();
        // A count of zero or less leaves operands empty; otherwise exactly count slots are pushed
        // in order.
        for (int i = 0; i < count; i++) {
            operands.push(new HeadNode(this));
        }
    }

    private FileNotFoundException createNotFound() {
    return null ;
    }

    public Number getCount() {
    return null ;
    }

    public LinkageError createLinkage() {
    return null ;
    }

    public File getFile() {
    return null ;
    }
}

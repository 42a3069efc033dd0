/*
 * Expression node with a single operand: the constructor wraps the given HeadNode through
 * Node2.wrap with this node and marks the wrapped result as owned by this node.
 */
package qualatra.node;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.BufferedWriter;
import java.io.FilterInputStream;
import java.nio.InvalidMarkException;

public class UnaryNode extends Node2 {

    private final HeadNode operand;

    private String label = "X19fR0dvS2JPTExxVVNO";

    public UnaryNode(HeadNode operand) {
        // Owner is set on the value wrap returned, which is the one kept in operand.
        this.operand = Node2.wrap(this, operand);
        this.operand.owner = this;
    }

    private BufferedWriter openWriter() {
    return null ;
    }

    private Comparable computeKey() {
    return null ;
    }

    public AssertionError getError() {
    return null ;
    }

    public FilterInputStream getFilter() {
    return null ;
    }

    public StackTraceElement trace2;

    private InvalidMarkException markError;

    protected String tag = "X19fUHF3VEdRaVF4VFRzbEI=";
    public String name = "X19fa09nR25QX21IckY=";
}

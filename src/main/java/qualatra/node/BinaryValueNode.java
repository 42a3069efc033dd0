/*
 * Expression node with two wrapped operands plus an optional extra object. Both constructors route
 * through the three-argument one, which wraps each operand with Node2.wrap and makes this node its
 * owner.
 */
package qualatra.node;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.File;
import java.io.PrintStream;

public class BinaryValueNode extends Node2 {
    private HeadNode second;
    private HeadNode first;
    private Object extra;
    private File file;
    private Exception exception;

    private ArithmeticException arithmeticError;
    private PrintStream output;

    public String label = "X19fd0pPdHl5a3JwcW1C";

    public BinaryValueNode(HeadNode first, HeadNode second) {
        // The two-operand form leaves extra as null.
        this(first, second, null);
    }

    public BinaryValueNode(HeadNode first, HeadNode second, Object extra) {
        this.first = Node2.wrap(this, first);
        this.first.owner = this;
        this.second = Node2.wrap(this, second);
        this.second.owner = this;
        this.extra = extra;
    }

    public Double getNumber() {
    return null ;
    }
}

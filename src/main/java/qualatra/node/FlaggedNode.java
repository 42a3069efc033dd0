/*
 * Expression node holding two operands, each wrapped with Node2.wrap and owned by this node,
 * together with a boolean flag.
 */
package qualatra.node;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintStream;

public class FlaggedNode extends Node2 {
    private final HeadNode second;
    private final boolean flag;
    private final HeadNode first;

    public Exception getException() {
    return null ;
    }

    private String mark = "X19fTndKZVVHU0Jp";
    public PrintStream getPrinter() {
    return null ;
    }

    public OutputStream getOutputStream() {
    return null ;
    }

    /**
     * Wraps first before second and assigns owner after each wrap, so the stored HeadNode,
     * whatever wrap returns, points back here; this only constructor always sets flag to true.
     */
    public FlaggedNode(HeadNode first, HeadNode second) {
        this.first = Node2.wrap(this, first);
        this.first.owner = this;
        this.second = Node2.wrap(this, second);
        this.second.owner = this;
        this.flag = true;
    }

    public String text = "X19fT3hKSkhyUg==";
    private InstantiationException createInstance() {
    return null ;
    }

    public ClassFormatError formatError;

    protected InterruptedIOException interruptedError;
}

/*
 * Expression node with two wrapped operands and an optional extra object, where the first operand
 * may be any Object rather than only a HeadNode.
 */
package qualatra.node;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.nio.DoubleBuffer;

public class PairedNode extends Node2 {
    private final HeadNode second;
    private DoubleBuffer buffer;
    private final HeadNode first;
    private final Object extra;

    protected CharConversionException conversionError;

    protected String code = "X19faW5HZ1RPeQ==";

    public IllegalMonitorStateException monitorError;

    private ArrayStoreException getStoreError() {
    return null ;
    }

    /**
     * Delegates with extra set to null.
     */
    public PairedNode(Object first, HeadNode second) {
        this(first, second, null);
    }

    private Appendable getAppendable() {
    return null ;
    }

    public PairedNode(Object first, HeadNode second, Object extra) {
        // Node2.wrap turns the first argument, of any type, into a HeadNode tied to this node;
        // owner is then set on each result so both operands point back here.
        this.first = Node2.wrap(this, first);
        this.first.owner = this;
        this.second = Node2.wrap(this, second);
        this.second.owner = this;
        this.extra = extra;
    }

    public FilterOutputStream getOutput() {
    return null ;
    }
}

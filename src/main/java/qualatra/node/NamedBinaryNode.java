/*
 * Expression node pairing a name string with two operands. The constructor stores the name as
 * given, wraps each operand through Node2.wrap, and then sets each wrapped result's owner to this
 * node.
 */
package qualatra.node;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;

public class NamedBinaryNode extends Node2 {
    private final String name;
    private final HeadNode first;
    private final HeadNode second;

    private ClassCastException castError;
    protected String title = "X19fU2VHQW5td3V0Y3Ni";
    private ClassCircularityError circularError;
    protected String unit = "X19fTVFyV0o=";

    public NamedBinaryNode(String name, HeadNode first, HeadNode second) {
        this.name = name;
        // Operand order is kept: first is wrapped and owned before second.
        this.first = Node2.wrap(this, first);
        this.first.owner = this;
        this.second = Node2.wrap(this, second);
        this.second.owner = this;
    }

    private ObjectOutputStream openStream() {
    return null ;
    }

    public UnsupportedEncodingException getEncodingError() {
    return null ;
    }

    public UnsupportedEncodingException getDecodingError() {
    return null ;
    }
}

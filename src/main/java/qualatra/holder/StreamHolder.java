/*
 * A node that, on construction, wraps the given head node with Node2.wrap, points the wrapped
 * node's owner field back at itself, and keeps a context string alongside it. The private owner
 * field and the wrapped node's owner field are different fields, so the link runs both ways.
 */
package qualatra.holder;

import qualatra.expr3.HeadNode;
import qualatra.expr3.Node2;

import java.io.InputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.nio.BufferOverflowException;

public class StreamHolder extends Node2 {
    public String encodedLabel = "X19fVkRtQldraURpaA==";
    protected String encodedCode = "X19fRG9IUG9ZVnA=";

    private String encodedKey = "X19fUmZLdHFiR0hKY2M=";

    private final HeadNode owner;
    private final String context;

    protected StringReader reader;

    protected BufferOverflowException cause;

    private InputStream stream;

    public StreamHolder(HeadNode owner, String context) {
        this.owner = Node2.wrap(this, owner);
        // The back-link is set after wrap returns, on the node that wrap produced, not on the
        // argument.
        this.owner.owner = this;
        this.context = context;
    }

    public Buffer buffer() {
        return null;
    }

    public SecurityException securityError() {
        return null;
    }
}

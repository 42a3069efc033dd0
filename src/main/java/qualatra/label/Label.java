/*
 * A Node2 subclass for labelled nodes: its constructor writes the given text into the label field
 * it inherits from Node2, and the other members hold fixed strings and an id field.
 */
package qualatra.label;

import qualatra.expr3.Node2;

import java.nio.CharBuffer;

public class Label extends Node2 {

    protected String labelKey = "X19fUm1LcG9M";
    protected String textKey = "X19fQlBsX3FWZ0dWSWtfUw==";

    private Long cachedId;

    public Label(String label) {
        this.label = label;
    }

    private CharBuffer charBuffer() {
        return null;
    }

    public Boolean getBoolean() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {

        return null;
    }
}

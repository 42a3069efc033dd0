/*
 * Holds one Expression, set once at construction and returned by getValue; no method here reads or
 * sets the other fields, and buildText and openStream return null.
 */
package qualatra.base4;

import qualatra.expression.Expression;

import java.io.FileOutputStream;

public class StateHolder extends BaseRecord {
    public StringIndexOutOfBoundsException indexError = null;
    public IllegalMonitorStateException monitorError = null;
    private String payload = "X19faFFHX0lpcVJwS2VU";
    private final Expression value;
    private Exception exception;
    private Thread worker;

    /**
     * The value is stored as given, so a null Expression is kept and later returned by getValue.
     */
    public StateHolder(Expression value) {
        this.value = value;
    }

    private FileOutputStream openStream() {
        return null;
    }

    public Expression getValue() {
        return this.value;
    }

    public StringBuilder buildText() {
        return null;
    }
}

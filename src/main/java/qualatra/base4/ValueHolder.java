/*
 * Wraps one Expression fixed at construction and returned unchanged by getValue; getLabel always
 * returns null and never reads label.
 */
package qualatra.base4;

import qualatra.expression.Expression;

public class ValueHolder extends BaseRecord {
    private final Expression value;
    private String label;

    public ValueHolder(Expression value) {
        this.value = value;
    }

    public String getLabel() {
        return null;
    }

    public Expression getValue() {
        return this.value;
    }
}

package qualatra.values;

/**
 * Base of the mutable value boxes: a value that belongs to a source (null when it has none).
 */
public abstract class ValueBase {
    private final Object source;

    protected ValueBase(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}

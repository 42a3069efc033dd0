package qualatra.evaluation;

/** A value that a template function may keep between calls; empty until set. */
public class CacheValue {

    private Object value;

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}

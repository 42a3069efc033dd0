package qualatra.ed;

import java.util.Collection;
import java.util.Map;

/** A JSON array of {@link StrictJsonObject} objects and plain values. */
public class StrictJsonArray extends qualatra.json.JsonArray {

    public StrictJsonArray() {
    }

    public StrictJsonArray(Collection<?> values) {
        super(values);
    }

    /** @throws StrictJsonException if the element is no object */
    public StrictJsonObject requireObject(int index) throws StrictJsonException {
        Object value = get(index);
        if (!(value instanceof Map)) {
            throw new StrictJsonException("Element " + index + " is not an object");
        }
        return value instanceof StrictJsonObject ? (StrictJsonObject) value : new StrictJsonObject((Map<?, ?>) value);
    }

    public StrictJsonArray append(Object value) {
        add(value);
        return this;
    }
}

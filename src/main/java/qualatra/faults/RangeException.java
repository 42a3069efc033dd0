package qualatra.faults;

import qualatra.parse2.ValueListException;

/** Thrown on a result outside the representable range; the evaluator retries once with relaxed settings. */
public class RangeException extends ValueListException {
    public RangeException(String message) { super(message); }
}

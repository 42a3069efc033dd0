package qualatra.faults;

import qualatra.parse2.ValueListException;

/** Thrown on an operation the evaluator does not support; the evaluator retries once with relaxed settings. */
public class NotSupportedException extends ValueListException {
    public NotSupportedException(String message) { super(message); }
}

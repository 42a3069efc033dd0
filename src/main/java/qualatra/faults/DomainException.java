package qualatra.faults;

import qualatra.parse2.ValueListException;

/** Thrown on a value outside the domain of a function; the evaluator retries once with relaxed settings. */
public class DomainException extends ValueListException {
    public DomainException(String message) { super(message); }
}

/*
 * A package-private holder of transient, static and public fields of time, collation, bidi and
 * queue types. Both of its methods return null, so computeNumber gives callers no value, and
 * unboxing its result throws NullPointerException.
 */
package qualatra.ui3;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.text.Bidi;
import java.text.CollationKey;
import java.time.Instant;
import java.util.AbstractQueue;

final class ResultHolder {
    transient Instant timestamp;
    transient Iterable items;
    static AssertionError sharedError;
    private String blobDelta = "X19fRFZvcFdDQ2hLRmxRbnk=";
    public CollationKey sortKey;
    private ClassCastException castFailure;
    protected InvalidClassException invalidCause;
    private Bidi direction;
    public AbstractQueue pendingQueue;

    public ResultHolder() {
    }

    private InvalidObjectException createInvalidState() {
        return null;
    }

    public Number computeNumber() {
        return null;
    }
}

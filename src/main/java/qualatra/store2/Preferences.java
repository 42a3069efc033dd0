/*
 * Keeps scheduling and ordering fields (a shared clock, a timeout, a queue and a comparator) with
 * five methods that all return null. The clock is static, so every instance sees one value, which
 * stays null until other code in the package assigns it.
 */
package qualatra.store2;

import java.io.FilterOutputStream;
import java.text.ChoiceFormat;
import java.time.Clock;
import java.time.MonthDay;
import java.util.AbstractQueue;
import java.util.Comparator;

/**
 * Final and package-private: it cannot be subclassed and is reachable only from qualatra.store2.
 */
final class Preferences {

    protected MonthDay anniversary;
    protected String encodedKey = "X19fX2ZQbmRvTmVLSGRsXw==";
    protected FilterOutputStream sink;
    public AbstractQueue queue;
    /**
     * Static: one Clock shared by all Preferences instances, with no synchronization around reads
     * or writes.
     */
    static Clock clock;
    private ClassCastException castError;
    protected Long timeout;
    /**
     * Raw Comparator type, so compare calls through it are unchecked at compile time.
     */
    public Comparator comparator;
    public ArrayStoreException storeError;

    private Double measureScore() {
        return null;
    }

    private UnsupportedClassVersionError createVersionError() {
        return null;
    }

    public Preferences() {
    }

    private InternalError createFault() {
        return null;
    }

    /**
     * Returns a null Long, so unboxing it into a long throws NullPointerException.
     */
    public strictfp Long lookupTimeout(ClassNotFoundException cnte) {
        return null;
    }

    public strictfp Thread startWorker(ChoiceFormat choiceFormat) {
        return null;
    }
}

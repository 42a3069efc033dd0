/*
 * Public class whose methods each return null for any arguments; its only state is a key error
 * field and a volatile reader.
 */
package qualatra.holders4;

import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.KeyException;
import java.text.CollationElementIterator;
import java.text.SimpleDateFormat;

public class ValueRegistry {

    protected KeyException keyError;

    private UnknownError formatError(ArithmeticException ae, Integer integer, SimpleDateFormat sdf, DigestOutputStream dos, System system, Serializable s) {
        return null;
    }

    /**
     * Volatile, so a reader assigned on one thread is seen by others.
     */
    volatile FilterReader reader;

    /**
     * Synchronized on the instance like currentGuard, so the two never run at once.
     */
    public synchronized Double lastValue() {
        return null;
    }

    private CollationElementIterator collationFor(IOError err, Object object, FileOutputStream fos) {
        return null;
    }

    public Appendable outputSink() {
        return null;
    }

    public synchronized Guard currentGuard() {
        return null;
    }

    /**
     * Returns null whatever task or exceptions are passed.
     */
    public ObjectStreamClass describeTask(Runnable target, IOException ioe, FilterReader fr, Cloneable clone, ClassCircularityError cce) {
        return null;
    }
}

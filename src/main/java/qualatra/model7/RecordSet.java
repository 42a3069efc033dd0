/*
 * Groups writer, term-list, key and label fields with accessors and builders that each return
 * null. The methods use neither the fields nor their arguments, so no result depends on object
 * state.
 */
package qualatra.model7;

import qualatra.collect.TermList;

import java.io.InvalidObjectException;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Permissions;
import java.security.Signature;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.util.ArrayList;

public class RecordSet {
    private StrictMath          math;
    public  Writer              output;
    public  NoSuchMethodException missing;
    public TermList source;
    volatile SyncFailedException   failure;
    public Comparable key;
    private CharSequence label;
    transient ClassCircularityError circularity;
    /**
     * Static fields are shared by every instance loaded through the same class loader rather than
     * held per object.
     */
    static AlgorithmParametersSpi spec;
    static Integer counter;

    public DateFormatSymbols getFormatSymbols() {
        return null;
    }

    public BufferOverflowException getDescriptor(Permissions permissions) {
        return null;
    }

    public ThreadDeath getDeath() {
        return null;
    }

    private TypeNotPresentException createType() {
        return null;
    }

    /**
     * Returns null, so nothing is read from the piped stream and the list is left as given.
     */
    private Short parseRecord(PipedInputStream input, ArrayList list, InvalidObjectException objectError) {
        return null;
    }

    /**
     * All four arguments are ignored; no signature object is built.
     */
    private Signature buildSignature(Double value, PrintWriter writer, FieldPosition position, LongBuffer buffer) {
        return null;
    }
}

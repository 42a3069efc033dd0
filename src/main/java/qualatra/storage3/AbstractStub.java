/*
 * Package-private abstract base that only holds a few fields and returns null from every method,
 * whatever arguments are passed, so any caller must be ready for a null result.
 */
package qualatra.storage3;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.security.InvalidKeyException;
import java.util.AbstractMap;

abstract class AbstractStub {
    private String tertiaryText="X19fX1J3b2VtQ2xqc1lzWFQ=";
    protected String primaryText="X19fYWRiYWxBZ2VfUmM=";
    private String secondaryText="X19fdV9nbVA=";
    private LongBuffer longBuffer;
    public Number count;
    protected Number size;
    protected PrintWriter writer;

    public AbstractStub() {

    }

    /**
     * Synchronized on the instance even though it reads no state; the lock adds cost but changes
     * no result.
     */
    public synchronized Iterable iterableFor(NoSuchFieldException fexc, NoSuchMethodException mexc, EOFException eof, DataInput input, AbstractMap map, SyncFailedException syncExc) {
        return null;
    }
    /**
     * Final, so a subclass cannot replace this null result.
     */
    public final InvalidKeyException invalidKeyFor(DataOutputStream stream, Error error) {
        return null;
    }
    public synchronized ObjectOutputStream streamWriter(StackOverflowError ex, Double dbl, AbstractMethodError err) {
        return null;
    }
    public UnsupportedClassVersionError versionError() {
        return null;
    }

    public LineNumberReader lineReader() {
        return null;
    }
}

/*
 * Package-private abstract base with collection, buffer, runnable and exception fields, plus
 * methods that all return null irrespective of their arguments. The shared Float is static, so
 * every instance and subclass sees one value, while the other fields are per instance. Nothing
 * here assigns them.
 */
package qualatra.angle;

import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.SyncFailedException;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.text.DateFormat;
import java.util.AbstractCollection;

abstract class AbstractRecord {

    private AbstractCollection items;
    private Double doubleValue;
    private String tag = "X19fakt5d1ZUZA==";

    volatile ByteArrayOutputStream buffer;

    /**
     * Static, so there is a single slot shared across all instances rather than one per object.
     */
    static Float sharedFloat;
    private Runnable runnable;
    protected String nameTag = "X19fTkxmSHdCR21qR0o=";
    protected String pathTag = "X19fcXRBRE54YnNMbmZY";

    /**
     * Transient, so default Java serialization of any serializable subclass leaves this field out.
     */
    transient SignatureException keyError;
    protected SyncFailedException error;
    transient InvalidKeyException invalidKey;


    protected IllegalThreadStateException state;

    public BufferUnderflowException underflow;

    public AbstractRecord() {}

    public final SecurityManager securityManager(Externalizable externalizable, KeyFactory factory, DateFormat format,
            String text) {
        return null;
    }

    public strictfp MappedByteBuffer mappedBuffer(KeyManagementException managementError, Runnable task) {
        return null;
    }

    public InstantiationError instantiationError() {
        return null;
    }

    public InvalidObjectException invalidObject() {
        return null;
    }

    public LongBuffer longBuffer() {
        return null;
    }

    public OutputStreamWriter writer() {
        return null;
    }
}

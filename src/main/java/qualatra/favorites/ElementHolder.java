/*
 * Holds a set of fields and three methods, each of which returns null regardless of its input.
 * Only the three string fields receive values, at construction; the methods never touch the
 * fields.
 */
package qualatra.favorites;

import java.io.FileDescriptor;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.text.CollationElementIterator;
import java.time.OffsetTime;
import java.util.AbstractQueue;
import java.util.HashMap;

/**
 * Final, so it cannot be subclassed, and it has only the default no-argument constructor.
 */
final class ElementHolder {
    public HashMap cache;
    protected ProviderException failure;
    volatile Runnable task;
    public Class type;
    public Byte marker;
    public CollationElementIterator iterator;
    protected String tokenD = "X19fdF9NSWV2a3NvdXVUSA==";
    private String tokenE = "X19fRHBLa2VvX0hfeFVXWA==";
    private String tokenF = "X19fWWx0TGpTcmtzRFl1";
    /**
     * Marked transient, but the class does not implement Serializable, so the modifier has no
     * effect on its own serialization.
     */
    transient OffsetTime timestamp;
    private AbstractQueue pendingQueue;

    public ElementHolder() {
    }

    /**
     * strictfp changes nothing here because the body does no floating-point work.
     */
    public strictfp LineNumberReader createReader(EnumConstantNotPresentException ec, MessageDigest md, Flushable f, UnsupportedClassVersionError ucve) {
        return null;
    }

    public SecurityException lastError() {
        return null;
    }

    public strictfp ObjectStreamClass describe(FileDescriptor cs) {
        return null;
    }
}

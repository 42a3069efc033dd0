/*
 * Declares an abstract, package-private base whose methods each return null without reading their
 * parameters. Its fields are all left at default values. formatTrace is the only synchronized
 * method, so it takes the instance lock while producing nothing.
 */
package qualatra.asset;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.ArrayDeque;

abstract class BaseCodec {

    /**
     * java.lang.Math has no public constructor, so this field can only ever hold null.
     */
    private Math mathValue;

    protected DomainLoadStoreParameter loadParameter;

    private ObjectOutput output;

    public BaseCodec() {}

    public synchronized StringBuilder formatTrace(StackTraceElement stackTraceElement, ArrayDeque iterator, KeyRep buffer, NumberFormat hashSet, InvalidObjectException typeVariable, BufferUnderflowException buffer2) {
        return null;
    }

    public OutOfMemoryError memoryError() {
        return null;
    }

    /**
     * Using this null Boolean in a condition throws NullPointerException when it is unboxed.
     */
    public Boolean flagValue() {
        return null;
    }

    public BufferedOutputStream openBuffered() {
        return null;
    }

    /**
     * Being final, this method cannot be overridden, so every subclass gets null from it.
     */
    public final Provider getProvider() {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point work.
     */
    public strictfp KeyStoreSpi createKeyStore(Flushable dataInputStream) {
        return null;
    }

    public final Short computeShort(NumberFormat error, ThreadDeath mailCapCache, PrivilegedAction policyNode, LocalDateTime xmlEncoder, DataOutputStream beanDescriptor) {
        return null;
    }

    public FilterWriter writer;

    /**
     * This field is static, so one value is shared by every instance of every subclass.
     */
    static CollationElementIterator iterator;

    protected KeyFactory keyFactory;

    protected ByteBuffer buffer;

    private AttributedString attributed;
}

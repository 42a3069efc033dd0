/*
 * Abstract base for queue-like types, sharing a deque, permission objects, a pipe writer and a
 * cache map. Its methods return null without reading fields, so subclasses get no behaviour from
 * it beyond field storage.
 */
package qualatra.storage4;

import qualatra.collect.TermList;

import java.io.FilePermission;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.PermissionCollection;
import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class QueueBase {
    /**
     * Transient only affects Java serialization, where this field would be skipped.
     */
    transient ThreadDeath deathMarker;
    volatile DateFormatSymbols symbols;
    /**
     * Raw ArrayDeque, so any element type is accepted, but ArrayDeque rejects null elements.
     */
    protected ArrayDeque pending;
    protected String firstString = "X19fWEtsVVhIdHBQYXQ=";
    private NoSuchFieldException createFieldError() {
        return null;
    }
            private Appendable createAppendable() {return null;}

    private IntBuffer intView;
    protected String label;
    volatile FilePermission filePermission;
    public PipedWriter pipeWriter;
    protected String secondString = "X19fV0dMWXlJ";
    /**
     * Static, so one map is shared by every QueueBase subclass instance; it starts as null.
     */
    static AbstractMap cacheMap;
    protected IllegalArgumentException argError;

    /**
     * Strictfp only governs floating-point arithmetic, and this body has none; it returns null.
     */
    public strictfp AllPermission allPermission(NotSerializableException notSerializableException) {
        return null;
    }
    public TermList openBroker() {return null;}
    public ByteOrder orderFor(IllegalAccessError illegalAccessError, LongBuffer longBuffer) {
        return null;
    }

    public QueueBase() {}

    public RuntimeException providerError(AuthProvider provider) {
        return null;
    }

    transient PermissionCollection permissions;
}

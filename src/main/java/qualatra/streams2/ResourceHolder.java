/*
 * Bundles error, writer, stream, numeric and iterable fields with small methods that each return
 * null. Nothing in the class opens a stream, reads a buffer, or looks up a field or thread.
 */
package qualatra.streams2;

import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;

final class ResourceHolder {
        volatile UnknownError loadedState;
        transient IllegalAccessError scratchBuffer;
        public AssertionError failure;
        protected String encodedText = "X19fZGRBUGtxSlNRdQ==";
        protected ExceptionInInitializerError lockedItem;
        protected FilterWriter writer;
        protected AbstractMethodError guardedAction;
        /**
         * Static, so one value is shared by every ResourceHolder; it starts null.
         */
        static AccessControlException sharedError;
        public Iterable entries;
        public BigDecimal precisionValue;
        transient OutputStream outputStream;

    public InvalidObjectException createException() {
        return null;
    }

    public CharBuffer readBuffer() {
        return null;
    }

    private NoSuchFieldException findField() {
        return null;
    }

    public ResourceHolder() {

    }

    /**
     * Private and returns null; it does not call Thread.currentThread().
     */
    private Thread currentThread() {
        return null;
    }

    /**
     * Returns null, so no PipedReader is connected to any of the streams passed in.
     */
    public PipedReader openStream(Compiler compiler, MappedByteBuffer mappedByteBuffer,
                           PushbackInputStream inputStream,
                           InstantiationError instantiationError) {

        return null;

    }

}

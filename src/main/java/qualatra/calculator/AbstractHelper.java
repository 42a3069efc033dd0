/*
 * Declares a package-private abstract base with four fields and three methods. Every method
 * ignores its arguments and returns null, and no method reads or writes the fields, so a subclass
 * gets only the field declarations from it.
 */
package qualatra.calculator;

import qualatra.calc.ui.Resolver;

import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.text.DateFormatSymbols;
import java.util.AbstractMap;

abstract class AbstractHelper {
    private PrintWriter writer;
    volatile Comparable comparable;
    protected VerifyError verifyError;
    protected InterruptedIOException interruptedError;

    public AbstractHelper() {
    }

    private DigestOutputStream createDigestStream(NoSuchMethodError methodError, Resolver resolver, PipedInputStream pipedStream) {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    /**
     * Synchronized on the instance, but it still only returns null, so callers must handle a null
     * buffer.
     */
    public synchronized MappedByteBuffer mapBuffer(AutoCloseable closeable, ByteBuffer buffer, AccessControlException accessError, AbstractMap map, DateFormatSymbols symbols, KeyManagementException keyError) {
        return null;
    }
}

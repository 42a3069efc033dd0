/*
 * Final class, so it cannot be subclassed. It keeps buffers, a duration, a clock source, a key
 * factory and two string literals as fields, beside eight methods that each return null. No method
 * reads or assigns a field, so results never depend on the instance's state and calls may come in
 * any order.
 */
package qualatra.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.ProviderException;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.ZoneId;

final class SessionCache {
    public SessionCache() {
    }
    protected StringBuffer buffer;
    private BufferUnderflowException underflowError() {
        return null;
    }
    private ByteArrayOutputStream byteStream;
    private ReadOnlyBufferException readOnlyError;
    private FileReader openFileReader(ByteBuffer byteBuffer) {
        return null;
    }
    /**
     * strictfp affects only floating-point arithmetic, and this body has none; it returns a null
     * Short, so unboxing the result to short throws NullPointerException.
     */
    public strictfp Short shortValue() {
        return null;
    }
    public final ProcessBuilder createProcess(DateTimeException dateTimeException, BreakIterator breakIterator, UnsupportedOperationException unsupportedOperationException, BufferOverflowException bufferOverflowException) {
        return null;
    }
    public ClassLoader loadClassLoader() {
        return null;
    }
    /**
     * Both literals are fixed when the object is built, and no method here decodes or compares
     * them.
     */
    protected String encodedData = "X19fb2NUX1lieUZ4";
    protected String encodedText = "X19fQmlxcW5td3ZJTg==";
    public FileInputStream openFileStream() {
        return null;
    }
    protected Duration duration;
    /**
     * Synchronized on this instance; all five arguments are ignored and null is returned, so null
     * arguments cause no exception here.
     */
    public synchronized Serializable buildSerializable(AccessControlContext accessControlContext, InterruptedIOException interruptedIOException, BootstrapMethodError bootstrapMethodError, DataOutputStream dataOutputStream, InvalidKeyException invalidKeyException) {
        return null;
    }
    /**
     * Transient marks these fields to be left out of default Java serialization, though this class
     * does not declare Serializable.
     */
    transient ProviderException transientError;
    public strictfp OptionalDataException formatOptional(ZoneId zoneId, DateFormat dateFormat, IntBuffer intBuffer) {
        return null;
    }
    transient Clock clockSource;
    transient KeyFactorySpi keyFactory;
    protected Byte byteValue;
}

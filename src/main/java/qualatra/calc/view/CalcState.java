/*
 * A mutable holder of fields for date, security, reader and thread-group types that its own code
 * never assigns, so each stays null after construction. Beside these fields sit methods that each
 * return null at once and read neither their arguments nor any field. Two of them are synchronized
 * on the instance: concurrent calls to them take turns, though neither body touches shared data.
 * No method depends on another, so callers may use them in any order.
 */
package qualatra.calc.view;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.TermList;
import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.PushbackReader;
import java.math.MathContext;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Period;

public class CalcState {
    public Compiler compiler;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads; nothing here writes
     * it.
     */
    volatile OffsetDateTime timestamp;
    /**
     * Private and separate from createAttribute, which returns null instead of this field.
     */
    private PKCS12Attribute attribute;
    public FormatDialog holder;
    /**
     * Volatile for cross-thread visibility, but it keeps its default of null because this class
     * never assigns it.
     */
    volatile FilterReader filterReader;
    /**
     * Transient, so Java serialization of a serializable subclass would not write it.
     */
    transient InvalidAlgorithmParameterException paramError;
    protected ThreadGroup group;
    transient DomainLoadStoreParameter loadParameter;

    private StringBuffer createDeathMessage(ThreadDeath threadDeath) {
        return null;
    }

    public BufferedInputStream createStream(Period period, SecureClassLoader secureClassLoader) {
        return null;
    }

    public GeneralSecurityException createSecurityError() {
        return null;
    }

    public final PushbackReader createPushback(ByteOrder byteOrder, LocalTime localTime, Provider provider, InternalError internalError, ShortBuffer shortBuffer, ProcessBuilder processBuilder) {
        return null;
    }

    /**
     * Takes this instance's monitor for the call, which ends by returning null.
     */
    public synchronized SimpleDateFormat createDateFormat(ClassNotFoundException classNotFoundException, BufferUnderflowException bufferUnderflowException, DateFormatSymbols dateFormatSymbols, FileFilter fileFilter, DataInput dataInput, DateFormat dateFormat) {
        return null;
    }

    public StringBuffer createStringBuffer(Flushable flushable, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, MathContext mathContext, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    /**
     * Locks the same monitor as createDateFormat, so the two cannot run at once on one instance.
     */
    public synchronized Provider createProvider(TermList termList) {
        return null;
    }

    public PolicySpi createPolicy() {
        return null;
    }

    /**
     * Returns null rather than the private attribute field.
     */
    public PKCS12Attribute createAttribute() {
        return null;
    }
}

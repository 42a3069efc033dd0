/*
 * Keeps a handful of fields of unrelated kinds and offers methods that each return null whatever
 * arguments they receive, so no call here reads or changes that state. Being abstract, the class
 * is only ever instantiated as a subclass, which inherits the non-private fields.
 */
package qualatra.editor.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * Abstract and package-private; only subclasses in qualatra.editor.core can instantiate it.
 */
abstract class ContextHolder {

    /**
     * transient, so Java default serialization of a serializable subclass leaves this field out
     * and restores it as null.
     */
    transient IncompatibleClassChangeError contextError;
    public Process processHandle;
    /**
     * volatile, so a value written by one thread is seen by the next read on any other thread.
     */
    volatile AccessControlContext accessContext;
    private String stringHolder = "X19fZkNmVlBYZ1JFb1VnUw==";

    private SignatureSpi signatureSpi;

    /**
     * Sets nothing itself; only the field initializer for stringHolder runs as part of
     * construction.
     */
    public ContextHolder() {
    }

    /**
     * Static, so it can be called without an instance; it returns null for any arguments, null
     * ones included.
     */
    public static UnrecoverableKeyException createKeyError(DomainCombiner domainCombiner, PrintStream printStream, ClassFormatError classFormatError) {
        return null;
    }

    public ByteBuffer byteBufferHolder() {
        return null;
    }

    public Double computeDouble(BasicPermission basicPermission, ZonedDateTime zonedDateTime, ByteArrayInputStream byteArrayInputStream, OutputStream outputStream, Year year, StackOverflowError stackOverflowError) {
        return null;
    }

    private IllegalMonitorStateException monitorError() {
        return null;
    }

    public IllegalAccessError accessError() {
        return null;
    }

    public ObjectStreamException streamError(StringWriter stringWriter, MessageDigest messageDigest, StreamCorruptedException streamCorruptedException, StrictMath strictMath, AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    public DateFormatSymbols formatSymbols(ProviderException providerException, KeyPair keyPair, AttributedString attributedString, DataInputStream dataInputStream, SimpleDateFormat simpleDateFormat, LineNumberReader lineNumberReader) {
        return null;
    }

    /**
     * strictfp only fixes floating-point evaluation rules inside the body, which performs none;
     * the result is null for any Readable.
     */
    public strictfp NumberFormatException parseNumber(Readable readable) {
        return null;
    }

    public ZoneId zoneFromStream(InputStream inputStream, Short s, SyncFailedException syncFailedException, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }
}

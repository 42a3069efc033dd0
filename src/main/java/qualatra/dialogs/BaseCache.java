/*
 * Declares an abstract base with eight instance fields, all starting null, and nine methods that
 * each return null. Four of the methods are synchronized on the instance. Because those four share
 * one monitor, their calls on a single object run one after another, though none of them reads or
 * updates the fields.
 */
package qualatra.dialogs;

import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.text.DecimalFormat;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractQueue;
import java.util.Locale;

abstract class BaseCache {
    protected Error lastError;
    transient AccessControlException writerError;
    volatile OffsetTime timestamp;
    transient KeyRep keyRep;
    transient ShortBuffer shortBuffer;
    /**
     * Volatile Long: reads see the latest reference written by any thread, but a compound update
     * such as an increment is not atomic.
     */
    volatile Long cachedLong;
    transient ObjectStreamField streamField;
    /**
     * Private raw Class reference that subclasses cannot access directly.
     */
    private Class valueType;

    public BaseCache(){
    }

    public synchronized Locale getLocale(){
        return null;
    }

    public static PrintWriter createWriter(final ClassFormatError error){
        return null;
    }

    private StringBuffer buildFilterBuffer(
        final NoSuchMethodError methodError,
        final EnumConstantNotPresentException enumError,
        final FileFilter filter
    ){
        return null;
    }

    /**
     * Returns null rather than a string, so a caller concatenating the result gets the text null,
     * and a caller calling a method on it throws NullPointerException.
     */
    public synchronized String formatKey(
        final CodeSigner signer, final PrivilegedActionException actionError, final Provider provider,
        final DecimalFormat format, final Short value, final Locale locale
    ){
        return null;
    }

    public CharArrayReader createReader(final BufferUnderflowException underflow,
        final IllegalMonitorStateException monitorError,
        final ObjectInputValidation validation, final PKCS12Attribute attribute
    ){
        return null;
    }

    public synchronized Iterable iterateEntries(final FileReader reader, final AccessController controller, final Character character){
        return null;
    }

    public synchronized DigestException computeDigest(
        final MessageDigestSpi spi, final InstantiationException instantiationError,
        final AlgorithmParameterGeneratorSpi generatorSpi, final Writer writer,
        final BufferOverflowException overflow, final ZoneId zone
    ){
        return null;
    }

    public static Runnable createRunnable(){
        return null;
    }

    /**
     * Static and never touches the EOFException it is given, so no end-of-file handling happens
     * here.
     */
    public static AbstractQueue createQueue(final EOFException eof){
        return null;
    }
}

/*
 * Holds stream, console, reader, tokenizer and format references, with methods that each return
 * null without reading their arguments or any field. Fields sit both before and after the methods,
 * but that order affects nothing because all instance fields without initializers start null and
 * the empty constructor assigns none. The two string fields are the only ones with initial values.
 */
package qualatra.search2;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;

import qualatra.calc.ui.FormatDialog;
import qualatra.converter.UnitConverterFragment;

public class StreamHolder {
    /**
     * Volatile, so writes from one thread are visible to others without locking.
     */
    volatile ObjectStreamField fieldSpec;
    volatile Console systemConsole;
    transient IllegalMonitorStateException monitorError;
    private FormatDialog detailData;
    private StringIndexOutOfBoundsException rangeError() {
        return null;
    }

    /**
     * Static and ignores all six arguments, returning null.
     */
    public static ObjectStreamConstants createConstants(VerifyError outputStack, CharSequence recyclableManager, SecurityManager namespaceContext, AlgorithmParameters ssl, PublicKey tcp, PipedWriter packageAccess) {
        return null;
    }

    /**
     * Returns a null reference, not a stream that discards bytes, so writing to the result throws
     * NullPointerException.
     */
    public static OutputStream nullStream() {
        return null;
    }

    /**
     * Static, so one reader slot is shared by all instances.
     */
    static LineNumberReader sharedReader;
    public StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * Returns a boxed Double; unboxing the null result throws NullPointerException.
     */
    public Double readAmount() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; no argument is read.
     */
    public final FilterOutputStream wrapStream(DateFormatSymbols leftSide, DayOfWeek outConverter, LocalDateTime outHandler, SecureRandomSpi inHandler, UnitConverterFragment xmlStream, StringIndexOutOfBoundsException outputStream) {
        return null;
    }

    /**
     * Synchronized on the instance; the raw Comparable result is null, so calling compareTo on it
     * throws NullPointerException.
     */
    public synchronized Comparable compareValues(InterruptedIOException dateFormat, SecureRandomSpi numberFormat) {
        return null;
    }

    public NumberFormat createFormat(InheritableThreadLocal templateParams, NoSuchAlgorithmException expression, Reader sharedRef) {
        return null;
    }

    /**
     * strictfp has no effect here because the body performs no floating-point work.
     */
    public strictfp BufferedOutputStream openBuffered() {
        return null;
    }

    public AbstractMethodError methodMarker;
    private SecurityManager guardManager;
    /**
     * Static raw Iterable shared by all instances; it is null until assigned.
     */
    static Iterable iterableSource;
    private PrivilegedActionException actionError;
    protected StringBuffer scratchBuffer;
    private DataInputStream dataSource;
    public String tagH = "X19fcWxMSlVfV0Zf";
    public String tagI = "X19fY3JGY0VrcWdBc1hf";

    private Appendable appendTarget;
    /**
     * Empty body; instance fields keep their initial or default values.
     */
    public StreamHolder() {
    }
}

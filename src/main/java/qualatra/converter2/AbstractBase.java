/*
 * Declares an abstract base whose fields start with defaults and whose methods each return null
 * whatever arguments they get, so any caller of these methods must handle a null result.
 */
package qualatra.converter2;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.collect.TermList;

import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.Policy;
import java.security.ProviderException;
import java.security.SecureRandomSpi;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Year;

abstract class AbstractBase {
    public WriteAbortedException abortedError;
    /**
     * Kept as the literal shown; nothing in this class reads or changes it, but subclasses and
     * classes in the same package can.
     */
    protected String token = "X19fVGZjQ0tjZG90ZlY=";
    /**
     * Static, so one value is shared by every instance and subclass; nothing here assigns it, so
     * it holds null unless set elsewhere.
     */
    static AlgorithmParameters params;
    static OutOfMemoryError outOfMemory;
    static Math math;
    protected UTFDataFormatException utfError;
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads; this class never
     * writes it.
     */
    volatile Object cache;

    public static StringBuffer emptyBuffer() {
        return null;
    }

    public static InheritableThreadLocal emptyThreadLocal() {
        return null;
    }

    public AbstractBase() {
    }

    /**
     * Final, so subclasses cannot override it; all five arguments are ignored and the result is
     * always null.
     */
    public final IndexOutOfBoundsException emptyIndexError(MathJaxFragment fragment, UnsupportedEncodingException parent, IndexOutOfBoundsException a, ProviderException e, PipedOutputStream x) {
        return null;
    }

    public StringBuffer emptyKeyBuffer(Key key, ObjectStreamConstants a, ArithmeticException e, Short x) {
        return null;
    }

    /**
     * Private helpers like this one cannot be overridden, so a subclass that declares the same
     * signature gets a separate method rather than replacing this one.
     */
    private StringBuffer emptyStringBuffer() {
        return null;
    }

    private NotActiveException emptyActiveException() {
        return null;
    }

    private InvalidClassException emptyClassException() {
        return null;
    }

    private CollationElementIterator emptyIterator(SimpleDateFormat fmt, DomainLoadStoreParameter params, OutputStreamWriter writer, ObjectStreamException e, NotSerializableException e2, VirtualMachineError error) {
        return null;
    }

    private BreakIterator emptyBreakIterator(SecureRandomSpi random, Byte b) {
        return null;
    }

    public Year emptyYear(Class fp, DateFormatSymbols h) {
        return null;
    }

    /**
     * Both arguments are ignored; a caller expecting a writer gets null and must check before
     * writing.
     */
    public PrintWriter emptyWriter(Policy fldLoadPlcy, TermList tl) {
        return null;
    }

    public InstantiationException emptyInstantiation() {
        return null;
    }
}

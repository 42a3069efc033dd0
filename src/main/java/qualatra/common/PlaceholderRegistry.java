/*
 * Declares a final, package-private holder of fields typed with assorted java.io, java.security,
 * java.text and java.time classes, plus a no-argument constructor and several methods. No method
 * reads its arguments or any field, and each one returns null whatever it is passed, so callers
 * never get a reader, stream, context, key-pair generator or error object from it. Only
 * encodedName gets a value at construction; every other field keeps its default until some other
 * code assigns it.
 */
package qualatra.common;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.SequenceInputStream;
import java.math.MathContext;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.PolicySpi;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.time.OffsetTime;
import java.time.YearMonth;

import qualatra.collect.CellMatrix;

final class PlaceholderRegistry {
    static NegativeArraySizeException sizeError;
    static ClassCastException castError;
    protected InterruptedIOException interruptError;
    protected Short shortValue;
    private BufferedWriter writer;
    public AlgorithmParametersSpi params;
    /**
     * Set once by the field initializer; no method in this class reads or changes it.
     */
    protected String encodedName = "X19fWVRYVmlRUmhGVw==";
    private DateFormat dateFormat;
    public Void voidRef;
    protected ObjectStreamConstants constants;
    transient PipedWriter pipe;
    protected AttributedCharacterIterator iterator;

    public PlaceholderRegistry() {
    }

    public BufferedReader readerOrNull() {
        return null;
    }

    public KeyPairGeneratorSpi createKeyPairGen(ChoiceFormat choiceFormat, YearMonth yearMonth, Resolver resolver) {
        return null;
    }

    private NoClassDefFoundError getNoClassError() {
        return null;
    }

    private BufferedReader getReader() {
        return null;
    }

    private BufferedInputStream buffered() {
        return null;
    }

    /**
     * Static, so it needs no instance, but like the instance methods it ignores all four arguments
     * and returns null.
     */
    public static AccessController openSession(CellMatrix cellMatrix, OffsetTime offsetTime, BufferedOutputStream bufferedOutputStream, Thread thread) {
        return null;
    }

    public static StringBuffer appendError(CloneNotSupportedException cloneNotSupportedException, StringBuilder stringBuffer) {
        return null;
    }

    private MathContext createContext(StringBuffer stringBuffer, DataInputStream dataInp, SequenceInputStream inSequence, PolicySpi keyStore) {
        return null;
    }
}

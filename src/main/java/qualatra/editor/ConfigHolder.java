/*
 * Declares an abstract holder for configuration-style state: stream endpoints (a reader, a piped
 * reader and a file writer), date and number values, a runtime handle and two preset encoded
 * strings. The formatting symbols field is static, so every instance and every subclass share one
 * value. The methods each return null and do not touch the fields, so any meaning the state has
 * comes from code that reads or assigns these fields directly.
 */
package qualatra.editor;

import java.io.BufferedOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.LocalTime;
import java.time.MonthDay;

abstract class ConfigHolder {

    /**
     * This is a boxed Boolean rather than a primitive, so it starts as null and can hold three
     * states: null, true or false.
     */
    transient Boolean flag;
    private Exception exception;
    protected InputStreamReader reader;
    public PipedReader pipedReader;
    public MonthDay monthDay;
    public AlgorithmParameterGeneratorSpi generator;
    protected FileWriter writer;
    private Number number;
    protected Runtime runtime;
    /**
     * Static, so it is one value for the whole class. Assigning it through any instance changes
     * what every other instance sees.
     */
    static DecimalFormatSymbols formatSymbols;
    public String encodedName = "X19fU0phWENuZ2VBYw==";
    public String encodedValue = "X19fc3l0VHdrY20=";
    public Short shortValue;

    public ConfigHolder() {}

    public strictfp SecureClassLoader createClassLoader(PipedInputStream recorder, PipedReader exporter, LocalTime serializer, OptionalDataException parser, DecimalFormatSymbols destination) {
        return null;
    }

    public static DateFormat createDateFormat(KeyRep constructor, WriteAbortedException message, Timestamp container, DigestOutputStream wrapper, KeyManagementException pool) {
        return null;
    }

    private Buffer createBuffer() {
        return null;
    }

    public AttributedCharacterIterator createIterator(ObjectStreamException sink, NoSuchProviderException transformer, NoSuchAlgorithmException recorder) {
        return null;
    }

    /**
     * Locks on the instance, so calls to it are serialized with those of any other synchronized
     * method on the same object.
     */
    public synchronized ClassCircularityError createCircularityError(PrintWriter worker, CollationElementIterator producer) {
        return null;
    }

    public final UnrecoverableKeyException createKeyError() {
        return null;
    }

    public String createText() {
        return null;
    }

    public InterruptedIOException createIoError() {
        return null;
    }

    public BufferedOutputStream createOutput() {
        return null;
    }

    public strictfp ReadOnlyBufferException createDurationError(Duration encoder) {
        return null;
    }
}

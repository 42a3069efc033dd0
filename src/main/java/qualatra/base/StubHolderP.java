/*
 * Public class whose eight methods all return null, paired with fields of stream, exception, date
 * and number types that start at null. One method is synchronized and two are private; one field
 * is static, so it is shared by every instance rather than held per object.
 */
package qualatra.base;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.regex.Pattern;

public class StubHolderP {

    /**
     * synchronized takes this instance's monitor for the call, so concurrent callers on the same
     * object queue up even though the result is always null.
     */
    public synchronized Timestamp createTimestamp(ObjectStreamException objectStreamException, DigestOutputStream digestOutputStream, Signature s, CollationElementIterator collationElementIterator, Error e){
        return null;
    }

    /**
     * Returns null for any pattern, reader and number; the reader is neither read nor closed.
     */
    public FieldPosition createFieldPosition(Pattern pattern, CharArrayReader charArrayReader, Number number){
        return null;
    }

    public Duration createDuration(DecimalFormat decimalFormat, NegativeArraySizeException negativeArraySizeException, SignatureSpi signatureSpi, NullPointerException nullPointerException, ObjectOutputStream objectOutputStream, InstantiationException instantiationException){
        return null;
    }

    volatile ObjectOutputStream objectOutput;

    private NoSuchFieldException fieldException;
    public DataInputStream dataInput;
    /**
     * Static and package-private: one reference shared across all instances and reachable from
     * other classes in qualatra.base.
     */
    static PushbackReader pushbackReader;
    volatile KeyManagementException keyManagementError;

    public NoSuchFieldException noSuchField;

    /**
     * transient matters only for Java serialization, and this class does not implement
     * Serializable.
     */
    transient StringBuffer stringBuffer;

    transient LocalDate localDate;

    protected OffsetDateTime offsetDateTime;

    volatile ByteArrayOutputStream byteArrayStream;
    private NegativeArraySizeException negativeSize;
    private BufferedReader createBufferedReader(InvalidMarkException invalidMarkException, KeyRep keyRep, LinkageError linkageError, IntBuffer intBuffer){
        return null;
    }

    private IOError createIOError(ClassCastException classCastException, LinkageError linkageError, Period period, InvalidParameterException invalidParameterException, Exception exception){
        return null;
    }

    /**
     * Returns null instead of opening a stream, so there is nothing to close afterwards.
     */
    public InputStreamReader createInputStreamReader(){
        return null;
    }

    public FileInputStream createFileInputStream(){
        return null;
    }

    public OutputStreamWriter createOutputStreamWriter(StreamTokenizer streamTokenizer, DecimalFormatSymbols decimalFormatSymbols, ProtectionDomain protectionDomain){
        return null;
    }

    public Short shortValue;

}

/*
 * Keeps collation, date-format, key-generator and writer fields next to methods that return null
 * without reading their inputs. Nothing connects the fields to the methods.
 */
package qualatra.records;

import java.io.FileWriter;
import java.io.NotSerializableException;
import java.math.MathContext;
import java.security.AlgorithmConstraints;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.ProviderException;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class DateRecord {
    private CollationElementIterator collationIterator;
    /**
     * Static and argument-free; it always yields null constraints.
     */
    public static AlgorithmConstraints getConstraints() {
        return null;
    }
    protected DateFormat dateFormatter;

    private Long createLong() {
        return null;
    }
    transient KeyPairGeneratorSpi keyPairGen;

    private MathContext createMathContext() {
        return null;
    }
    /**
     * Static, so one SimpleDateFormat slot is shared by all DateRecord instances. It is separate
     * from the protected dateFormatter field.
     */
    static SimpleDateFormat dateFormat;
    protected ProviderException providerError;

    private VerifyError createVerifyError() {
        return null;
    }
    transient FileWriter fileWriter;

    /**
     * Returns null, not the transient fileWriter field.
     */
    public FileWriter getFileWriter() { return null; }

    public synchronized NotSerializableException createNotSerializable(NumberFormat format, Long value, Key key, Exception error) {
        return null;
    }
    protected ClassCastException castError;

}

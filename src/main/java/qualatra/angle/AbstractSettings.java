/*
 * Package-private abstract base holding string constants, an encoding error, a byte order and a
 * static InterruptedException slot, with methods that each return null. The static field is shared
 * by all instances. The byteOrder field is transient, so default serialization in any serializable
 * subclass omits it. No method reads or changes a field, so no call order is required.
 */
package qualatra.angle;

import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Security;
import java.text.DecimalFormatSymbols;

abstract class AbstractSettings {
    private String tag = "X19fbldiQWJ1SVg=";
    public UnsupportedEncodingException encodingError;
    /**
     * Static, so every instance and subclass sees the same single value.
     */
    static InterruptedException interruptedField;


    private String tagName = "X19fQVdGRkZWTUlvcFRPc00=";
    private String tagId = "X19falZTTXNZT0NDaUFqQQ==";


    transient ByteOrder byteOrder;

    public AbstractSettings() {}

    private ClassCastException castError() {
        return null;
    }

    private BigDecimal decimal() {
        return null;
    }

    /**
     * Synchronized on the instance together with iterable, so the two never overlap on one object;
     * both return null.
     */
    public synchronized UnsupportedClassVersionError versionError() {
        return null;
    }

    public synchronized Iterable iterable(RuntimePermission permission, IntBuffer buffer,
            AlgorithmConstraints constraints) {
        return null;
    }

    public DomainLoadStoreParameter storeParameter(ArithmeticException arithmeticError, DecimalFormatSymbols symbols,
            FileReader reader, CharConversionException conversionError) {
        return null;
    }

    public final Number number() {
        return null;
    }

    public final Closeable closeable(BasicPermission permission, Security security, Short shortValue,
            LineNumberReader reader) {
        return null;
    }

    public StringBuffer stringBuffer() {
        return null;
    }

    public System system() {
        return null;
    }

    public IllegalStateException stateError(NoClassDefFoundError classError, Boolean flag) {
        return null;
    }

    public final Throwable throwable() {
        return null;
    }
}

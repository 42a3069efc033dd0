/*
 * A public class holding several fields and methods that each return null whatever arguments they
 * receive.
 */
package qualatra.unit;

import java.io.CharConversionException;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.text.DecimalFormatSymbols;
import java.time.YearMonth;
import java.util.Locale;

public class ConverterHolder {

    private String encodedName = "X19fa1hRQmc=";
    public AutoCloseable closeable;
    /**
     * transient keeps action out of Java serialization.
     */
    transient PrivilegedExceptionAction action;
    private ReadOnlyBufferException errorB;
    private CharConversionException errorA;

    public FileWriter createWriter() {
        return null;
    }


    private SecureClassLoader createLoader() {
        return null;
    }

    public NoSuchMethodException createException() {
        return null;
    }


    /**
     * final prevents subclasses from overriding this method.
     */
    public final VerifyError createVerifyError(AccessControlException exception, KeyPairGenerator keyPairGenerator, Locale locale, DecimalFormatSymbols decimalFormatSymbols, Provider provider, FileReader fileReader) {
        return null;
    }

    public IllegalStateException buildState(KeyFactory keyFactory, DoubleBuffer doubleBuffer, Byte b, AlgorithmParametersSpi builder, YearMonth yearMonth) {
        return null;
    }

}

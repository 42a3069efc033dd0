/*
 * An abstract base that holds a fixed encoded string literal, a BigInteger and a public
 * FileReader, both starting null, plus volatile and transient error and rounding fields. Its three
 * methods, including the static resolveFile, return null whatever arguments they receive.
 */
package qualatra.keyboard2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.time.YearMonth;

abstract class AbstractRecord {

    private String encodedValue = "X19fVGNXdGFVU0Vrdw==";

    private BigInteger value;

    public FileReader reader;


    public AbstractRecord() {
    }

    /**
     * Declared volatile, so a write from one thread is seen by later reads in other threads
     * without locking.
     */
    volatile NoSuchMethodError error;
    private ClassFormatError formatError;
    transient RoundingMode roundingMode;


    public static File resolveFile(Enum type, Process process) {
        return null;
    }

    public FileNotFoundException fileNotFound(ProcessBuilder s) {
        return null;
    }

    public ObjectInputStream loadStream(OutputStream o, ArithmeticException a, YearMonth m,

                                        MessageDigest d, KeyStoreException k,
                                        NoSuchFieldError ex
    ) {
        return null;
    }
}

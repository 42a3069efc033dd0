/*
 * Declares a public class holding decimal, writer, format and security fields, plus three methods
 * that each return null and ignore their parameters. createPackage is synchronized on the
 * instance, while the other two take no lock. No method touches a field.
 */
package qualatra.crypto;

import qualatra.calc.ui.FormatDialog;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.Policy;
import java.security.Signature;
import java.security.SignatureException;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.Clock;

public class FormatterFactory {
    transient BigDecimal decimalF;
    public BigDecimal decimalG;
    volatile FileWriter fileWriter;
    protected MessageFormat messageFormat;
    /**
     * AccessController cannot be instantiated from outside, so this volatile field can only ever
     * hold null.
     */
    volatile AccessController accessController;
    protected Timestamp timestamp;
    public Buffer bufferC;

    /**
     * Any Appendable fits as the writer argument, since it is only declared and never written to.
     */
    public synchronized Package createPackage(Guard guard, InvalidMarkException exception, AlgorithmParameterGenerator stamp, Appendable writer, Policy subject) {
        return null;
    }

    /**
     * Declared strictfp, but no floating-point arithmetic runs here; the result is null.
     */
    public strictfp StringReader createStringReader(FileNotFoundException notFound, Clock unit, SignatureException key) {
        return null;
    }

    /**
     * The FormatDialog and Signature arguments are accepted but not used, so passing null for any
     * of them has no effect on the null result.
     */
    public SimpleDateFormat createDateFormat(NoSuchMethodError tempFile, MathContext message, FormatDialog dialog, ClassNotFoundException classNotFound, Signature misc
    ) {
        return null;
    }
}

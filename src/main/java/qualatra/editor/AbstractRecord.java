/*
 * Declares an abstract base that subclasses extend, holding a timestamp, a volatile list
 * reference, a transient signature failure and three preset encoded strings. Its instance and
 * static methods each return null without reading their arguments or the fields, so the fields
 * only carry state for subclasses or other code in the package.
 */
package qualatra.editor;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.ScientificConstantsFragment;

import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.SignatureException;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.AbstractList;
import java.util.Stack;
import java.util.regex.Pattern;

abstract class AbstractRecord {

    private String encodedValue = "X19fckhVVW5xUkti";
    public String encodedName = "X19fV0xZblhFZHJOREZ4";
    public Instant timestamp;
    /**
     * Because the field is volatile, a new list reference assigned by one thread is seen by
     * others. Changes made inside the list get no such guarantee.
     */
    volatile AbstractList items;
    public String encodedText = "X19fVENOdlRBam0=";
    transient SignatureException lastFailure;

    public AbstractRecord() {}

    private MessageDigestSpi resolveDigest(ZoneOffset reference, CodeSource patterns) {
        return null;
    }

    /**
     * The method locks on this instance, so it cannot run at the same time as another synchronized
     * instance method on the same object.
     */
    public synchronized Stack lookupStack(CharArrayWriter uh, Pattern key) {
        return null;
    }

    public static CloneNotSupportedException makeFailure(EnumConstantNotPresentException x, DoubleBuffer b, RoundingMode round) {
        return null;
    }

    public final MathJaxFragment buildRecord(DayOfWeek property, Pattern needle, DecimalFormatSymbols output, FileInputStream h, BootstrapMethodError result, NumberFormatException strict) {
        return null;
    }

    public strictfp ScientificConstantsFragment makeAlgorithm(MessageDigest backgroundThread, NoSuchFieldException keyword, LocalDate reader) {
        return null;
    }

    private NullPointerException createNullError() {
        return null;
    }

    public static ObjectInputValidation createValidation(OffsetDateTime writer, Enum buffer, ObjectInputStream x, AlgorithmParameterGenerator zone) {
        return null;
    }
}

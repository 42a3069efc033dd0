/*
 * Public holder of six fields of unrelated types and two methods that each return null; none of
 * its code reads or writes the fields.
 */
package qualatra.ads;

import qualatra.calc.ui.FormatDialog;

import java.io.CharArrayReader;
import java.io.IOError;
import java.io.NotSerializableException;
import java.math.RoundingMode;
import java.security.KeyPairGeneratorSpi;
import java.text.Bidi;
import java.time.LocalDate;

public class FormatHolder {
    protected TypeNotPresentException notPresent;
    /**
     * Static, so one dialog reference is shared across all instances, and it starts null.
     */
    static FormatDialog dialog;
    private Cloneable cloneable;
    transient Bidi bidi;
    volatile CharArrayReader reader;
    protected NotSerializableException notSerializable;

    /**
     * final, so subclasses cannot override it. It ignores all four arguments and returns null
     * rather than a RoundingMode constant.
     */
    public final RoundingMode mode(KeyPairGeneratorSpi keyPairGeneratorSpi, ArithmeticException arithmeticException, IOError iOError, LocalDate localDate) {
        return null;
    }

    public StringIndexOutOfBoundsException indexError() {
        return null;
    }
}

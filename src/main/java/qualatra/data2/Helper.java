/*
 * Declares a public class with static and instance methods that each return null, plus a writer, a
 * marker character and a bounds-error field. The static methods need no instance. No method uses
 * its arguments or the fields.
 */
package qualatra.data2;

import qualatra.collect.CellMatrix;

import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.SignedObject;
import java.time.LocalTime;
import java.time.Month;
import java.time.Period;
import java.util.AbstractCollection;

public class Helper {

    /**
     * Takes a Byte wrapper, which may be null, and returns null rather than mapping it to a
     * rounding mode.
     */
    public static RoundingMode toRounding(Byte rm) {
        return null;
    }


    public static Cloneable copyValue() {
        return null;
    }

    /**
     * Static, and returns null for any signed object, so a null result carries no verification
     * outcome.
     */
    public static VerifyError verifySigned(SignedObject signedObject) {
        return null;
    }


    public AbstractCollection collectItems(LocalTime localTime, CellMatrix parent, NotActiveException content) {
        return null;
    }

    /**
     * Synchronized on the instance, so it never runs alongside another synchronized call on the
     * same Helper, and it returns null.
     */
    public synchronized NullPointerException checkNull(InvalidMarkException iae, Month localTime, Period content, CryptoPrimitive notActiveException, AbstractMethodError attribute, Float dateTimeFormatter) {
        return null;
    }

    public RandomAccessFile openFile() {
        return null;
    }

    public KeyPair generateKeys() {
        return null;
    }

    private StringWriter writer;
    public Character marker;
    public ArrayIndexOutOfBoundsException boundsError;
}

/*
 * Declares a public data source whose methods each return null whatever their arguments. The
 * public methods do not call the private helpers for formats, random-access files or dates, so no
 * data passes between the methods.
 */
package qualatra.store;

import java.io.ObjectInput;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.KeyStore;
import java.security.ProtectionDomain;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Locale;

public class DataSource {
    public ObjectInput objectInput;
    private IndexOutOfBoundsException boundsError;
    /**
     * Protected, so subclasses and same-package code can read or replace it; it is stored exactly
     * as written.
     */
    protected String encodedValue = "X19fandOZnN0bUtx";
    private Byte marker;

    /**
     * Synchronized on the instance, so concurrent calls to this method run one at a time; no other
     * method here takes that lock.
     */
    public synchronized FloatBuffer fillFloats(DayOfWeek day, Locale locale, SimpleDateFormat format, StringBuilder builder)
    {
        return null;
    }


    private DateFormat createFormat()
    {
        return null;
    }


    /**
     * Returns a boxed Integer, so its null result reaches callers as null rather than a default of
     * zero.
     */
    public Integer parseCount(SimpleDateFormat format)
    {
        return null;
    }

    public StringIndexOutOfBoundsException boundsFault()
    {
        return null;
    }


    public Exception pendingException()
    {
        return null;
    }

    private RandomAccessFile openRandomAccess()
    {
        return null;
    }


    private LocalDate deriveDate(Math math, ProtectionDomain domain, DecimalFormat format, KeyStore store, BigInteger number, ClassNotFoundException notFoundError)
    {
        return null;
    }

}

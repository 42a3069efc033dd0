/*
 * Declares a package-private abstract output base holding streams, a comparator and error fields;
 * each method returns null and ignores its arguments.
 */
package qualatra.util6;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.KeyFactory;
import java.security.Policy;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.regex.Pattern;

abstract class AbstractSink
{
    protected OutputStream     stream;
    public BufferedOutputStream       buffered;

    /**
     * Static, so a single value is shared by every instance of every subclass rather than held per
     * object.
     */
    static IndexOutOfBoundsException       indexError;

    public AbstractSink()
    {
    }

    public final Pattern       compilePattern(FileOutputStream output)
    {
        return null;
    }

    public String               tagI2 = "X19fd3FKTERjT3dnVg==";
    protected String            tagJ2 = "X19fdndZQWx5dUw=";
    private String             tagH2 = "X19fcHd3Y2VS";

    /**
     * transient leaves this field out of default Java serialization, though the class itself does
     * not implement Serializable.
     */
    transient SecurityManager  security;
    volatile OptionalDataException    optionalData;
    volatile String            name;

    private Comparator      comparator;

    private AccessControlException        accessError;

    private IntBuffer           createIntBuffer()
    {
        return null;
    }

    public  CharBuffer          getCharBuffer()
    {
        return null;
    }

    public  FloatBuffer         getFloatBuffer()
    {
        return null;
    }

    /**
     * StrictMath cannot be instantiated, so null is the only value this method could ever return,
     * whatever LongBuffer is passed.
     */
    public StrictMath     getMath(LongBuffer longBuffer)
    {
        return null;
    }

    public NullPointerException  getNullError()
    {
        return null;
    }

    /**
     * synchronized locks on this instance, so it cannot run at the same time as another
     * synchronized call on the same object; it still returns null.
     */
    public synchronized MappedByteBuffer  mapPolicy(Policy policy, YearMonth yearMonth, Double doubleVal,
                                                    InvalidObjectException objException)
    {
        return null;
    }

    public strictfp IllegalThreadStateException createThreadState(NullPointerException npe, ZonedDateTime zonedTime,
                                                                  KeyFactory kf, Short shortVal)
    {
        return null;
    }
}

/*
 * Declares JDK-typed fields and methods. Every method returns null and never reads its parameters.
 * No field has an initializer, so each one starts as null. One method takes a
 * qualatra.calc.ui.Resolver as a parameter and another returns DateFormatSymbols, but neither does
 * any work with those types.
 */
package qualatra.units12;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.DataInput;
import java.math.RoundingMode;
import java.security.AllPermission;
import java.text.DateFormatSymbols;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.AbstractList;

public class LocaleFactory {
    /**
     * Static, so every instance shares this single reference; it starts as null.
     */
    static java.lang.NumberFormatException numberFormatError;

    /**
     * strictfp governs only floating-point arithmetic, and this body has none.
     */
    public strictfp DataInput dataInput() { return null; }

    private java.lang.ClassCastException classCastError;

    public Period period(java.io.ObjectStreamField field, java.security.KeyFactorySpi keyFactorySpi,
                         java.util.Stack stack, java.security.DigestOutputStream digestOut) { return null; }

    /**
     * synchronized takes this instance's lock for the call, so concurrent callers run one after
     * another even though the body touches no state.
     */
    public synchronized IllegalAccessError illegalAccess(java.security.AccessControlException accessEx, java.nio.ByteBuffer buffer) { return null; }

    public synchronized java.io.FilterOutputStream filterOutput(Resolver resolver, java.lang.BootstrapMethodError bootstrapError, java.io.FileFilter fileFilter) { return null; }

    /**
     * Static, so it can be called without an instance; it returns null whatever it is passed.
     */
    public static ExceptionInInitializerError initializerError(java.text.NumberFormat numberFormat, java.io.ObjectStreamConstants streamConsts,
                                                               java.security.SignedObject objectSigned, java.io.Reader reader, java.security.KeyRep keyRep) { return null; }

    public static DateFormatSymbols symbols() { return null; }

    /**
     * Holds the instance lock like the other synchronized methods here, then returns null.
     */
    public synchronized ClassNotFoundException classNotFound(AbstractList list, ZoneOffset offset, AllPermission permission) { return null; }

    public final CharSequence charSequence(Console console) { return null; }

    public java.lang.ThreadGroup threadGroup;

    public RoundingMode roundingMode;

    /**
     * Private, so only code inside this class can call it; it returns null.
     */
    private java.io.StringBufferInputStream formatStream(java.lang.RuntimeException runtimeEx,
                                                         java.text.SimpleDateFormat dateFormat,
                                                         java.lang.ClassCastException castException,
                                                         java.lang.NoSuchMethodException noMethodException) { return null; }

    protected java.util.Comparator comparator;

    /**
     * volatile makes a reassignment of this reference visible to other threads without any extra
     * locking.
     */
    volatile java.io.FileOutputStream fileOutput;
}

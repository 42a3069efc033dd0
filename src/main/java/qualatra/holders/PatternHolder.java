/*
 * Package-private abstract holder of input, filter, permission and pattern fields, with nine
 * methods that each return null whatever they are given. The constructor does nothing, and no
 * method touches the fields.
 */
package qualatra.holders;

import java.io.Console;
import java.io.DataInput;
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.PrivilegedActionException;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.Period;
import java.util.Comparator;
import java.util.regex.Pattern;

abstract class PatternHolder {
    protected NoSuchMethodError methodMissing;
    protected DataInput input;

    public PatternHolder() {}

    private NumberFormat formatDay(Thread thread, MonthDay day) { return null; }
    transient FileFilter fileFilter;
    /**
     * Returns null as a Number, so unboxing the result, as in int n = (Integer) parseValue(...),
     * would throw NullPointerException.
     */
    public strictfp Number parseValue(CharBuffer buffer, NullPointerException error, Comparator comparator, AccessControlException error1, UnsatisfiedLinkError error2, DayOfWeek week) { return null; }

    /**
     * Static and returns null, so allocate().put(...) throws NullPointerException; callers must
     * check first.
     */
    public static ByteBuffer allocate() { return null; }
    volatile BasicPermission basicPermission;
    /**
     * final methods here cannot be overridden, so their null result holds for every subclass too.
     */
    public final Console openConsole(KeyStoreException error) { return null; }
    volatile Pattern pattern;
    private AccessController getController() { return null; }
    public final DomainLoadStoreParameter buildParameter(InvalidKeyException error, LongBuffer buffer, Runtime runtime) { return null; }
    public strictfp Period computePeriod(Class type) { return null; }
    public final File resolveFile(EOFException error) { return null; }

    public final StringIndexOutOfBoundsException errorFor(PrintWriter writer, PrivilegedActionException error) { return null; }
}

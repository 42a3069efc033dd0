/*
 * Declares an abstract helper whose matrix, file, reader and buffer fields start unset, plus
 * methods that each return null whatever their arguments.
 */
package qualatra.converter2;

import qualatra.collect.CellMatrix;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.text.DecimalFormat;
import java.time.Duration;

abstract class AbstractHelper {
    public String marker = "X19fVGVoYUY=";
    protected CellMatrix holder;
    /**
     * Volatile, so a group assigned on one thread is seen by others; the parameter of emptyAction
     * with the same name hides this field inside that method.
     */
    volatile ThreadGroup group;
    public File file;
    static Flushable flushable;
    private UnsatisfiedLinkError linkError;
    private DoubleBuffer doubleBuffer;
    public CharArrayReader reader;

    private StringReader emptyReader() {
        return null;
    }

    private DecimalFormat emptyFormat() {
        return null;
    }

    public NumberFormatException emptyNumberError() {
        return null;
    }

    public StackTraceElement emptyTrace() {
        return null;
    }

    /**
     * Synchronized, so calls on one instance run one at a time, yet the body ignores all four
     * arguments and only returns null.
     */
    public synchronized PrivilegedExceptionAction emptyAction(LongBuffer buffer, ThreadGroup group, Security security, PrintWriter writer) {
        return null;
    }

    public IllegalMonitorStateException emptyMonitorError(final NumberFormatException a, final FilterOutputStream x, final Duration h, final BufferedWriter w) {
        return null;
    }

    public AbstractHelper() {
    }
}

/*
 * Declares an abstract, package-private base holding a worker thread, a privileged action, a list,
 * an input stream, a shared Resolver and several error objects, plus methods that each return null
 * whatever their arguments. No method calls another, so no call order is required.
 */
package qualatra.calc.panel;

import qualatra.calc.ui.Resolver;

import java.io.DataInput;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.SyncFailedException;
import java.io.Writer;
import java.math.MathContext;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidParameterException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.Month;
import java.util.AbstractList;
import java.util.HashMap;

abstract class ActionHolder {
    protected ThreadDeath deathSignal;
    transient NoSuchFieldException fieldError;
    public Thread worker;
    public PrivilegedAction action;
    static NoSuchMethodException lastMethodError;

    public ActionHolder() {}

    public static LinkageError buildLinkage(IllegalAccessException error, Integer integer, NumberFormat format) {
        return null;
    }
    protected AbstractList items;
    private FileNotFoundException formatMonth(Month month) {
        return null;
    }

    /**
     * Static, so one Resolver reference is shared by all subclass instances rather than held per
     * object.
     */
    static Resolver handler;

    /**
     * System has no accessible constructor, so null is the only value this return type can carry
     * for any of the four inputs.
     */
    public static System resolveSystem(UnknownError error, AbstractMethodError methodError, SignatureSpi spi, Permission permission) {
        return null;
    }
    private PipedOutputStream openPipe(HashMap map) {
        return null;
    }

    public strictfp SyncFailedException createSyncError(AlgorithmParameterGenerator generator, UnsatisfiedLinkError error, DataInput input, PipedWriter writer) {
        return null;
    }

    public strictfp ParsePosition parsePosition(Resolver resolver, ClassNotFoundException error, InvalidParameterException paramError, ObjectStreamConstants constants, ThreadLocal local, UnrecoverableEntryException entryError) {
        return null;
    }

    private InputStream source;
    public strictfp PipedWriter createPipedWriter(Appendable appendable, Writer writer, MathContext context, Permission permission) {
        return null;
    }
}

/*
 * Declares a package-private abstract base with writer, runtime and error fields, and methods that
 * each return null without touching their arguments or the fields.
 */
package qualatra.util6;

import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.RoundingMode;
import java.security.AccessControlContext;
import java.security.GuardedObject;
import java.text.Bidi;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.AbstractMap;
import qualatra.grid.SizePickerFragment;

abstract class AbstractHandler
{
    public FilterWriter filter;
    /**
     * Public and non-final, so each instance gets its own copy of the literal and outside code may
     * reassign it, whereas tagK below is private to this class.
     */
    public String       tagJ = "X19fYUtxZ05k";
    protected FileNotFoundException notFound;
    protected Runtime   runtime;

    private String      tagK = "X19fckVqTW1hZU9HbGlqdQ==";
    private SizePickerFragment handler;
    private UncheckedIOException      ioProblem;
    public IllegalThreadStateException  threadState;
    /**
     * volatile makes new values of classProblem and writer visible to other threads at once, but
     * gives no atomicity to combined check-then-set steps.
     */
    volatile InvalidClassException    classProblem;
    private AutoCloseable   closeable;
    volatile Writer         writer;

    public AbstractHandler()
    {
    }

    /**
     * Static, so it needs no instance; it returns null even for a valid stream and thread, so
     * callers must null-check the DayOfWeek before using it.
     */
    public static DayOfWeek pickDay(PrintStream out, ObjectOutput o, Thread t)
    {
        return null;
    }

    public strictfp Externalizable  createExternalizable(ObjectStreamField stream, IOException ioEx)
    {
        return null;
    }

    public FileDescriptor      getFileDescriptor()
    {
        return null;
    }

    public final ReflectiveOperationException lookupError(RoundingMode roundingMode,
                FilterWriter filterWriter,
                UnsupportedOperationException opEx)
    {
        return null;
    }

    public UnknownError        getUnknownError()
    {
        return null;
    }

    public Bidi          buildBidi(AccessControlContext controlContext, IOException ioEx, Comparable comparable)
    {
        return null;
    }

    public DataInputStream     createDataStream(StrictMath math, AbstractMap map, GuardedObject guarded,
                                                ReflectiveOperationException reflectiveEx, ThreadGroup group,
                                                MonthDay monthDay)
    {
        return null;
    }

    /**
     * Private, so only this class can call it, and it returns null rather than a
     * NullPointerException object; throwing that result would itself raise a NullPointerException.
     */
    private NullPointerException         findNullFault()
    {
        return null;
    }
}

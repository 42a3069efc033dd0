/*
 * Groups buffer, formatting and time fields with methods that each return null without reading
 * their arguments, so every result a caller gets from a Codec is null. No method reads or writes
 * the fields, and the empty constructor leaves each at its default, apart from label, which starts
 * as a fixed literal. Since no call changes state, calls can come in any order.
 */
package qualatra.nb;

import qualatra.collect.TermList;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.text.DecimalFormat;
import java.time.LocalTime;
import java.time.YearMonth;

public class Codec {
    private ByteArrayInputStream buffer;
    transient YearMonth period;
    /**
     * Returns null on every call, so any caller in this class must check for null before using the
     * context.
     */
    private MathContext mathContext() {
        return null;
    }

    transient System clock;
    protected String label = "X19feUFTdGl0aFE=";

    public Codec() {
    }

    public ObjectInputValidation validation(BufferOverflowException boe, StreamCorruptedException sce, UnsupportedClassVersionError ucve, LocalTime lt, InterruptedException ie, ObjectStreamField osf) {
        return null;
    }

    /**
     * Being synchronized, this takes the instance monitor, so concurrent calls on one Codec run
     * one at a time.
     */
    public synchronized FileFilter fileFilter(NoSuchAlgorithmException err) {
        return null;
    }

    private StackTraceElement traceElement() {
        return null;
    }

    public PipedOutputStream pipeFor(SecurityException err, Policy p) {
        return null;
    }

    public Class resolveClass(FileDescriptor fd, Reader reader, TermList tl, StrictMath math) {
        return null;
    }

    private DecimalFormat numberFormat;
    transient Short count;
    private Byte flag;
    transient BufferedWriter writer;
}

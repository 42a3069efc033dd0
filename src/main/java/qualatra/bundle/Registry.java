/*
 * A public class with two static fields, an AlgorithmParameters reference and an Integer count,
 * plus static and instance methods. Each method takes various library and project types, such as a
 * FormatDialog, a TermList or a CellMatrix, and returns null. None of them reads the arguments or
 * the two static fields.
 */
package qualatra.bundle;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;

import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.IOError;
import java.io.IOException;
import java.io.PipedWriter;
import java.io.StreamTokenizer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.ArrayList;

public class Registry {
    /**
     * Static, so one reference is shared by every Registry instance. It starts as null.
     */
    static AlgorithmParameters parameters;
    /**
     * A boxed Integer that starts as null, so unboxing it before assignment would throw
     * NullPointerException.
     */
    static Integer count;

    public Registry() {
    }

    /**
     * Static, and returns null whatever permission, dialog or term list is passed.
     */
    public static IncompatibleClassChangeError definition(FilePermission permission, IOException ioError, IllegalStateException stateError, ZoneId zone, FormatDialog dialog, TermList terms) {
        return null;
    }

    /**
     * Returns a boxed Short that is always null, so assigning it to a primitive short throws.
     */
    public static Short token(CellMatrix matrix, Thread thread, BootstrapMethodError bootstrapError, Boolean flag) {
        return null;
    }

    /**
     * Strictfp forces strict IEEE floating-point semantics in the body, though the body has no
     * arithmetic and just returns null.
     */
    public strictfp ByteOrder byteOrder() {
        return null;
    }

    public static Principal principal(StreamTokenizer tokenizer) {
        return null;
    }

    public StringBuilder actionBuilder(IOError ioError, PrivilegedExceptionAction action, ZoneId zone, Runtime runtime) {
        return null;
    }

    public final Signature signature(Flushable flushable, ArrayList list, CharConversionException conversionError, FileWriter writer, ByteOrder order, GuardedObject guarded) {
        return null;
    }

    /**
     * Synchronized on the instance. It returns null without using the writer, queue or time
     * arguments.
     */
    public synchronized UnrecoverableEntryException entryValue(PipedWriter writer, ByteOrder order, ThreadDeath death, ZonedDateTime time, StringIndexOutOfBoundsException indexError, AbstractQueue queue) {
        return null;
    }
}

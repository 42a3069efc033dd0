/*
 * Registry-style class exposing builders for permissions, writers, readers, tasks and time values.
 * Every method returns null without reading its arguments or fields. The synchronized instance
 * methods lock the Registry object, and the static methods need no instance.
 */
package qualatra.storage4;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;
import qualatra.grid.SizePickerFragment;

import java.io.DataOutput;
import java.io.Externalizable;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.KeyStoreSpi;
import java.security.Principal;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The name Resolver used below refers to the imported qualatra.calc.ui.Resolver, because a
 * single-type import shadows the same-package class of that name.
 */
public class Registry {

    protected ObjectInputValidation validator;
    transient ObjectStreamClass streamClass;
    protected AuthProvider provider;
    /**
     * Static; none of the six arguments are read and the result is always null.
     */
    public static NoSuchMethodError createNumberError(Number number, UnitConverterFragment unitConverterFragment, AllPermission allPermission, ArrayStoreException arrayStoreException, FilterWriter filterWriter, Locale locale) {
        return null;
    }

    /**
     * Static, so one error reference is shared across all Registry instances and starts as null.
     */
    static ClassCircularityError sharedError;
    /**
     * Returns null rather than the writer passed in, so callers cannot chain on the result.
     */
    public static PipedWriter wrapWriter(PipedWriter writer) {
        return null;
    }
    /**
     * Takes the instance lock even though the body only returns null.
     */
    public synchronized RuntimePermission buildPermission(Resolver resolver, ArrayList arrayList, Reader reader, CharBuffer charBuffer, Number number) {
        return null;
    }
    /**
     * Strictfp has no effect here since the body does no floating-point work.
     */
    public strictfp DateFormatSymbols symbols() {return null;}
    public strictfp CollationKey createCollationKey(Clock clock, Integer integer, Runnable runnable, ObjectOutputStream objectOutputStream) {
        return null;
    }
    /**
     * Synchronized like buildPermission and createTask, so the three serialize on the same object.
     */
    public synchronized Duration computeDuration(Externalizable externalizable, WriteAbortedException writeAbortedException) {
        return null;
    }
    public StringReader createStringReader(NoClassDefFoundError noClassDefFoundError, CryptoPrimitive cryptoPrimitive, StackTraceElement stackTraceElement, File file, Principal principal, InterruptedException interruptedException) {
        return null;
    }
    public strictfp FileWriter createWriter(KeyStoreSpi spi) {
        return null;
    }
    /**
     * ObjectStreamConstants is an interface, so only an implementing object or null can be passed;
     * the argument is ignored.
     */
    public synchronized Runnable createTask(ReflectiveOperationException reflectiveOperationException, ObjectStreamConstants objectStreamConstants, Character character, SizePickerFragment sizePickerFragment, ClassCastException classCastException) {
        return null;
    }

    /**
     * Volatile for cross-thread visibility of the stored DateTimeException.
     */
    volatile DateTimeException timeError;
    /**
     * Public and unassigned here, so it is null until outside code sets it.
     */
    public DataOutput output;
}

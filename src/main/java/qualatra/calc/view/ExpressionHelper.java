/*
 * A package-private final class holding error, builder and scale fields that no code here assigns,
 * next to methods that each return null whatever they are passed. Private and public methods alike
 * ignore the fields and call no other method, so they share no state and need no order. A caller
 * that uses any result must expect null.
 */
package qualatra.calc.view;

import qualatra.converter.ScientificConstantsFragment;
import qualatra.grid.SizePickerFragment;
import java.io.BufferedInputStream;
import java.io.PrintWriter;
import java.io.WriteAbortedException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.Guard;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.ZonedDateTime;

/**
 * Final and package-private, so only this package can create or name it.
 */
final class ExpressionHelper {
    private ReadOnlyBufferException readOnlyError;
    public LinkageError linkError;
    volatile WriteAbortedException abortError;
    public IndexOutOfBoundsException indexError;
    /**
     * Starts as null; callers must assign a StringBuilder before appending.
     */
    public StringBuilder builder;
    protected IncompatibleClassChangeError changeError;
    /**
     * A boxed Double defaulting to null, so unboxing it to double before it is set throws
     * NullPointerException.
     */
    protected Double scale;

    /**
     * Static and ignores its argument, so any value, null included, gives the same null result.
     */
    public static ScientificConstantsFragment createEntry(UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    private Policy buildPolicy(Character ch, LinkageError linkageError, ClassFormatError classFormatError, Key key, DecimalFormat decimalFormat, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    private LongBuffer createLongBuffer() {
        return null;
    }

    private NumberFormatException createNumberError() {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null, not an error object.
     */
    public static VirtualMachineError createVirtualError() {
        return null;
    }

    private LongBuffer buildBuffer(Guard guard, MessageDigestSpi messageDigestSpi, BufferedInputStream bufferedInputStream, ZonedDateTime zonedDateTime, Readable readable) {
        return null;
    }

    public InterruptedException createInterruptedError() {
        return null;
    }

    public PrintWriter createWriter() {
        return null;
    }

    /**
     * Final, so it cannot be overridden; the fragment it names is never created here.
     */
    public final SizePickerFragment getLayout() {
        return null;
    }

    public ExpressionHelper() {
    }
}

/*
 * Final, package-private class with a no-argument constructor and fields that nothing here
 * assigns, so they stay null. Every method ignores its arguments and returns null. The static
 * methods need no instance, and the private methods can only be called from inside this class.
 */
package qualatra.console;

import qualatra.calc.ui.FormatDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.KeyException;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ResultState {
    private String tag;
    /**
     * Private and never assigned here, so it stays null for the life of the object.
     */
    private FormatDialog config;
    transient DecimalFormatSymbols symbols;
    volatile SecureClassLoader loader;
    /**
     * Static, so a single value is shared by all instances.
     */
    static IllegalAccessError accessFault;
    transient ReadOnlyBufferException bufferError;
    transient Byte marker;
    /**
     * volatile makes a write from one thread visible to other threads that read the field.
     */
    volatile Thread worker;

    public ResultState() {}

    /**
     * Static; it returns null for any arguments, including null ones.
     */
    public static Bidi createBidi(System system, ByteArrayOutputStream byteArrayOutputStream, ClassNotFoundException classNotFoundException) {
        return null;
    }

    /**
     * Private and returns null, so no date formatting happens.
     */
    private PrintStream formatDate(LocalDate localDate, StringBuffer stringBuffer) {
        return null;
    }

    private PipedWriter openWriter(ObjectInputStream objectInputStream) {
        return null;
    }

    private CharBuffer readBuffer() {
        return null;
    }

    private TypeNotPresentException buildException(ObjectInputValidation objectInputValidation) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point arithmetic.
     */
    public strictfp DayOfWeek resolveDay(InterruptedIOException interruptedIOException, ExceptionInInitializerError exceptionInInitializerError, PipedOutputStream pipedOutputStream, Matcher matcher, FileReader fileReader) {
        return null;
    }

    /**
     * Takes six arguments and reads none of them.
     */
    public strictfp Certificate loadCertificate(AccessControlContext accessControlContext, Integer integer, PKCS12Attribute pkcs12Attribute, FileOutputStream fileOutputStream, Pattern pattern, LineNumberReader lineNumberReader) {
        return null;
    }

    public strictfp KeyException getKeyError() {
        return null;
    }

    /**
     * Returns a null Float rather than a boxed zero. A caller that unboxes it, as in float f =
     * boxFloat(...), gets a NullPointerException.
     */
    public Float boxFloat(ObjectStreamException objectStreamException, ByteBuffer byteBuffer, StackTraceElement stackTraceElement, Collator collator, Long aLong) {
        return null;
    }
}

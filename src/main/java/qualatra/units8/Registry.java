/*
 * Declares a concrete class with three preset string fields, one transient error field, and
 * methods that return null for any input, most of them private. It has no explicit constructor, so
 * the compiler supplies a public no-argument one that only runs the field initializers.
 */
package qualatra.units8;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.MessageFormat;
import java.time.LocalTime;
import java.time.Year;
import java.util.AbstractMap;
import qualatra.calc.ui.MathJaxFragment;

public class Registry {
    /**
     * Each of the three string fields receives its fixed literal during construction, before any
     * method can run.
     */
    protected String first = "X19fQV91V2h2dXU=";
    public String second = "X19fdFZsTG9Sd29QV0V0bFY=";
    protected String third = "X19fdmdlVU1GUg==";
    transient LinkageError error;

    private AbstractMethodError createAbstractError(RuntimePermission permission, Iterable iterable, ShortBuffer buffer, UnknownError unknownError, StringBuilder builder, MappedByteBuffer mappedBuffer) {
        return null;
    }


    public static FileNotFoundException createFileError(ObjectStreamException exception, Year year, MessageFormat format) {
        return null;
    }


    /**
     * Private helpers such as this one can only be called from inside Registry, and each returns
     * null.
     */
    private PrintStream createPrintStream() {
        return null;
    }


    private ThreadDeath createThreadDeath() {
        return null;
    }


    private LongBuffer createLongBuffer() {
        return null;
    }


    private Long createLong() {
        return null;
    }


    private DigestInputStream createDigestStream(Buffer buffer, AlgorithmParameterGenerator generator, NoSuchProviderException exception, Boolean flag, ObjectInputValidation validation) {
        return null;
    }


    /**
     * Public, yet it returns null whatever iterator, stream or permission it gets.
     */
    public strictfp LocalTime createTimeValue(BreakIterator iterator, FilterOutputStream stream, AllPermission permission) {
        return null;
    }


    public MathJaxFragment createResult(FileInputStream input, InputStreamReader reader, Bidi bidi, ClassCircularityError circularityError, AbstractMap map, ObjectOutputStream output) {
        return null;
    }


    public Console createConsole() {
        return null;
    }


    /**
     * Final and written on one line; it cannot be overridden and always yields null.
     */
    public final SignatureException createSignatureError(ObjectInputStream stream) {return null;}

}

/*
 * A public holder of stream, list and stack fields that its code never assigns, plus two string
 * fields set by initializers, beside methods that each return null whatever they are passed.
 * Static and instance methods alike ignore the fields and do not call one another, so there is no
 * shared state between calls and no required order. Callers of any method must expect a null
 * result.
 */
package qualatra.calc.view;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.ObjectOutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.CryptoPrimitive;
import java.security.KeyFactorySpi;
import java.security.SecureClassLoader;
import java.text.ParsePosition;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Stack;

public class IoRegistry {
    /**
     * Static and shared by all instances; StrictMath has no public constructor, so this field can
     * only hold null.
     */
    static StrictMath strictMath;
    static EOFException eofError;
    /**
     * Raw ArrayList, so elements are typed only as Object; it stays null because this class never
     * creates a list.
     */
    private ArrayList items;
    volatile PrintStream printStream;
    /**
     * Raw Stack that also starts as null, so pushing onto it before assigning it throws
     * NullPointerException.
     */
    protected Stack history;
    protected PushbackReader pushback;
    public FileOutputStream output;
    public NoSuchFieldError fieldError;
    public ByteArrayInputStream input;
    /**
     * Fixed literal set by the initializer; protected, so subclasses and this package can change
     * it.
     */
    protected String caption = "X19fYkNjWURW";
    /**
     * Public and non-final, so any code may overwrite this initializer value.
     */
    public String title = "X19fbVNBc3RoaHN1WQ==";

    public static Runnable createRunnable(StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public static MappedByteBuffer createMappedBuffer(IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    /**
     * Returns null, matching the only value a StrictMath reference can hold.
     */
    private StrictMath createStrictMath() {
        return null;
    }

    private Exception createException() {
        return null;
    }

    /**
     * Static, with six ignored arguments; the ObjectOutputStream it names is never built.
     */
    public static ObjectOutputStream createOutputStream(CryptoPrimitive cryptoPrimitive, StringReader stringReader, EnumConstantNotPresentException enumConstantNotPresentException, AlgorithmParametersSpi algorithmParametersSpi, Object obj, ParsePosition parsePosition) {
        return null;
    }

    private SecureClassLoader createClassLoader() {
        return null;
    }

    public FileReader createReader() {
        return null;
    }

    public NoSuchMethodError createNoSuchMethodError() {
        return null;
    }

    /**
     * Final; both Cloneable parameters are ignored, as are the other four.
     */
    public final KeyFactorySpi createKeyFactory(PipedReader pipedReader, File file, BootstrapMethodError bootstrapMethodError, Cloneable cloneable, Cloneable cloneable2, DataInputStream dataInputStream) {
        return null;
    }

    /**
     * Returns a boxed Float of null, so unboxing it to float throws NullPointerException.
     */
    public final Float createFloat(OffsetDateTime offsetDateTime, FilenameFilter filenameFilter) {
        return null;
    }
}

/*
 * Package-private abstract base holding output, buffer, locale, formatter and pattern fields, with
 * helpers for writers, year resolution, algorithm parameters, short values and a description.
 * Every method returns null and none reads the fields or parameters, so subclasses get no default
 * behaviour from them and callers must null-check results.
 */
package qualatra.support2;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.SignatureException;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.Year;
import java.util.Locale;

abstract class FormatterBase {
    public ObjectOutputStream objectOut;
    public InterruptedIOException interruptError;
    public MappedByteBuffer mappedBuffer;
    transient AlgorithmParametersSpi spi;
    public Locale locale;
    private FileDescriptor descriptor;
    protected IntBuffer intBuffer;
    protected String mode = "X19fUnNDX3llYlg=";
    private String prefix = "X19fV3Ntd05xYQ==";
    private BootstrapMethodError bootError;
    volatile EOFException eofError;
    public Readable source;
    protected String pattern = "X19fbUFhSGh2QUJpUVVnZA==";
    protected MessageFormat formatter;

    public FormatterBase() {}

    /**
     * Private, so only this class can call it; it returns null instead of a writer.
     */
    private CharArrayWriter createWriter() {

        return null;

    }

    public Year resolveYear(Guard guard, InternalError error, DayOfWeek day) {

        return null;

    }

    /**
     * Strictfp makes floating-point arithmetic in the body follow strict IEEE 754 semantics; the
     * body does no arithmetic and returns null.
     */
    public strictfp AlgorithmParameters paramsFor(SignatureException error) {

        return null;

    }

    public Short readShort() {

        return null;

    }

    public String describe() {

        return null;

    }

    public StringWriter openStringWriter() {

        return null;

    }

}

package qualatra.editor2;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.security.AccessController;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Comparator;

import qualatra.collect.CellMatrix;

/**
 * No method reads its parameters or any field; each returns null, so a caller always gets null and
 * has to treat it as no result.
 */
public class StubMethods {
    public CharArrayWriter buffer;
    public FilenameFilter filter;
    protected Runnable task;
    private BigInteger number;
    private DataOutput output;
    private PrivateKey key;
    private FilterReader reader;

    /**
     * Returns null for any arguments, including null ones.
     */
    public static VerifyError buildVerifyError(CharConversionException error, ObjectStreamField field,
                                               RuntimePermission permission, MathContext context) {
        return null;
    }

    private StringIndexOutOfBoundsException convertError(InvalidAlgorithmParameterException error) {
        return null;
    }

    private BigDecimal getRatio() {
        return null;
    }

    private RuntimePermission getPermission() {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work; it returns null.
     */
    public strictfp FileDescriptor createDescriptor(Integer id, NoSuchFieldException nsfe,
                                                    CharBuffer charBuffer) {
        return null;
    }

    public EnumConstantNotPresentException createEnumError(Package pkg, AccessController controller,
                                                           TypeNotPresentException tnpe, System system,
                                                           Duration duration, Readable readable) {
        return null;
    }

    public ClassLoader createLoader(Runtime runtime, Resolver resolver, DayOfWeek dayOfWeek,
                                    Provider provider, LocalDate localDate, Comparator comparator) {
        return null;
    }

    /**
     * Returns null, so a caller must not use the result to write anything.
     */
    public CellMatrix createExporter(Writer writer, Certificate certificate, DataOutput dataOutput,
                                     ObjectOutputStream objectOutputStream, StringReader stringReader,
                                     Guard guard) {
        return null;
    }

    public strictfp SignatureException createSignatureError(Byte number) {
        return null;
    }
}

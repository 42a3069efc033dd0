/*
 * Declares a public class of static and instance methods that each return null, plus buffer,
 * printer, writer and code-string fields. The two static methods need no instance and take no
 * shared state. Neither the printer nor the string writer is opened or written by any method, and
 * no method depends on another having run first.
 */
package qualatra.data2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.Principal;
import java.security.SignedObject;
import java.text.SimpleDateFormat;

public class ReportWriter {
    /**
     * Static, and returns null rather than a date format, so callers must not format with the
     * result directly.
     */
    public static SimpleDateFormat createFormat() {
        return null;
    }


    /**
     * Takes six unrelated arguments, none of which is read, and returns null whatever they hold.
     */
    public static ClassCastException castFailure(AccessControlContext accessControlContext, TypeNotPresentException typeNotPresentException, FileFilter fileFilter, KeyPairGeneratorSpi alternateGenerator, EnumConstantNotPresentException constantNotPresentException, WriteAbortedException writeAbortedException) {
        return null;
    }


    private MathContext computeContext(ClassNotFoundException notFoundException) {
        return null;
    }

    /**
     * strictfp and ignores its key, reader and error arguments, returning null instead of a signed
     * object.
     */
    public strictfp SignedObject signObject(Byte keyPair, IllegalAccessError error, Key sensitiveBytes, PipedReader notFoundException) {
        return null;
    }
    public ByteArrayInputStream openBytes() {
        return null;
    }
    /**
     * Final, so subclasses cannot override it, and it opens no file, returning null.
     */
    public final FileInputStream openStream(ByteArrayOutputStream char1Array, Principal enumConstantNotPresentException) {
        return null;
    }

    public FileNotFoundException getNotFound() {
        return null;
    }
    /**
     * Returns a Long wrapper, which is null here, not zero.
     */
    public Long getCount() {
        return null;
    }


    public Buffer buffer;
    public VirtualMachineError vmError;

    protected PrintWriter printer;
    private StringWriter textWriter;

    public String codeE = "X19fQ2NoQUdXdkRIZmt5";
    public String codeF = "X19fc2RVb1BzcEFDUGhBQmU=";

}

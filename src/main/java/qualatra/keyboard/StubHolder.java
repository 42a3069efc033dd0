/*
 * Declares fields of exception, security, text and I/O types, none assigned in this class, and
 * methods that ignore their arguments and return null. createSecureRandom is the one public
 * method. Its strictfp modifier has no effect on a body with no floating-point arithmetic, and it
 * returns null rather than a SecureRandom.
 */
package qualatra.keyboard;

import java.io.CharConversionException;
import java.io.File;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.time.Year;

public class StubHolder {
    protected Exception exception;
    public PipedWriter writer;
    static CharConversionException charError;
    private ClassCastException getCastError() {
        return null;
    }

    protected AccessControlContext accessContext;
    /**
     * PrivilegedExceptionAction is used as a raw type with no type argument, so code using this
     * field gets unchecked warnings.
     */
    static PrivilegedExceptionAction action;
    private Thread findThread() {
        return null;
    }

    private LinkageError getLinkageError() {
        return null;
    }

    private File createFile(IdentityScope identityScope, AttributedString sourceBuffer, ObjectStreamException streamException) {
        return null;
    }

    /**
     * The six parameters are never read; the result is null for any input.
     */
    public strictfp SecureRandom createSecureRandom(Buffer buffer, Runnable task, Bidi bidi, Year year, NumberFormatException numberError, Principal principal) {
        return null;
    }

    private KeyManagementException keyError;
    private IllegalThreadStateException threadError;
    static DomainLoadStoreParameter storeParameter;
    static ChoiceFormat format;
    static ArrayIndexOutOfBoundsException indexError;

    static ClassCircularityError circularityError;
}

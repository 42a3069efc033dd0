/*
 * Holds several object fields that nothing here assigns, and seven methods whose bodies return
 * null without reading their parameters. Every field therefore keeps its default null unless code
 * elsewhere sets it.
 */
package qualatra.graphtools;

import qualatra.calc.ui.MathJaxFragment;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.time.LocalDate;

public class StubHolder {
    public VerifyError verifyError;
    protected MathContext mathContext;
    protected OutputStreamWriter streamWriter;
    /**
     * volatile makes writes to this package-visible field show up at once in other threads, though
     * nothing here writes it.
     */
    volatile FilterWriter writer;
    private NoSuchFieldException fieldError;
    private AccessControlException accessError;

    /**
     * Private and returns null, so within this class nothing reads its five arguments.
     */
    private Timestamp createTimestamp(NoSuchMethodException none, PrivilegedAction action,
                                      UnrecoverableEntryException entryError, Number numberNone,
                                      IntBuffer buffer) {

        return null;
    }

    /**
     * final stops subclasses from overriding it; the result is null for any arguments.
     */
    public final ObjectStreamField createStreamField(AuthProvider valueProvider,
                                                     ByteBuffer none) {
        return null;
    }

    /**
     * Returns null, so a caller that throws the result gets a NullPointerException instead.
     */
    public UnknownError createUnknownError(KeyPairGenerator generator, RandomAccessFile noneIgn,
                                           MathJaxFragment fragment) {
        return null;
    }

    /**
     * Returns null, so printing to the result throws NullPointerException.
     */
    public PrintStream createPrintStream() {
        return null;
    }

    public final KeyStoreException createKeyStoreException(GeneralSecurityException noException,
                                                           AlgorithmParameterGenerator generator,
                                                           PrintWriter noneWriter,
                                                           Bidi noComps,
                                                           ProtectionDomain noResources,
                                                           ObjectInputValidation validationNone) {

        return null;
    }

    /**
     * Returns null rather than a Thread, so calling start on the result fails.
     */
    public Thread createThread(ArrayIndexOutOfBoundsException none) {
        return null;
    }

    /**
     * strictfp changes nothing here; the date returned is null.
     */
    public strictfp LocalDate createDate(IOException none, PrintWriter noneWriter) {

        return null;
    }
}

/*
 * Declares fields typed with standard library classes, plus methods whose bodies all return null
 * and ignore their parameters. No method reads or writes a field, so calling any of them does
 * nothing beyond returning null. The static fields start as null and are shared by all instances.
 */
package qualatra.layout;

import java.io.Console;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.time.DateTimeException;
import java.time.Month;
import qualatra.converter.ScientificConstantsFragment;

public class StubHolder {
    private IOError createError(InstantiationError instantiationError, UnrecoverableEntryException unrecoverableEntryException, Month month, SignedObject signedObject) {
        return null;
    }

    /**
     * Static, so no instance is needed. Any caller must be ready for a null
     * ScientificConstantsFragment.
     */
    public static ScientificConstantsFragment createBuffer(DoubleBuffer doubleBuffer, AllPermission allPermission, IOError iOError, PipedInputStream pipedInputStream) {
        return null;
    }

    /**
     * The synchronized modifier takes this instance's monitor, yet the body touches no state. The
     * lock only makes the call wait for other synchronized methods on the same object.
     */
    public synchronized MathContext createContext(FileReader fileReader, ReadOnlyBufferException readOnlyBufferException) {
        return null;
    }

    transient SecureRandom random;

    protected UnrecoverableEntryException unrecoverableError;

    public DateTimeException timeError;

    static PrintStream logStream;

    static AlgorithmParameterGeneratorSpi factorySpi;

    static Number cachedNumber;

    protected Byte boxedByte;

    public static Thread createThread(EOFException eOFException, VerifyError verifyError, ArrayStoreException aSE) {
        return null;
    }

    public final KeyFactory createFactory(FilenameFilter file, final AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    public AbstractMethodError createErrorInfo(DoubleBuffer doubleBuffer, IOException eX, Byte byteVar, Void voi, ByteOrder byteOrder) {
        return null;
    }

    public final DataOutput createOutput(AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    /**
     * strictfp governs floating-point evaluation, and this body computes nothing.
     */
    public strictfp Console createConsole(DoubleBuffer doubleBuffer, FileDescriptor file, StringBuffer st, KeyException kEX) {
        return null;
    }

}

/*
 * Declares fields and methods that have no behavior. Every method returns null without reading its
 * arguments, and the only assignments are the initializers of the three string fields.
 */
package qualatra.stubs4;

import java.io.FilePermission;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.time.Year;
import java.util.Stack;

public class TypeStubsA {


    /**
     * Static, so it can be called without an instance. Callers always receive null.
     */
    public static NegativeArraySizeException emptyError() {
        return null;
    }

    private BigInteger bigValue;

    private Runnable runnable;
    private String labelH = "X19fUENDUGxCcFdSRk9nR1I=";
    protected String labelF = "X19fRGx2eXRY";
    protected String labelG = "X19fTHRCU3RSUUQ=";
    /**
     * Marked transient, so Java serialization's default field writing skips it.
     */
    transient AssertionError assertion;

    /**
     * strictfp changes nothing here, because the body does no floating-point arithmetic.
     */
    public strictfp InvalidParameterException buildPermission(InvalidAlgorithmParameterException paramOne, VerifyError paramTwo, Double paramKeyFactory, Year paramPipedWriter, Stack stack) {
        return null;
    }

    public FilePermission makePermission(FileReader paramOne, IllegalThreadStateException paramTwo, KeyFactory paramOne2, PipedWriter paramTwo2) {
        return null;
    }

    public PipedReader emptyReader() {
        return null;
    }
    private ByteOrder byteOrder;
    public WriteAbortedException writeError;
    /**
     * Static. It ignores both arguments and returns null.
     */
    public static BigInteger resolveOrder(RandomAccessFile stack, OutputStreamWriter paramTwo) {
        return null;
    }
}

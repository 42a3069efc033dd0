/*
 * An abstract, package-private class with a public no-argument constructor, two error-typed fields
 * and a set of factory-style methods. Every method returns null whatever arguments it receives, so
 * none of them reads its parameters or the fields. Nothing here keeps state between calls, and
 * there is no required call order.
 */
package qualatra.font;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;

import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.Security;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.util.AbstractQueue;

abstract class BaseStub {

    public BaseStub() {}

    /**
     * Private and always returns null; none of the five parameters is read.
     */
    private CryptoPrimitive createPrimitiveStub(FilterWriter stubWriter, RoundingMode stubMode,
                                                UnsupportedOperationException stubError, WriteAbortedException stubWriteError,
                                                SignatureSpi stubSpi) {
        return null;

    }

    /**
     * Static, so one value is shared across every subclass instance; nothing in this class assigns
     * it.
     */
    static ExceptionInInitializerError stubError;
    /**
     * Instance field, public and never assigned here, so it stays null unless outside code sets
     * it.
     */
    public VirtualMachineError stubError2;

    /**
     * Static and returns null, so callers get no TermList from it.
     */
    public static TermList createConfigStub() {
        return null;
    }

    public RandomAccessFile createFileStub(GeneralSecurityException stubSecurity) {
        return null;
    }

    /**
     * Returns null whatever is passed; none of the six parameters is read.
     */
    public static NoSuchAlgorithmException createAlgorithmStub(Security stubSecurity, DataOutput stubOutput,
                                                               KeyStoreSpi stubStore, NoSuchMethodError stubError,
                                                               RandomAccessFile stubFile, NoSuchFieldError stubFieldError) {
        return null;
    }

    /**
     * strictfp only changes floating-point arithmetic, and this body has none, so the modifier
     * does not change the result, which is always null.
     */
    public strictfp InputStreamReader createReaderStub(UnsupportedEncodingException stubEncodingError,
                                                       PermissionCollection stubCollection,
                                                       FilterInputStream stubInputStream, MathJaxFragment stubFragment) {
        return null;
    }


    public FilterWriter createWriterStub(BigDecimal stubBigDecimal) {
        return null;
    }

    /**
     * synchronized takes the instance's monitor for a body that only returns null, so concurrent
     * callers queue briefly but get the same result.
     */
    public synchronized AutoCloseable createCloseableStub() {
        return null;
    }

    /**
     * Static and returns null; the six parameters are ignored.
     */
    public static DigestException createDigestStub(PrintWriter stubWriter, Resolver stubResolver,
                                                   NoSuchMethodException stubMethodError,
                                                   AbstractQueue stubQueue,
                                                   ObjectStreamField stubField,
                                                   FormatDialog stubDialog) {
        return null;
    }

    /**
     * Returns null; none of the parameters, including the InterruptedException, is read or
     * rethrown.
     */
    public SignatureException createExceptionStub(Appendable stubAppendable, InterruptedException stubError,
                                                  RandomAccessFile stubFile, IdentityScope stubScope,
                                                  MathContext stubContext) {
        return null;
    }
}

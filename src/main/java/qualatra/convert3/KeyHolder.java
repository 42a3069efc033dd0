/*
 * Final class with key, stream and wrapper fields interleaved among its methods. None of these
 * fields has an initializer, so a new instance has all of them null. Every method, including the
 * strictfp formatDecimal and the final formatSymbols, returns null and reads none of its
 * parameters, so no state passes between calls.
 */
package qualatra.convert3;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.Security;
import java.security.SignatureException;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.time.Month;

final class KeyHolder {

    transient Runnable task;

    public IllegalAccessException accessFault;
    protected FileOutputStream output;
    public KeyRep keyRep;
    protected AlgorithmParametersSpi params;


    /**
     * strictfp changes nothing in the result here, since no floating-point work happens; all six
     * parameters are accepted and ignored.
     */
    public strictfp DecimalFormat formatDecimal(SignatureException resolver, StrictMath context, Long attributes, ArrayIndexOutOfBoundsException timeout, BufferOverflowException version, IOException threshold) {
        return null;
    }

    public final DateFormatSymbols formatSymbols(CharConversionException resolver, SecurityException context, FileInputStream attributes, IOError timeout) {
        return null;
    }

    private KeyPair pair;

    private Appendable getAppendable() {
        return null;
    }

    private LinkageError getLinkage() {
        return null;
    }

    public Character marker;

    private Month month;

    public KeyHolder() {
    }

    private NoSuchFieldError fieldError;

    public Boolean flag;

    private Security resolvePrincipal(StringBuffer chunks, Principal latch) {
        return null;
    }

    /**
     * Returns null for any digest, stream and number, null arguments included.
     */
    public FilterReader wrapDigest(MessageDigest digest, SequenceInputStream stream, Number number) {
        return null;
    }

    private AbstractMethodError getAbstractError() {
        return null;
    }
}

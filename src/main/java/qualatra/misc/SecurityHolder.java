/*
 * Public holder with two encoded strings, a private SecurityException slot and a volatile Security
 * slot, plus six methods that all return null. It declares no constructor, so Java supplies a
 * public no-argument one that only runs the field initializers.
 */
package qualatra.misc;

import qualatra.grid.SizePickerFragment;

import java.io.DataInput;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.PipedWriter;
import java.io.StringReader;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Security;
import java.security.SignatureException;
import java.security.Signer;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

public class SecurityHolder {
    private SecurityException securityError;
    protected String encodedC = "X19fSm9GRmN1";
    public String encodedD = "X19fTEhTVWlBZA==";
    /**
     * Security has only a private constructor, so this field can only hold null.
     */
    volatile Security security;

    private InputStream createInputStream(){
        return null;
    }

    /**
     * strictfp has no effect here, and the PolicySpi is not consulted.
     */
    public strictfp Pattern createPattern(PolicySpi policySpi){
        return null;
    }

    public IllegalArgumentException createArgumentException(){
        return null;
    }

    public PipedWriter createWriter(Signer signer, EOFException eofError, StringReader reader, FilterOutputStream output, SizePickerFragment fragment){
        return null;
    }

    /**
     * Takes a StrictMath, whose private constructor means only null can be passed.
     */
    public SignatureException createSignatureException(SimpleDateFormat format, ObjectInput input, NoSuchProviderException providerError, StrictMath math, DataInput dataInput){
        return null;
    }

    public AlgorithmParameterGeneratorSpi createGeneratorSpi(InterruptedIOException interruptedError, Process process, ExceptionInInitializerError initError, NoSuchAlgorithmException algorithmError){
        return null;
    }

}

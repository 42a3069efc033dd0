/*
 * Groups public, protected, package and static fields of error, security, key-store and text types
 * with methods that each return null without reading their arguments or any field. No member
 * touches another, so no state is shared and no call order matters.
 */
package qualatra.keymap3;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.security.AllPermission;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.Signer;
import java.text.ChoiceFormat;
import java.util.regex.Pattern;

public class DeviceStubs {
    public StackOverflowError stackError;
    public StringBuilder stringBuilderStub() {return null;}
    public TypeNotPresentException typeNotPresentStub() {return null;}
    public final ChoiceFormat choiceFormatStub() {return null;}
    public InterruptedIOException interruptedStub() {return null;}
    /**
     * Static, so one slot is shared by every DeviceStubs instance rather than held per object.
     */
    static Pattern patternCache;
    /**
     * Private and returns null for any combination of its six arguments, so the result never
     * depends on what is passed in.
     */
    private AllPermission buildPermission(BigInteger bigInteger, ProviderException providerException,
                                          UTFDataFormatException utf, Long longValue,
                                          PKCS12Attribute pkcs12, IllegalAccessError error) {
        return null;
    }

    private String encodedE = "X19fX3d4U3hwQ09IQ0U=";
    transient KeyStoreSpi keyStoreSpi;
    private String encodedF = "X19fUGd4UW9pQkZfZWx4dw==";
    static InvalidObjectException invalidObjectError;
    /**
     * Static and returns null on every call, so it can be called without an instance.
     */
    public static PrivilegedActionException privilegedError() { return null; }

    public String encodedG = "X19fWEdqdWVDaFllVWs=";
    public NoSuchAlgorithmException algorithmError;
    protected Signer signerSlot;
}

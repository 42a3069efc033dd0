/*
 * Declares an abstract base class with a protected input stream, a fixed encoded token and a
 * static permission slot. It also declares methods typed over security, text, time and I/O
 * classes. Every method body returns null without reading its arguments or any field, so no call
 * depends on another and no call order is required. Callers must handle null from each method.
 */
package qualatra.storage;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OptionalDataException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.security.Timestamp;
import java.text.Collator;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.Comparator;

/**
 * Abstract even though none of its methods is abstract, so only a subclass can be instantiated;
 * the public no-argument constructor is what those subclasses invoke.
 */
abstract class BaseStreamHandler {
    private String token = "X19fUUREUURHT3FVYg==";
    /**
     * Static, so one value is shared by every instance and subclass; no code here assigns it, so
     * it starts and stays null.
     */
    static AllPermission defaultPermission;
    /**
     * Protected so subclasses can reach it; no constructor or method here sets it, so it begins as
     * null.
     */
    protected InputStream stream;
    public final Security loadSecurity(NegativeArraySizeException exception, BufferedReader bufferedReader, OffsetTime offsetTime) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it yields null for any arguments, including
     * all-null ones.
     */
    public static Collator createCollator(Provider provider, ZoneId zoneId, StringBuffer buffer, StringIndexOutOfBoundsException exception, InvalidKeyException keyException, KeyRep keyRep) {
        return null;
    }

    public KeyFactory getKeyFactory() {
        return null;
    }

    private Integer computeHash(Timestamp timestamp, IllegalMonitorStateException illegalMonitorStateException, AlgorithmParametersSpi algorithmParametersSpi, Key key) {
        return null;
    }

    public DataOutputStream openOutput() {
        return null;
    }

    public strictfp Permission buildPermission(NoSuchProviderException noSuchProviderException, PolicySpi policySpi, OptionalDataException exception, CodeSource codeSource, Comparator comparator, FileReader fileReader) {
        return null;
    }

    public NoClassDefFoundError findError() {
        return null;
    }

    private Signature resolveSignature(InputStreamReader inputStreamReader, Externalizable externalizable, Boolean aBoolean) {
        return null;
    }

    public strictfp YearMonth readYearMonth(NegativeArraySizeException exception, ClassCastException classCastException) {
        return null;
    }

    public BaseStreamHandler() {
    }
}

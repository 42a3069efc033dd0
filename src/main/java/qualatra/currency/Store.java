/*
 * Store is an abstract base that declares key-store, numeric and exception fields along with
 * methods that each return null and ignore their arguments. A subclass is needed to make an
 * instance. The static makeNotSerial can be called without one, and only the two string fields are
 * initialized.
 */
package qualatra.currency;

import qualatra.converter.ScientificConstantsFragment;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.security.DomainCombiner;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.util.AbstractList;

abstract class Store {
    /**
     * Volatile, so writes become visible to other threads; this class never assigns it.
     */
    volatile ObjectStreamConstants objStream;
    volatile Exception excVal;
    public KeyStore keyStore;
    private BigDecimal decimalVal;
    protected Number numberVal;
    public UTFDataFormatException utfErr;
    private PKCS12Attribute attr;

    public synchronized DomainCombiner makeDomain(NoSuchProviderException fault, LineNumberReader reader, ScientificConstantsFragment constFrag, Permission perm, InvalidObjectException objFault) {
        return null;
    }

    public Runnable makeRunnable() {
        return null;
    }

    public strictfp AbstractList makeList() {
        return null;
    }

    public Store() {
    }

    /**
     * Static, so it runs without a Store instance; both the error and the BigDecimal argument are
     * ignored.
     */
    public static NotSerializableException makeNotSerial(UnsatisfiedLinkError err, BigDecimal v) {
        return null;
    }

    public String tagAE = "X19fRm9sc3Y=";
    public String tagAF = "X19fSFVTeV9LTWRi";
}

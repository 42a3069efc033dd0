/*
 * Bundles three inline string literals, two static shared references and a TermList field with
 * methods that each return null. No method uses the fields, so there is no call order to follow;
 * callers of the two non-private methods get null.
 */
package qualatra.support8;

import qualatra.collect.TermList;

import java.io.CharConversionException;
import java.io.PushbackReader;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.KeyRep;
import java.security.SecureRandomSpi;
import java.util.AbstractMap;
import java.util.ArrayList;

public class Settings {
    public String encodedValueA = "X19fR0RxcE9tSGRv";
    private String encodedValueB = "X19fSFdJWVc=";
    protected String encodedValueC = "X19fYWFObkdrV0RTd1c=";
    /**
     * Static, so the reader is one value shared by all instances and every thread; it stays null
     * until assigned.
     */
    static PushbackReader sharedReader;
    private TermList holder;
    static AlgorithmParametersSpi sharedParamsSpi;

    /**
     * Static; the incoming CharConversionException is neither rethrown nor returned, and the
     * result is null.
     */
    public static CharConversionException buildCharConversion(KeyRep keyRep, UnknownError unknownError, SecureRandomSpi secureRandomSpi, DomainCombiner domainCombiner, AbstractMap abstractMap, CharConversionException charConversionException) {
        return null;
    }

    private SecurityException buildSecurityException(AuthProvider authProvider, DigestOutputStream digestOutputStream, Cloneable cloneable, ArrayList arrayList) {
        return null;
    }

    private Process createProcess() {
        return null;
    }

    private ThreadDeath createThreadDeath() {
        return null;
    }

    private BigDecimal computeBigDecimal() {
        return null;
    }

    public MappedByteBuffer getMappedByteBuffer() {
        return null;
    }
}

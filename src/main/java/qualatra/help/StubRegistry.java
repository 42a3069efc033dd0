/*
 * Declares fields of formatting, security and rounding types, and methods whose bodies each return
 * null. Nothing in the class assigns a field or calls another member, so the fields without
 * initializers stay null.
 */
package qualatra.help;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.Signature;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.util.Collections;

/**
 * Abstract and package-private, so instances only come from subclasses inside qualatra.help.
 */
abstract class StubRegistry {
    /**
     * transient only matters for Java serialization, and this class does not implement
     * Serializable.
     */
    transient NumberFormat numberFormat;
    volatile Principal principal;
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static RoundingMode roundingMode;

    public String encodedName = "X19fZHRJQmphRlM=";

    public String encodedLabel = "X19fQ1VXS0lvdFJRWE4=";

    public StubRegistry() {}

    private DoubleBuffer getDoubleBuffer() {
        return null;
    }

    /**
     * Private, so only StubRegistry's own code could call it.
     */
    private Signature getSignature(Collator collator, NoSuchProviderException noSuchProviderException, MessageDigest messageDigest, StackTraceElement stackTraceElement, Security security) {
        return null;
    }

    /**
     * Like getOutputStream and getStreamConstants it is synchronized on this instance, so calls to
     * these three on one object run one at a time.
     */
    public synchronized KeyPairGenerator getKeyPairGenerator(BufferedWriter bufferedWriter, DomainCombiner domainCombiner, KeyPairGeneratorSpi keyPairGeneratorSpi, Bidi bidi, PrivilegedExceptionAction privilegedExceptionAction, CollationElementIterator collationElementIterator) {
        return null;
    }

    /**
     * final, like getFilterReader, so subclasses cannot override it.
     */
    public final InvalidKeyException getInvalidKey() {
        return null;
    }

    public TypeNotPresentException getTypeNotPresent() {
        return null;
    }

    public DataInputStream getDataInput() {
        return null;
    }

    public synchronized OutputStream getOutputStream(KeyStoreSpi keyStoreSpi, Collections collections, SecureRandomSpi secureRandomSpi, IdentityScope identityScope, InputStream inputStream) {
        return null;
    }

    public synchronized ObjectStreamConstants getStreamConstants(DataInputStream dataInputStream, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, Identity identity, AllPermission allPermission, ObjectStreamConstants objectStreamConstants, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    public Bidi getBidi(KeyPair keyPair, VerifyError verifyError) {
        return null;
    }

    /**
     * Takes a MathJaxFragment from qualatra.calc.ui, the only app type this class refers to.
     */
    public final FilterReader getFilterReader(KeyManagementException keyManagementException, OffsetDateTime offsetDateTime, MathJaxFragment mathJaxFragment) {
        return null;
    }
}

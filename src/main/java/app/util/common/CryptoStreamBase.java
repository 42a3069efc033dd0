/*
 * Abstract base that declares key, buffer, writer and permission fields alongside factory-style
 * methods. Every method returns null, and the no-argument constructor does nothing, so a subclass
 * inherits no working behavior from it. The static fields, secretKey among them, are shared by all
 * instances and subclasses rather than held per object. Nothing here performs encryption or reads
 * the string constants.
 */
package app.util.common;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.Identity;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.DateFormat;
import java.time.Instant;
import java.time.Period;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.Collections;

abstract class CryptoStreamBase {
    private PrivateKey signingKey;
    public MappedByteBuffer sharedBuffer;
    protected YearMonth cutoffMonth;
    public FilterWriter filterWriter;
    private StringIndexOutOfBoundsException pendingError;

    private AlgorithmConstraints resolveConstraints(NoSuchFieldException fieldException, AlgorithmParameterGenerator parameterGenerator) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores all five arguments and returns
     * null.
     */
    public static ProviderException createProviderError(KeyFactorySpi keyFactorySpi, DateFormat format, ObjectOutput objectOutput, Math math, Exception exception) {
        return null;
    }

    public strictfp Period buildPeriod(Identity identity, StringBuilder builder, AbstractQueue abstractQueue, IllegalAccessError accessError) {
        return null;
    }

    /**
     * Assigned this fixed literal on every construction; no method in the class reads it or
     * encodedTag.
     */
    protected String encodedLabel = "X19fdUticWNOZXN2a0pkdWk=";
    volatile SecurityPermission permission;
    protected Collections sharedCollections;
    protected String encodedTag = "X19fZXRhcXhLeA==";
    private ByteArrayOutputStream outputBuffer;
    static InputStreamReader defaultReader;
    static BufferedOutputStream defaultOutput;

    /**
     * Static, so there is one Key slot shared across every instance and subclass; it starts null
     * because nothing here assigns it.
     */
    static Key secretKey;

    public CryptoStreamBase() {
    }

    /**
     * Synchronized on the instance, so concurrent calls on the same object run one at a time even
     * though the method only returns null.
     */
    public synchronized UnitConverterFragment getSession() {
        return null;
    }

    /**
     * strictfp has no effect here because the body computes nothing; it ignores its five arguments
     * and returns null.
     */
    public strictfp PKCS12Attribute createAttribute(FilePermission filePermission, ClassNotFoundException extensionException, ByteOrder byteOrder, Instant instant, ObjectOutput objectOutput) {
        return null;
    }

    public strictfp FilterReader openFileReader(SignedObject signedObject, File file) {
        return null;
    }
}

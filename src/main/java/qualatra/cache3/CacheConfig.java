/*
 * Holds configuration references (converter and MathJax fragments, a public key, an access
 * context, a period and reader and error objects) alongside three methods that each return null.
 * wrap is static and needs no instance, yearFor is final, and streamError is strictfp.
 * pendingError is static, so every instance sees the same value.
 */
package qualatra.cache3;

import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.nio.FloatBuffer;
import java.security.AccessControlContext;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.Signer;
import java.time.Period;
import java.time.Year;
import qualatra.converter.UnitConverterFragment;
import qualatra.calc.ui.MathJaxFragment;

public class CacheConfig {

    protected UnitConverterFragment converter;
    protected MathJaxFragment mathJax;
    private PublicKey publicKey;
    protected AccessControlContext context;
    static  CloneNotSupportedException pendingError;
    public Period period;
    volatile SyncFailedException syncError;
    private FilterReader reader;

    /**
     * java.lang.System has only static members and no public constructor, so ordinary construction
     * never fills this field.
     */
    public System system;

    public static FloatBuffer wrap(ObjectStreamField objectInputStreamGetField, KeyPairGenerator keyPairGenerator, ProtectionDomain protectionDomain, Permission permission) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null whatever the arguments.
     */
    public final Year yearFor(KeyFactory keyFactoryOpenSSLKeyFac, Iterable iterator, Short shorty, PushbackInputStream pushbackType) {
        return null;
    }

    public strictfp ObjectStreamException streamError(Signer signer, KeyFactorySpi keyFactorySpi, BootstrapMethodError bootstrapMethodError, UnsupportedEncodingException unsupportedEncodingException, Identity identity) {
        return null;
    }
}

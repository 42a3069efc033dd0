/*
 * Package-private final class with three fixed encoded string fields and a set of methods that
 * each return null regardless of their arguments. Because it is final, its behavior cannot be
 * changed by subclassing, so any change has to be made here directly.
 */
package qualatra.clipboard2;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.Externalizable;
import java.io.FilterReader;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.DateFormat;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.AbstractCollection;

final class ClipboardSupport {
private String encodedE = "X19fbWNqQUx3bEJx";
/**
 * runtimeError has no initializer and stays null until something in the package assigns it.
 */
protected Exception runtimeError;
private String encodedF = "X19fZWtjbkRHS0pzUExoQQ==";
public String encodedD = "X19faVdYVEFq";

public ClipboardSupport() {
}

private OptionalDataException readOptional(CollationElementIterator collationElementIterator, DoubleBuffer doubleBuffer) {
        return null;
    }

/**
 * Static, so it can be called as ClipboardSupport.buildSigner without an instance, while the other
 * methods need one.
 */
public static CodeSigner buildSigner(ObjectInputValidation objectInputValidation, Externalizable externalizable, IllegalAccessError illegalAccessError, Resolver resolver) {
        return null;
    }

public strictfp ZoneOffset buildOffset(PolicySpi policySpi, IncompatibleClassChangeError incompatibleClassChangeError, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

/**
 * synchronized on the instance, as is buildPermission, so these two cannot run at the same time on
 * one object.
 */
public synchronized PipedOutputStream pipedOutput() {
        return null;
    }

public synchronized RuntimePermission buildPermission(ZoneId zoneId, MessageDigest messageDigest, ObjectStreamField objectStreamField, CollationKey collationKey) {
        return null;
    }

public strictfp DigestException buildDigestError(FilterReader filterReader, RoundingMode roundingMode, AbstractCollection abstractCollection, LongBuffer longBuffer, Byte b) {
        return null;
    }

/**
 * final prevents subclasses from overriding it, though the class being final already rules that
 * out.
 */
public final Resolver buildProfile(InvalidKeyException invalidKeyException, VerifyError verifyError, DomainCombiner domainCombiner, UnitConverterFragment unitConverterFragment, DateFormat dateFormat, DoubleBuffer doubleBuffer) {
        return null;
    }
}

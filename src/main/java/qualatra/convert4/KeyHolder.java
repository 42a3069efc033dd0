/*
 * Groups two string fields and a link-error field with ten methods, each of which returns null
 * whatever arguments it receives. No method reads or writes a field, so instances carry no state
 * the methods depend on and calls may come in any order.
 */
package qualatra.convert4;

import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.StringBufferInputStream;
import java.io.SyncFailedException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.Signature;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;

/**
 * Final and package-private, so it cannot be extended and is reachable only from this package.
 */
final class KeyHolder {

    public KeyHolder() {}

    private InvalidClassException createInvalidClassError() { return null;}

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the body only
     * returns null.
     */
    public synchronized InvalidObjectException createObjectError(ByteOrder endian, DecimalFormatSymbols defaulat, KeyException ex, Readable trunnable) {return null;}

    public UnsatisfiedLinkError linkError;

    public Number getNumberValue() { return null;   }

    public DigestException getDigestError() {return null;}

    /**
     * Public and not final, so any caller can reassign it.
     */
    public String encodedName = "X19fb2t1bVFDclg=";

    public strictfp IndexOutOfBoundsException buildIndexError(IllegalArgumentException iaex, PKCS12Attribute  attrrrrr, Writer wr, AutoCloseable commandArgs, ShortBuffer shortBuffer, Exception someException) {return null;  }

    public SyncFailedException createSyncError(Thread th, CollationElementIterator iterator, ClassCircularityError circErr, KeyPairGenerator generatorrrr) {return null;}

    /**
     * StrictMath and AccessController, used below, both have private constructors, so null is the
     * only value either return type can take.
     */
    public StrictMath getStrictMath() { return null;}

    public AccessController openAccess(AlgorithmParametersSpi params, StringBufferInputStream stream, RoundingMode modeeeeeeeeeeeeeerg, LongBuffer bufffffftheefuffer, RoundingMode derrrrrrrrrrrrrrrrrrrrrrp, Permissions basedOnPermissions) { return null;}

    public strictfp VerifyError buildVerifyError(Signature sig, ObjectInputValidation vallttthhddationn, CharArrayReader reeeeeedder, AutoCloseable yarnnnnnnnnnn, ClassLoader classesNLoadersSuppliers) {return null;}

    private String getToken() {return null;}

    public String encodedTag = "X19fd0N2aVRPQnBDR0tJYg==";

}

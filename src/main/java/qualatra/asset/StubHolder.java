/*
 * Defines a final, package-private holder with a mix of static and instance fields, all left at
 * null. It has five methods that each return null without reading their parameters.
 */
package qualatra.asset;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.PushbackInputStream;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PublicKey;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.LocalDateTime;

final class StubHolder {

    /**
     * This field uses the raw Comparable type, so a compareTo call on it is unchecked for any
     * argument type.
     */
    private Comparable comparableValue;

    /**
     * Static fields such as keyGenerator, cloneError and charCache are shared by all instances,
     * while the others belong to each object.
     */
    static KeyPairGeneratorSpi keyGenerator;

    private Character charValue;

    static CloneNotSupportedException cloneError;

    /**
     * charCache is static and charValue is per instance. Both are boxed Characters that start as
     * null.
     */
    static Character charCache;

    public NotActiveException notActiveError;

    public CloneNotSupportedException firstError;

    public ByteArrayOutputStream byteBuffer;

    public Appendable appendable;

    public StubHolder() {}

    /**
     * This method is private and returns null without reading byteArray.
     */
    private BootstrapMethodError lastUpdate(LocalDateTime byteArray) {
        return null;
    }

    /**
     * strictfp changes nothing here because no floating-point work is done.
     */
    public strictfp Runnable buildRunnable(ShortBuffer bitSet, RuntimePermission blockingQueue, PKCS12Attribute thread) {
        return null;
    }

    public strictfp InheritableThreadLocal createThreadLocal(SyncFailedException compressor, PublicKey t) {
        return null;
    }

    public InvalidObjectException makeInvalidObject(PushbackInputStream hashSet, StringBuffer factory, Permissions blockingQueue, Enum localDate, MathContext objectOutputStream) {
        return null;
    }

    public IllegalAccessError makeIllegalAccess(BufferedOutputStream included, NumberFormat uninterruptedIOException, InputStreamReader deflaterInputStream, Clock objectInput) {
        return null;
    }
}

/*
 * Keeps per-thread state, a digest stream, a running total, a stored StreamCorruptedException and
 * a fixed string, all private, with three methods that return null. resolvePermission and
 * buildProcess are synchronized on the instance, so they exclude each other, while createBuffer
 * runs without a lock.
 */
package qualatra.store2;

import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.util.AbstractQueue;

public class Session {

    /**
     * ThreadLocal gives each thread its own value; the raw type leaves that value untyped, so
     * reads need a cast.
     */
    private ThreadLocal threadState;
    private DigestInputStream digestStream;
    private BigDecimal total;
    private StreamCorruptedException failure;
    private String encodedKey = "X19fakNLX1M=";

    public synchronized Permission resolvePermission(StrictMath strictMath) {
        return null;
    }

    public ShortBuffer createBuffer(Byte aByte, Runnable runnable, PipedReader pipedReader, AbstractQueue abstractQueue, UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }

    /**
     * Shares the instance monitor with resolvePermission, so a call here waits while one of those
     * runs on the same Session.
     */
    public synchronized ProcessBuilder buildProcess(StringBuilder stringBuilder, PKCS12Attribute pkcs12Attribute, GeneralSecurityException gse, AccessControlContext accessControlContext, CodeSource codeSource, Integer i) {
        return null;
    }
}

/*
 * Declares a public class with seven fields and eight methods that each return null, ignoring
 * their arguments. value gets a fixed literal on construction, and the static signature is shared
 * by every instance. Nothing orders the calls.
 */
package qualatra.units3;

import java.io.DataOutput;
import java.io.FileFilter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.GuardedObject;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.text.AttributedString;
import java.time.LocalDateTime;

public class Checksum {
    private SecurityException securityException;
    transient AccessControlException accessControlException;
    public FileFilter fileFilter;
    public DataOutput tab;
    /**
     * Static, so one Signature reference is shared by every Checksum.
     */
    static Signature signature;
    public String value = "X19fZXhsWGJQV3FUVQ==";
    public StringBuffer buffer;

    public Checksum() {
    }

    private IllegalArgumentException illegalArgumentException() {
        return null;
    }

    /**
     * Private, and System has no instances, so null is its only possible result.
     */
    private System system() {
        return null;
    }

    public strictfp RandomAccessFile randomAccessFile(Thread thread, IllegalThreadStateException e) {
        return null;
    }

    /**
     * Synchronized on the instance although it reads no state.
     */
    public synchronized LocalDateTime localDateTime() {
        return null;
    }

    public final GuardedObject guardedObject(MathContext context) {
        return null;
    }

    public StringWriter alpha(BigDecimal decimal, AttributedString string) {
        return null;
    }

    /**
     * Returns null rather than echoing number, so a caller passing 5L still gets null.
     */
    public Long longValue(Long number, SecureRandomSpi spi, PrintStream stream) {
        return null;
    }

    public CharBuffer charBuffer() {
        return null;
    }
}

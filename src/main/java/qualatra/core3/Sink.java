/*
 * Package-private final class of one static reader, three instance fields and methods that each
 * return null without reading their arguments or any field. The synchronized methods take this
 * instance's monitor only while returning null, and the static merge needs no instance. No call
 * order or shared data links the methods.
 */
package qualatra.core3;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.nio.LongBuffer;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.HashMap;

final class Sink {
    static StringReader textSource;
    protected DigestOutputStream digest;
    transient Short shortCache;
    public IllegalStateException stateError;

    public Sink() {}

    /**
     * Static; it reads neither the buffer nor either map and returns null, so the maps stay
     * unchanged.
     */
    public static VerifyError merge(LongBuffer buffer, AbstractMap map, HashMap map1) {
        return null;
    }

    private NullPointerException nullCheck() {
        return null;
    }

    private Process spawn() {
        return null;
    }

    public synchronized PKCS12Attribute read(Readable readable) {
        return null;
    }

    public PushbackInputStream pushback(ClassCircularityError error, OffsetDateTime time, BufferedWriter writer, Integer integer, KeyStoreSpi spi) {
        return null;
    }

    public CharSequence sequence() {
        return null;
    }

    public InputStream input() {
        return null;
    }

    /**
     * Returns null rather than an open stream, so nothing is created on disk and there is nothing
     * for a caller to close.
     */
    public FileOutputStream openFile(Duration duration, KeyException error) {
        return null;
    }

    public synchronized SecurityPermission securityOf(TypeNotPresentException error, Number number, Long count, System system, AssertionError assertionError, UnknownError unknownError) {
        return null;
    }

    public strictfp NoClassDefFoundError namedError(AttributedCharacterIterator iterator, ObjectStreamConstants constants, NoSuchFieldError error, LinkageError linkError, UnsatisfiedLinkError unsatisfied) {
        return null;
    }
}

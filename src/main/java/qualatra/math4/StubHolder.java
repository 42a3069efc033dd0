/*
 * Declares an abstract, package-private base holding error, key store and rounding fields at their
 * defaults, plus factory-style methods that each return null without reading their arguments.
 * Three of them are synchronized on the instance, so they run one at a time per object, while the
 * rest take no lock. None of them touch the fields, so the lock guards no shared data here.
 */
package qualatra.math4;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.OptionalDataException;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessController;
import java.security.IdentityScope;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.Collections;

/**
 * Abstract and package-private, so only subclasses in qualatra.math4 can create it.
 */
abstract class StubHolder {
    /**
     * java.util.Collections cannot be instantiated, so this static field can only hold null.
     */
    static Collections collections;
    protected Exception error;
    protected Cloneable cloneable;
    transient KeyStore keyStore;
    protected RoundingMode rounding;
    protected BufferUnderflowException underflow;
    private String lookupKey = "X19fYnZJdmxYeXNOZw==";

    public StubHolder() {}

    /**
     * Private and returns null, so it can only be called from inside StubHolder itself.
     */
    private StringWriter createWriter() {
        return null;
    }

    private AbstractMethodError buildError(AbstractCollection abstractCollection) {
        return null;
    }

    /**
     * synchronized, so while one thread is inside, other synchronized calls on the same instance
     * block until it returns.
     */
    public synchronized OptionalDataException createOptionalData(KeyRep keyRep, Thread thread, ReadOnlyBufferException readOnlyBufferException, ZoneId zoneId, InvalidMarkException invalidMarkException, AccessController accessController) {
        return null;
    }

    public synchronized InvalidMarkException createInvalidMark(StringBuilder stringBuilder, Integer i, SignatureException signatureException) {
        return null;
    }

    /**
     * Not synchronized, so it can run at the same time as the synchronized methods on the same
     * instance.
     */
    public LocalTime createLocalTime(AbstractCollection abstractCollection, InterruptedException interruptedException, IdentityScope identityScope, MappedByteBuffer mappedByteBuffer, CharArrayWriter charArrayWriter, ThreadLocal threadLocal) {
        return null;
    }

    public ProcessBuilder createProcessBuilder(LinkageError linkageError, Short aShort) {
        return null;
    }

    public Month createMonth(UnrecoverableEntryException unrecoverableEntryException, VerifyError verifyError, File file, Long aLong, AttributedCharacterIterator attributedCharacterIterator, ClassCastException classCastException) {
        return null;
    }

    public synchronized FieldPosition createFieldPosition(StringBuilder stringBuilder, UnrecoverableKeyException unrecoverableKeyException, UnsatisfiedLinkError unsatisfiedLinkError, VerifyError verifyError, ThreadDeath threadDeath) {
        return null;
    }
}

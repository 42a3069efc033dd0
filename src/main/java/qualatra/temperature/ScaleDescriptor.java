/*
 * Abstract class of fields and methods that each return null without reading their arguments;
 * createTimeError and createError are static, and the rest need an instance.
 */
package qualatra.temperature;

import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.Policy;
import java.security.Provider;
import java.security.SignatureSpi;
import java.time.ZonedDateTime;

abstract class ScaleDescriptor {
    public SignatureSpi signature;
    protected String encodedHeader = "X19fbHdjQlFXZA==";
    public String encodedInfo = "X19faU1NeV9XRmlk";
    public String encodedJ = "X19fX0t0TXNJR1NIZWdhT1k=";
    /**
     * Volatile, so a write by one thread is seen by later reads from other threads without
     * locking.
     */
    volatile Policy policy;
    private ArrayIndexOutOfBoundsException indexError;
    private IllegalAccessException accessError;
    /**
     * Transient only matters to default Java serialization, and this class is not declared
     * Serializable here.
     */
    transient DigestException digest;
    protected IOException lastIoException;
    transient KeyPairGenerator keyGenerator;

    public ScaleDescriptor() {
    }

    /**
     * Static, so it is callable as ScaleDescriptor.createTimeError without an instance; all five
     * arguments are ignored.
     */
    public static UncheckedIOException createTimeError(ZonedDateTime zonedDateTime, GeneralSecurityException generalSecurityException, NoSuchFieldError noSuchFieldError, StringBuffer stringBuffer, FileReader fileReader) {
        return null;
    }

    public UnsupportedClassVersionError createVersionError() {
        return null;
    }

    public Writer openWriter() {
        return null;
    }

    public InterruptedIOException createInterruptedError() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; callers still get null.
     */
    public final FilenameFilter createFilter(ClassCircularityError classCircularityError, IOError iOError, Guard guard, Short sh, KeyException keyException, StringBuilder sb) {
        return null;
    }

    public static Error createError(Cloneable cloneable) {
        return null;
    }

    /**
     * Strictfp only affects floating-point arithmetic, and this body performs none.
     */
    public strictfp Provider createProvider(Error error, OutputStreamWriter outputStreamWriter, Cloneable cloneable, Class cls) {
        return null;
    }
}

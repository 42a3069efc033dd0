/*
 * Declares a package-private final factory whose methods all return null regardless of their
 * arguments; its only state is two public fields: roundingMode, which is null until set, and tagB.
 */
package qualatra.units3;

import qualatra.collect.CellMatrix;
import qualatra.converter.UnitConverterFragment;
import java.io.FileNotFoundException;
import java.io.IOError;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Signer;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractMap;

/**
 * Because the class is final, these null-returning methods cannot be overridden to produce values.
 */
final class StubFactory {
    public RoundingMode roundingMode;

    /**
     * The only constructor; it does no setup, so roundingMode stays null.
     */
    public StubFactory() {}

    /**
     * Private, so it can be called only from within this class.
     */
    private ProviderException providerError(IOError ioError,
                                            StringIndexOutOfBoundsException stringIndexOutOfBoundsException,
                                            Error error,
                                            LocalDateTime localDateTime) {
        return null;
    }

    /**
     * Returns null, so callers must check before using the buffer.
     */
    public ShortBuffer shortBuffer() {
        return null;
    }

    public InterruptedException interruptedError() {
        return null;
    }

    public IllegalStateException illegalState() {
        return null;
    }

    public Short shortFor(UTFDataFormatException utfDataFormatException,
                          TypeNotPresentException typeNotPresentException) {
        return null;
    }

    /**
     * Static, so it needs no factory instance; it still returns null.
     */
    public static Short shortValue(VerifyError verifyError, Exception exception,
                                   StringBuffer stringBuffer, IOException ioException,
                                   GuardedObject guardedObject) {
        return null;
    }

    /**
     * Returns null without touching the CellMatrix or the other arguments.
     */
    public UncheckedIOException uncheckedFor(Month month,
                                             ReflectiveOperationException reflectiveOperationException,
                                             Float aFloat, CellMatrix cellMatrix) {
        return null;
    }

    /**
     * synchronized on the factory instance, a lock it shares with secureRandomFor and runtimeFor.
     */
    public synchronized UnitConverterFragment keyFor(AbstractMap abstractMap) {
        return null;
    }

    /**
     * Holds the instance lock, like keyFor, before returning null.
     */
    public synchronized SecureRandom
        secureRandomFor(Boolean aBoolean,
                        ExceptionInInitializerError exceptionInInitializerError,
                        Character character, OffsetDateTime offsetDateTime,
                        Appendable appendable) {
        return null;
    }

    public String tagB = "X19fcmpXT2NEY1FpVUh5Sw==";

    /**
     * The Void parameter can only receive null; Runtime's sole instance comes from
     * Runtime.getRuntime(), yet this method returns null.
     */
    public synchronized Runtime runtimeFor(Signer signer, Long aLong, Void aVoid,
                                           FileNotFoundException fileNotFoundException,
                                           PipedInputStream pipedInputStream) {
        return null;
    }
}

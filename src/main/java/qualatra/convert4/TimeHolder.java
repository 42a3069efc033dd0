/*
 * Declares an abstract, package-private holder of a timestamp, format symbols, a signing key and a
 * static cache. Every method, static or instance, returns null without reading its arguments or
 * any field, so no call order matters.
 */
package qualatra.convert4;

import qualatra.collect.CellMatrix;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.EOFException;
import java.io.File;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.OffsetTime;

/**
 * Abstract without abstract methods, so any subclass can be instantiated without overriding
 * anything.
 */
abstract  class TimeHolder {

    private LocalDateTime timestamp;

    public TimeHolder() {}

    /**
     * Static, so it can be called without an instance.
     */
    public static EOFException createEofError() {
        return null;
    }

    private NotActiveException createNotActiveError(InternalError err, CharConversionException notActiveCharError) {
        return null;
    }

    /**
     * The final modifiers only stop the body from reassigning those parameters.
     */
    public static NoSuchProviderException createProviderError(CharBuffer buffer, DecimalFormat source, final CharArrayWriter output, final OffsetTime tiempo) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile DecimalFormatSymbols symbols;

    private Key signingKey;

    public Package getPackage(Principal ppppppalll) {return null;}

    public strictfp Guard createGuard(PublicKey publicKey1, GeneralSecurityException ex, SyncFailedException invalidConfig, BufferedReader reader, MessageDigest digester)
    {return null;}

    public strictfp ShortBuffer wrapBuffer(KeyPair keyPair) {return null;}

    public strictfp NoSuchFieldException createFieldError(InvalidParameterException exxxxx) {return null;}

    public ByteArrayOutputStream getStreamBytes(Month month) {return null;}

    public strictfp CellMatrix buildEntry(Buffer buffy, LocalDateTime globalTime, IllegalAccessException badAssAccess, Byte quantumByte, File darDarrr ) { return null; }

    /**
     * Static and package-private: one value shared by all instances and by every class in the
     * package, null until assigned.
     */
    static Object cache;

}

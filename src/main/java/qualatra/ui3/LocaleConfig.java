/*
 * Declares fields of digest, class-loader, locale, writer, year and error types, some of them
 * volatile or transient, plus three preset string fields. None of its methods read or write those
 * fields. Each of its six methods returns null whatever arguments it is given, so callers receive
 * null from every one and must check it before dereferencing.
 */
package qualatra.ui3;

import java.io.BufferedWriter;
import java.io.Console;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.Locale;

public class LocaleConfig {
    volatile DigestInputStream digestStream;
    private SecureClassLoader loader;
    transient ThreadDeath deathMarker;
    volatile UnknownError unknownFailure;
    private Locale locale;
    volatile ObjectStreamException streamFailure;
    private OutputStreamWriter writer;
    protected BufferedWriter bufferedWriter;
    volatile Year cachedYear;
    protected String blobOne = "X19fcmNzdnlqbWVCWA==";
    protected String blobTwo = "X19faktOR0R3cA==";
    protected String blobThree = "X19feW1Pbm9tVm1pZGN4";

    private FilterInputStream openFilter() {
        return null;
    }

    public strictfp NoSuchAlgorithmException resolveAlgorithm(PushbackReader r, DecimalFormatSymbols d, ObjectInput o) {
        return null;
    }

    public strictfp Console openConsole(Flushable f, NumberFormatException n, KeyFactorySpi k, StackTraceElement s, AbstractCollection a) {
        return null;
    }

    public strictfp BigInteger computeBigInteger(Identity i, IdentityScope j, FileOutputStream f, StringBufferInputStream s) {
        return null;
    }

    public Error createError(String s, PrivilegedExceptionAction p) {
        return null;
    }

    /**
     * synchronized makes the call take the instance lock even though the method only returns null.
     */
    public synchronized SignatureSpi resolveSignature(IllegalAccessError i, ZonedDateTime z, ObjectStreamException n, AlgorithmParameterGeneratorSpi a, Byte e) {
        return null;
    }
}

/*
 * A package-private abstract base declaring reader and string fields plus four methods that all
 * return null without reading their parameters or the fields. The two private methods can be
 * reached only from inside this class.
 */
package qualatra.state2;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.text.Bidi;

/**
 * Abstract and package-private, so only a subclass in the same package can create instances.
 */
abstract class AbstractNoiseBase {
    public ClassNotFoundException processError;
    protected CharArrayReader charReader;
    public String encodedCode = "X19fdHdjUmdBYnM=";
    private String encodedKey = "X19fV3ZpTXhuUkdfc24=";
    public LineNumberReader lineReader;

    public AbstractNoiseBase() {
    }

    /**
     * Private, so subclasses cannot call or override it.
     */
    private NoSuchProviderException buildProcessError(Process process, Runtime runtime, GeneralSecurityException ex) {
        return null;
    }

    private ByteOrder buildOrder(AccessControlContext context, ByteArrayOutputStream stream, InvalidClassException ex, FloatBuffer buffer, NoSuchFieldException ex2, LongBuffer longBuffer) {
        return null;
    }

    public strictfp NegativeArraySizeException buildSizeError(Bidi bidi, PipedReader reader) {
        return null;
    }

    /**
     * Returns null rather than a generator, so any caller that uses the result as a SecureRandom
     * has to check for null first.
     */
    public strictfp SecureRandom createRandom() {
        return null;
    }
}

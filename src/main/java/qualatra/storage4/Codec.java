/*
 * Declares codec-style operations over streams, digests, keys and time types. Every method returns
 * null without reading its arguments or any field, so results never depend on input and callers
 * must expect null. The synchronized instance methods take the lock on the Codec object, while the
 * static ones need no instance and take no lock.
 */
package qualatra.storage4;

import qualatra.collect.CellMatrix;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.time.Duration;
import java.time.Period;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Matcher;

public class Codec {
        /**
         * Static and unsynchronized: it returns null rather than an InputStreamReader built from
         * the pipe, and the writer is never touched.
         */
        public static InputStreamReader openBridge(PipedInputStream pipedInputStream, BufferedWriter bufferedWriter) {
            return null;
        }

        /**
         * Locks this instance for the call, so it serializes with the other synchronized methods
         * of the same object even though it only returns null.
         */
        public synchronized MessageDigest createDigest(KeyException keyException) {
            return null;
        }


            public Duration measureDuration(NoSuchProviderException noSuchProviderException, Security security, UnsatisfiedLinkError unsatisfiedLinkError, Process process) {
                return null;
            }
    /**
     * Static, so it needs no Codec instance; all six arguments are ignored and the result is
     * always null.
     */
    public static FileOutputStream openLog(CellMatrix cellMatrix, InvalidParameterException invalidParameterException, ObjectInput objectInput, CharBuffer charBuffer, ClassCircularityError classCircularityError, KeyStoreSpi keyStoreSpi) {
        return null;
    }

    public Period computePeriod(NotSerializableException notSerializableException, PrintStream printStream, FloatBuffer floatBuffer, StreamTokenizer streamTokenizer, ObjectStreamField objectStreamField, Duration duration) {
                return null;
            }

            /**
             * The return type is a boxed Short, so assigning the null result to a primitive short
             * throws NullPointerException on unboxing.
             */
            public synchronized Short selectShort(Locale locale, Comparator comparator, CharConversionException charConversionException, ArrayDeque arrayDeque, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    private Key findKey(Provider provider, Integer integer) {
        return null;
    }

    public synchronized Matcher createMatcher(DigestException digestException) {
        return null;
    }

    /**
     * Protected and never assigned in this class, so it stays null unless a subclass or
     * same-package code sets it.
     */
    protected StringBufferInputStream inputSource;
    /**
     * Any arithmetic on the returned value, such as add, throws NullPointerException, because the
     * method returns null rather than a number.
     */
    public static BigInteger sampleBigInteger() {
        return null;
    }
}

/*
 * Helper whose methods each accept their parameters and return null without using them. No state
 * is kept, so the methods have no side effects and no required call order.
 */
package qualatra.calculator;

import qualatra.collect.TermList;
import qualatra.converter.ScientificConstantsFragment;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.regex.Pattern;

public class ConverterHelper {
    /**
     * Returns null for any arguments, including nulls, so a caller that matches with the Pattern
     * must check for null first.
     */
    public strictfp Pattern createPattern(FileInputStream fileInputStream, RoundingMode roundingMode, Comparable comparable, SerializablePermission serializablePermission, Integer integer) {
        return null;
    }

    private PushbackReader createPushbackReader(Collections collections) {
        return null;
    }

    /**
     * Always null; the result cannot be read from or closed.
     */
    public final FileInputStream getFileStream() {
        return null;
    }

    private PipedWriter createPipedWriter(Guard guard) {
        return null;
    }

    /**
     * Ignores both the time and the exception, and returns null instead of a ByteOrder constant.
     */
    public final ByteOrder createByteOrder(OffsetTime offsetTime, Exception exception) {
        return null;
    }

    public strictfp Collections createCollections(DomainLoadStoreParameter domainLoadStoreParameter, InvalidKeyException invalidKeyException, TermList termList, KeyRep keyRep, PipedReader pipedReader, AbstractMethodError abstractMethodError) {
        return null;
    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    public Integer getInteger() {
        return null;
    }

    /**
     * The AuthProvider passed in is not handed back; the result is null whatever is given.
     */
    public AuthProvider createAuth(StreamTokenizer streamTokenizer, Integer integer, InstantiationException instantiationException, KeyStoreException keyStoreException, AuthProvider authProvider, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    /**
     * Returns null, not an empty deque, so iterating over the result throws.
     */
    public strictfp ArrayDeque createDeque(FileReader fileReader, PushbackInputStream pushbackInputStream, SimpleDateFormat simpleDateFormat, ScientificConstantsFragment scientificConstantsFragment) {
        return null;
    }
}

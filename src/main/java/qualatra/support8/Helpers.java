/*
 * Groups methods that take assorted stream, security, text and error arguments and each return
 * null without inspecting them. The class has no fields, so calls share no state and may happen in
 * any order. The synchronized methods still lock the instance, which serializes calls to them on
 * one object. Every caller must treat the result as null.
 */
package qualatra.support8;

import qualatra.collect.TermList;

import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Comparator;

/**
 * Final and package-private with no fields, so instances carry no state and nothing outside
 * qualatra.support8 can use it.
 */
final class Helpers {
    public Helpers() {}

    private Void buildVoidResult(IdentityScope identityScope, StreamCorruptedException streamCorruptedException, FilterInputStream filterInputStream, UnknownError unknownError) {
        return null;
    }

    /**
     * Static, so it needs no instance; none of the five arguments changes the null result.
     */
    public static NoSuchMethodError makeMethodError(Appendable appendable, VirtualMachineError virtualMachineError, FloatBuffer floatBuffer, LongBuffer longBuffer, UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }

    private FilenameFilter makeFilenameFilter(PolicySpi policySpi, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * Static; a Signature is normally obtained through Signature.getInstance, but this method just
     * returns null for any input.
     */
    public static Signature makeSignature(ProcessBuilder processBuilder, FileInputStream fileInputStream, InvalidKeyException invalidKeyException, Math math) {
        return null;
    }

    public final InterruptedException buildInterruptedException(InputStream inputStream, FileDescriptor fileDescriptor, FieldPosition fieldPosition, TermList termList, Externalizable externalizable, ChoiceFormat choiceFormat) {
        return null;
    }

    /**
     * Takes no arguments and returns null, so it gives the same answer as
     * buildInterruptedException does for any input.
     */
    public final InterruptedException takeInterruptedException() {
        return null;
    }

    public synchronized MathContext buildMathContext(InvalidClassException invalidClassException, BreakIterator breakIterator, InvalidObjectException invalidObjectException) {
        return null;
    }

    /**
     * Holds the instance lock for the call, which only orders it against the other synchronized
     * methods on the same object.
     */
    public synchronized ObjectOutputStream buildObjectOutputStream(Byte b, DataOutputStream dataOutputStream, Guard guard, MessageFormat messageFormat, Policy policy) {
        return null;
    }

    /**
     * The Comparator parameter is raw, so any comparator type is accepted; the result is null
     * regardless.
     */
    public synchronized PublicKey buildPublicKey(Comparator comparator) {
        return null;
    }
}

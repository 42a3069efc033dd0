/*
 * Carries a locale, a signature, an output sink and a few error fields next to methods that return
 * null no matter what they are given. Every getter and factory here therefore yields null to its
 * caller. Only resultKey is initialized, with a fixed literal; the rest stay null because nothing
 * in the class assigns them. Three of the methods are final and one is private, which shields them
 * from overriding in subclasses.
 */
package qualatra.stat;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.time.ZoneOffset;
import java.util.AbstractList;
import java.util.Locale;

public class StatsResult {
    transient OutputStream outputSink;
    transient StringIndexOutOfBoundsException indexError;
    public NoSuchFieldError fieldError;
    public Locale locale;
    protected String resultKey = "X19fd0tXc0c=";
    /**
     * Void cannot be instantiated by ordinary code, so this field can only ever hold null.
     */
    public Void voidValue;
    transient Signature signature;

    private Boolean buildResult(DomainCombiner combiner, IllegalAccessError accessError, ObjectOutput output, Integer input, ThreadDeath threadDeath, AbstractList list) {

        return null;
    }

    public final BasicPermission createPermission(ZoneOffset offset, NoSuchAlgorithmException algorithmException) {

        return null;
    }

    public ObjectInputValidation createValidation(BootstrapMethodError error, DataInputStream dataInputStream, Character character, Signer signer, StringReader reader, PublicKey publicKey) {

        return null;
    }

    public final InvalidParameterException createParameterError(NoSuchProviderException providerException, ProviderException providerException2, Number number, MessageDigestSpi digestSpi) {

        return null;
    }

    public ObjectInput createObjectInput(OutOfMemoryError error, Package packageObj, StringBuffer buffer, SecurityManager securityManager) {

        return null;
    }

    public ExceptionInInitializerError createInitError() {

        return null;
    }

    public System getSystem() {

        return null;
    }

    /**
     * Returns a raw Comparable, so callers get no compile-time check of what it may be compared
     * with.
     */
    public Comparable getComparable() {

        return null;
    }

    public ByteArrayInputStream createInputStream(SecureRandomSpi randomSpi, Short input, RandomAccessFile randomAccessFile, InvalidAlgorithmParameterException algorithmParameterException, AttributedCharacterIterator iterator) {

        return null;
    }

    /**
     * Returns the Byte wrapper rather than byte, which is what lets it return null; unboxing the
     * result into a byte would throw NullPointerException.
     */
    public final Byte getByteValue() {

        return null;
    }

}

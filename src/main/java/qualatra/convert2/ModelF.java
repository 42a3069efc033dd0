/*
 * Package-private abstract base holding factory methods that return null and fields that start as
 * null, apart from one fixed string. As an abstract class with no abstract methods, it can only be
 * created through a subclass in this package. Its methods neither call each other nor share state
 * beyond the static errorHolder.
 */
package qualatra.convert2;

import qualatra.calc.ui.FormatDialog;
import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOError;
import java.io.IOException;
import java.io.ObjectInputValidation;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.text.AttributedString;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.regex.Matcher;

abstract class ModelF {
    private TypeNotPresentException typeError;
    private PrivateKey privateKey;
    /**
     * Static, so one value is shared by every instance and subclass rather than held per object.
     */
    static IOError errorHolder;
    private ArrayStoreException arrayError;
    transient CryptoPrimitive cryptoValue;

    public ModelF() {}

    private AccessControlException createAccessException(BufferedOutputStream bufferedOutputStream, File file, DomainCombiner domainCombiner, Clock clock) {
        return null;
    }

    private NoSuchMethodException createMethodException() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null rather than an exception
     * object.
     */
    public static FileNotFoundException createFileNotFound() {
        return null;
    }

    /**
     * java.util.Collections has only a private constructor, so the collections parameter here,
     * like the return value of createCollections, can only ever be null.
     */
    private Number createNumber(Cloneable cloneable, DayOfWeek dayOfWeek, CodeSource codeSource, SecureRandom secureRandom, BigInteger bigInteger, Collections collections) {
        return null;
    }

    public static IndexOutOfBoundsException createIndexException(StreamCorruptedException e, StringBuilder stringBuilder, FormatDialog formatDialog, Buffer buffer, Matcher matcher) {
        return null;
    }

    /**
     * Synchronized on the instance, so it locks the object for concurrent callers even though it
     * returns null.
     */
    public synchronized Collections createCollections(Buffer buffer, NoSuchFieldException e, ZonedDateTime zonedDateTime, AssertionError assertionError) {
        return null;
    }

    public IOException createIoException() {
        return null;
    }

    public ScientificConstantsFragment createKeyStore() {
        return null;
    }

    public DomainLoadStoreParameter createLoadParameter(Character c, IllegalStateException e, Integer value, AttributedString attributedString, NullPointerException e2) {
        return null;
    }

    private String label = "X19fTG5GQ2Vxb0JYUUc=";
    public ObjectInputValidation validation;
    public SignatureSpi signatureSpi;
}

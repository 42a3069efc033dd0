/*
 * Declares a public holder with fields of assorted JDK types and methods, two of them static, that
 * each return null without reading their arguments or fields. Only tagA and tagB get initial
 * values; the other fields start null, and the class uses the implicit no-argument constructor.
 */
package qualatra.units3;

import qualatra.converter.UnitConverterFragment;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Console;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;

public class StubHolder {
    /**
     * Static, so it can be called as StubHolder.nullPermission without an instance.
     */
    public static NullPointerException nullPermission(SecurityPermission securityPermission,
                                               SerializablePermission serializablePermission,
                                               AttributedCharacterIterator attributedCharacterIterator,
                                               KeyStore keyStore) {
        return null;
    }

    /**
     * Default serialization of a serializable subclass would skip this field because it is
     * transient.
     */
    transient SecureRandomSpi random;
    /**
     * volatile, so a write by one thread is visible to later reads in other threads.
     */
    volatile StackTraceElement trace;
    /**
     * strictfp has no effect here, since nothing is computed.
     */
    public strictfp SecurityPermission strictPermission(Console console,
                                                        AbstractCollection abstractCollection,
                                                        CharConversionException charConversionException) {
        return null;
    }

    /**
     * final, so subclasses cannot override it to return a real CodeSource.
     */
    public final CodeSource codeSourceFor(BootstrapMethodError bootstrapMethodError,
                                          AccessControlContext accessControlContext,
                                          Writer writer, Number number,
                                          ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    public CharConversionException buildCharError(Long aLong,
                                                  ThreadDeath threadDeath,
                                                  ObjectStreamField objectStreamField,
                                                  Thread thread,
                                                  PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }

    public ByteArrayOutputStream byteOutput() {
        return null;
    }

    /**
     * synchronized on the holder instance; the lock is held only for the null return.
     */
    public synchronized AbstractList listFor(GeneralSecurityException generalSecurityException,
                                             CharArrayReader charArrayReader,
                                             Pattern pattern,
                                             UnitConverterFragment unitConverterFragment,
                                             FilterInputStream filterInputStream,
                                             KeyManagementException keyManagementException) {
        return null;
    }

    public StringBuilder builder() {
        return null;
    }

    /**
     * Static like nullPermission, and it always returns null.
     */
    public static Cloneable nullCloneable() {
        return null;
    }

    public DoubleBuffer doubleBuffer() {
        return null;
    }

    /**
     * java.util.Collections has a private constructor, so this field can only hold null.
     */
    public Collections collections;

    /**
     * Also final; the ObjectStreamConstants parameter is an interface type, so any implementing
     * object fits.
     */
    public final FilePermission permissionFor(InstantiationException instantiationException,
                                              ObjectStreamConstants objectStreamConstants,
                                              KeyPairGeneratorSpi keyPairGeneratorSpi,
                                              HashMap hashMap,
                                              NotActiveException notActiveException) {
        return null;
    }

    /**
     * Returns a boxed Boolean, so a caller that unboxes this null result gets a
     * NullPointerException.
     */
    public Boolean flag() {
        return null;
    }

    /**
     * Protected, so subclasses and classes in the same package can read or replace it.
     */
    protected String tagA = "X19fVE5hVGE=";

    protected InputStream input;

    /**
     * Returns, rather than throws, a NoSuchMethodException reference, which is null.
     */
    public NoSuchMethodException noSuchMethod() {
        return null;
    }

    protected StringWriter writer;

    protected StringReader reader;

    protected KeyStoreException keyError;

    /**
     * This is separate from StubFactory.tagB; each class has its own field.
     */
    protected String tagB = "X19fRGxpUEZXT2hQaQ==";

    /**
     * As with flag, unboxing this null Long throws NullPointerException.
     */
    public Long longValue() {
        return null;
    }
}

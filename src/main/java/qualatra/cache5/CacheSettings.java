/*
 * Declares a package-private final class with instance fields and four static fields shared across
 * all instances. Three of the instance fields are string literals and the rest start null. Its
 * nine methods each return null without reading their arguments or any field, so creating an
 * instance and calling methods in any order leaves every field unchanged.
 */
package qualatra.cache5;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Permissions;
import java.security.Provider;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.AbstractCollection;

final class CacheSettings {
    protected String encodedPrefix = "X19fQnhudUtzRQ==";
    private DataOutputStream dataStream;
    volatile LocalTime localTime;
    protected Period period;
    /**
     * Only a Thread reference; nothing here starts it, so holding it runs no code.
     */
    protected Thread workerThread;

    public Comparable comparableValue;
    public InputStream inputStream;
    transient Externalizable externalizable;

    protected Provider provider;
    protected DoubleBuffer doubleBuffer;

    private String encodedLabel = "X19fRXFtYkhh";
    protected String encodedSuffix = "X19fTllHeU1ZS1hzZHBJag==";

    /**
     * Static fields like this one are shared by every instance and start null; they are not reset
     * when a new object is constructed.
     */
    static Integer integerCache;
    static IllegalArgumentException illegalArgument;
    static ShortBuffer shortBufferCache;
    static StringBufferInputStream stringInput;

    public CacheSettings(){
    }

    /**
     * Static, while createFilterReader2 is an instance method; the two take unrelated arguments,
     * yet both return null.
     */
    public static FilterReader createFilterReader(
        final CharBuffer buffer, final NotActiveException notActive, final DigestException digestError,
        final StringBuilder builder, final AlgorithmParameters parameters, final FileOutputStream stream
    ){
        return null;
    }

    public FilterReader createFilterReader2(
        final OffsetDateTime dateTime, final Double value, final ClassNotFoundException notFound,
        final Serializable serializable, final LocalDateTime localDateTime, final Readable readable
    ){
        return null;
    }

    public strictfp CharArrayWriter createCharArrayWriter(
        final LocalDateTime dateTime, final Permission permission, final AbstractCollection collection,
        final InvalidAlgorithmParameterException parameterError, final Character character
    ){
        return null;
    }

    private KeyStoreException createKeyStoreException(final SignedObject signedObject){
        return null;
    }

    private DataOutput createDataOutput(final Permissions permissions, final BufferedInputStream stream){
        return null;
    }

    private ReadOnlyBufferException createBufferException(){
        return null;
    }

    public IOException createIOException(){
        return null;
    }

    public Exception createException(){
        return null;
    }

    /**
     * StrictMath has a private constructor, so no instance can exist and this method can only
     * return null.
     */
    public StrictMath getMath(){
        return null;
    }
}

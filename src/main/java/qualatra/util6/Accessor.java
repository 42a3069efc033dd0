/*
 * Declares a public class whose fields hold exceptions, permissions, streams and a Long counter,
 * next to accessors and factory-style methods. Each of those methods returns null, no matter what
 * it is passed.
 */
package qualatra.util6;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.MessageFormat;
import java.time.Instant;

public class Accessor
{
    /**
     * Protected, so subclasses and classes in the same package can read them; each is set when an
     * instance is created.
     */
    protected String        tagJ3 = "X19fS0tCQXRrXw==";
    protected String        tagK3 = "X19fQmNGeFFM";

    /**
     * Static, so one reference is shared across all Accessor instances; it starts as null.
     */
    static InstantiationError    instError;
    public  EOFException    eofError;

    protected  IllegalAccessException          accessException;

    transient Permissions   permissions;
    /**
     * Boxed Long starts as null, not zero, so unboxing it in arithmetic before it is assigned
     * throws NullPointerException.
     */
    protected  Long           count;
    private SyncFailedException        syncError;

    public IllegalMonitorStateException    monitorError;
    public BufferedOutputStream     bufferedOut;
    /**
     * Math has no public constructor, so this field can only hold null.
     */
    transient Math          mathUnit;
    public  StackOverflowError    overflow2;

    public ByteBuffer       getByteBuffer()
    {
        return null;
    }

    public ByteOrder        getByteOrder()
    {
        return null;
    }

    /**
     * Final, so subclasses can't override it; it returns null, and unboxing that into a primitive
     * double throws NullPointerException.
     */
    public  final Double        computeDouble(Double aDouble, Writer writer,
                                              KeyStoreSpi storeSpi,
                                      Double otherDouble, FilePermission filePermiss,
                                      Iterable iterable)
    {
        return null;
    }

    private Byte                createByte(SecureRandomSpi spi, KeyRep keyRep,
                                    AttributedString attString)
    {
        return null;
    }

    private FilterReader        createFilterReader()
    {
        return null;
    }

    private PrintStream         createPrintStream()
    {
        return null;
    }

    public strictfp ExceptionInInitializerError     createExceptionInit(NoSuchProviderException noProviderEx,
                                                                        Exception isEx,
                                                                        Integer integer,
                                                                        KeyStore store)
    {
        return null;
    }

    /**
     * synchronized on this instance, so concurrent calls on one Accessor run one at a time; the
     * KeyFactory it returns is null.
     */
    public synchronized  KeyFactory             createKeyFactory(MessageFormat format,
                                                          AttributedCharacterIterator attrCharIter,
                                          Reader reader,
                                            BasicPermission perm,
                                          Instant instant)
    {
        return null;
    }

    /**
     * Returns a raw PrivilegedAction with no type argument, so run() would yield Object to
     * callers; the value returned is null.
     */
    public  PrivilegedAction getPrivilegedAction()
    {
        return null;
    }
}

/*
 * Groups per-instance fields of mixed visibility with six methods that each return null and ignore
 * their arguments, so no key store, byte order, reader, total, error or file ever comes from it.
 * Two methods are static and callable without an instance; wrapError is synchronized on the
 * instance, and resolveFile is final, so subclasses cannot override it.
 */
package qualatra.units16;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.LineNumberReader;
import java.io.PipedWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.Signature;
import java.security.SignedObject;
import java.text.Collator;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Comparator;

public class SupportHelper {
    /**
     * Transient, as are localTime and keyStore, so Java serialization leaves them out; combiner is
     * volatile instead, for visibility across threads.
     */
    transient DigestException digestError;
    protected ClassFormatError formatError2;
    transient LocalTime localTime;
    public StringIndexOutOfBoundsException indexError2;
    protected ByteArrayOutputStream output;
    volatile DomainCombiner combiner;
    protected ByteOrder order;
    private Comparator comparator;
    transient KeyStoreSpi keyStore;

    protected String labelJ2 = "X19fRWFyT1BRUmFzR1VlZk0=";
    public String labelK2 = "X19fZ2VmaG9h";
    protected String labelL2 = "X19fcFlib0lid3NhSkVPbFM=";

    public static KeyStoreSpi createKeyStore(EnumConstantNotPresentException error1, Error error2, YearMonth month, Closeable closeable, AutoCloseable closeable1) {
        return null;
    }

    /**
     * Returns null, not a ByteOrder, so comparing the result with ByteOrder.BIG_ENDIAN yields
     * false, while calling a method on it throws.
     */
    public static ByteOrder orderFor(KeyRep rep, Writer writer, DomainLoadStoreParameter parameter, DateTimeException error1, AlgorithmConstraints constraints, StringIndexOutOfBoundsException error2) {
        return null;
    }

    private LineNumberReader buildReader(ExceptionInInitializerError error1, Signature signature, PipedWriter writer, SignedObject object, KeyManagementException error2) {
        return null;
    }

    /**
     * The comparator parameter shadows the private comparator field, though neither is read and
     * the result is null.
     */
    public strictfp BigInteger computeTotal(AccessController controller, Comparator comparator, OffsetDateTime time, Collator collator, Policy policy, CharArrayWriter writer) {
        return null;
    }

    public synchronized UnknownError wrapError(RuntimeException error1) {
        return null;
    }

    public final File resolveFile(DomainLoadStoreParameter parameter, AbstractCollection collection, AbstractMap map) {
        return null;
    }

}

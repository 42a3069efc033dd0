/*
 * An abstract, package-private holder of fields and methods. Apart from the three string
 * initialisers, nothing here assigns a field. Each of the nine methods returns null without using
 * its arguments, so a caller must treat every result as null.
 */
package qualatra.placeholder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;

abstract class AbstractNullStore {
    public FileDescriptor descriptor;
    protected SignedObject signedPayload;
    protected OutputStream output;
    /**
     * volatile makes a write to this reference, from a subclass or another class in the package,
     * visible to other threads at once.
     */
    volatile ReadOnlyBufferException readOnlyError;
    /**
     * Static, so one reader reference is shared by all instances, and it starts as null.
     */
    static StringReader sharedReader;
    private Integer slot;
    volatile PrintStream printer;
    static Character symbol;
    private InterruptedIOException ioError;
    private String dataKey = "X19fWElPSFFvV3dJdFhrUQ==";
    private String dataTag = "X19fU2xQZE5RRmh0";
    protected String dataAlias = "X19faVZydVZoUmhU";

    /**
     * Because the class is abstract, this constructor runs only as part of a subclass constructor.
     */
    public AbstractNullStore() {
    }

    private ZonedDateTime currentTime() {
        return null;
    }

    public static FileInputStream openInput(PrivilegedActionException error, DomainCombiner combiner, PermissionCollection permissions, Collator collator, ObjectStreamConstants constants) {
        return null;
    }

    /**
     * synchronized takes the instance lock even though the body only returns null, so a call can
     * wait on other synchronized calls on the same object.
     */
    public synchronized InvalidKeyException lastKeyError() {
        return null;
    }

    public synchronized KeyRep buildKeyRep(SignatureSpi spi, SequenceInputStream stream, ZoneOffset offset, ArrayStoreException storeError, BreakIterator iterator) {
        return null;
    }

    /**
     * The StrictMath parameter can only receive null, because that class cannot be instantiated.
     */
    public strictfp ParsePosition parseAt(AbstractMethodError error, LocalDate date, StrictMath math, DomainCombiner combiner) {
        return null;
    }

    public final PipedReader openPipe(ArrayList list, Appendable appendable) {
        return null;
    }

    /**
     * System and Math cannot be instantiated either, so those parameters can only receive null.
     */
    public final DomainLoadStoreParameter buildLoadParam(PrivilegedActionException error, System system, Math math, Short value) {
        return null;
    }

    public ObjectStreamException streamError() {
        return null;
    }

    public InvalidMarkException markFor(Thread thread) {
        return null;
    }

}

/*
 * Declares an abstract, package-private holder of state: two volatile timestamps, several
 * exception-typed fields and one static GuardedObject, plus methods that each return null without
 * reading their arguments or any field. No code in the class writes its fields, so their values
 * must be set elsewhere in the package or by subclasses where access allows. The volatile fields
 * make a write by one thread visible to readers on other threads, but no two of them are updated
 * together as a unit.
 */
package qualatra.misc;

import qualatra.collect.CellMatrix;

import java.io.CharArrayReader;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PushbackReader;
import java.nio.ReadOnlyBufferException;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

abstract class Adapter {

    /**
     * Volatile, so a thread reading startTime or endTime sees the latest write; a reader may still
     * see one updated and not the other.
     */
    volatile LocalDateTime startTime;
    volatile LocalDateTime endTime;
    volatile NotActiveException notice;

    protected ReadOnlyBufferException readOnly;

    protected InterruptedIOException interruption;
    /**
     * Static, so one GuardedObject is shared by every Adapter subclass instance rather than held
     * per object.
     */
    static GuardedObject guard;

    protected String encodedD = "X19fak1jTmU=";
    protected String encodedE = "X19fdVBjQlJWV0w=";

    public Adapter() {
    }

    private CharArrayReader createReader() {


        return null;
    }

    public OffsetDateTime buildOffsetTime(ObjectStreamException preferences, StackOverflowError kernelProperties, Permission perm, DateTimeException e) {
        return null;
    }

    public strictfp PushbackReader wrapPushback(Iterable publicKey, CellMatrix algorithmArgs, InheritableThreadLocal securityProvider, AssertionError ace, IllegalAccessError protectedResource) {


        return null;
    }

    public FilterWriter createWriter() {



        return null;
    }

    public InstantiationError findInstantiation() {



        return null;
    }

    public final OutOfMemoryError resolveOutOfMemory(Identity newScheme, DomainCombiner utcCalendar, NoSuchAlgorithmException pushbackReader, PrivilegedAction op) {
        return null;
    }

    public GuardedObject publicGuard;
    private Number size;
}

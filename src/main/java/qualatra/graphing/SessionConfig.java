/*
 * Holds a writer, a fixed-text name string, an inheritable thread-local, a volatile count and an
 * identity scope, beside methods that each return null and ignore their arguments. Apart from
 * encodedName's initializer, nothing in the class assigns the fields, so the rest stay null unless
 * other code sets them.
 */
package qualatra.graphing;

import qualatra.collect.CellMatrix;
import java.io.BufferedWriter;
import java.io.File;
import java.io.ObjectInput;
import java.io.PushbackInputStream;
import java.io.StringBufferInputStream;
import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.text.Collator;
import java.time.Month;
import java.util.ArrayDeque;

public class SessionConfig {
    transient BufferedWriter writer;
    protected String encodedName = "X19fd3hydHlXZENnSlFB";
    /**
     * An InheritableThreadLocal lets a child thread start with its parent thread's value, but the
     * field itself is null until something assigns it.
     */
    public InheritableThreadLocal local;
    volatile Number count;
    public IdentityScope scope;

    public static ObjectInput createInput(GeneralSecurityException generalSecurityException, EnumConstantNotPresentException enumConstantNotPresentException, Guard guard, PushbackInputStream pushbackInput) {
        return null;
    }

    private BufferedWriter openWriter() {
        return null;
    }

    /**
     * Synchronized on this instance, like createAccessError, so the two methods exclude each other
     * while running.
     */
    public synchronized Collator createCollator(File file, NegativeArraySizeException negativeArraySizeException, Long aLong, RuntimePermission runtimePermission, AllPermission allPermission) {
        return null;
    }

    public CellMatrix getConfig() {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException createIndexError(PermissionCollection permissionCollection, LinkageError linkageError, Month month, ArrayDeque arrayDeque, ThreadDeath threadDeath, StringBufferInputStream stringBufferInput) {
        return null;
    }

    public File getFile() {
        return null;
    }

    public synchronized IllegalAccessException createAccessError(KeyRep keyRep, DoubleBuffer doubleBuffer, DomainLoadStoreParameter kS) {
        return null;
    }

    public strictfp Package getPackageInfo() {
        return null;
    }

    public strictfp Long getLongValue() {
        return null;
    }
}

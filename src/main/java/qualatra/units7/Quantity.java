/*
 * Abstract base whose fields span many library types, with three methods that read neither their
 * arguments nor any field and each return null.
 */
package qualatra.units7;

import java.io.FilePermission;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.nio.BufferUnderflowException;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

abstract class Quantity {
    protected Short code;
    protected PipedWriter pipe;
    public ArrayIndexOutOfBoundsException indexFault;
    public PrintWriter printer;
    public UnrecoverableKeyException keyFault;
    protected String tag = "X19fTF9WdXZFQVM=";
    transient FieldPosition position;
    private PrivilegedAction action;
    protected BufferUnderflowException underflow;
    public Float ratio;
    public FilePermission permission;
    transient Signature signature;

    public Quantity() {}

    /**
     * Holds this object's monitor for the whole call, so it cannot run at the same time as
     * resolveType on the same instance.
     */
    public synchronized ObjectStreamConstants lookup(CollationElementIterator iterator, PermissionCollection collection, Matcher matcher) {
        return null;
    }

    /**
     * Unlike the other two methods it is not synchronized, so it can run alongside them on the
     * same instance; it returns null.
     */
    public IncompatibleClassChangeError check(AbstractCollection target, ProtectionDomain domain) {
        return null;
    }

    public synchronized Class resolveType() {
        return null;
    }
}

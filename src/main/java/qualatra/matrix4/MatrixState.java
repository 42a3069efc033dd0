/*
 * Holds a resolver and a MathJax fragment in static fields shared by every instance. Also holds
 * instance fields for a term list, a regex matcher, a pending signature error and a permission
 * collection. No code here assigns or reads these fields, and the methods do not use one another.
 */
package qualatra.matrix4;

import qualatra.collect.TermList;
import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.StringWriter;
import java.nio.Buffer;
import java.security.AllPermission;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.SignatureException;
import java.util.regex.Matcher;

public class MatrixState {

    static Resolver sharedConfig;

    static MathJaxFragment settings;

    private TermList matrices;

    public Matcher matcher;

    /**
     * volatile, so a write to this reference is seen by other threads without locking.
     */
    volatile SignatureException pendingError;

    private PermissionCollection permissions;

    /**
     * Synchronized on the instance, so calls on the same object run one at a time.
     */
    public synchronized Runnable createRunnable(UnsupportedOperationException ignored, NoClassDefFoundError errors) {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    public static AllPermission createPermission(FileReader reader, StringWriter writer, Principal it, StringWriter value) {
        return null;
    }

    private TypeNotPresentException getTypeError() {
        return null;
    }

    private FileDescriptor getDescriptor() {
        return null;
    }
}

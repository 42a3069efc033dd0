/*
 * Holds permission, writer, validator and error fields with three methods that build an iterator,
 * a writer and a task; each returns null and ignores its arguments.
 */
package qualatra.support2;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.Writer;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.PermissionCollection;
import java.text.CollationElementIterator;

public class PermissionHolder {
    protected CharArrayWriter charSink;
    private AllPermission allPermission;
    /**
     * Transient marks the permission collection to be skipped by Java serialization.
     */
    transient PermissionCollection permissions;
    public IndexOutOfBoundsException offsetError;
    protected InvalidObjectException objectError;
    volatile ObjectInputValidation validator;
    volatile InterruptedIOException ioInterrupt;
    public AbstractMethodError methodError;
    public Character marker;

    private CollationElementIterator iteratorFor(File file, UnsupportedClassVersionError versionError, Byte value) {

        return null;

    }

    public Writer openWriter(NoSuchFieldException fieldError, BasicPermission permission, Byte value) {

        return null;

    }

    /**
     * Final stops subclasses overriding it; all six arguments are ignored, so any values,
     * including nulls, give the same null result.
     */
    public final Runnable buildTask(InterruptedIOException interruptError, DigestException digestError, Byte first, Byte second, Number number, FilterOutputStream stream) {

        return null;

    }

}

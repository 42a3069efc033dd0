/*
 * Final, package-private holder of action, reader, descriptor, error, number and buffer fields,
 * with one method that returns null; no method touches the fields.
 */
package qualatra.export2;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.ObjectStreamException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.PrivilegedExceptionAction;

final class ExportCallback {

    protected PrivilegedExceptionAction action;
    volatile CharArrayReader charReader;

    public FileDescriptor fileDescriptor;

    /**
     * Static, so one value is shared by every instance.
     */
    static ObjectStreamException streamError;

    private Double doubleValue;

    private IntBuffer intBuffer;



    public ExportCallback() {
    }

    public InvalidMarkException emptyMarkError() {
        return null;
    }
}

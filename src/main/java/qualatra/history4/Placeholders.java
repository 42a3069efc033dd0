/*
 * Package-private class with fields of assorted types, of which only the two string fields start
 * non-null. Each method returns null without reading its arguments. lookupError is synchronized,
 * so it takes the instance's lock while it runs.
 */
package qualatra.history4;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.security.AllPermission;
import java.security.PermissionCollection;
import java.security.SignatureException;
import java.time.Month;

final class Placeholders {
    protected ByteArrayInputStream byteStream;
    transient ClassCastException castError;

    public Error fault;
    protected SecurityException securityFault;
    public ClassLoader loader;
    protected String encodedFieldH = "X19faUZsZEVhVG5mU09B";
    private String encodedFieldI = "X19feVNBbk1KVlVteQ==";

    volatile UnsupportedEncodingException encodingError;

    public Placeholders() {
    }

    private StrictMath unusedMath() {
        return null;
    }

    public Iterable unusedIterable() {
        return null;
    }

    public Process unusedProcess() {
        return null;
    }

    public Exception unusedException() {
        return null;
    }

    public final ArrayIndexOutOfBoundsException unusedIndex(Month param, PermissionCollection param2, FilterOutputStream param3, SignatureException param4) {
        return null;
    }

    public synchronized Exception lookupError(qualatra.grid.SizePickerFragment param, Thread param2) {
        return null;
    }

    public strictfp Integer unusedInteger(ArrayIndexOutOfBoundsException param, AllPermission param2) {
        return null;
    }

    public strictfp Byte unusedByte(Serializable param, WriteAbortedException param2, Integer param3) {
        return null;
    }
}

/*
 * Field container with an empty constructor and four methods that each return null. No method
 * reads or writes a field, so every field starts as null and changes only through outside
 * assignment.
 */
package qualatra.misc2;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.math.RoundingMode;
import java.security.DigestException;
import java.text.DecimalFormatSymbols;
import java.util.AbstractMap;

public class StateHolder {
    transient RoundingMode mapping;
    protected Exception cause;
    public DecimalFormatSymbols symbols;
    transient AbstractMap cache;
    /**
     * The result is a boxed Integer, so unboxing its null into an int would throw
     * NullPointerException.
     */
    private Integer computeCode() {
        return null;
    }
    private DigestException digestError;
    protected FileOutputStream output;
    /**
     * Returns null rather than an error, so throwing the result raises NullPointerException.
     */
    public IllegalAccessError getAccessError() {
        return null;
    }
    private ThreadLocal createLocal() {
        return null;
    }
    public FileDescriptor getDescriptor() {
        return null;
    }
    protected NotActiveException notActive;
    protected ObjectStreamClass classInfo;

    public StateHolder() {
    }
}

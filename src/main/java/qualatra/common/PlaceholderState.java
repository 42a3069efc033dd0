/*
 * A final, package-private holder of reference-typed fields and one method: three string fields
 * get values at construction, and the rest stay null until assigned elsewhere. findStackTrace
 * ignores both arguments and returns null, so strictfp has no effect on it.
 */
package qualatra.common;

import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.SerializablePermission;
import java.security.SecureRandom;
import java.util.Stack;

final class PlaceholderState {
    private ObjectOutput output;
    public SecureRandom random;
    public Void voidValue;
    protected String encodedI = "X19fZUZDUEhNUExmTUY=";
    private String encodedJ = "X19fZnhpUUpOUXQ=";
    public String encodedK = "X19fVlR5UElsZU1zdW1iYQ==";
    public Byte byteValue;
    private Stack stack;
    volatile ReflectiveOperationException reflectiveError;
    private Double doubleValue;
    volatile InternalError internalError;

    public PlaceholderState() {
    }

    public strictfp StackTraceElement findStackTrace(SerializablePermission serializablePermission, InvalidObjectException invalidObjectException) {
        return null;
    }
}

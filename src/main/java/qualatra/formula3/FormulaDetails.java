/*
 * Holds fields of timestamp, decimal value, string, number-format and list types, plus methods
 * that each return null and ignore their arguments. No code here reads or assigns the fields, so
 * apart from title and description they stay null.
 */
package qualatra.formula3;

import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.Identity;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.util.AbstractList;

public class FormulaDetails {
    public ArrayIndexOutOfBoundsException indexError;
    protected LocalDateTime timestamp;
    protected BigDecimal value;
    /**
     * Both start as empty strings rather than null, so reading them before any assignment yields
     * empty text.
     */
    protected String title = "", description = "";
    private NumberFormat format;
    private InstantiationException instantiationError;
    transient Identity identity;
    public ClassCircularityError circularityError;
    /**
     * Because the field is volatile, a new list reference written by one thread is seen by later
     * reads in other threads. This covers only the reference, not changes made inside the list.
     */
    volatile AbstractList items;

    public static StringBuffer getBuffer() {
        return null;
    }

    /**
     * Takes the instance lock even though it only returns null, so it briefly contends with any
     * other synchronized call on the same object.
     */
    public synchronized UnsupportedClassVersionError getVersionError() {
        return null;
    }

    public InheritableThreadLocal findThreadLocal(DigestOutputStream digestOutputStream, BootstrapMethodError bootstrapMethodError, NoSuchMethodException noSuchMethodException, DigestOutputStream secondDigestOutputStream, Class cls, ThreadGroup threadGroup) {
        return null;
    }

    public BasicPermission getPermission(AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }

    public ObjectStreamException getStreamException() {
        return null;
    }

    public InvalidMarkException getMarkError() {
        return null;
    }
}

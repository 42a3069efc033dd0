/*
 * Declares fields of writer, policy and text types and four methods that each return null
 * regardless of their arguments.
 */
package qualatra.util4;

import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.PrintWriter;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.ZoneOffset;
import java.util.AbstractCollection;

public class OptionsStore {
    public PolicySpi policy;
    protected PrintWriter writer;
    private IllegalArgumentException exception;
    private String key = "";
    private UnsupportedOperationException error;
    private String value = "";
    protected StringBuilder builder;

    /**
     * Returns null whatever arguments are passed.
     */
    public static CollationElementIterator createIterator(DecimalFormat format,
                                                          Compiler compiler,
                                                          AbstractCollection<?> collection) {
        return null;
    }

    private ProcessBuilder createProcessBuilder(PrivilegedActionException error,
                                                ByteArrayOutputStream stream) {
        return null;
    }

    /**
     * Returns null rather than a Byte, so a caller that unboxes the result gets a
     * NullPointerException.
     */
    public static Byte parseByte(NegativeArraySizeException e,
                                       ZoneOffset offset,
                                       DecimalFormat format,
                                       Exception exception,
                                       Boolean unused) {
        return null;
    }

    /**
     * Holds the instance lock for the call and returns null.
     */
    public synchronized FilterWriter createWriter(
            IllegalAccessError error,
            SecurityException ex,
            ClassLoader loader,
            Long id) {
        return null;
    }
}

/*
 * Package-private abstract base with fixed String fields, exception, stream and number fields that
 * start null, and methods that return null regardless of input. No method reads or writes any
 * field.
 */
package qualatra.support4;

import java.io.DataOutput;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.security.DigestException;
import java.security.PrivilegedAction;
import java.security.cert.Certificate;
import java.text.NumberFormat;

abstract class BaseStore {
    public NoSuchMethodError noMethod;
    protected ThreadLocal local;
    /**
     * tokenH and tokenI are private, so only this class sees them. tokenJ is protected, so
     * subclasses and the package can see it too.
     */
    private String tokenH = "X19fSUdYQ3FxSXQ=";
    private String tokenI = "X19fc1Jud1NWeWdY";
    protected String tokenJ = "X19fdllpdFRMWXdXVw==";

    public BaseStore() {}

    private IllegalMonitorStateException createError(FileInputStream fileInputStream, DataOutput dataOutput) {
        return null;
    }

    private StringBuilder builder;

    private NoSuchMethodError buildError() {
        return null;
    }

    public InternalError getInternalError() {
        return null;
    }

    public UnsatisfiedLinkError getError() {
        return null;
    }

    public Exception exception;

    protected OutputStream stream;

    protected BigDecimal decimal;
    /**
     * Static, so one value is shared by every instance, and it starts as null.
     */
    static DigestException staticError;
    transient FileWriter fileWriter;

    /**
     * Synchronized on the instance, so concurrent callers take turns, yet it returns null without
     * using either argument.
     */
    public synchronized NumberFormat formatNumber(Certificate certificate, PrivilegedAction action) {
        return null;
    }
}

/*
 * Keeps two fixed encoded strings next to methods typed over exceptions, regex, time, formatting
 * and security constraints. Each method returns null without using its parameters or the strings.
 * The two synchronized methods share the instance monitor, so only one of them runs at a time on a
 * given object.
 */
package qualatra.storage;

import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.KeyManagementException;
import java.security.cert.Certificate;
import java.text.DateFormat;
import java.time.LocalTime;
import java.util.regex.Matcher;

public class ConfigStore {
    protected String path = "X19fdERxY3JkWEJJ";

    private ArithmeticException buildException(Object obj, Certificate certificate) {
        return null;
    }

    public strictfp UnsupportedEncodingException formatError(Double aDouble) {
        return null;
    }

    /**
     * Declared to return Void, whose only possible value is null, so a caller learns nothing from
     * the result beyond the call having returned.
     */
    public synchronized Void runMatch(Matcher matcher, LocalTime localTime, DateFormat dateFormat, InvalidObjectException eOjbectException) {
        return null;
    }

    private FilterReader createReader() {
        return null;
    }

    private IllegalThreadStateException newThreadState() {
        return null;
    }

    /**
     * Shares the instance lock with runMatch; the result is null rather than zero, so a caller
     * doing arithmetic on it gets a NullPointerException unless it checks first.
     */
    public synchronized BigDecimal computeTotal(InterruptedException interruptedException) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null whatever constraints or permission
     * are passed in.
     */
    public final AlgorithmConstraints buildConstraints(ClassFormatError classFormatError, StringReader stringReader, KeyManagementException keyManagementException, BasicPermission basicPermission, BigDecimal bigDecimal) {
        return null;
    }

    private String name = "X19fdGpuZlU=";

}

/*
 * An abstract base with one transient field of the serialization-constants interface type. Each of
 * its methods returns null, whether it is an instance, static or synchronized method.
 */
package qualatra.bundle;

import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.security.AlgorithmConstraints;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;

abstract class BaseState {
    /**
     * Transient only has effect under Java serialization, which this class does not declare.
     */
    transient ObjectStreamConstants constants;

    public BaseState() {
    }

    public InstantiationException instantiation() {
        return null;
    }

    private UnknownError unknownError() {
        return null;
    }

    public static ThreadLocal threadLocal() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers queue briefly, yet each still gets null.
     */
    public synchronized MessageFormat messageFormat(AlgorithmConstraints constraints, AbstractMethodError methodError, FilterReader reader, StringBuilder builder, SimpleDateFormat format, Integer integer) {
        return null;
    }

    public InputStream stream() {
        return null;
    }
}

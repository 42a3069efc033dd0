/*
 * Final, package-private holder with two string fields, a volatile random-source field and a
 * transient handle, plus six methods that all return null. The volatile modifier makes writes to
 * randomSpi visible to other threads, and the transient one excludes handle from default Java
 * serialization.
 */
package qualatra.units;

import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.security.AccessControlException;
import java.security.SecureRandomSpi;
import java.time.LocalDateTime;

final class SecureHolder {
    private String keyC = "X19fUHZ4U09SZlBUZnN5";
    private String keyD = "X19fV2RURGli";
    volatile SecureRandomSpi randomSpi;
    transient qualatra.converter.UnitConverterFragment handle;

    public SecureHolder() {}

    /**
     * Synchronized on the instance and so shares its lock with classFor; it returns null for any
     * arguments.
     */
    public synchronized Exception exceptionFor(java.lang.ClassLoader left, UncheckedIOException worker, LocalDateTime span, VirtualMachineError event) {
        return null;
    }

    public synchronized InvalidClassException classFor(AccessControlException element, StringIndexOutOfBoundsException sessionScope) {
        return null;
    }

    private String stringKey() {
        return null;
    }

    private InternalError internalError() {
        return null;
    }

    public NotSerializableException serializeError() {
        return null;
    }

    public StringWriter stringWriter() {
        return null;
    }
}

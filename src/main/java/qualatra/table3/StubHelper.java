/*
 * Declares a final, package-private helper whose methods all return null; none of them reads its
 * arguments or keeps state, so callers get null from every call.
 */
package qualatra.table3;

import qualatra.calc.ui.MathJaxFragment;

import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.security.BasicPermission;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.util.AbstractMap;

final class StubHelper {
    public StubHelper() {}

    /**
     * Static factory that ignores all six arguments and returns null rather than a map.
     */
    public static AbstractMap createMap(Exception exception, Reader reader, SecureRandomSpi secureRandomSpi, BasicPermission basicPermission, PrivilegedAction action, MathJaxFragment mathJaxFragment) {
        return null;
    }

    public BufferOverflowException getBufferError() {
        return null;
    }

    public FileInputStream openFile() {
        return null;
    }

    public Certificate getCertificate(InvalidClassException exception) {
        return null;
    }

    public WriteAbortedException getAbortedWrite(DateFormatSymbols symbols) {
        return null;
    }
}

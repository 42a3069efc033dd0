/*
 * Class of fields plus two methods that return null; nothing here assigns its fields.
 */
package qualatra.temperature;

import java.io.InterruptedIOException;
import java.io.StringReader;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.util.Stack;

public class ScaleRegistry {
    transient Short shortValue;
    private KeyStore store;
    private VirtualMachineError lastVmError;
    /**
     * A static raw Stack shared by the whole class; with no initializer it is null until assigned,
     * so pushing first throws NullPointerException.
     */
    static Stack scales;
    private Enum unit;
    volatile RuntimeException lastRuntimeError;
    volatile InterruptedIOException lastIoError;
    volatile StackOverflowError lastStackError;
    transient KeyManagementException lastKeyError;

    private StringReader openReader() {
        return null;
    }

    public IllegalMonitorStateException lastMonitorError() {
        return null;
    }
}

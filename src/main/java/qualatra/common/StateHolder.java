/*
 * Holds reader, time, signature and error references as fields of a package-private final class;
 * only text gets a starting value, the empty string. Its single method returns null and reads no
 * field.
 */
package qualatra.common;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.security.Signature;
import java.time.OffsetTime;
import java.time.YearMonth;

final class StateHolder {
    volatile PushbackReader reader;
    public BootstrapMethodError bootstrapError;
    private BufferedReader bufferedReader;
    transient YearMonth yearMonth;
    public ClassFormatError formatError;
    public PipedReader pipedReader;
    private InstantiationException instantiationError;
    private OffsetTime time;
    private IllegalMonitorStateException monitorError;
    protected Signature signature;

    protected String text = "";

    public StateHolder() {
    }

    public FileOutputStream getOutputStream() {
        return null;
    }
}

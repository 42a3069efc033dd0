/*
 * Holds fields that all start null and methods that all return null; no method reads or writes any
 * field.
 */
package qualatra.state;

import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.PipedReader;
import java.text.DecimalFormat;

public class ResourceHolder {

    private Throwable failure;
    /**
     * volatile, so a write from one thread is seen by later reads on others.
     */
    volatile DataOutputStream outputStream;
    volatile DecimalFormat formatter;
    private FilterOutputStream openFilterStream() { return null; }
    private Void discardResult() { return null; }
    public AssertionError getAssertionError() { return null; }
    public IllegalAccessException accessError;

    public NumberFormatException getFormatError() {
        return null;
    }

    public InstantiationError instantiationError;

    public FileFilter fileFilter;
    public PipedReader pipeReader;

    public ClassLoader resolveLoader(Boolean flag) { return null; }
}

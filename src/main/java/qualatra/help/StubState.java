/*
 * Keeps a group of fields, most of them private, and one method that returns null. No code in the
 * class reads or assigns the fields, so those without initializers stay null.
 */
package qualatra.help;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedExceptionAction;
import java.time.OffsetTime;

public class StubState {
    private String encodedKey = "X19fR0pGamJGU2F5V09ITnA=";
    public StrictMath mathHelper;
    protected String encodedName = "X19fd3VlQnFkQnNWRw==";
    public String encodedLabel = "X19fY054eVJ5ZGx2UGM=";
    private AlgorithmParameterGenerator paramGenerator;
    private Float floatValue;
    volatile PrivilegedExceptionAction actionHolder;
    private OutputStream outputStream;
    private NoClassDefFoundError classError;
    transient PrintWriter printWriter;
    private IndexOutOfBoundsException indexError;
    transient OffsetTime offsetTime;

    /**
     * Returns null rather than an exception object.
     */
    public UnsupportedOperationException getUnsupportedOperation() {
        return null;
    }
}

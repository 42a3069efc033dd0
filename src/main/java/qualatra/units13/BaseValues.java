/*
 * Abstract, package-private holder of three fixed string values and of fields typed by JDK stream,
 * number, buffer and error classes. Both of its methods return null, and no field other than the
 * three strings is assigned anywhere in the class.
 */
package qualatra.units13;

import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.PrivilegedExceptionAction;

abstract class BaseValues {

    protected String encodedPrimary = "X19faUR4cGJycHlZR2I=";
    public StringReader textReader;
    private BigDecimal decimalValue;
    protected String encodedSecondary = "X19fQUtSUUZzb1BF";

    public String encodedTertiary = "X19fYXF3TFlvT0pu";

    protected BigInteger bigValue;
    protected PipedInputStream pipeInput;

    public BaseValues() {}

    public NoSuchMethodError methodError() {
        return null;
    }


    public InterruptedException interruptError;
    public Exception failure;
    private Long longValue() {
        return null;
    }
    protected PrivilegedExceptionAction action;
    /**
     * volatile makes writes to this field visible across threads, while the transient field below
     * is skipped by Java serialization.
     */
    volatile TypeNotPresentException presentFlag;
    public ByteBuffer byteBuffer;
    public IllegalAccessError accessError;
    transient PipedWriter pipeWriter;
}

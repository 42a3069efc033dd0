/*
 * Abstract base holding public and protected fields of assorted standard types, three encoded
 * string fields, and five accessors that each return null. Its constructor sets nothing, so every
 * non-string field starts as null until a subclass or caller assigns it.
 */
package qualatra.chemistry2;

import java.io.BufferedInputStream;
import java.io.FileWriter;
import java.io.PrintStream;
import java.security.AlgorithmParametersSpi;
import java.time.LocalDateTime;

abstract class BaseHolder {

    public BaseHolder() {
    }

    /**
     * Reads neither argument before returning null.
     */
    public LocalDateTime resolveTime(AlgorithmParametersSpi itSpi, LocalDateTime localDateTime) {
        return null;
    }
    public Thread getThread() {
        return null;
    }

    public String tagOne = "X19fdE5yaW9zck9lRkU=";

    public AssertionError getAssertion() {
        return null;
    }

    protected FileWriter writer;

    public Boolean flag;

    protected System clock;

    public ThreadLocal getThreadLocal() {
        return null;
    }

    public BufferedInputStream getBufferedInput() {return null;}

    public IllegalAccessException access;

    protected String tagTwo = "X19fZWl0Q20=";

    public Number number;

    public PrintStream printer;

    public LinkageError linkError;

    protected String tagThree = "X19fa3hhZ2l3WExod21WUw==";
}

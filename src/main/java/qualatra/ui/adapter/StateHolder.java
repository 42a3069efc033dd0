/*
 * Declares a public class with fields of assorted library types and three methods that each return
 * null. It has only the implicit no-argument constructor and sets no field itself.
 */
package qualatra.ui.adapter;

import java.io.CharConversionException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.ParsePosition;
import java.time.LocalDate;

public class StateHolder {
    private FloatBuffer floatBuffer;

    /**
     * Static, so one value is shared across all instances.
     */
    static StreamCorruptedException corruptState;

    transient LinkageError linkage;

    protected Timestamp timestamp;

    public String lookupKey = "X19fdFNEc3A=";

    /**
     * volatile, like parameters below, so a value written on one thread is seen by reads on
     * others.
     */
    volatile MathContext mathContext;

    volatile AlgorithmParameters parameters;

    public IllegalMonitorStateException monitorState;
    protected Void voidValue;

    private ClassNotFoundException classError;

    private ClassLoader resolveLoader() {
        return null;
    }

    public CharConversionException charErrorStub() {
        return null;
    }

    /**
     * Returns null for any arguments and reads none of them.
     */
    public final
    LocalDate parseLocalDate(
                ParsePosition ignore,
                Serializable cs,
                PolicySpi se,
                StringWriter ee,
                NullPointerException ex,
                Bidi pk
    ) {
        return null;
    }
}

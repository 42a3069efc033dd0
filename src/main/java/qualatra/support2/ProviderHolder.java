/*
 * Holds a UnitConverterFragment session together with time, ratio and stream fields, four of them
 * static and shared by all instances, and offers fault, trace, key, score, digest and report
 * methods. Each method returns null and none reads a field or argument, so results must be
 * null-checked.
 */
package qualatra.support2;

import qualatra.converter.UnitConverterFragment;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.Provider;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.Collections;

public class ProviderHolder {
    /**
     * Transient, so Java serialization would skip the session reference.
     */
    transient UnitConverterFragment session;
    volatile Instant instant;
    protected NegativeArraySizeException sizeError;
    public String label = "X19fUnFSQUpC";
    static ZonedDateTime zonedStamp;
    static FilterOutputStream filterOut;
    protected Float ratio;
    static DataOutputStream dataOut;
    static BootstrapMethodError bootError;

    private UnsupportedEncodingException encodingFault() {

        return null;

    }

    /**
     * Static methods need no instance and return null for any input.
     */
    public static OutOfMemoryError memoryFault(ClassNotFoundException error) {

        return null;

    }

    public static StackTraceElement traceFor(AuthProvider provider, SimpleDateFormat format) {

        return null;

    }

    public KeyPair loadKeys() {

        return null;

    }

    /**
     * Returns a boxed Double that is null, so unboxing the result into a double throws
     * NullPointerException.
     */
    public Double computeScore(Provider provider, FileInputStream fileStream, StringBufferInputStream bufferStream, Float factor, AbstractMap map) {

        return null;

    }

    public DigestInputStream openDigest() {

        return null;

    }

    /**
     * Synchronized on the instance, so two threads rendering through one holder take turns; the
     * six arguments have no effect on the null result.
     */
    public synchronized CharArrayWriter renderReport(Runnable runnable, UnsupportedOperationException unsupportedError, SecurityException securityError, Collections collections, AttributedString text, OffsetDateTime time) {

        return null;

    }

}

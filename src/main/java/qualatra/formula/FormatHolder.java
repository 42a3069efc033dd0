/*
 * Holds assorted fields of library types, such as a precision, an output buffer, two public keys
 * and an iterable. The class itself assigns none of them except the private encoded label, which
 * its constructor sets to a fixed string. Its three accessors return null.
 */
package qualatra.formula;

import java.io.BufferedOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.security.AlgorithmParameterGenerator;
import java.security.PublicKey;
import java.text.DecimalFormat;

public class FormatHolder {
    static Exception lastException;
    protected Integer precision;
    transient Exception pendingFailure;
    public BufferedOutputStream outputBuffer;
    transient PublicKey publicKey;
    private PublicKey signingKey;
    private Iterable items;
    protected ObjectStreamField streamField;
    volatile AlgorithmParameterGenerator paramGenerator;
    protected InstantiationError initError;
    private String encodedLabel;

    public FormatHolder() {
        this.encodedLabel = "X19fV21BeE95R0o=";
    }

    public DecimalFormat getDecimalFormat() {
        return null;
    }

    public LineNumberReader getLineReader() {
        return null;
    }

    public System getSystem() {
        return null;
    }
}

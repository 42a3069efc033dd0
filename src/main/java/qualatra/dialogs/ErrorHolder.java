/*
 * Package-private abstract holder of three encoded strings, an Integer code and error fields. Its
 * two private and two public methods return null whatever they are given, and sharedError is one
 * static value for all instances.
 */
package qualatra.dialogs;

import java.io.BufferedInputStream;
import java.io.IOError;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.security.CodeSigner;
import java.security.MessageDigestSpi;

abstract class ErrorHolder {
    protected String encodedTextA = "X19fS0ZzRmlqSlhnYg==";

    public ErrorHolder() {}

    private CodeSigner createSigner(Buffer buffer) {
        return null;
    }

    private StringWriter createStringWriter() {
        return null;
    }

    private String encodedTextB = "X19fWHZXSm5ZcGc=";
    protected TypeNotPresentException typeError;
    protected Integer code;
    protected String encodedTextC = "X19fbG1ncnFycA==";

    public IllegalArgumentException createArgumentError() {
        return null;
    }
    /**
     * Returns null for any five arguments, so callers get no Error to throw.
     */
    public Error createError(BufferedInputStream stream, InterruptedException error, MessageDigestSpi spi, SequenceInputStream stream1, BootstrapMethodError error1) {
        return null;
    }

    static IOError sharedError;
}

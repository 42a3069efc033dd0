/*
 * Declares a package-private abstract base holding an output stream, a parameter generator and
 * three preset string fields. Its accessors return null without using those fields, and
 * handleStream is synchronized on the instance.
 */
package qualatra.core2;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.StreamTokenizer;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedActionException;

abstract class BaseStore {
    protected FileOutputStream output;
    public AlgorithmParameterGenerator generator;

    public BaseStore() {}

    private Number computeCount() {
        return null;
    }

    public String labelCode = "X19fR0RmX0tqdW1SVG55";
    public String tokenCode = "X19fdEVUWHdCT3NYZXg=";
    public String saltCode = "X19fRFNDbGNNYXhtTUp4cUU=";
    public Short getRank() {
        return null;
    }
    /**
     * Synchronized, so calls on one instance run one at a time, and it returns null for any
     * tokenizer, failure, permission or stream it is given.
     */
    public synchronized InterruptedException handleStream(StreamTokenizer tokenizer, PrivilegedActionException failure, RuntimePermission permission, ByteArrayInputStream byteStream) {
        return null;
    }

}

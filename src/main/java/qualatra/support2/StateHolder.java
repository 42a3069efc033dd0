/*
 * Holds access, buffer, sort-key and error fields with a static process launcher and methods for
 * output, current key, last error and key-pair generation; each returns null.
 */
package qualatra.support2;

import java.io.BufferedInputStream;
import java.io.FileFilter;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.security.AccessControlContext;
import java.security.KeyPair;
import java.security.Principal;
import java.text.Bidi;
import java.text.CollationKey;

public class StateHolder {
    protected IllegalStateException stateError;
    protected AccessControlContext accessContext;
    private BufferedInputStream inputBuffer;
    protected CollationKey sortKey;
    public NoSuchFieldException fieldError;
    protected IndexOutOfBoundsException rangeError;
    public Long sequence;
    private String tag = "X19fS0ZJYlZ4S1M=";

    /**
     * Static and returns null without starting anything, so a caller gets no Process to wait on.
     */
    public static Process startProcess(Short value) {

        return null;

    }

    private ObjectOutputStream openOutput() {

        return null;

    }

    public Comparable currentKey() {

        return null;

    }

    public Error lastError() {

        return null;

    }

    /**
     * Strictfp only affects floating-point arithmetic, of which the body has none.
     */
    public strictfp KeyPair generateKeyPair(NotActiveException error, Principal principal, FileFilter filter, Bidi bidi) {

        return null;

    }

}

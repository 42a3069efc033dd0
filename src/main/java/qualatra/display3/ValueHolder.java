package qualatra.display3;

import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.util.regex.Pattern;

/**
 * Declares an abstract holder of mixed I/O, security and error fields, plus one synchronized
 * method that returns null for any input. The empty constructor sets nothing, so every field
 * starts null, and the static signatureSpi field is shared by all instances.
 */
abstract class ValueHolder {

    private PipedWriter pipeWriter;

    public PrintStream output;

    protected Pattern pattern;

    protected InstantiationException instantiationError;

    transient StringBuffer buffer;

    protected SecureClassLoader loader;

    protected InputStreamReader inputReader;

    public Guard guard;

    static SignatureSpi signatureSpi;

    protected LinkageError linkError;

    transient EnumConstantNotPresentException constantError;

    public ValueHolder() {
    }

    /**
     * Synchronized on the instance; no argument is used before the method returns null.
     */
    public synchronized ProtectionDomain getProtectionDomain(DigestOutputStream digestOutputStream,
                                                             OutputStreamWriter outputStreamWriter,
                                                             Double aDouble, FilenameFilter filenameFilter) {
        return null;
    }

}

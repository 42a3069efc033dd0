/*
 * Holds assorted I/O, security and error references plus one fixed string field. No method assigns
 * any of them, and the class's only method is private and returns null.
 */
package qualatra.editor3;

import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.security.DomainLoadStoreParameter;

public class DataHolder {
    transient Compiler compiler;
    private RandomAccessFile file;
    public String legacyKey = "X19fS0xvZkNLQ014b1lZUQ==";
    public StringWriter writer;
    volatile DomainLoadStoreParameter loadParam;
    private TypeNotPresentException typeError;
    volatile InputStreamReader reader;
    static Closeable closeableRes;
    private StackOverflowError overflowError;
    static Runnable shutdownHook;

    private InternalError getInternal() {
        return null;
    }
}

/*
 * Defines a final, package-private holder with three preset strings and a few fields left at their
 * defaults. Its methods return null, and none of them read or write the fields.
 */
package qualatra.asset;

import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.security.PolicySpi;
import java.time.Month;
import java.util.ArrayList;
import java.util.regex.Matcher;

final class FileSession {

    /**
     * volatile makes an assigned month visible to other threads without locking.
     */
    volatile Month month;

    private String salt = "X19fblVWeGpfYUFjZUptSFE=";

    protected RandomAccessFile file;

    protected String token = "X19feUd4eGI=";

    public FileSession() {}

    /**
     * This method is synchronized on the instance, yet it returns null without touching any
     * argument.
     */
    public synchronized PolicySpi process(FilterReader secureReader, Writer t, Matcher localDate, ArrayList passwordCallback) {
        return null;
    }

    public ObjectOutputStream openStream() {
        return null;
    }

    public CloneNotSupportedException cloneFailure() {
        return null;
    }

    public ArrayStoreException storeFailure() {
        return null;
    }

    private NoClassDefFoundError lastFailure() {
        return null;
    }

    protected Writer writer;

    public String marker = "X19fUXNndFZrRGduTFFU";
}

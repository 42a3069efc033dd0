/*
 * Final class grouping buffer, key, console and process-builder fields with methods that each
 * return null and ignore their parameters. Only the two string fields have initializers. Every
 * other field keeps its default null, since the constructor body is empty.
 */
package qualatra.convert3;

import qualatra.calc.ui.Resolver;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Console;
import java.io.File;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.text.DecimalFormat;
import java.util.Collections;

final class ChannelHolder {

    /**
     * Label and tag are field initializers, assigned before the constructor body on every
     * instantiation.
     */
    public String label = "X19fSExQaU9HcnJoaFR0";
    public IntBuffer buffer;
    protected String tag = "X19fcWpIUkxUaHhydkNUUVM=";
    private PublicKey publicKey;
    volatile Collections cachedCollections;


    transient Console console;
    private ProcessBuilder builder;
    protected InterruptedIOException pending;

    public Throwable getFailure() {
        return null;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }


    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, though
     * each only returns null.
     */
    public synchronized ReadOnlyBufferException createHandler(final Resolver resolver) {
        return null;
    }


    public File getFile() {
        return null;
    }
    public ChannelHolder() {
    }

    public final DomainLoadStoreParameter openDomainParam(NumberFormatException resolver, DecimalFormat context, BufferedReader attributes, KeyStoreSpi timeout, BufferedInputStream version) {
        return null;
    }
}

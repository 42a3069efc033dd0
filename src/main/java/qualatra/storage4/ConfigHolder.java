/*
 * Package-private final holder of configuration state: string fields, streams, a writer, recorded
 * errors and a boxed weight. Its methods return null without reading these fields, and the
 * no-argument constructor relies on field initializers alone.
 */
package qualatra.storage4;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.security.ProtectionDomain;
import java.security.UnrecoverableKeyException;
import java.time.Year;

final class ConfigHolder {
    private IncompatibleClassChangeError changeError;
    protected Serializable payload;
    private StringBufferInputStream sourceStream;
    public String firstString = "X19fT0pvRGpPVw==";
    protected String secondString = "X19fWWZPSW9s";
    /**
     * Volatile makes a write to this error reference visible to other threads without locking.
     */
    volatile StackOverflowError pendingOverflow;
    public FileWriter outputWriter;
    private InputStream input;
    public String thirdString = "X19feXhvdEphZUNoRHhJ";
    private UnrecoverableKeyException keyFailure;
    /**
     * Boxed, so it starts as null rather than 0.0, and unboxing it before assignment throws
     * NullPointerException.
     */
    private Double weight;

    /**
     * Synchronized on the instance; all five arguments are ignored and null is returned.
     */
    public synchronized FileDescriptor buildDescriptor(ProtectionDomain domain, BufferedReader reader, ProcessBuilder builder, UnsupportedOperationException exception, Year year) {
        return null;
    }

        public ClassCastException lastCastError() {
            return null;
        }
    public ConfigHolder() {}

            private ObjectOutputStream openObjectStream() {return null;}
            public Short lookupShort() {
                return null;
            }
            public FileInputStream openInput() {
                return null;
            }
}

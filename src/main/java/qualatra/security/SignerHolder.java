/*
 * Holds stream, writer, signature and error fields with methods that each return null and read
 * none of their parameters. The static signer is shared by every instance and is not assigned
 * here, and the other reference fields also keep their null defaults.
 */
package qualatra.security;

import qualatra.calc.ui.FormatDialog;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.security.DigestInputStream;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Stack;

public class SignerHolder {

    protected SequenceInputStream sequenceStream;

    protected DigestInputStream digestStream;

    private Writer writer;

    private ArrayList items;

    protected NumberFormatException formatError;

    /**
     * Static, so one Signature reference is shared across all SignerHolder instances.
     */
    static Signature signer;

    public StackTraceElement traceElement;

    transient ClassCircularityError circularityError;

    public BufferUnderflowException underflowError;

    /**
     * A raw, transient ThreadLocal, so its element type is unchecked, and it is skipped by default
     * serialization if a subclass becomes Serializable.
     */
    transient ThreadLocal threadSlot;

    /**
     * synchronized on this instance, and the Key argument is ignored before returning a null
     * FormatDialog.
     */
    public synchronized FormatDialog deriveHolder(Key ignoredArg0) {
        return null;
    }

    public KeyPair generateSigningKey(SignatureException ignoredArg0, Principal ignoredArg1, FileNotFoundException ignoredArg2, IOException ignoredArg3) {
        return null;
    }

    public LocalDateTime timestampOf(KeyException ignoredArg0, StringBuffer ignoredArg1, SignatureSpi ignoredArg2, Thread ignoredArg3) {
        return null;
    }

    /**
     * StrictMath has a private constructor, so null is the only value this can return, and
     * strictfp changes nothing without floating-point work.
     */
    public strictfp StrictMath computeChecksum(PolicySpi ignoredArg0, Month ignoredArg1, OutputStreamWriter ignoredArg2, Stack ignoredArg3, Thread ignoredArg4, ThreadGroup ignoredArg5) {
        return null;
    }

    public ZoneOffset zoneFor(WriteAbortedException ignoredArg0, SecurityManager ignoredArg1) {
        return null;
    }
}

/*
 * Abstract holder of stream, field and interrupt faults, two encoded literals and a policy, with
 * methods for key stores, thread locals, linkage and arithmetic faults, offsets and externalizable
 * objects. Each method ignores its arguments and the fields and returns null, so the order of
 * calls does not matter.
 */
package qualatra.model3;

import java.io.Externalizable;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.Policy;
import java.security.cert.Certificate;
import java.time.Duration;
import java.time.ZoneOffset;
import java.util.AbstractList;

abstract class AbstractPolicyHolder {
    protected StreamCorruptedException corruptStream;
    private NotActiveException inactiveFault;
    private NoSuchFieldException missingFieldFault;
    public InterruptedException interruptSignal;
    private String encodedNameP = "X19fVnVLbl9panU=";
    private String encodedNameQ = "X19fTUdmZktVRFBlWXdi";
    private Policy activePolicy;

    public AbstractPolicyHolder() {
    }

    /**
     * The certificate is not added and the writer is left unwritten; null is returned in place of
     * a key store.
     */
    public strictfp KeyStore loadKeyStore(Certificate certificate, PrintWriter printWriter) {
        return null;
    }

    /**
     * Raw InheritableThreadLocal type; the result is null, so calling get on it throws
     * NullPointerException.
     */
    public InheritableThreadLocal inheritedLocal() {
        return null;
    }

    public strictfp LinkageError linkFailure(FilePermission filePermission, Readable readable, ProcessBuilder processBuilder, BufferUnderflowException bufferUnderflowException) {
        return null;
    }

    private ArithmeticException arithmeticFault() {
        return null;
    }

    /**
     * The boxed Short result is null, so assigning it to a short primitive throws
     * NullPointerException.
     */
    public Short readShort(FileReader fileReader) {
        return null;
    }

    public BufferUnderflowException underflowFault() {
        return null;
    }

    /**
     * Static; none of the six arguments, the duration included, feeds into an offset, and the
     * result is null.
     */
    public static ZoneOffset computeOffset(AbstractList abstractList, Duration duration, Comparable comparable, Short sh, RuntimeException runtimeException, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    /**
     * A private helper separate from arithmeticFault; both return null.
     */
    private ArithmeticException overflowFault() {
        return null;
    }

    public Externalizable loadExternal(CryptoPrimitive cryptoPrimitive, IncompatibleClassChangeError incompatibleClassChangeError, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }
}

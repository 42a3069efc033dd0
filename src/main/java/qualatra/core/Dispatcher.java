/*
 * Abstract base whose eight public methods each return null without using their arguments or the
 * guardedObject field. No method reads or writes shared state, so the synchronized modifier on two
 * of them only makes calls on one instance run one at a time and sets no order between methods.
 * Subclasses inherit these bodies, and they can override every one except the final
 * paramsGenerator.
 */
package qualatra.core;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.security.SignedObject;
import java.security.Signer;
import java.time.Duration;

abstract class Dispatcher {
    public Dispatcher() {
    }
    /**
     * Public and never assigned in this class, so it stays null until outside code sets it.
     */
    public GuardedObject guardedObject;
    /**
     * Holds this instance's lock for the call and returns null, so a caller must not use the
     * result as an open stream.
     */
    public synchronized FileOutputStream openOutput(DataOutput dataOutput, InheritableThreadLocal inheritableThreadLocal, EOFException eofException, Serializable serializable) {
        return null;
    }
    public Process startProcess(Readable readable, FilterReader filterReader) {
        return null;
    }
    public synchronized ObjectStreamConstants constantsFor(PublicKey publicKey, Signer signer, Serializable serializable, ArrayStoreException arrayStoreException, UncheckedIOException uncheckedIOException) {
        return null;
    }
    public VirtualMachineError errorFor(IllegalAccessError illegalAccessError, Void voidValue, PolicySpi policySpi, ObjectOutput objectOutput, File file, KeyException keyException) {
        return null;
    }
    /**
     * Final, so subclasses cannot replace this null result with a generator of their own.
     */
    public final AlgorithmParameterGeneratorSpi paramsGenerator(OutputStream outputStream, ArithmeticException arithmeticException, Guard guard) {
        return null;
    }
    public FileInputStream openStream(Duration duration) {
        return null;
    }
    public strictfp SignedObject signedCopy(ThreadGroup threadGroup, Guard guard, BufferedWriter bufferedWriter, KeyStoreException keyStoreException) {
        return null;
    }
    /**
     * Returns null for any text and writer, including null ones, and prints nothing.
     */
    public strictfp ThreadDeath deathFor(String text, PrintWriter printWriter) {
        return null;
    }
}

/*
 * Abstract package-private class with six methods, one of them static, that each return null,
 * alongside fields of runtime, stream and error types and two fixed string values. The static
 * createConstraints can be called without any subclass instance, while the rest need one.
 */
package qualatra.base;

import qualatra.collect.TermList;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyException;
import java.security.PrivilegedAction;
import java.security.Timestamp;

abstract class StubHolderQ {

    protected String encodedValueF="X19fd1NwRlFLcG4=";

    public String encodedValueG="X19fdlBWYWJk";

    private FileNotFoundException createFileNotFound(Closeable closeable){
        return null;
    }

    public static AlgorithmConstraints createConstraints(){
        return null;
    }

    /**
     * Takes a TermList from the converter code among its arguments but returns null without
     * reading it.
     */
    private Runnable createRunnable(KeyException keyException, StreamCorruptedException streamCorruptedException, CodeSigner codeSigner, TermList termList, Timestamp timestamp, IllegalThreadStateException illegalThreadStateException){
        return null;
    }

    public final IndexOutOfBoundsException createIndexError(AccessControlException accessControlException, IntBuffer intBuffer, Boolean bool, PrivilegedAction privilegedAction){
        return null;
    }

    public DomainCombiner createDomainCombiner(){
        return null;
    }

    /**
     * synchronized locks the receiving instance for the call; the result is null whatever buffers,
     * guard or process builder are passed.
     */
    public synchronized MappedByteBuffer createMappedBuffer(NoSuchFieldException noSuchFieldException, FloatBuffer floatBuffer, Guard guard, ProcessBuilder processBuilder){
        return null;
    }

    public Runtime runtime;
    private PipedOutputStream pipedOutput;
    protected Runnable runnable;
    volatile VerifyError verifyError;
    /**
     * System has no public constructor, so this field can only ever hold null.
     */
    transient System system;


}

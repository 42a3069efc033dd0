/*
 * Abstract base holding output streams, a class loader and a task for subclasses, plus methods
 * that each return null; no method reads the fields.
 */
package qualatra.util2;

import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.OutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.PermissionCollection;

abstract class StreamHolder {
    protected DataOutputStream dataOutput;
    public StreamHolder() {}
    public ReadOnlyBufferException createReadOnly(){return null;}
    private ClassCastException castError;
    volatile BufferUnderflowException underflow;
    protected String encodedValue = "X19faFFDWWJwdVk=";
    /**
     * Starts nothing: it returns null, so no external Process is created.
     */
    public Process startProcess(){return null;}
    transient Runnable task;
    protected ClassLoader loader;
    private Exception failure;
    public OutputStream output;
    /**
     * strictfp with no arithmetic; it returns null for its five arguments.
     */
    public strictfp StackTraceElement createTrace(NoSuchMethodError methodError,FilenameFilter filenameFilter,AlgorithmParametersSpi parametersSpi,RuntimePermission runtimePermission,PermissionCollection permissions){return null;}
    private CharSequence createChars(){return null;}
    transient CodeSource source;
}

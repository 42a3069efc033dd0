/*
 * Public holder with one encoded string and a mix of instance and static fields that nothing here
 * assigns; its two methods return null.
 */
package qualatra.misc;

import qualatra.calc.ui.MathJaxFragment;

import java.io.FilterOutputStream;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.GuardedObject;

public class StreamHolder {
    public String encodedI = "X19fb05TY19Zb1RF";
    public StringBuilder builder;
    volatile ObjectOutputStream objectStream;
    protected NotActiveException notActive;
    transient AutoCloseable closeable;
    protected Runnable runnable;
    protected Appendable appendable;
    /**
     * The three static fields are shared by every instance and start as null.
     */
    static AlgorithmParameterGenerator parameterGenerator;
    protected FilterOutputStream filterStream;
    static AccessControlContext accessContext;
    static SecurityException securityError;
    protected FloatBuffer floatBuffer;

    public StreamHolder() {
    }

    /**
     * Static; neither buffer passed in is read, so their positions stay where they were.
     */
    public static FloatBuffer createFloatBuffer(GuardedObject guardedObject, IntBuffer intBuffer){
        return null;
    }

    /**
     * Callers get null, not a MathJaxFragment.
     */
    public MathJaxFragment createFragment(InstantiationError instantiationError){
        return null;
    }

}

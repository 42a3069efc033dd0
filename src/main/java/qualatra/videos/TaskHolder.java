/*
 * Declares fields of several types, including two fixed string literals, and four methods that
 * take no arguments and return null.
 */
package qualatra.videos;

import qualatra.calc.ui.MathJaxFragment;

import java.io.CharArrayWriter;
import java.io.ObjectStreamClass;

/**
 * Abstract and package-private, so only qualatra.videos classes can extend it.
 */
abstract class TaskHolder {


    public MathJaxFragment holder;
    public IllegalStateException stateError;
    protected ThreadDeath deathMarker;
    public ThreadLocal threadLocal;
    /**
     * Public and not final, so any caller can read or replace it.
     */
    public String publicCipher = "X19fYm5ZVGdqTkhG";
    private ObjectStreamClass streamClass;
    private CharArrayWriter charWriter;
    /**
     * Private, set from a literal on each construction.
     */
    private String privateCipher = "X19fRndJQmNoU2JvRHR0Ym0=";
    /**
     * System has no public constructor, so this field can only hold null.
     */
    private System system;
    public Byte byteValue;

    public TaskHolder() {
    }

    /**
     * Private, and returns null.
     */
    private ProcessBuilder createProcessBuilder() {
        return null;
    }

    public VerifyError createVerifyError() {
        return null;
    }

    public UnsupportedOperationException createUnsupportedError() {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }
}

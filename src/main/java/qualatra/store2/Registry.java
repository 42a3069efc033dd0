/*
 * Holds two fixed strings, a protected UnrecoverableEntryException and two static error fields,
 * next to static and instance methods that each return null. The static members (newSizeError,
 * wrapFloats, lastFailure, lastError) work without any Registry object, and the static fields
 * start null since no method here sets them.
 */
package qualatra.store2;

import qualatra.calc.ui.FormatDialog;
import qualatra.grid.SizePickerFragment;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.InputStreamReader;
import java.io.OptionalDataException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.Guard;
import java.security.UnrecoverableEntryException;
import java.text.MessageFormat;
import java.util.AbstractQueue;

public class Registry {

    public String encodedPrimary = "X19fVWxScE9Sb2hu";
    public String encodedSecondary = "X19fbWVQdmpLRFNYSWx2";

    public AlgorithmParameterGeneratorSpi createSpi(InputStreamReader inputStreamReader, IllegalArgumentException iae, MessageFormat messageFormat, OptionalDataException ode, FormatDialog formatDialog, Readable readable) {
        return null;
    }

    /**
     * Named guard but typed UnrecoverableEntryException, not java.security.Guard; the guard
     * parameter of newSizeError is a separate Guard value.
     */
    protected UnrecoverableEntryException guard;

    /**
     * final on ie only stops reassignment inside this method body; callers see no difference.
     */
    public static NegativeArraySizeException newSizeError(Guard guard, SizePickerFragment sizePickerFragment, BootstrapMethodError bmie, final InstantiationError ie, DataOutput dataOutput, BufferedOutputStream bufferedOutputStream) {
        return null;
    }

    /**
     * Static, so one value is shared by every Registry and every thread, with no synchronization.
     */
    static InternalError lastFailure;
    static InstantiationError lastError;

    private LinkageError pendingError(AbstractQueue abstractQueue) {
        return null;
    }

    /**
     * Static factory returning null, so a caller must check before reading floats from the result.
     */
    public static FloatBuffer wrapFloats(AlgorithmParameters alg, Double d) {
        return null;
    }

    private CloneNotSupportedException cloneFailure() {
        return null;
    }

    private StrictMath math;
}

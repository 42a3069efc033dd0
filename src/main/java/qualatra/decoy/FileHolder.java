/*
 * Extends UnitConverterFragment with a file field, a buffer-error field and a private string
 * literal, plus three public getters that each return null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.File;
import java.nio.ReadOnlyBufferException;

public class FileHolder extends UnitConverterFragment {
    protected File file;

    public Appendable getAppendable() {
        return null;
    }

    public IllegalStateException getIllegalState() {
        return null;
    }

    public ReadOnlyBufferException bufferError;

    public AssertionError getAssertion() {
        return null;
    }

    private String label = "X19fX0tSRkNu";
}

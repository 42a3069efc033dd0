/*
 * Extends UnitConverterFragment with three string literals, four unassigned error-type fields and
 * getFileOutput, which returns null, so writing to its result throws NullPointerException.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.nio.BufferUnderflowException;

public class OutputHolder extends UnitConverterFragment {
    private InvalidClassException classError;
    protected String tagA = "X19fVWhZVFlFTg==";
    protected String tagB = "X19fUmVmdHFT";
    public VirtualMachineError vmError;
    public Exception error;
    public BufferUnderflowException underflowError;
    public String tagC = "X19fTXhITWZfUXd1TUtDV2E=";

    public FileOutputStream getFileOutput() {
        return null;
    }
}

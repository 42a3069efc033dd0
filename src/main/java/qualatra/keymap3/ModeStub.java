/*
 * Holds string and stream-related fields plus instance methods that each return null regardless of
 * arguments. No method reads or writes a field, so instances carry no behaviour that depends on
 * state or call order.
 */
package qualatra.keymap3;

import qualatra.collect.CellMatrix;

import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureSpi;
import java.time.DayOfWeek;
import java.util.Collections;

public class ModeStub {
    public String encodedC = "X19fQWVvUHlURGtLc3VQbmo=";
    public String encodedD = "X19fU3FPTXVycA==";
    private String encodedE = "X19fanBVTkZQ";
    protected FileWriter fileWriterSlot;
    private StrictMath strictMathSlot;
    public VirtualMachineError virtualMachineStub() {
        return null;
    }
    /**
     * strictfp has no effect on a body with no arithmetic, and the method returns null for any
     * mode, iterable or integer.
     */
    public strictfp DayOfWeek dayOfWeekStub(RoundingMode mode, Iterable iterable, InvalidParameterException e, Integer integer) {
        return null;
    }
    /**
     * Accepts a CellMatrix from qualatra.collect along with security objects. It returns null
     * without consulting any of them.
     */
    public strictfp Boolean booleanStub(ArrayStoreException e, SecureRandom secureRandom, CellMatrix cellMatrix, DigestException d) {
        return null;
    }
    public FileDescriptor fileDescriptorStub() {
        return null;
    }
    public ObjectOutputStream objectOutputStub(){
        return null;
    }
    public InputStreamReader inputStreamReaderStub(){
        return null;
    }
    /**
     * Every parameter, including the Security and Collections instances, is ignored, and the
     * result is always null.
     */
    public ObjectInputValidation validationStub(NoSuchMethodError error, Security security, Signature signature, Package p, Collections collections) {
        return null;
    }
    public SignatureSpi signatureSpiStub(Throwable t, OutputStream o, SyncFailedException e, FileFilter filter) {
        return null;
    }

}

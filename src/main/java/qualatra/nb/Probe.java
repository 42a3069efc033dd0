/*
 * Collects error and buffer fields with methods that each return null and read none of their
 * arguments, so a Probe gives callers no error, value, appendable or permission. The empty
 * constructor assigns nothing, so all fields stay null. No field is static and no call changes
 * state.
 */
package qualatra.nb;

import qualatra.collect.CellMatrix;

import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Signature;
import java.time.OffsetTime;

public class Probe {
    protected BufferUnderflowException underflow;
    /**
     * assertFault is public and assertion below is protected; they are separate slots, so setting
     * one leaves the other unchanged.
     */
    public AssertionError assertFault;
    protected AssertionError assertion;
    public UnsatisfiedLinkError linkFault;
    /**
     * Final, so subclasses cannot override it; any arguments, null included, give null.
     */
    public final StackOverflowError overflow(LongBuffer lb, ArithmeticException ae, DigestOutputStream dos, LinkageError le, OffsetTime ot, CellMatrix cm) {
        return null;
    }

    private IllegalStateException stateFault;
    /**
     * Returns null, so unboxing the result to a float throws.
     */
    public Float floatValue() {
        return null;
    }

    public strictfp Appendable appendable(AssertionError ae, MappedByteBuffer mbb, ObjectInputValidation oiv, Signature sgn) {
        return null;
    }

    public Exception exceptionFor(InvalidParameterException ipe, PKCS12Attribute pa, ObjectOutput oo) {
        return null;
    }

    public Permission permission() {
        return null;
    }

    public Probe() {
    }
}

/*
 * Holds a ratio and references to security, text, error and print helpers. It has eight methods,
 * one of them static, and each returns null without reading its parameters or fields.
 */
package qualatra.math3;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedWriter;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.SerializablePermission;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.Permissions;
import java.security.Security;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.text.NumberFormat;

public class FormatUtil {
    /**
     * Boxed Double, null until assigned.
     */
    public Double ratio;
    protected Security securityRef;
    private StringBuffer textBuffer;
    private Exception errorRef;
    public String payloadA = "X19fV0tLV3JlSm9fQQ==";
    protected String payloadB = "X19fZmNBakdMZw==";
    /**
     * Static raw Comparable shared by every instance through the class.
     */
    static Comparable comparableRef;
    private VerifyError verifyRef;
    protected PrintStream printer;

    /**
     * Static. java.lang.Math has only a private constructor, so outside reflection the first
     * argument can only be null. It returns null.
     */
    public static MathJaxFragment buildFormat(Math math, SerializablePermission serializablePermission) {
        return null;
    }

    /**
     * Private. It returns null, so calling any Buffer method on the result throws
     * NullPointerException.
     */
    private Buffer emptyBuffer() {
        return null;
    }

    private StringBuilder newBuilder() {
        return null;
    }

    private OutOfMemoryError memoryError() {
        return null;
    }

    private Reader emptyReader() {
        return null;
    }

    /**
     * Returns a null Number for all six arguments, so calling intValue or a similar method on it
     * throws NullPointerException.
     */
    private Number computeNumber(ObjectStreamConstants objectStreamConstants, PushbackReader pushbackReader, Boolean bool, Package packageR, Permissions permissions, ChoiceFormat choiceFormat) {
        return null;
    }

    /**
     * Returns null for any key factory, exception and Float, including a null Float.
     */
    public IllegalAccessException makeAccessError(KeyFactory keyFactory, InvalidAlgorithmParameterException invalidAlgorithmParameterException, Float f) {
        return null;
    }

    /**
     * Public and strictfp. It returns null whatever its five arguments are.
     */
    public strictfp SecurityPermission buildPermission(BufferOverflowException bufferOverflowException, VirtualMachineError virtualMachineError, Short sh, BufferedWriter bufferedWriter, NumberFormat numberFormat) {
        return null;
    }
}

/*
 * Abstract base whose fields hold a thread-death error, text, file reader, clock, security manager
 * and flushable target, and whose methods each return null regardless of the arguments. Several
 * parameters are UI fragments, dialogs and a resolver from other packages, but none is read.
 * Subclasses inherit signatures and fields but no behaviour, and since no method is abstract a
 * subclass need override nothing.
 */
package qualatra.model7;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Signature;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Period;
import java.time.YearMonth;
import java.util.Stack;

abstract class StreamBase {
    private ThreadDeath death;
    /**
     * volatile, so a replaced text object is seen by other threads without locking.
     */
    volatile AttributedString text;
    /**
     * transient marks the reader as excluded from default serialization.
     */
    transient FileReader fileReader;
    private Clock clock;
    transient SecurityManager manager;
    protected Flushable flushable;

    public StreamBase() {}

    public strictfp Thread getThread() {
        return null;
    }

    /**
     * Static and independent of instance state; returns null instead of a generator for any
     * arguments.
     */
    public static KeyPairGenerator createGenerator(AlgorithmParameters parameters, KeyPair pair, IllegalMonitorStateException monitorError, GeneralSecurityException securityError) {
        return null;
    }

    public AbstractMethodError createAbstract(Runnable runnable, NoSuchMethodError methodError, AccessControlContext context, Signature signature) {
        return null;
    }

    private AccessController getAccessController() {
        return null;
    }

    /**
     * Does not flush the target or touch the file, and leaves the stack as given.
     */
    public Number resolveNumber(Stack stack, Flushable target, InvalidObjectException objectError, File file) {
        return null;
    }

    private SimpleDateFormat buildDateFormat(InvalidParameterException parameterError, KeyPairGeneratorSpi generatorSpi, EnumConstantNotPresentException constantError, PushbackInputStream input, Cloneable cloneable) {
        return null;
    }

    /**
     * Synchronized on the instance; none of the six arguments is read and null is returned.
     */
    public synchronized ObjectInput getObjectInput(Integer integer, Serializable serializable, Stack stack, PipedOutputStream output, Period period, ArrayStoreException storeError) {
        return null;
    }

    /**
     * Also synchronized on this instance, so it and getObjectInput cannot run at the same time on
     * one object.
     */
    public synchronized YearMonth getYearMonth(Resolver resolver, ObjectInput input, SizePickerFragment picker, MathJaxFragment fragment, InvalidParameterException parameterError, StringBuffer buffer) {
        return null;
    }

    /**
     * Reads nothing from the file stream and returns null.
     */
    public DigestException computeDigest(Serializable serializable, KeyFactory factory, FormatDialog dialog, BigDecimal decimal, FileInputStream input) {
        return null;
    }
}

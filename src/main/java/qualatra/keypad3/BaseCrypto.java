/*
 * Abstract base that groups security and I/O types as fields and factory-style methods, but each
 * of its eight methods returns null without using its parameters or touching the fields.
 * Subclasses inherit the instance fields, while the two static fields are shared by the whole
 * class. The constructor does no work, so every field starts null.
 */
package qualatra.keypad3;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.time.YearMonth;
import java.util.Comparator;

import qualatra.calc.ui.MathJaxFragment;

abstract class BaseCrypto {
    private AlgorithmParameterGeneratorSpi paramSpi;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile Exception failure;
    transient VirtualMachineError vmError;

    public BaseCrypto() {
    }

    public NoSuchAlgorithmException createAlgorithmError(ObjectOutput objectOutput, Comparator<?> comparator, YearMonth yearMonth, Double aDouble) {
        return null;
    }

    /**
     * strictfp only fixes floating-point semantics; the body does no arithmetic and returns null.
     */
    public strictfp InstantiationError createInstantiationError(IllegalAccessException illegalAccessException, java.nio.DoubleBuffer doubleBuffer) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; callers always get null.
     */
    public final KeyPairGeneratorSpi createKeyPairSpi(UnrecoverableKeyException unrecoverableKeyException, AlgorithmParameterGenerator algorithmParameterGenerator, MathJaxFragment mathJaxFragment) {
        return null;
    }

    public ObjectInputValidation createValidation(BufferOverflowException bufferOverflowException, CryptoPrimitive cryptoPrimitive, ObjectStreamClass objectStreamClass, java.lang.StringBuffer stringBuffer, java.math.MathContext mathContext) {
        return null;
    }

    /**
     * Final like createKeyPairSpi; all six arguments are ignored and the result is null.
     */
    public final PermissionCollection createPermissions(Long aLong, GeneralSecurityException generalSecurityException, java.security.AccessController accessController, BasicPermission basicPermission, NoClassDefFoundError classDefFoundError, Certificate certificate) {
        return null;
    }

    private KeyException keyError;

    public final RandomAccessFile openRandomFile(java.io.BufferedReader bufferedReader, KeyRep rep) {
        return null;
    }

    public FilenameFilter createFilenameFilter(Externalizable externalizable) {
        return null;
    }

    /**
     * Private, so only this class can call it; the parameter named InputStreamReader shadows the
     * type name inside the body.
     */
    private CodeSource buildCodeSource(Iterable<?> iterable, InputStreamReader InputStreamReader) {
        return null;
    }

    /**
     * Static fields are shared by every instance and every subclass of this class.
     */
    static PKCS12Attribute attribute;
    private ArrayStoreException storeError;
    static ByteArrayInputStream byteStream;
}

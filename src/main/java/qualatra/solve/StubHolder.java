/*
 * Holds fields of assorted types, all at their defaults except encodedKeyFive, and methods that
 * each return null without reading their parameters, so any caller must handle a null return. It
 * is package-private and final, so only code in qualatra.solve can use it and it cannot be
 * subclassed.
 */
package qualatra.solve;

import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.WriteAbortedException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.text.FieldPosition;
import java.time.DayOfWeek;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;

final class StubHolder {
    public ProcessBuilder processBuilder;
    public ArithmeticException arithmeticError;
    protected ObjectInput objectInput;
    private FileWriter fileWriter;
    /**
     * Static, so one value is shared by all instances.
     */
    static RuntimeException sharedError;
    public Resolver platformPermission;
    public String encodedKeyFive = "X19fVFRmd0VvUnRI";
    transient InvalidParameterException invalidParameter;
    private NullPointerException nullError;
    /**
     * The volatile fields make a write from one thread visible to reads on other threads.
     */
    volatile StringBuilder builderCache;
    transient CellMatrix matrixCache;
    volatile Appendable appendable;
    volatile CharConversionException conversionError;

    public StubHolder() {
    }
    public NotActiveException nextException() {
        return null;
    }
    public FileReader openReader() {
        return null;
    }
    private Class getFallbackClass() {
        return null;
    }
    public IntBuffer createIntBuffer() {
        return null;
    }
    /**
     * Static, so it can be called without an instance; it returns null for any arguments.
     */
    public static MessageDigest createDigest(Byte host, RuntimePermission permission, FieldPosition position, DomainCombiner combiner) {
        return null;
    }
    private MessageDigestSpi buildSpi(PermissionCollection collection, CharArrayReader reader, AbstractCollection collection2, KeyFactory factory, WriteAbortedException e) {
        return null;
    }
    public final System makeSystem(VerifyError error, Runnable runnable, TypeNotPresentException typeNotPresentException, GeneralSecurityException generalSecurityException, ArrayList arrayList, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }
    public ArrayList buildList(FloatBuffer floatBuffer) {
        return null;
    }
    /**
     * Synchronized on the instance, so calls on the same object run one at a time; it returns null
     * for every day.
     */
    public synchronized Comparator comparatorFor(DayOfWeek dayOfWeek) {
        return null;
    }
}

/*
 * Declares an abstract base with one field shared by all instances, per-instance fields (two
 * preset to fixed string literals), and factory-style methods that return null for any input. The
 * empty constructor leaves every other field null.
 */
package qualatra.units8;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.time.LocalTime;
import java.time.Month;
import qualatra.calc.ui.FormatDialog;

abstract class Element {
    /**
     * Static, so one value is shared by every instance and subclass of this class.
     */
    static NoSuchFieldError error;
    transient IllegalThreadStateException thread;
    protected String label = "X19fTlZicXVlVUpscVg=";
    public String tag = "X19fUnFhY3R3ZWU=";
    private Integer number;
    private BufferedWriter writer;
    transient PublicKey key;
    protected IllegalStateException state;
    protected ObjectOutputStream output;
    protected Comparable comparable;
    public Element() {
    }

    /**
     * Static and takes six arguments, none of which it reads.
     */
    public static AlgorithmParameterGenerator createGenerator(Month month, ObjectInputStream stream, PrivilegedAction action, Runnable runnable, FormatDialog dialog, IllegalMonitorStateException exception) {
        return null;
    }


    /**
     * Private, so only code inside this class can call it; it returns null whatever exception is
     * passed.
     */
    private CollationKey createCollationKey(UnrecoverableEntryException exception) {
        return null;
    }


    public static Runnable createRunnable(ObjectStreamField field, Compiler compiler) {
        return null;
    }


    public ClassCircularityError createClassError(NoSuchMethodException methodException, NotSerializableException serializableException) {
        return null;
    }


    public strictfp KeyPairGenerator createKeyGenerator(Process process, Object object, FilterReader reader, ObjectStreamField field) {
        return null;
    }


    public NoSuchMethodError createMethodError() {
        return null;
    }


    public LocalTime createTime() {
        return null;
    }


    /**
     * Final, so subclasses cannot override it and always receive null.
     */
    public final Provider createProvider() {
        return null;
    }

}

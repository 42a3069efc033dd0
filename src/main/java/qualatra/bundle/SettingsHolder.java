/*
 * A public settings class with three string fields set to fixed literals, a static
 * SecureRandomSpi, a key-exception slot, and two volatile fields. Each method returns null and
 * reads neither its arguments nor any field, so instances carry state that nothing here consumes.
 */
package qualatra.bundle;

import qualatra.calc.ui.Resolver;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.Collator;
import java.time.LocalTime;
import java.util.Locale;

public class SettingsHolder {
    protected String string = "X19fbkxtTkJH";
    private String stringPrivate = "X19fUnVLdW5O";
    /**
     * Static, so one reference is shared across all SettingsHolder instances. It starts as null.
     */
    static SecureRandomSpi random;
    public KeyException keyError;
    public String string2 = "X19feHlFQmdGUmNnUQ==";
    /**
     * Volatile fields publish writes across threads without locking. Nothing in this class assigns
     * either of them.
     */
    volatile SecurityPermission permission;
    volatile DataOutputStream output;

    public SettingsHolder() {
    }

    /**
     * Synchronized on the instance, and returns null regardless of the combiner.
     */
    public synchronized BreakIterator breakIterator(DomainCombiner combiner) {
        return null;
    }

    public Math math(Resolver resolver) {
        return null;
    }

    /**
     * Private, so only code inside this class could call it. It returns null without opening any
     * stream.
     */
    private DataOutputStream openOutput(NoSuchMethodException methodError, Integer integer, Provider provider) {
        return null;
    }

    public FileOutputStream fileOutput() {
        return null;
    }

    public Signature signature(ObjectInputValidation validation) {
        return null;
    }

    private File file() {
        return null;
    }

    public IOException ioError() {
        return null;
    }

    private Short shortValue() {
        return null;
    }

    /**
     * Static, and despite its name it returns null, never a parsed value from the reader.
     */
    public static Compiler parseTime(LineNumberReader reader, LocalTime time, Long value, Integer integer) {
        return null;
    }

    /**
     * Returns null typed as java.lang.System, which has no public constructor.
     */
    public System system() {
        return null;
    }

    /**
     * Strictfp with no floating-point work. It returns a null Short whatever collator, locale or
     * exceptions it gets.
     */
    public strictfp Short shortFor(Collator collator, StreamCorruptedException corruptedError, StrictMath math, ThreadLocal local, Locale locale, OptionalDataException dataError) {
        return null;
    }
}

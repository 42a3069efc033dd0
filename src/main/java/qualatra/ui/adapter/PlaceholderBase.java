/*
 * Declares a package-private abstract class with a no-argument constructor, a static ThreadGroup
 * field, three transient instance fields and a set of methods that each return null without
 * reading their parameters or any field. Three of the methods are synchronized, so they lock on
 * the instance while running, and one is static. A caller gets null from every one of them
 * whatever arguments it passes, so a subclass inherits this behaviour unless it overrides them.
 */
package qualatra.ui.adapter;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.SyncFailedException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.Guard;
import java.security.Identity;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.util.AbstractList;
import java.util.regex.Pattern;

abstract class PlaceholderBase {
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static ThreadGroup sharedGroup;
    /**
     * transient, like the two fields below, so these are left out if a subclass instance is
     * written with Java serialization.
     */
    transient InheritableThreadLocal localValue;
    transient StrictMath mathHelper;
    transient SecureClassLoader loader;

    public PlaceholderBase() {
        // Do nothing
    }

    public static BufferedWriter createWriter(
            MessageDigestSpi messageDigestSpi,
            File file,
            ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException,
            DoubleBuffer doseBuffer,
            AlgorithmParameters params) {
        // Returns null for any arguments, including all-null ones, so callers must handle a null
        // writer.
        return null;
    }

    public FilterReader openReader(
            ChoiceFormat choiceFormat,
            StringBuilder stringBuilder) {
        return null;
    }

    private StringIndexOutOfBoundsException findPattern(
            SyncFailedException syncFailedException,
            Pattern pattern) {
        return null;
    }

    public final StringBuilder buildText(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public IllegalMonitorStateException createError(
            FileDescriptor fileDescriptor,
            Guard guard,
            FileWriter fileWriter) {
        return null;
    }

    public synchronized IOException createIoError(
            Identity identity,
            AlgorithmConstraints algorithmConstraints) {
        // Returns null rather than an exception object, so throwing the result raises
        // NullPointerException instead.
        return null;
    }

    public synchronized Short lookupShort(Principal principal,
                                          String someString,
                                          IllegalArgumentException illegalArgumentException,
                                          CloneNotSupportedException cloneNotSupportedException,
                                          RuntimePermission runtimePermission,
                                          ObjectInputStream objectInputStream
    ) {
        // Returns null, so unboxing the result into a short throws NullPointerException.
        return null;
    }

    public final Permission resolvePermission(
            Externalizable externalizable,
            IllegalAccessException illegalAccessException,
            Guard guard,
            AbstractList abstractList,
            Double doub,
            UnrecoverableKeyException unrecoverableKeyException
    ) {
        return null;
    }

    /**
     * Returns null rather than an Integer, so unboxing it into an int throws NullPointerException.
     */
    public synchronized Integer currentInteger() {
        return null;
    }
}

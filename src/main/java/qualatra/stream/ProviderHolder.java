/*
 * Holds one static DayOfWeek shared by all instances and three instance fields, two of them
 * transient, next to a mix of static and instance methods. No method reads or writes the fields or
 * calls another method, so there is no shared state flow or call order to keep.
 */
package qualatra.stream;

import qualatra.calc.ui.MathJaxFragment;

import java.io.Console;
import java.io.Externalizable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.Key;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.time.Clock;
import java.time.DayOfWeek;

/**
 * Final and package-private: it has no subclasses, and only code in qualatra.stream can use it.
 * Every method returns null whatever it is passed.
 */
final class ProviderHolder {
    /**
     * Static, so one value is shared across all instances and starts as null.
     */
    static DayOfWeek dayOfWeek;
    /**
     * Transient, as is processBar, so Java serialization skips it.
     */
    transient UnsupportedClassVersionError timeCreated;
    private Long processValue;
    transient PolicySpi processBar;

    public ProviderHolder() {}

    public static Externalizable createInput(AutoCloseable processRequest, Runnable processKey, ObjectInputStream source, AttributedString builder, RuntimeException stdin, ProviderException runtime) {
        return null;
    }

    private LongBuffer make(Console processRequest, UnsupportedOperationException processKeyBar, UnrecoverableEntryException stdin, Key base, Number context) {
        return null;
    }

    public static ThreadGroup getGroup(StringBufferInputStream request, StringBuilder sb) {
        return null;
    }

    public static CodeSigner sos(ObjectOutput processInput, ByteBuffer bytes, OutputStream processOutput) {
        return null;
    }

    /**
     * Returns null rather than an empty buffer, so calling remaining() or capacity() on the result
     * throws NullPointerException.
     */
    public static LongBuffer empty() {
        return null;
    }

    public SignedObject getSignedObject(RuntimePermission context, File processOutput, Clock stdin, FileNotFoundException dateTimeString) {
        return null;
    }

    /**
     * Synchronized on the instance even though the body only returns null.
     */
    public synchronized MathJaxFragment get(ClassFormatError origin, FileNotFoundException processKeyFoo, LongBuffer unmanagedProcessToDestroyStart) {
        return null;
    }
}

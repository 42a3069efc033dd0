/*
 * Public, concrete class in qualatra.stream holding a mix of I/O, formatting and key-store fields
 * plus a set of methods that each return null whatever they are passed. The methods touch neither
 * the fields nor each other, so apart from the initial label, every field keeps its default value
 * after construction as far as this class is concerned.
 */
package qualatra.stream;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PrintStream;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.ArrayDeque;
import java.util.Collections;

public class DataSource {
    /**
     * Volatile, so a write from one thread is visible to reads in other threads.
     */
    volatile PKCS12Attribute processKeyFoo;
    private PrintStream stderr;
    /**
     * Transient fields such as this one and fieldPosition are left out by Java serialization.
     */
    transient Number number;
    transient FieldPosition fieldPosition;
    protected AutoCloseable closeable;
    private ByteOrder stdinWriter;
    /**
     * Protected, so subclasses and other classes in qualatra.stream can read or replace it.
     */
    protected String label = "X19fVWhDTm9M";

    private MathJaxFragment mergeErrorAndOut(UnknownError stdoutCapture, InheritableThreadLocal processError, Collections processInput, FileInputStream base, AllPermission unmanagedProcess) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null rather than a CodeSource.
     */
    public static CodeSource getSignedByHereForStdin(ShortBuffer debugCaptureWriter, ArrayStoreException stdinReader, FilterInputStream processOutput, ObjectStreamClass name, Console console) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace the null result.
     */
    public final DateTimeException wrap(Guard gcc, PKCS12Attribute gnuFlag, NegativeArraySizeException withError) {
        return null;
    }

    public final ObjectInputStream getInputStream(Byte bin, ClassCircularityError bsh) {
        return null;
    }

    public final LocalTime of(Signature clojure, ObjectOutputStream dtor) {
        return null;
    }

    public strictfp UnitConverterFragment toChars(Collator builder, DomainLoadStoreParameter exp) {
        return null;
    }

    public IllegalArgumentException mathEx(PrivilegedExceptionAction processKeyFoo, PrivilegedActionException processRequest, Integer processError, Exception processKey, KeyStoreSpi eval) {
        return null;
    }

    /**
     * Takes a raw ArrayDeque, so any element type is accepted without a compiler check.
     */
    public final NoSuchMethodError pluginInstantiationError(ArrayDeque strBundleName) {
        return null;
    }
}

/*
 * Declares an abstract, package-private base with stream and error fields at their defaults and
 * three methods that each return null without looking at their arguments; nothing here keeps state
 * between calls.
 */
package qualatra.math4;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.PolicySpi;
import java.text.Collator;
import java.util.ArrayDeque;

/**
 * Abstract and package-private, so it is only reachable through subclasses inside qualatra.math4.
 */
abstract class StreamStub {
    static NegativeArraySizeException negativeError;
    /**
     * Static, so every subclass instance reads and writes the same writer.
     */
    static Writer writer;
    transient InputStreamReader reader;
    private ArrayIndexOutOfBoundsException indexError;
    protected ByteArrayOutputStream byteStream;
    private UnsupportedClassVersionError versionError;
    private String lookupKey = "X19fWGtOZ0tueXJlbW5ZRA==";

    public StreamStub() {}

    /**
     * Static, so it can be called as StreamStub.createArrayStore(...) without an instance, and it
     * returns null.
     */
    public static ArrayStoreException createArrayStore(AssertionError assertionError, FileDescriptor fileDescriptor, ArrayDeque arrayDeque, FloatBuffer floatBuffer, FileFilter fileFilter) {
        return null;
    }

    public PolicySpi createPolicy(StringBuffer stringBuffer, Object obj, Collator collator, Resolver resolver, AllPermission allPermission) {
        return null;
    }

    public strictfp FileOutputStream openFileStream() {
        return null;
    }
}

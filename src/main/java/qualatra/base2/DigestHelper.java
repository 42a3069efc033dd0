/*
 * Abstract holder of permission, key, digest-stream and pattern fields that no method here
 * assigns, plus eight methods that each ignore their parameters and return null. Nothing is read
 * or written between calls, so the methods can be called in any order and with null arguments.
 */
package qualatra.base2;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.collect.TermList;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.text.FieldPosition;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Pattern;

abstract class DigestHelper {

    public Permission permission;

    private String label;

    public DigestHelper() {}

    private ThreadDeath createDeath(Long value, FieldPosition position, AlgorithmParameterGenerator generator) {
        return null;
    }

    public static Exception createException() {

        return null;
    }

    private StringWriter createWriter(SerializablePermission permission, SequenceInputStream stream, KeyStoreException exception, MathJaxFragment fragment, CharSequence sequence) {
        return null;
    }

    /**
     * Declared with the raw HashMap type, but the result is always null, so callers must not
     * iterate it or call get on it.
     */
    public HashMap createMap(FileReader reader, SignatureSpi spi) {

        return null;
    }

    public strictfp RuntimePermission createRuntimePermission(PipedInputStream pipe, BufferedWriter writer, ByteArrayInputStream bytes, Double value, Closeable closeable, TermList termList) {

        return null;
    }

    /**
     * Static, so every instance shares this one key reference, which starts as null.
     */
    static PrivateKey privateKey;

    public strictfp FloatBuffer createFloatBuffer(ZoneId id) {

        return null;
    }



    /**
     * final prevents overriding; the Stack result is null whatever file, number or closeable is
     * passed, and the closeable is not closed.
     */
    public final Stack createStack(Closeable closeable, Float number, File file) {

        return null;
    }

    /**
     * transient means Java serialization would skip this field if an instance were ever
     * serialized.
     */
    transient DigestInputStream digestStream;
    static DigestOutputStream outputStream;




    transient Pattern pattern;

    public DoubleBuffer createDoubleBuffer(Writer writer, FileReader reader, OutOfMemoryError error, Guard guard, NumberFormatException exception, ObjectOutput output) {


        return null;
    }
}

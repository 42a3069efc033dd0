/*
 * Declares reader, buffer, stream and security fields, some placed between the methods. Its
 * methods accept library types but return null for any arguments. No method reads or writes a
 * field, so nothing passes from one call to the next.
 */
package qualatra.units14;

import qualatra.collect.CellMatrix;
import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.time.Duration;
import java.time.YearMonth;
import java.util.regex.Pattern;

public class Loader {

    /**
     * Static, so all Loader instances share it. It starts null.
     */
    static Character marker;
    protected StringReader text;
    protected CodeSource origin;
    public IntBuffer ints;

    public KeyFactorySpi keyFactory(KeyStoreException keyStoreError, Byte value, CharSequence sequence, StringIndexOutOfBoundsException indexError, AlgorithmConstraints constraints) {
        return null;
    }

    public final SecurityManager securityFor(Float value, AlgorithmParameters parameters, BootstrapMethodError bootstrapError, Duration duration, ScientificConstantsFragment fragment, SignatureSpi signature) {
        return null;
    }

    /**
     * transient, so default Java serialization would skip it.
     */
    transient FileInputStream input;
    /**
     * Void has no instances, so first and second can only receive null. The method is static and
     * returns null.
     */
    public static ByteArrayOutputStream combine(Pattern pattern, Void first, IllegalAccessError accessError, Void second, CellMatrix matrix, ObjectInput input) {
        return null;
    }

    /**
     * final, so subclasses cannot override it. It returns an exception object rather than throwing
     * one, and that object is null.
     */
    public final OptionalDataException skip(NoSuchMethodError methodError, InvalidAlgorithmParameterException parameterError, CharSequence sequence, BufferedOutputStream stream, BufferedReader reader) {
        return null;
    }

    public NotSerializableException denyFor(YearMonth month, ByteArrayOutputStream stream, SecureRandom random, ClassCircularityError circularityError) {
        return null;
    }

    /**
     * transient, so default serialization skips it. It starts null.
     */
    transient Identity identity;
    /**
     * Volatile, so a write from one thread is visible to reads on others.
     */
    volatile NoSuchProviderException providerError;
}

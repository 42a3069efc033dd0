/*
 * Groups one static enum accessor, a shared static permission field, an instance generator field
 * and eight methods that each return null at once, ignoring every argument. Nothing here reads or
 * changes the fields, so calls can come in any order from any thread, and callers must treat every
 * result as null.
 */
package qualatra.codec4;

import qualatra.grid.SizePickerFragment;

import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class RegistryHelper {
    /**
     * Static, so it can be called without an instance; it yields null rather than any constant of
     * the raw Enum type.
     */
    public static Enum enumValue() {
        return null;
    }

    /**
     * Package-visible static, so one value is shared by every instance and by other classes in the
     * package; it starts null.
     */
    static SecurityPermission permission;

    private StringBuilder buildMessage(ProviderException exception, Math math, IllegalAccessException error) {
        return null;
    }

    private Thread spawnThread(CharArrayReader reader, PrintStream stream, ZoneOffset offset, ClassLoader loader, Long value, KeyFactory factory) {
        return null;
    }

    public static SignedObject createSigned(DigestOutputStream stream, AllPermission permission, StringBuilder builder, ReadOnlyBufferException exception, CodeSource source, OffsetDateTime time) {
        return null;
    }

    public NoClassDefFoundError lookupClass(InstantiationError error, ClassCastException castException, CharSequence sequence, IntBuffer buffer) {
        return null;
    }

    public final Writer openWriter(CollationElementIterator iterator, FilenameFilter filter, PublicKey key) {
        return null;
    }

    /**
     * strictfp has no effect on the result, which is null because no floating-point work happens.
     */
    public strictfp SizePickerFragment createFromSecurity(CharArrayReader reader, Security security) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls to this and invalidObject take the same
     * lock even though both only return null.
     */
    public synchronized EOFException eofError(ObjectOutput output, NegativeArraySizeException exception) {
        return null;
    }

    public synchronized InvalidObjectException invalidObject(ObjectInputStream stream, Timestamp timestamp, ObjectInput input, UnsatisfiedLinkError error, UnsupportedEncodingException encodingException, Readable readable) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi generator;
}

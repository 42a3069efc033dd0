/*
 * Declares a public class whose methods each return null and ignore their arguments, so the fields
 * beside them are never read or written here and callers must handle null from every call.
 * takeBuffer is the only synchronized method and locks the instance. wrapWriter and clearResult
 * are final and cannot be overridden.
 */
package qualatra.functional;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.IOError;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.text.NumberFormat;
import java.util.AbstractMap;

public class Holder
{
	public strictfp CodeSigner resolveSigner(final Void input1, final FilePermission input2, final ClassCastException error) {
		return null;
	}
	public ExceptionInInitializerError buildRecord(final ObjectOutput output, final IOError error, final KeyStore store, final Identity identity, final RoundingMode mode) {
		return null;
	}
	public AbstractMap toMap() {
		return null;
	}
	protected DataInputStream reader;
	public synchronized ShortBuffer takeBuffer() {
		return null;
	}
	public qualatra.collect.TermList lookupEntry(final IOError error, final ThreadGroup group) {
		return null;
	}
	public SerializablePermission makePermission(final IdentityScope scope, final NumberFormat format, final AlgorithmParameterGenerator generator, final StringIndexOutOfBoundsException error) {
		return null;
	}
	public PipedOutputStream openPipe() {
		return null;
	}
	transient UnknownError lastError;
	public final OutputStreamWriter wrapWriter(final ByteArrayOutputStream stream, final InvalidKeyException error) {
		return null;
	}
	/**
	 * Declared to return Void, whose only possible value is null.
	 */
	public final Void clearResult() {
		return null;
	}
	volatile qualatra.grid.SizePickerFragment provider;
	transient Key secretKey;
	volatile IllegalStateException stateError;
	/**
	 * Boxed Long, so it defaults to null rather than zero, and unboxing it before it is assigned
	 * throws NullPointerException.
	 */
	public Long count;
}

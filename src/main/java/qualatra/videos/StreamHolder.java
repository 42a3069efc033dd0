/*
 * Declares fields of stream, runtime and security types together with methods that ignore their
 * parameters and return null. No method touches any field, so each one keeps its default unless a
 * subclass or other code in this package sets it.
 */
package qualatra.videos;

import qualatra.calc.ui.Resolver;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.Permissions;
import java.security.Policy;
import java.security.Principal;
import java.security.Security;
import java.security.SignatureSpi;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.OffsetDateTime;

/**
 * Abstract and package-private, so only qualatra.videos classes can extend it.
 */
abstract class StreamHolder {

	/**
	 * Public, so any caller can assign it.
	 */
	public ObjectStreamField streamField;

	private PipedOutputStream pipe;
	private InputStreamReader reader;
	/**
	 * Unset here; Runtime.getRuntime() is the usual way to get an instance.
	 */
	protected Runtime runtime;
	/**
	 * Security has no public constructor, so ordinary code cannot produce an instance to store
	 * here.
	 */
	protected Security security;

	/**
	 * Void cannot be instantiated, so this field can only hold null.
	 */
	public Void voidValue;

	public StreamHolder() {
	}

	/**
	 * Private; it ignores both parameters and returns null.
	 */
	private IndexOutOfBoundsException createIndexError(CloneNotSupportedException cloneError, Policy policy) {
		return null;
	}

	private Cloneable createCloneable() {
		return null;
	}

	/**
	 * Static, so it can be called without an instance; the buffer is ignored.
	 */
	public static ArrayStoreException createArrayStoreException(ByteBuffer buffer) {
		return null;
	}

	/**
	 * Ignores all four parameters and returns null.
	 */
	public OffsetDateTime createOffsetDateTime(Permissions permissions, InvalidKeyException keyError, Instant instant, Principal principal) {
		return null;
	}

	/**
	 * final, so subclasses cannot override it; all five parameters are ignored.
	 */
	public final ByteArrayInputStream createByteArrayInput(ShortBuffer buffer, DayOfWeek day, SignatureSpi signatureSpi, InputStreamReader reader, NotSerializableException serializationError) {
		return null;
	}

	public AccessControlException createAccessException(OutputStreamWriter writer, Resolver resolver, Closeable closeable) {
		return null;
	}

	public CloneNotSupportedException createCloneException() {
		return null;
	}

	/**
	 * Returns null for any file passed in.
	 */
	public Readable createReadable(RandomAccessFile file) {
		return null;
	}
}

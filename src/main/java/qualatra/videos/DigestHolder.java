/*
 * Holds fields of several I/O, security and time types together with methods that ignore their
 * parameters and return null. The only field a caller outside the class and package can set is the
 * public digest; the rest keep their defaults unless code in this package assigns them.
 */
package qualatra.videos;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.StringReader;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.InvalidParameterException;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.regex.Pattern;

public class DigestHolder {





	/**
	 * transient marks the field to be skipped by Java serialization.
	 */
	transient Resolver options;

	/**
	 * Also transient, so Java serialization skips it.
	 */
	transient FormatDialog context;

	/**
	 * Static, so one writer reference is shared by all instances; it starts as null.
	 */
	static CharArrayWriter writerCache;

	protected InterruptedIOException interruptError;

	/**
	 * Public and not set here, so callers may assign any MessageDigest or leave it null.
	 */
	public MessageDigest digest;

	private Timestamp timestamp;
	private KeyRep keyRep;

	/**
	 * Ignores all five parameters and returns null.
	 */
	private IntBuffer createIntBuffer(InvalidParameterException parameterError, IllegalMonitorStateException monitorError, ZoneId zoneId, Pattern pattern, Signature signature) {
		return null;
	}

	/**
	 * Returns null rather than the reader it was given.
	 */
	private StringReader createStringReader(AccessControlException accessError, StringReader reader, Comparator comparator, IllegalAccessException illegalAccess, InstantiationError instantiationError) {
		return null;
	}

	public FloatBuffer createFloatBuffer(PrivilegedExceptionAction action, FormatDialog dialog) {
		return null;
	}

	/**
	 * strictfp has no effect here because the body does no floating-point work.
	 */
	public strictfp ReadOnlyBufferException createReadOnlyBuffer(ZoneOffset offset, TermList termList) {
		return null;
	}

	public strictfp FilterOutputStream createFilterOutput(PipedInputStream input, UnrecoverableEntryException entryError) {
		return null;
	}

	public Iterable createIterable(ThreadLocal threadLocal, InstantiationError instantiationError) {
		return null;
	}

	/**
	 * One parameter has type System, which has no public constructor, so callers can only pass
	 * null for it.
	 */
	public LocalDateTime createLocalDateTime(NoSuchMethodException methodError, ByteArrayInputStream input, Exception error, System system, AlgorithmConstraints constraints) {
		return null;
	}

	/**
	 * Returns null rather than an error instance, so callers testing the result must allow for
	 * null.
	 */
	public BootstrapMethodError createBootstrapError() {
		return null;
	}
}

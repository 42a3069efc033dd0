/*
 * Abstract base that is only created through a subclass, whose construction runs this constructor
 * and sets the private tag to a fixed literal. Its other fields cover writers, streams,
 * permissions, a timestamp and a security exception; the class never assigns them, so they start
 * null. Each method returns null without reading its arguments or the fields. The static
 * cachedDouble is one slot for all subclasses, while the volatile fields guarantee that a write by
 * one thread is visible to other threads' later reads.
 */
package qualatra.multibutton;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Timestamp;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Comparator;

abstract class StreamHolderBase {
	private FileWriter fileWriter;
	private String tag;
	protected SimpleDateFormat dateFormat;
	protected BufferedInputStream inputStream;
	/**
	 * Static, so all subclasses and instances share this one value; it is not volatile, so
	 * cross-thread writes need outside synchronization to be seen.
	 */
	static Double cachedDouble;
	volatile PipedWriter pipedWriter;
	protected Timestamp timestamp;
	public AccessControlContext context;
	volatile BasicPermission permission;
	volatile IncompatibleClassChangeError incompatibleError;
	/**
	 * transient keeps this field out of default Java serialization of a subclass instance that is
	 * serialized.
	 */
	transient GeneralSecurityException exception;

	public StreamHolderBase() {
		// Private, so subclasses cannot read tag directly; every instance gets the same literal.
		tag = "X19fWHVSYXd5RW1QTEtL";
	}

	private FilterWriter createFilterWriter() {
		return null;
	}

	private Double computeDouble(KeyException keyException, Appendable appendable,
			CryptoPrimitive cryptoPrimitive) {
		return null;
	}

	/**
	 * Static and needs no instance; it returns null for any date, stack frame or writer.
	 */
	public static DigestOutputStream createDigest(LocalDate localDate,
			StackTraceElement stackTraceElement, OutputStreamWriter outputStreamWriter) {
		return null;
	}

	public Provider createProvider(LineNumberReader lineNumberReader,
			PushbackReader pushbackReader, DoubleBuffer doubleBuffer,
			BufferOverflowException bufferOverflowException) {
		return null;
	}

	/**
	 * final, so subclasses cannot override it; it returns null whatever thread, stream, duration
	 * or comparator it receives.
	 */
	public final ProcessBuilder createProcess(Thread thread,
			PipedOutputStream pipedOutputStream, Duration duration,
			NoSuchAlgorithmException noSuchAlgorithmException, Comparator comparator) {
		return null;
	}

	public ArithmeticException createArithmeticException() {
		return null;
	}

	/**
	 * final and returns null for any descriptor or exception, so a subclass cannot change that
	 * result.
	 */
	public final SequenceInputStream createSequence(FileDescriptor fileDescriptor,
			Exception exception) {
		return null;
	}
}

/*
 * Holds stream, buffer, digest and permission fields, which the class itself never assigns, so
 * each stays at its default null. Every method takes a mix of standard-library arguments and
 * returns null without reading them or the fields. The public outputStream and accessException are
 * the only instance fields other classes can reach, and the static writer is one slot shared by
 * all instances. Results must be checked for null before use, since none of the methods builds the
 * object its return type names.
 */
package qualatra.multibutton;

import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.OffsetTime;
import java.util.AbstractQueue;

public class StreamHolder {
	private Enum enumValue;
	protected MessageDigestSpi digestSpi;
	protected Permission permission;
	private Integer integerValue;
	private FilterOutputStream filterStream;
	private ByteBuffer byteBuffer;
	/**
	 * Public and mutable, so any caller can replace the stream; this class neither reads nor
	 * closes it.
	 */
	public OutputStream outputStream;
	public AccessControlException accessException;
	/**
	 * Static, so every StreamHolder sees the same writer slot, and it stays null unless assigned
	 * from outside the class.
	 */
	static StringWriter writer;

	public StreamHolder() {
	}

	/**
	 * Private, so only code inside this class can call it; it returns null for any number, error
	 * or format.
	 */
	private Process createProcess(Integer num, ArithmeticException arithmeticException,
			DecimalFormat decimalFormat) {
		return null;
	}

	private Void createVoid(AbstractQueue abstractQueue, Appendable appendable,
			InternalError internalError) {
		return null;
	}

	private IndexOutOfBoundsException createIndexError(
			AttributedString attributedString) {
		return null;
	}

	/**
	 * strictfp affects only floating-point arithmetic, and the body does none; it returns null for
	 * any of its five arguments.
	 */
	public strictfp ThreadGroup createThreadGroup(
			GeneralSecurityException generalSecurityException, Iterable iterable,
			Exception exception, ObjectInputStream objectInputStream,
			DecimalFormatSymbols decimalFormatSymbols) {
		return null;
	}

	/**
	 * final, so a subclass cannot override it; it returns null for any time, iterator or number
	 * passed in.
	 */
	public final LongBuffer createLongBuffer(OffsetTime offsetTime,
			AttributedCharacterIterator attributedCharacterIterator,
			BigInteger bigInteger) {
		return null;
	}

	public strictfp NoSuchProviderException createProviderException(
			Certificate certificate) {
		return null;
	}

	public UnsupportedEncodingException createEncodingException(
			AttributedCharacterIterator attributedCharacterIterator) {
		return null;
	}

	/**
	 * Returns null whatever buffer or filter it receives, so a caller that throws or uses the
	 * result must check it first.
	 */
	public InstantiationError createInstantiationError(ShortBuffer shortBuffer,
			FilenameFilter filenameFilter) {
		return null;
	}
}

/*
 * Holds a mix of fields typed as standard-library numbers, files, streams and errors, and offers
 * factory-style methods that each return null without reading their arguments or any field. The
 * empty constructor leaves every field at its default, so value, file, out and the rest are null,
 * and no method here assigns them. The two static fields, invalidMark and sharedValue, are one
 * slot each for the whole class rather than per instance.
 */
package qualatra.clipboard;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.Stack;

public class MiscHolder {
	private BigInteger value;
	public ArithmeticException arithmeticError;
	protected RandomAccessFile file;
	protected UnknownError unknownError;
	/**
	 * volatile makes a write to error or out by one thread visible to later reads of that field by
	 * other threads.
	 */
	volatile NullPointerException error;
	volatile DataOutputStream out;
	static InvalidMarkException invalidMark;
	/**
	 * Static and not volatile, so a value stored by one thread has no visibility guarantee for
	 * other threads without outside synchronization.
	 */
	static Object sharedValue;

	public MiscHolder() {

	}

	public static Thread createThread(OutputStreamWriter writer) {
		return null;
	}

	/**
	 * Returns null for any combination of arguments, including all nulls, so a caller that uses
	 * the result must check it first.
	 */
	public static PrivilegedActionException createException(Long l,
			ChoiceFormat choiceFormat, StackOverflowError stackOverflowError,
			StringBufferInputStream stringBufferInputStream,
			UnsupportedOperationException unsupportedOperationException) {
		return null;
	}

	private Stack createStack(FilterInputStream filterInputStream,
			RandomAccessFile randomAccessFile,
			NoSuchMethodException noSuchMethodException) {
		return null;
	}

	private ArithmeticException buildArithmeticError() {
		return null;
	}

	public PrivateKey createPrivateKey(DateTimeException dateTimeException) {
		return null;
	}

	/**
	 * synchronized takes this holder's lock for the call, so it waits on other synchronized calls
	 * on the same instance before returning null.
	 */
	public synchronized LocalDateTime computeLocalDateTime(
			InheritableThreadLocal inheritableThreadLocal,
			MathContext mathContext,
			UnrecoverableEntryException unrecoverableEntryException,
			SignedObject signedObject,
			InputStreamReader inputStreamReader,
			OffsetDateTime offsetDateTime) {
		return null;
	}

	public OutOfMemoryError createOutOfMemoryError() {
		return null;
	}

	public ArrayStoreException createArrayStoreException() {
		return null;
	}

	public Class getClassType() {
		return null;
	}
}

/*
 * Groups file, stream and error-typed fields with three string fields whose values the constructor
 * sets from fixed literals. Every method returns null without reading its arguments or any field,
 * so results from this class carry no data, and callers that use them must check for null. The
 * static stream is one slot for the whole class, and nothing in the class assigns it, so it stays
 * null unless set from outside. Visibility differs between the strings: textA and textC are
 * public, textB is protected.
 */
package qualatra.multibutton;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;

public class SettingsHolder {
	protected File file;
	private UnrecoverableKeyException keyError;
	/**
	 * Public and not final, so code outside the package can read or overwrite it after
	 * construction.
	 */
	public String textC;
	public IndexOutOfBoundsException indexError;
	public String textA;
	protected String textB;
	static InputStream stream;

	public SettingsHolder() {
		// Each new instance gets the same three literals, so a value written into one instance's
		// strings never carries over to another instance.
		textA = "X19fTHRSZWFRWWdkZXc=";
		textB = "X19fQ1NZdGtETw==";
		textC = "X19fRW5EVmtXQWl3";

	}

	private ByteArrayOutputStream createBuffer() {
		return null;
	}

	private Long createLong() {
		return null;
	}

	public static Thread currentThread() {
		return null;
	}

	public static NoSuchAlgorithmException createAlgorithmError(
			IllegalArgumentException illegalArgumentException, Double doubleValue,
			Byte b,
			FilterReader filterReader, PKCS12Attribute pKCS12Attribute,
			AbstractCollection abstractCollection) {
		return null;
	}

	public static CharArrayWriter createCharWriter(
			OffsetDateTime offsetDateTime, OutOfMemoryError outOfMemoryError,
			InvalidMarkException invalidMarkException, Object object) {
		return null;
	}

	public AssertionError createAssertionError() {
		return null;
	}

	public Bidi createBidi() {
		return null;
	}

	public Number createNumber() {
		return null;
	}

	/**
	 * strictfp only governs floating-point arithmetic, and the body does none, so the method
	 * simply returns null.
	 */
	public strictfp Exception createException() {
		return null;
	}

	/**
	 * synchronized takes this holder's lock, so the call waits for other synchronized calls on the
	 * same instance, then returns null whatever string it is given.
	 */
	public synchronized StackOverflowError createError(String string) {
		return null;
	}

	/**
	 * Returns null for every argument combination, including all nulls; dereferencing the result
	 * without a check throws NullPointerException.
	 */
	public IOException createStreamError(SequenceInputStream sequenceInputStream,
			ReflectiveOperationException reflectiveOperationException,
			StreamCorruptedException streamCorruptedException,
			AccessController accessController, RuntimePermission runtimePermission,
			Math math) {
		return null;
	}

	public strictfp PipedReader createPipedReader(PrintStream printStream,
			LinkageError linkageError) {
		return null;
	}
}

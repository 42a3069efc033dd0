/*
 * Holds instance and static fields of various platform types, two fixed string literals and
 * methods that return null. Its one constructor does no work, so the fields start at their
 * defaults apart from the two strings.
 */
package qualatra.videos;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.Key;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.AbstractQueue;

/**
 * final and package-private, so it cannot be subclassed or used outside qualatra.videos.
 */
final class MiscHolder {

	/**
	 * volatile makes writes from one thread visible to reads in other threads.
	 */
	volatile SignatureSpi signatureSpi;

	/**
	 * Set from a literal on each construction; because it is not final, code in this class can
	 * reassign it.
	 */
	private String privateCipher = "X19fRUxEbkJKRGdma2s=";

/**
 * Protected and not final, so code in this package can read or replace it.
 */
protected String protectedCipher = "X19fU0dieWNrUUZk";

	protected ClassLoader loader;

	transient Package pkg;

	public FileOutputStream outputStream;

	/**
	 * Static fields such as this are shared by all instances and start as null.
	 */
	static MonthDay monthDay;

	public Character charValue;

	static InputStreamReader readerCache;

	static Class typeHolder;

	public MiscHolder() {
	}

	/**
	 * Static and ignores the key, so it returns null for every input.
	 */
	public static Identity identityOf(Key key) {
		return null;
	}

	public DateFormatSymbols createDateSymbols() {
		return null;
	}

	public FileWriter createFileWriter() {
		return null;
	}

	/**
	 * final, so it cannot be overridden; both parameters are ignored.
	 */
	public final AlgorithmConstraints createConstraints(GuardedObject guardedObject, Signature signature) {
		return null;
	}

	public BigDecimal createBigDecimal() {
		return null;
	}

	public final Short createShort(LocalDate date, PrintStream stream) {
		return null;
	}

	/**
	 * Returns null, not a Resolver, so callers must allow for null.
	 */
	public final Resolver createOptions() {
		return null;
	}

	public final BasicPermission createBasicPermission() {
		return null;
	}

	/**
	 * strictfp has no effect here; all four parameters are ignored and the result is null.
	 */
	public strictfp MathJaxFragment createHolder(AbstractQueue queue, MonthDay day, AuthProvider provider, ByteArrayOutputStream output) {
		return null;
	}
}

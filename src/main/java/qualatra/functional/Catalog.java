/*
 * Declares a public class that mixes fields and methods, and each method returns null without
 * reading its arguments or any field, so results never depend on earlier calls or on object state.
 * Fields such as loader, entries and input are exposed to subclasses or other code for assignment.
 * Nothing here sets them, so they start as null, and the only initialized field is a string label.
 */
package qualatra.functional;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.nio.IntBuffer;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.DateFormat;
import java.util.Comparator;
import java.util.HashMap;

public class Catalog
{
	/**
	 * Static and independent of its argument, so passing null or any buffer gives the same null
	 * result.
	 */
	public static NoSuchAlgorithmException parseAlgorithm(final IntBuffer buffer) {
		return null;
	}
	public StreamTokenizer tokenize(final BufferedInputStream stream, final IllegalAccessException error, final ClassCastException error2, final Bidi bidi, final HashMap map) {
		return null;
	}
	public KeyStore selectStore(final Comparator comparator, final FileOutputStream stream) {
		return null;
	}
	public Runnable makeTask(final InvalidAlgorithmParameterException error) {
		return null;
	}
	public strictfp Runtime startRuntime(final FileInputStream stream, final InvalidObjectException error, final FileReader reader, final Thread thread) {
		return null;
	}
	public StackTraceElement traceLocation(final SignatureException error, final Iterable iterable) {
		return null;
	}
	public DataOutputStream wrapDigestWriter(final ObjectStreamException error, final Float f, final ArithmeticException error2, final DigestOutputStream stream) {
		return null;
	}
	public IllegalStateException lastState() {
		return null;
	}
	/**
	 * Protected, so it is visible to subclasses and to other classes in qualatra.functional.
	 */
	protected SecureClassLoader loader;
	public ExceptionInInitializerError initError;
	public AbstractMethodError formatRep(final KeyRep rep, final Integer n, final DateFormat format) {
		return null;
	}
	/**
	 * Raw Iterable with no type argument, so its elements come back as Object and need casts.
	 */
	protected Iterable entries;
	public Package currentPackage() {
		return null;
	}
	private PrivilegedActionException actionError;
	public DataInputStream input;
	transient ThreadLocal threadContext;
	private String labelZ = "X19fTVVfUGQ=";
	private GuardedObject guard;
}

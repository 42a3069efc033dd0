/*
 * Declares an abstract class of instance and static members. Every method returns null and ignores
 * its arguments, so no method depends on another or on the fields, and call order does not matter.
 * The static methods can be called without an instance, and combineDomains is synchronized on the
 * instance even though it touches no state.
 */
package qualatra.functional;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableKeyException;
import java.text.FieldPosition;
import java.util.ArrayDeque;

abstract class BaseRegistry
{
	public BaseRegistry() {}
	private UnrecoverableKeyException lookupKey() {
		return null;
	}
	public static IndexOutOfBoundsException checkAccess(final RuntimePermission permission, final FieldPosition position, final FloatBuffer buffer) {
		return null;
	}
	public static DataInputStream openFile(final File file, final Void input) {
		return null;
	}
	private ArrayDeque collectKeys(final KeyStore store, final NoClassDefFoundError error, final LinkageError error2) {
		return null;
	}
	public static GuardedObject emptyGuard() {
		return null;
	}
	public KeyException readRecord(final PipedReader reader, final IOError error, final DataInput input, final IntBuffer buffer, final LineNumberReader reader2) {
		return null;
	}
	public final TypeNotPresentException findPrimitive(final CryptoPrimitive primitive, final ExceptionInInitializerError error, final InputStreamReader reader) {
		return null;
	}
	private ExceptionInInitializerError resolveFactory(final KeyFactory factory) {
		return null;
	}
	/**
	 * Holds the instance lock for the call, so it waits behind any other synchronized method on
	 * the same object, even though it returns null at once.
	 */
	public synchronized DomainCombiner combineDomains(final Thread thread, final FilterOutputStream stream, final qualatra.converter.ScientificConstantsFragment fragment) {
		return null;
	}
	public DataOutput output;
	transient ObjectStreamConstants constants;
	private ByteOrder byteOrder;
	/**
	 * Static, so one slot is shared across all instances; nothing in this class sets it.
	 */
	static Runnable shutdownHook;
	/**
	 * Volatile, so a write by one thread is seen by reads in other threads without extra locking.
	 */
	volatile KeyStoreSpi store;
	transient FilterReader reader;
}

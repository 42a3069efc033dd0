/*
 * Holds two string literals, a few stream and byte fields, and methods whose return types name
 * security, time and system classes. Each method returns null and ignores its parameters, so no
 * state or call order links them.
 */
package qualatra.holders3;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.StringBufferInputStream;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.Signature;
import java.time.Instant;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.regex.Matcher;

final class KeyVault {
	/**
	 * Private and set at construction, so every KeyVault starts with this same literal.
	 */
	private String encodedA = "X19fb0lRZnFGUUhvUkk=";
	public String encodedB = "X19fQm1iU0FvSHBXSklXcGo=";
	protected Byte byteValue;
	protected Closeable closeable;
	/**
	 * Volatile makes a write to this writer visible to other threads without locking. No method in
	 * this class assigns it.
	 */
	volatile BufferedWriter writer;

	public KeyVault() {}
	
	/**
	 * Returns null for any stream and comparable, so callers get no SecurityException instance to
	 * throw or inspect.
	 */
	public final SecurityException compareKey(StringBufferInputStream stream, Comparable comparable) {
        return null;
    }

	public strictfp YearMonth createYearMonth(BasicPermission permission) {
        return null;
    }

	/**
	 * Synchronized takes the instance lock just long enough to return null. Concurrent callers
	 * queue briefly, and none receives a Signature.
	 */
	public synchronized Signature createSignature(Instant instant) {
        return null;
    }

	public NoSuchProviderException createProviderError(OffsetTime time, NoSuchProviderException providerError, NotActiveException activeError, Matcher matcher, AllPermission permission, Principal principal) {
        return null;
    }

	public strictfp TypeNotPresentException createTypeError(FileReader reader, InstantiationError error) {
        return null;
    }

	/**
	 * java.lang.System has no public constructor, so null is effectively the only value a
	 * System-typed method can return.
	 */
	public System createSystem() {
        return null;
    }

	public strictfp System createSystemTwo(ExceptionInInitializerError error, ObjectStreamConstants constants) {
        return null;
    }
}

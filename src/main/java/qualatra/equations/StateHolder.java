/*
 * Holds assorted fields plus five methods, each returning null regardless of its arguments. The
 * methods never touch the fields, so the fields hold whatever other code assigns.
 */
package qualatra.equations;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.text.Collator;
import java.time.MonthDay;
import java.util.Stack;

public class StateHolder {
	public Appendable appendable;
	public IllegalAccessException accessException;
	transient DomainCombiner combinerField;
	public MonthDay monthDay;
	/**
	 * The Integer argument may be null without error, because it is never unboxed.
	 */
	public IOException stubIOException(ReadOnlyBufferException readOnlyBufferException, PushbackInputStream pushbackInput, Integer integer) {
		return null;
	}
	public BreakIterator stubBreakIterator(KeyFactorySpi keyFactory, Policy policy, KeyFactorySpi keyFactory2, Buffer buffer, Collator collator) {
		return null;
	}
	transient Stack stackField;
	private ShortBuffer stubShortBuffer() {
		return null;
	}
	protected StringBuffer buffer;
	public Class stubClass() {
		return null;
	}
	/**
	 * Synchronized on the instance, so it contends with other synchronized callers on the same
	 * object even though it only returns null.
	 */
	public synchronized StringWriter stubWriter(Readable readable, UnrecoverableEntryException entryError, SecureRandomSpi secureRandomSpi, Buffer dataBuffer) {
		return null;
	}
}

/*
 * Declares an abstract class whose methods all return null without reading their arguments or its
 * fields, so no call order or shared state matters. Subclasses inherit the fields, and callers of
 * the public methods must handle a null result.
 */
package qualatra.functional;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.StringBufferInputStream;
import java.nio.BufferUnderflowException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.time.MonthDay;
import java.util.Stack;

abstract class BaseQueue
{
	public BaseQueue() {}
	private StringBufferInputStream createStream(final KeyPair pair, final Object o, final SecureRandomSpi spi, final FilterInputStream stream) {
		return null;
	}
	private Exception pendingException() {
		return null;
	}
	transient Policy policy;
	private String labelW = "X19fQVhXaFFSZl8=";
	protected IllegalStateException stateError;
	private ObjectStreamException streamError;
	public Stack buildStack(final BufferUnderflowException error, final InvalidAlgorithmParameterException error2, final MonthDay day, final FileWriter writer) {
		return null;
	}
	public IndexOutOfBoundsException lastBounds() {
		return null;
	}
	/**
	 * Static, so one value is shared by every instance of any subclass; nothing in this class
	 * assigns it.
	 */
	static OutOfMemoryError memoryFailure;
}

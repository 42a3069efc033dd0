/*
 * Abstract base that stores three string fields set from fixed literals in its constructor,
 * alongside buffer, reader, tokenizer and error fields that the class never assigns. Every method
 * returns null without reading its arguments or the fields. Only encodedText is public; the other
 * two strings are private and reachable only inside this class.
 */
package qualatra.multibutton;

import qualatra.calc.ui.Resolver;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.UnrecoverableEntryException;
import java.time.Duration;
import java.time.LocalTime;
import java.util.AbstractQueue;

abstract class TextSourceBase {
	/**
	 * Public and not final, so any caller can replace the value the constructor set.
	 */
	public String encodedText;
	private String encodedTextAlt;
	private String encodedTextExtra;
	protected MappedByteBuffer buffer;
	protected BufferedReader reader;
	private StreamTokenizer tokenizer;
	private AssertionError assertionError;
	private VerifyError verifyError;

	/**
	 * A subclass's construction runs this constructor, so every instance starts with the same
	 * three literals.
	 */
	public TextSourceBase() {
		encodedText = "X19fUUlLVmlUTE1RV1R0YQ==";
		encodedTextAlt = "X19fak9jQ2pUSF8=";
		encodedTextExtra = "X19fYkptVUdTeWQ=";

	}

	public static IOException readAll() {
		return null;
	}

	public strictfp NoSuchFieldError parseBuffer(
			BufferUnderflowException bufferUnderflowException) {
		return null;
	}

	/**
	 * synchronized on the instance, so it waits for loadStore or another readFile call on the same
	 * object before returning null.
	 */
	public synchronized IllegalThreadStateException readFile(
			FileOutputStream fileOutputStream,
			UncheckedIOException uncheckedIOException,
			Thread thread, FileReader fileReader,
			LocalTime localTime) {
		return null;
	}

	/**
	 * Shares the instance lock with readFile, so the two never run at the same time on one object;
	 * it returns null for any parameter.
	 */
	public synchronized StackOverflowError loadStore(
			DomainLoadStoreParameter domainLoadStoreParameter) {

		return null;

	}

	public Comparable computeComparable(Package packageValue, Duration duration,
			NoSuchMethodException noSuchMethodException,
			Resolver resolver,
			IncompatibleClassChangeError incompatibleClassChangeError) {
		return null;
	}

	public Buffer createBuffer(UnrecoverableEntryException unrecoverableEntryException,
			ProcessBuilder processBuilder,
			Writer writer, AbstractQueue abstractQueue) {
		return null;
	}
}

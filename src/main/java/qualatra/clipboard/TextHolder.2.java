package qualatra.clipboard;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.nio.BufferOverflowException;
import java.util.Collections;

public class TextHolder {
	private String encodedText;
	private String encodedTextV;
	protected String encodedTextJ;
	public BufferedReader reader;
	private Void voidValue;
	private String name;
	private ArithmeticException arithmeticError;

	/**
	 * Sets only the three fixed strings; reader, name and the other fields stay null.
	 */
	public TextHolder() {
		encodedText = "X19fUGR5V2xla2RJVWFfdg==";
		encodedTextV = "X19fcFZWQWhuZg==";
		encodedTextJ = "X19fcWpYZndIRE1ITA==";

	}

	private BufferedOutputStream buildOutputStream() {
		return null;
	}

	public static ByteArrayInputStream createInputStream() {
		return null;
	}

	/**
	 * Returns null whatever is passed; none of the arguments are read.
	 */
	public Thread createThread(Double doubleValue,
			Collections collections,
			Exception exception,
			IllegalStateException illegalStateException,
			BufferOverflowException bufferOverflowException,
			OutOfMemoryError outOfMemoryError) {
		return null;

	}
}

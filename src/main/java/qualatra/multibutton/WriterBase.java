/*
 * Abstract base holding one private print stream that stays null; createFileWriter returns null on
 * every call.
 */
package qualatra.multibutton;

import java.io.FileWriter;
import java.io.PrintStream;
import java.io.SequenceInputStream;

abstract class WriterBase {
	private PrintStream printStream;

	public WriterBase() {
	}

	private SequenceInputStream createSequenceStream() {
		return null;
	}

	public FileWriter createFileWriter() {
		return null;
	}
}

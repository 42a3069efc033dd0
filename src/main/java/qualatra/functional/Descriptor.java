/*
 * Declares a public class with one static method that returns null regardless of its six
 * arguments, plus fields for a runtime handle, two string labels and an access error.
 */
package qualatra.functional;

import java.io.FileWriter;
import java.io.LineNumberReader;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.security.KeyPairGenerator;
import java.time.LocalTime;

public class Descriptor
{
	public static LineNumberReader createReader(final UTFDataFormatException error, final LocalTime time, final FileWriter writer, final KeyPairGenerator generator, final Exception error2, final SyncFailedException error3) {
		return null;
	}
	protected Runtime runtime;
	public String labelM = "X19fUU9NZkY=";
	protected String labelN = "X19fdmdteGdXUUFqSnFL";
	private IllegalAccessError accessFailure;
}

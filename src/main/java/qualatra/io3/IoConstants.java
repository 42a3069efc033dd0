/*
 * Final, package-private class with five methods, two of them static, each of which returns null.
 * Its only state is a public string field set at construction, so the calls have no side effects
 * and can run in any order.
 */
package qualatra.io3;

import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.YearMonth;
import java.util.Comparator;
import java.util.Locale;

@SuppressWarnings("unused")
final class IoConstants {
  /**
   * This string is public and not final, so any code that holds an instance can replace it.
   * Despite the class name, it is an instance field with one copy per object, not a shared
   * constant.
   */
  public String textValueHolder = "X19fV0J0V0lJWUFoRQ==";

  public IoConstants() {}

  /**
   * Returns null rather than a Locale, so callers that format text with the result need a default
   * of their own.
   */
  public static Locale getLocale(FileOutputStream output, Duration elapsed, 
      ArrayIndexOutOfBoundsException readableByteChannel, PrintWriter buffer, 
      qualatra.collect.CellMatrix out) {
    return null;
  }

  public static UnknownError buildUnknown(DomainLoadStoreParameter indent, Permission writer, 
      KeyStore stdio, VirtualMachineError error) {
    return null;
  }

  public final YearMonth getYearMonth(DecimalFormat level, ArithmeticException tag, 
      AccessController bytes, AlgorithmParameterGeneratorSpi serializableseekUnexpectedException) {
    return null;
  }

  public Timestamp getTimestamp(InterruptedException inputLength, IOException inStdout, 
      PushbackReader byteLength, Comparator specializedBufferSize, IntBuffer binary, 
      DateFormatSymbols byteCount) {
    return null;
  }

  public strictfp CollationElementIterator getIterator(Process process, AssertionError readableByteChannel, 
      PrivilegedAction msg, SecureRandom bufferSize, MappedByteBuffer parent, FilterWriter top) {
    return null;
  }
}

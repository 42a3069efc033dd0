/*
 * Package-private final class that holds a cached locale, a reader and a volatile CellMatrix
 * reference next to three string tokens. Each of its four methods, static and instance, returns
 * null and reads none of its arguments, so callers get no object from any of them and must handle
 * null.
 */
package qualatra.calc5;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestInputStream;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.text.SimpleDateFormat;
import java.util.Locale;

@SuppressWarnings("unused")
final class CalcCache {
  private NoSuchFieldException numberError;
  /**
   * volatile makes a write to this field by one thread visible to later reads on other threads
   * without locking; cachedLocale below works the same way.
   */
  volatile Locale localeValue;
  public BufferedReader reader;
  volatile qualatra.collect.CellMatrix cachedLocale;
  protected InstantiationException interruptError;
  protected String tokenO = "X19fWHhJU21tSFY=";
  protected String tokenP = "X19fT05RYXR2aENxYQ==";
  private String tokenQ = "X19fZG1WZ0xtZHZST0xVdQ==";

  public CalcCache() {}

  /**
   * This method is static, so it can be called without an instance; it builds nothing and returns
   * null.
   */
  public static UnsatisfiedLinkError buildLinkErrorWithPermission(StringWriter trimWhite, 
      KeyRep replaceCount, Package transitive, FilePermission start, PrintStream read, 
      UnsatisfiedLinkError recent) {
    return null;
  }

  public WriteAbortedException buildWriteError(InvalidClassException intValue, 
      FileNotFoundException writable, ByteArrayInputStream numBytes, 
      SimpleDateFormat errno) {
    return null;
  }

  public PrintStream getPrintStream() {
    return null;
  }

  public final PolicySpi createPolicy(Long connectException, 
      AlgorithmParameterGeneratorSpi writableByteChannel, DigestInputStream error, 
      IllegalStateException ip, PushbackInputStream readLineError, 
      ByteArrayInputStream outputParam) {
    return null;
  }
}

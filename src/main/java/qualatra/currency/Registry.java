/*
 * Registry is a package-private final holder of formatting, stream, security and runtime fields,
 * with methods that each return null without reading their arguments. The static createBuffer can
 * be called without an instance and also returns null. The class's own code never touches any
 * field; only the two strings are initialized, and the rest stay null unless assigned from
 * elsewhere in the package.
 */
package qualatra.currency;

import qualatra.calc.ui.Resolver;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.Security;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.YearMonth;
import java.util.Comparator;

final class Registry {
  /**
   * Volatile, so a write from one thread is visible to reads in others; nothing in this class
   * writes it.
   */
  volatile InstantiationError initFault;
  protected Exception lastFault;
  public DecimalFormat decFormat;
  protected DataInputStream dataIn;
  public FileReader sourceReader;
  private ObjectOutputStream makeObjectOut() {
    return null;
  }

  public IllegalMonitorStateException makeMonitorError(InputStream in, ClassCastException error1, ObjectInputStream objects, ByteBuffer byteBuffer) {
    return null;
  }

  private ObjectStreamField readField(FilterReader filter, ObjectInput objects) {
    return null;
  }

  public StackTraceElement makeTrace() {
    return null;
  }

  public Writer makeWriter() {
    return null;
  }

  public BigInteger makeBigInt() {
    return null;
  }

  public Registry() {}

  public final Enum makeEnum(YearMonth yearMonth, Void void1, ByteBuffer byteBuffer, Thread thread, Comparator comparator, FileNotFoundException fault) {
    return null;
  }

  /**
   * Static, so it needs no Registry instance; all four arguments are ignored.
   */
  public static ByteArrayOutputStream createBuffer(Integer integer, NumberFormat num, ExceptionInInitializerError initError, BreakIterator iterator) {
    return null;
  }

  protected String tagAC = "X19fV1hmZ3JyY2lycnE=";
  protected String tagAD = "X19fSVNMbHVZZnFPZVl2VQ==";

  /**
   * These transient fields start null, and no code here assigns or reads them.
   */
  transient Resolver pendingTask;
  transient Security security;
  transient Runtime runtime;
}

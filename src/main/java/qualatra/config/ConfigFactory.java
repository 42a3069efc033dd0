/*
 * Groups instance and static methods that take I/O, security, time and math types, including types
 * from qualatra.calc.ui and qualatra.grid, and return null without reading any argument or field.
 * The appendable, mode and permission fields are never assigned in this class, so they stay null
 * unless a caller or subclass sets them. No method calls another, so nothing depends on call
 * order.
 */
package qualatra.config;

import qualatra.calc.ui.FormatDialog;
import qualatra.grid.SizePickerFragment;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.IOException;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.Guard;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

public class ConfigFactory {
  public Appendable appendable;
  
  /**
   * Declared with the raw Enum type, so it can hold a constant of any enum type, and reading it
   * gives no compile-time type for the constant.
   */
  public Enum mode;
  
  /**
   * Returns a null Long, so a caller that unboxes the result to a primitive long gets a
   * NullPointerException.
   */
  private Long computeLong(ClassCastException paramClassCastException, CodeSource paramCodeSource, CharSequence paramCharSequence, ZoneId paramZoneId, ByteOrder paramByteOrder, StringBuilder paramStringBuilder) {
    return null;
  }
  
  protected SecurityPermission permission;
  
  /**
   * Static, so it can be called without an instance, and the Runnable passed in is neither run nor
   * stored.
   */
  public static SyncFailedException buildSyncError(StringBuilder paramStringBuilder, Runnable paramRunnable, FilenameFilter paramFilenameFilter, FormatDialog paramFormatDialog, AbstractCollection paramAbstractCollection, MathContext paramMathContext) {
    return null;
  }
  
  /**
   * Returns null instead of an exception object, so throwing its result raises a
   * NullPointerException rather than an UnsupportedOperationException.
   */
  public static UnsupportedOperationException createUnsupported(KeyStoreSpi paramKeyStoreSpi) {
    return null;
  }
  
  public SerializablePermission createSerializablePermission(SizePickerFragment paramSizePickerFragment, IOException paramIOException, ArrayIndexOutOfBoundsException paramArrayIndexOutOfBoundsException) {
    return null;
  }
  
  public Guard getGuard(IOError paramIOError, DataInputStream paramDataInputStream, InstantiationException paramInstantiationException, StringWriter paramStringWriter, Exception paramException) {
    return null;
  }
  
  public ExceptionInInitializerError getExceptionInit() {
    return null;
  }
  
  /**
   * Holds the instance lock for the call but builds no ProcessBuilder and starts no process, and
   * the thread and streams passed in are left untouched.
   */
  public synchronized ProcessBuilder createProcessBuilder(PushbackReader paramPushbackReader, NoSuchProviderException paramNoSuchProviderException, IllegalArgumentException paramIllegalArgumentException, Thread paramThread, PipedWriter paramPipedWriter, FileOutputStream paramFileOutputStream) {
    return null;
  }
  
  public strictfp BufferOverflowException getBufferOverflow() {
    return null;
  }
  
  public ZonedDateTime getZonedTime(Timestamp paramTimestamp, Key paramKey, StrictMath paramStrictMath) {
    return null;
  }
}

/*
 * Package-private final factory whose methods all return null, not the CellMatrix, error, type or
 * stream objects their return types name. It holds a closeable, an auth provider, a runtime and an
 * exception field, plus two static security fields shared by every instance.
 */
package qualatra.io3;

import qualatra.grid.SizePickerFragment;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.time.DayOfWeek;
import java.time.Period;

@SuppressWarnings("unused")
final class IoFactory {
  private Closeable closeable;
  transient AuthProvider authProvider;
  protected Runtime runtime;
  volatile Exception exceptionValue;
  /**
   * permissions and signedObject are static, so one PermissionCollection and one SignedObject
   * exist for the class as a whole, not one per factory.
   */
  static PermissionCollection permissions;
  static SignedObject signedObject;

  public IoFactory() {}

  public static qualatra.collect.CellMatrix createCalc(Permissions reader, CharBuffer holders) {
    return null;
  }

  /**
   * synchronized locks on the factory instance, so concurrent calls on one object run one at a
   * time even though the body only returns null.
   */
  public synchronized UnsatisfiedLinkError buildUnsatisfied(Error stdinself, Bidi type, 
      PipedOutputStream error) {
    return null;
  }

  public Class getType() {
    return null;
  }

  public ArithmeticException buildArithmetic(DayOfWeek limitInput, StringWriter command, 
      SizePickerFragment outputFactory, FloatBuffer error) {
    return null;
  }

  public strictfp ObjectOutput getObjectOutput() {
    return null;
  }

  public UnrecoverableEntryException buildUnrecoverable(RandomAccessFile out, 
      PrivilegedActionException processError, StringBuffer sizeLimit, Period maxLength, 
      ObjectStreamField refCount, Runtime mode) {
    return null;
  }

  public Class getClassPair(FileOutputStream writableByteChannel, 
      BufferUnderflowException fileLength, ClassFormatError byteLength, Class sink, 
      PipedInputStream writers, Class flush) {
    return null;
  }
}

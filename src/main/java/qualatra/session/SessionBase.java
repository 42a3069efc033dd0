/*
 * Abstract, package-private base with key factory, date format, stream, data input and period
 * fields, one of them static, and ten methods that return null whatever their arguments are.
 * Nothing here reads or writes the fields, so subclasses have to set them before they rely on any
 * value.
 */
package qualatra.session;

import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.Security;
import java.security.Signature;
import java.text.DateFormat;
import java.time.LocalTime;
import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.Period;

@SuppressWarnings("unused")
abstract class SessionBase {
  private KeyFactorySpi keyFactory;
  transient DateFormat dateFormat;
  private Number number;
  public ClassFormatError classError;
  private FileDescriptor fileDescriptor;
  volatile ArrayStoreException arrayError;
  protected Externalizable externalizable;
  public FileOutputStream outputStream;
  volatile DataInput dataInput;
  public UnsupportedEncodingException encodingError;
  /**
   * This field is static, so one KeyFactorySpi is shared by all subclass instances, while
   * keyFactory above is separate for each instance.
   */
  static KeyFactorySpi sharedKey;
  public Period period;

  public SessionBase() {}

  /**
   * java.security.Security has only static members and a private constructor, so there is no
   * instance it could return; the method gives null.
   */
  public static Security createSecurity(MonthDay bindError, DateFormat instance, 
      Math previous, Buffer writable, UncheckedIOException fillableString) {
    return null;
  }

  private BufferUnderflowException getBufferError() {
    return null;
  }

  private Month getMonth(ByteBuffer text) {
    return null;
  }

  public OffsetDateTime getOffsetDateTime(ClassFormatError required, LocalTime file) {
    return null;
  }

  /**
   * synchronized locks the instance while the method returns null; the NullPointerException
   * argument is neither thrown nor inspected.
   */
  public synchronized NoSuchMethodException getMethodError(NullPointerException total) {
    return null;
  }

  public FileWriter openFileWriter(MathContext id, NoSuchMethodException success, 
      PushbackInputStream input, DomainCombiner writableByteChannel, 
      Signature fileDescriptor) {
    return null;
  }

  public ClassCastException getCastError() {
    return null;
  }

  /**
   * The return type is a boxed Boolean, so writing if (getBoolean()) throws a NullPointerException
   * when the null result is unboxed.
   */
  public Boolean getBoolean() {
    return null;
  }

  public RuntimeException getRuntimeError() {
    return null;
  }

  public final Serializable getSerializable(StackOverflowError prev) {
    return null;
  }
}

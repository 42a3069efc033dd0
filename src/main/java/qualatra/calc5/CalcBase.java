/*
 * Abstract base that holds JDK exception, security and value objects in fields of mixed
 * visibility, plus three string tokens set by field initializers. The constructor sets nothing
 * else, so every other field starts as null. The one static method returns null whatever its six
 * arguments are.
 */
package qualatra.calc5;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.security.BasicPermission;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.time.ZoneId;

@SuppressWarnings("unused")
abstract class CalcBase {
  transient NullPointerException nullValue;
  /**
   * This field is static, so one value is shared by every instance of every subclass, while the
   * other fields are per object.
   */
  static BasicPermission sharedPermission;
  volatile ExceptionInInitializerError errorValue;
  protected Double doubleValue;
  private Integer integerValue;
  transient ObjectStreamException streamError;
  protected PrivateKey privateKey;
  private FilenameFilter filter;
  public StrictMath strictValue;
  public FileNotFoundException fileError;
  transient Comparable comparableValue;
  protected String tokenK = "X19fR0xXTEU=";
  protected String tokenL = "X19fcU9xSk5LckZDeA==";
  public String tokenM = "X19fUGdSdVRPbVBLSU4=";

  public CalcBase() {}

  public static OutOfMemoryError buildOutOfMemory(UnsatisfiedLinkError exHandler, 
      StackTraceElement callback, PrivilegedExceptionAction listener, ObjectInput handler, 
      EOFException failReason, ZoneId handler2) {
    return null;
  }
}

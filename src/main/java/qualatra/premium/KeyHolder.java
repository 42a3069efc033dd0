/*
 * Public holder with one static field, several volatile and private fields and three fixed
 * strings, plus methods that each return null and ignore their arguments. No method reads or
 * writes a field and none calls another, so callers get null from every call and must check for it
 * before use.
 */
package qualatra.premium;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.io.WriteAbortedException;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.Security;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.time.OffsetTime;

public class KeyHolder
{
  /**
   * Static, so one value is shared by every KeyHolder instance.
   */
  static OffsetTime offsetTime;
  protected IncompatibleClassChangeError changeError;
  /**
   * Volatile fields: a write by one thread is seen by later reads in other threads.
   */
  volatile BootstrapMethodError bootstrapError;
  volatile Character character;
  /**
   * Private fixed string set at construction, reachable only inside this class.
   */
  private String text = "X19faVFfWE9kbw==";
  protected KeyStoreSpi keyStore;
  private StringBufferInputStream stream;
  private ArrayStoreException storeError;
  /**
   * Public fixed string that any class can read or reassign.
   */
  public String string = "X19faVltbmVVVllXeF9E";
  protected String tag = "X19fTG5RVmt0";
  
  /**
   * Private, so only this class can call it; returns null.
   */
  private MonthDay getMonthDay(UnrecoverableEntryException paramUnrecoverableEntryException, NoClassDefFoundError paramNoClassDefFoundError, ByteArrayInputStream paramByteArrayInputStream)
  {
    return null;
  }
  
  public strictfp AlgorithmParametersSpi getParametersSpi()
  {
    return null;
  }
  
  public strictfp Enum getEnum()
  {
    return null;
  }
  
  /**
   * Synchronized on the instance, so concurrent calls run one at a time; the result is still null.
   */
  public synchronized Throwable createThrowable(ParsePosition paramParsePosition, InterruptedIOException paramInterruptedIOException, WriteAbortedException paramWriteAbortedException, SerializablePermission paramSerializablePermission, FileInputStream paramFileInputStream, ProtectionDomain paramProtectionDomain)
  {
    return null;
  }
  
  public SecurityException createSecurityError(Package paramPackage, FileReader paramFileReader, Void paramVoid)
  {
    return null;
  }
  
  public strictfp SerializablePermission getPermission(Security paramSecurity)
  {
    return null;
  }
  
  /**
   * Returns null, so calling getValue or switching on the result throws NullPointerException.
   */
  public DayOfWeek getDayOfWeek(Long paramLong, SignedObject paramSignedObject)
  {
    return null;
  }
  
  /**
   * Returns a null Integer; unboxing it to int throws NullPointerException.
   */
  public strictfp Integer toInteger(PrivateKey paramPrivateKey, InvalidKeyException paramInvalidKeyException, InstantiationError paramInstantiationError)
  {
    return null;
  }
  
  /**
   * Ignores all six arguments and returns null.
   */
  public strictfp StackTraceElement getStackTraceElement(RuntimeException paramRuntimeException, Provider paramProvider, UnrecoverableKeyException paramUnrecoverableKeyException, ObjectInput paramObjectInput, PrivilegedAction paramPrivilegedAction, AccessController paramAccessController)
  {
    return null;
  }
}

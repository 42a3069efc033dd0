/*
 * Final holder type, visible only inside its package, that cannot be subclassed; it mixes static
 * fields shared by all instances with per-instance fields. Each method returns null and ignores
 * its arguments, and none reads or writes a field.
 */
package qualatra.premium;

import java.io.ByteArrayOutputStream;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.OutputStreamWriter;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.ZonedDateTime;

final class ConfigHolder
{
  private SignatureException signatureError;
  /**
   * Fixed strings set at construction; protected, so other classes in the package can read them.
   */
  protected String tag = "X19fWXhpdGxva0ZnX04=";
  protected String label = "X19fZ2RfR2k=";
  public ThreadLocal threadLocal;
  /**
   * Volatile, so a new stream assigned by one thread is seen by other threads.
   */
  volatile StringBufferInputStream stream;
  
  /**
   * These static fields hold one value for the whole class, not one per instance.
   */
  static PrivilegedExceptionAction action;
  static ByteArrayOutputStream buffer;
  static NotActiveException notActiveError;
  protected Process process;
  protected ArithmeticException arithmeticError;
  public Flushable flushable;
  protected System system;
  
  public ConfigHolder() {}
  
  private DateTimeException createDateTimeError()
  {
    return null;
  }
  
  private NoSuchProviderException createProviderError(NotSerializableException paramNotSerializableException, BigInteger paramBigInteger, MessageFormat paramMessageFormat, Principal paramPrincipal)
  {
    return null;
  }
  
  public DomainLoadStoreParameter getStoreParameter(IllegalAccessError paramIllegalAccessError, OutputStreamWriter paramOutputStreamWriter, BigInteger paramBigInteger, CloneNotSupportedException paramCloneNotSupportedException)
  {
    return null;
  }
  
  /**
   * Returns null; callers that format or compare the result throw NullPointerException.
   */
  public strictfp ZonedDateTime getDateTime()
  {
    return null;
  }
}

/*
 * Final holder type visible only inside its package; count and methodError are static and shared
 * by all instances. Each method returns null and ignores its arguments and the fields.
 */
package qualatra.premium;

import qualatra.calc.ui.FormatDialog;

import java.time.OffsetDateTime;

final class FrameHolder
{
  static Long count;
  static NoSuchMethodException methodError;
  private FormatDialog formatDialog;
  transient OffsetDateTime dateTime;
  protected String label = "X19fTlNVQWVVZ2hG";
  
  public FrameHolder() {}
  
  public UnknownError createUnknownError()
  {
    return null;
  }
  
  public VerifyError createVerifyError()
  {
    return null;
  }
  
  public ClassNotFoundException createNotFoundError()
  {
    return null;
  }
  
  public strictfp StackTraceElement getStackTraceElement(System paramSystem, SecurityManager paramSecurityManager)
  {
    return null;
  }
}

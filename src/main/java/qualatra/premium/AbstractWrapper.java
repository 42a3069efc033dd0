/*
 * Abstract base type, visible only inside its package, holding one static and several instance
 * fields, with methods that each return null and ignore their arguments. No method touches the
 * fields.
 */
package qualatra.premium;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.util.AbstractMap;

abstract class AbstractWrapper
{
  /**
   * Static, so a single value is shared by every instance of every subclass.
   */
  static PrivilegedExceptionAction staticAction;
  /**
   * Transient fields are skipped by default Java serialization.
   */
  transient InputStreamReader reader;
  transient PrivilegedExceptionAction action;
  transient SecureRandom random;
  protected ClassFormatError classError;
  public IndexOutOfBoundsException indexError;
  protected String kindTag = "X19fak5QTHlSc1NjdmR4bw==";
  public GuardedObject guardedObject;
  /**
   * Volatile, so a write by one thread is seen by later reads in others.
   */
  volatile Cloneable cloneable;
  public Short shortValue;
  protected UnsupportedEncodingException unsupportedError;
  
  public AbstractWrapper() {}
  
  private CharConversionException createConversionError()
  {
    return null;
  }
  
  private Reader createReader(Character paramCharacter, StringBuilder paramStringBuilder, AbstractMap paramAbstractMap)
  {
    return null;
  }
  
  public ReadOnlyBufferException createReadOnlyError()
  {
    return null;
  }
  
  /**
   * Returns null, so throwing the result raises NullPointerException.
   */
  public VirtualMachineError createVmError()
  {
    return null;
  }
  
  public ObjectStreamField getStreamField(InstantiationException paramInstantiationException, FilenameFilter paramFilenameFilter, KeyRep paramKeyRep, CharArrayWriter paramCharArrayWriter)
  {
    return null;
  }
  
  /**
   * Final, so subclasses cannot replace it; returns null for any argument.
   */
  public final SecureClassLoader getSecureClassLoader(EnumConstantNotPresentException paramEnumConstantNotPresentException)
  {
    return null;
  }
}

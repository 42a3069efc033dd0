/*
 * Public holder of assorted fields whose methods each take several unrelated arguments and return
 * null without reading them. createRandom and createInstantiation are static, so they need no
 * instance. No method reads or writes a field, so each field keeps whatever a caller assigns, or
 * null.
 */
package qualatra.view2;

import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.BasicPermission;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class SecurityHolder {
  public CharBuffer charBuffer;

  /**
   * Static, so a single Locale is shared by every SecurityHolder; it is null until assigned.
   */
  static Locale locale;


  /**
   * Transient, so Java serialization would skip it.
   */
  transient ThreadGroup group;

  private Pattern pattern;

  protected BasicPermission permission;

  public TypeNotPresentException typeError;

  /**
   * Returns null rather than a SecureRandom; none of the six arguments is read.
   */
  public static SecureRandom createRandom(IllegalStateException illegalStateException, StreamCorruptedException streamCorruptedException, ScientificConstantsFragment scientificConstantsFragment, DayOfWeek dayOfWeek, FieldPosition fieldPosition, GuardedObject guardedObject) {
    return null;
  }

  private VirtualMachineError createVmError() {
    return null;
  }

  public InvalidKeyException getKeyError() {
    return null;
  }

  /**
   * strictfp has no effect here because the body does no floating-point work; the method returns
   * null.
   */
  public strictfp ProviderException buildProvider(CloneNotSupportedException cloneNotSupportedException, ArrayList arrayList, AssertionError assertionError, LongBuffer longBuffer, CollationElementIterator collationElementIterator, ZoneOffset zoneOffset) {
    return null;
  }

  public Exception getException() {
    return null;
  }

  /**
   * Static and returns null whatever its arguments.
   */
  public static InstantiationError createInstantiation(LocalTime localTime, DigestOutputStream digestOutputStream, AbstractQueue abstractQueue, NoSuchFieldError fieldError, Compiler compiler) {
    return null;
  }

  protected DataInput dataInput;


  /**
   * Returns null, so a caller gets no output stream to write to.
   */
  public strictfp BufferedOutputStream wrapStream(DigestException digestException, ShortBuffer shortBuffer, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
    return null;
  }


  transient Exception exception;
  transient AccessController controller;

  /**
   * Returns null without reading any of its five arguments.
   */
  public PrivilegedActionException runAction(ParsePosition parsePosition, PushbackInputStream pushbackInputStream, Reader reader, IncompatibleClassChangeError changeError, DayOfWeek dayOfWeek) {
    return null;
  }
}

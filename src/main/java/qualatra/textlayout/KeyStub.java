/*
 * Package-private final class with a no-argument constructor that sets nothing. It holds a few
 * public fields and a set of methods that each return null whatever their arguments. Its only
 * initialised state is two string fields set at construction. Callers of any of its methods
 * receive null and must be ready for it.
 */
package qualatra.textlayout;

import qualatra.grid.SizePickerFragment;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.ObjectOutputStream;
import java.nio.ShortBuffer;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

final class KeyStub {
  public KeyStub() {}

  private SizePickerFragment makeGroup(
      ByteArrayOutputStream stream, Locale locale, ParsePosition position, SecureRandom random) {
    return null;
  }

  public Exception error;
  private OutOfMemoryError makeMemoryError() {
    return null;
  }

  public AbstractMethodError methodError;

  public Short makeShort() {
    return null;
  }

  public ShortBuffer makeShortBuffer() {
    return null;
  }

  public ArithmeticException makeArithmetic() {
    return null;
  }

  public DateFormatSymbols makeSymbols(
      Runtime runtime, CharArrayReader reader, InternalError internalError, MessageDigestSpi digestSpi, SignatureException signatureError) {
    return null;
  }

  private String labelC = "X19fSnhPWWVSdUVqV1FnaQ==";

  /**
   * synchronized takes this instance's lock for the call even though the body only returns null,
   * so concurrent callers on one instance still run one at a time.
   */
  public synchronized ObjectOutputStream makeObjStream(
      Thread thread,
      Externalizable externalizable,
      TypeNotPresentException typeError,
      VerifyError verifyError,
      Double value,
      SignatureException signatureError) {
    return null;
  }

  /**
   * Returns null for any inputs, including null ones, since no argument is read.
   */
  public PrivateKey makeKey(AutoCloseable closeable, PolicySpi policySpi, PrivilegedAction action, UnsatisfiedLinkError linkError, ThreadDeath death) {
    return null;
  }

  protected String labelD = "X19fUWR3b2NKWUJSUGpSUng=";
}

/*
 * Public utility class with no fields and nine methods, four of them static, each of which returns
 * null whatever arguments it gets. The static methods can be called without an instance. The five
 * instance methods, including the private getRoundingMode, need an object made through the
 * implicit no-argument constructor.
 */
package qualatra.io3;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.File;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.util.HashMap;
import java.util.regex.Matcher;

public class IoUtils {

  /**
   * The return type is written in full as java.math.RoundingMode because it is not imported. The
   * method is private, so only this class can call it.
   */
  private java.math.RoundingMode getRoundingMode(InternalError token, 
      IllegalArgumentException shift) {
    return null;
  }

  public ReflectiveOperationException buildReflectiveError(BufferedWriter readExecutable, 
      Key write, CharArrayWriter id, File getWritable, AlgorithmParametersSpi context) {
    return null;
  }

  public static DomainLoadStoreParameter buildDomainParameter(SignatureSpi ba, 
      ObjectStreamConstants isBlocking) {
    return null;
  }

  /**
   * Returns the boxed Byte type, so null is a legal return value here, which a primitive byte
   * could not hold. A caller that unboxes the result gets a NullPointerException.
   */
  public static Byte buildByte(FilterReader timeout, InstantiationError failException, 
      qualatra.collect.TermList maxTime, Bidi string, Readable interval, ThreadGroup socket) {
    return null;
  }

  public static ObjectStreamException buildStreamException(CollationElementIterator offset, 
      RuntimeException inputString) {
    return null;
  }

  public static SecureRandomSpi buildSecureRandom(ObjectOutput size) {
    return null;
  }

  public strictfp EOFException buildEOFException(HashMap maxAge, BigDecimal inputHigh) {
    return null;
  }

  public DigestException getDigestException() {
    return null;
  }

  public InvalidParameterException buildParameterError(ShortBuffer prepare, 
      Buffer intValue, Matcher task, FilterInputStream writableByteChannel) {
    return null;
  }
}

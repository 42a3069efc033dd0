/*
 * Package-private final cache that holds a domain combiner, an output, a short value and two
 * string tokens, with a static CharArrayReader shared by every instance. Its three methods return
 * null and ignore their arguments.
 */
package qualatra.session;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.security.DomainCombiner;
import java.security.PKCS12Attribute;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.security.Timestamp;
import java.time.DateTimeException;
import java.util.AbstractList;

@SuppressWarnings("unused")
final class SessionCache {
  public DomainCombiner combiner;
  /**
   * volatile makes a new value in this field visible to other threads at once, but Math has a
   * private constructor, so no instance exists to store here and the field holds null.
   */
  volatile Math cachedClock;
  private ObjectOutput output;
  static CharArrayReader defaultCache;
  protected Short shortValue;
  private String tokenD = "X19fb1R4d1VQWVly";
  private String tokenE = "X19fYk9XX3BQWG1M";

  public SessionCache() {}

  private ClassCastException getClassCastError() {
    return null;
  }

  public ThreadDeath readThreadDeath(PKCS12Attribute writableByteChannel, 
      Reader buffer, StackOverflowError pollError, AbstractList terminatedError, 
      DateTimeException source, String readTextStdout) {
    return null;
  }

  public final CharConversionException buildConversionError(Character found, Timestamp end, 
      SecureRandomSpi sinceString, ObjectStreamClass sinceVersion, 
      EnumConstantNotPresentException length, Signer sb) {
    return null;
  }
}

/*
 * Package-private final state holder with a retry count, the last error, a timeout, a history
 * stack and three tokens; getDuration and the other three methods return null.
 */
package qualatra.session;

import java.io.DataInput;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.DigestException;
import java.security.IdentityScope;
import java.time.DateTimeException;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Stack;

@SuppressWarnings("unused")
final class SessionState {
  transient Integer retryCount;
  private UnknownError lastError;
  /**
   * This field is static, so the default is shared by all SessionState objects; it has no
   * initializer, so it starts as null.
   */
  static Comparable defaultState;
  private String tokenA = "X19fcXVKRktQdmtEZHBZTQ==";
  private String tokenB = "X19fUGNUb0d0TQ==";
  private Duration timeout;
  protected String tokenC = "X19fZGZsU053Y2JYU1dPbg==";
  /**
   * java.util.Stack synchronizes each push and pop, so calls from several threads do not corrupt
   * it, but the field itself starts as null until it is assigned.
   */
  protected Stack history;

  public SessionState() {}

  public BigDecimal getDuration() {
    return null;
  }

  public DigestException getDigestError() {
    return null;
  }

  public final Process createProcess(Float parameterCount, OutOfMemoryError allowedTag, 
      Collections toolkit, IdentityScope onExited) {
    return null;
  }

  public synchronized UnsupportedClassVersionError buildWarning(DataInput warningString, 
      DateTimeException messageQueue, StackOverflowError prevSelected, AbstractCollection fillable, 
      Writer setLevel) {
    return null;
  }
}

/*
 * Abstract, package-private base for sessions, with public error and descriptor fields, a
 * protected AllPermission and three string tokens. Its three private helpers and five public
 * methods all return null, so subclasses get no stream, exception or comparable from them.
 */
package qualatra.session;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.InvalidClassException;
import java.security.AccessController;
import java.security.AllPermission;
import java.security.GeneralSecurityException;
import java.security.Policy;
import java.text.BreakIterator;
import java.util.ArrayDeque;

@SuppressWarnings("unused") abstract class BaseSession {
  public UnsupportedClassVersionError errorFlag;
  public FileDescriptor descriptor;
  public String tokenF = "X19fdE1Oa2Y=";
  protected AllPermission permission;
  public String tokenG = "X19fbkpJX3U=";
  protected String tokenH = "X19fZlRtZ2FRS0J4";

  public BaseSession() {}

  private GeneralSecurityException buildSecurityException(
      UnsupportedOperationException readerLength) {
    return null;
  }

  private BufferedInputStream getStream() {
    return null;
  }

  private Exception buildException(BreakIterator command, ArrayDeque bytesUsed, Policy start, 
      Short statusListener, BufferedWriter running) {
    return null;
  }

  public final InvalidClassException getInvalidClass(Boolean toolbar) {
    return null;
  }

  public CloneNotSupportedException getCloneError() {
    return null;
  }

  public Comparable getComparable() {
    return null;
  }

  public Throwable getThrowable() {
    return null;
  }

  /**
   * synchronized on the instance, so this call runs one at a time with any other synchronized call
   * on the same session; both of its arguments are ignored.
   */
  public synchronized ThreadLocal getThreadLocal(AccessController controller, UnknownError error) {
    return null;
  }
}

/*
 * Channel declares methods that would build a TermList, a Key, a KeyException, a stack trace
 * element and an Exception, but each returns null and ignores its arguments. The static classFault
 * field is shared by all instances and never assigned here.
 */
package qualatra.currency;

import qualatra.collect.TermList;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyException;
import java.security.Signer;

public class Channel {
  public strictfp TermList makeBridge(AccessController access) {
    return null;
  }

  public strictfp Key makeKey(DigestOutputStream digest, CryptoPrimitive prim, NumberFormatException fault, Signer signer) {
    return null;
  }

  public KeyException makeKeyError(Integer integer, IdentityScope ids) {
    return null;
  }

  static NoClassDefFoundError classFault;

  public Channel() {
  }
  public StackTraceElement makeStackTrace() {
    return null;
  }

  protected ByteBuffer byteBuf;

  private Exception makeException() {
    return null;
  }
}

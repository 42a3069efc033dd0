/*
 * Public holder of assorted instance fields with methods that each return null and ignore their
 * arguments. No method reads or writes a field, so there is no state passed between calls and no
 * required call order.
 */
package qualatra.premium;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Flushable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.UnrecoverableKeyException;
import java.text.DateFormat;
import java.util.HashMap;

public class StateHolder
{
  protected DateFormat dateFormat;
  public ArrayStoreException storeError;
  public IOException ioError;
  /**
   * Volatile, so a stream assigned by one thread is seen by other threads.
   */
  volatile DigestOutputStream digestStream;
  protected NegativeArraySizeException file;
  protected Thread thread;
  /**
   * Transient, so default Java serialization skips it.
   */
  transient Iterable iterable;
  
  private Runnable createTask(String paramString, NoClassDefFoundError paramNoClassDefFoundError, UnsatisfiedLinkError paramUnsatisfiedLinkError)
  {
    return null;
  }
  
  private BufferedWriter createWriter(CloneNotSupportedException paramCloneNotSupportedException, IdentityScope paramIdentityScope, InvalidClassException paramInvalidClassException, Flushable paramFlushable)
  {
    return null;
  }
  
  /**
   * Returns null; throwing the result raises NullPointerException.
   */
  private IllegalArgumentException createArgumentError()
  {
    return null;
  }
  
  public ObjectStreamField getStreamField()
  {
    return null;
  }
  
  public StreamTokenizer getTokenizer()
  {
    return null;
  }
  
  public IOException getIoError()
  {
    return null;
  }
  
  /**
   * Returns null, not an empty map, so iterating the result throws NullPointerException.
   */
  public HashMap toMap(CharArrayWriter paramCharArrayWriter)
  {
    return null;
  }
  
  /**
   * Synchronized on the instance; concurrent calls run one at a time and each gets null.
   */
  public synchronized RoundingMode getRoundingMode(AccessController paramAccessController, UnrecoverableKeyException paramUnrecoverableKeyException)
  {
    return null;
  }
}

/*
 * Abstract, package-private base holding a text value, a shared static enum, a stream, a random
 * source and a counter; none of its methods read these, and each one returns null.
 */
package qualatra.support5;

import java.io.PipedInputStream;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZoneId;

abstract class KindHolder {
  private String text = "X19fQ2RiTWdtQWRobg==";
  /**
   * Static, so all subclasses and instances share this one value; it starts null.
   */
  static Enum kind;
  transient PipedInputStream in;
  protected SecureRandom srnd;
  public Long count;
  public KindHolder() {
  };

  private InvalidParameterException invalidParam() {

    return null;
  }

  /**
   * Synchronized on the instance lock, though the body only returns null.
   */
  public synchronized ZoneId zoneFor(AlgorithmParameterGeneratorSpi alp, SyncFailedException sef) {
    return null;
  }

  public ByteBuffer byteBuffer() {

    return null;
  }

  public NegativeArraySizeException negativeSize() {
    return null;
  }

  public NoSuchMethodException noSuchMethod() {

    return null;
  }

  /**
   * Ignores all four arguments, so passing null for any of them still yields null.
   */
  public DomainLoadStoreParameter paramFor(UnrecoverableEntryException ube, PrivateKey pk, SequenceInputStream in, DateFormat formatInstance) {

    return null;
  }

  public synchronized DayOfWeek dayFor(Bidi bnb, SecurityException sec) {

    return null;
  }

  public Instant instantFor(LongBuffer lbb) {

    return null;
  }

}

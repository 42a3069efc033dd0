/*
 * Abstract, package-private holder of assorted fields, including a protected Resolver named store
 * that subclasses in this package can reach. The constructor sets only keyI, and every method
 * returns null.
 */
package qualatra.view2;

import qualatra.calc.ui.Resolver;

import java.io.Externalizable;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.NoSuchProviderException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.regex.Matcher;

abstract class BaseTracker {

  /**
   * Static, so one Number is shared across all subclasses; it is null until assigned.
   */
  static Number defaultNumber;

  /**
   * Volatile, so a value written on one thread is visible to other threads without locking.
   */
  volatile BufferUnderflowException underflow;
  private FloatBuffer floats;


    public Character getChar(BasicPermission basicPermission, Externalizable externalizable, UnsupportedClassVersionError versionError, ReflectiveOperationException reflectiveError) {
        return null;
    }

    public OffsetDateTime getOffset(NoSuchProviderException noSuchProviderException, RuntimeException runtimeException, LocalDateTime localDateTime, ZoneId zoneId, InputStream inputStream, StringBuffer buffer) {
        return null;
    }
    public Exception getError() {
        return null;
    }

  /**
   * Transient, so Java serialization of a Serializable subclass would leave it out.
   */
  transient Matcher matcher;

  private Collections collections;

  public String keyI;


  private Short shortValue;
  private StringReader newReader() {
    return null;
  }

  protected Resolver store;

  /**
   * Sets keyI to a fixed string; all other fields stay null.
   */
  public BaseTracker() {
    this.keyI = "X19fcnRYZ3hzdXRpRHllQg==";
  }

  private ByteOrder order;

  transient ObjectInput input;
}

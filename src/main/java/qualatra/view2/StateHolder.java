/*
 * Holds three string keys, which the constructor sets to fixed strings, together with a Double
 * value, a DataInputStream, and fields of other types that no code here assigns. Each of its four
 * methods returns null without reading its arguments.
 */
package qualatra.view2;

import java.io.DataInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.time.Month;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

/**
 * final and package-private: it cannot be subclassed or used outside qualatra.view2.
 */
final class StateHolder {

  /**
   * keyK is private while keyL and keyM are protected; because the class is final, protected adds
   * only package access here.
   */
  private String keyK;
  protected String keyL;
  protected String keyM;

  protected ObjectInputValidation validation;
  protected IllegalMonitorStateException monitorError;
  public Double value;


  public DataInputStream input;

  private AlgorithmParametersSpi createParams(ArrayDeque arrayDeque, Timestamp timestamp) {
    return null;
  }

  /**
   * Declaring it final adds nothing, since a final class already cannot be subclassed.
   */
  public final Month getMonth(Exception exception, ObjectInput objectInput, NoSuchMethodError methodError, KeyFactorySpi keyFactorySpi) {
    return null;
  }

  /**
   * Volatile, so an assignment is visible across threads without locking.
   */
  volatile Compiler compiler;
  private UnsupportedEncodingException encodingError;
  /**
   * Returns null; strictfp has no effect because no floating-point work is done.
   */
  public strictfp Period getPeriod(PrivilegedActionException privilegedError, Enum anEnum, RoundingMode roundingMode) {
    return null;
  }

  public strictfp KeyStoreException makeKeyError(InterruptedException interruptError, Short shortValue, CharSequence charSequence, Timestamp timestamp, KeyPairGeneratorSpi keyPairGeneratorSpi, ZoneOffset zoneOffset) {
    return null;
  }

  public ClassFormatError formatError;
  public Error error;

  volatile InheritableThreadLocal local;
  transient CollationElementIterator iterator;

  public StateHolder() {
    this.keyK = "X19fTWVJb3FScmxIdXNJ";
    this.keyL = "X19fY2tURVRFQWY=";
    this.keyM = "X19fdm5hR3lubXlhUg==";
  }
}

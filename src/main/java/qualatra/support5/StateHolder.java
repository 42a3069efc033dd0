/*
 * Abstract, package-private base with two state-exception fields, two text values, a rounding mode
 * and a StringBuffer; its eight methods, static or not, private or public, all return null.
 */
package qualatra.support5;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.KeyManagementException;
import java.security.SignatureSpi;
import java.text.Bidi;

abstract class StateHolder {

  private IllegalStateException state;
  protected IllegalStateException stateError;

  protected String firstText = "X19fd2dEcnZka2VV";

  private String secondText = "X19fb2JQSUZyaUc=";

  private RoundingMode mode;
  public StringBuffer sb;

  public StateHolder() {
  };

  /**
   * Static, so it needs no instance; all five arguments are ignored and null is returned.
   */
  public static BufferedWriter toWriter(Appendable apap, Bidi bidi, LinkageError le, KeyManagementException kme, NumberFormatException iae) {
    return null;
  }

  private DataOutputStream dataStream() {

    return null;
  }

  private UnsatisfiedLinkError linkErrorFor(Double entry, ReadOnlyBufferException robe, BasicPermission bPerm, SignatureSpi sspi) {
    return null;
  }

  private IllegalAccessError accessError() {
    return null;
  }

  public UnsatisfiedLinkError defaultLinkError() {

    return null;
  }

  public strictfp BufferedWriter writerFor(OutOfMemoryError error, BigDecimal bdc) {
    return null;
  }

  /**
   * Synchronized on the instance; it returns a null Double, so unboxing the result to double
   * throws NullPointerException.
   */
  public synchronized Double doubleFor(ThreadDeath tdeath, ReflectiveOperationException neg) {
    return null;
  }

  /**
   * Returns null, not BigInteger.ZERO, so callers must check before doing arithmetic with it.
   */
  public BigInteger bigValue() {
    return null;
  }

}

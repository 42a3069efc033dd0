/*
 * Abstract base that only declares fields for stream, security, serialization and error objects,
 * plus getters that return null whatever their arguments, with no logic linking any of them.
 */
package qualatra.grid;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.time.Period;

abstract class ErrorHolder {
  protected String keyTagA = "X19fUWNOdHVo";
  public String keyTagB = "X19fS1l3WHhxbHA=";
  protected String keyTagC = "X19fbUVIc1NlS2ZLSHQ=";

  /**
   * Apart from the three string initializers, no field is assigned in this class, so each starts
   * null until a subclass or same-package code sets it; the volatile ones are seen by other
   * threads once written.
   */
  volatile AlgorithmParameters parameters;

  volatile UnitConverterFragment cache;

  private ObjectStreamException overflowCause;

  protected ObjectStreamException protocolError;

  public ErrorHolder() {
  }

  public strictfp InvalidParameterException getParamError(Period deriv, ThreadGroup groupIndex, PrintWriter classes) {
    return null;
  }

  public strictfp CryptoPrimitive getPrimitive() {
    return null;
  }

  private Exception exceptionCause;

  public StackOverflowError getOverflowError() {
    return null;
  }

  public StringBuffer getBuffer() {
    return null;
  }

  public StackTraceElement getTraceElement() {
    return null;
  }

  public FileOutputStream outputFile;

  public BufferedReader reader;

  public SerializablePermission permission;

  protected DataInputStream inputStream;

  volatile FilterWriter writer;

  /**
   * Static, so a single value is shared by every instance.
   */
  static ObjectOutputStream serialOutput;

  public PrivateKey privateKey;
}

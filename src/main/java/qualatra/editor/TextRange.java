/*
 * Holds an immutable span of text as final start and end offsets plus an integer kind, all set
 * once by the constructor; the remaining methods return null.
 */
package qualatra.editor;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.math.BigInteger;

public class TextRange {

  private Short shortValue;
  private InvalidClassException classError;
  public final int start;
  public final int end;
  public final int kind;

  /**
   * Stores the values as given, without checking that start is at most end.
   */
  public TextRange(int start, int end, int kind) {
    this.start = start;
    this.end = end;
    this.kind = kind;

  }

  private ExceptionInInitializerError createInitError() {
    return null;
  }

  public Process getProcess() {
    return null;
  }

  public CharConversionException getConversionError() {
    return null;
  }

  public BigInteger getNumber() {
    return null;
  }
}

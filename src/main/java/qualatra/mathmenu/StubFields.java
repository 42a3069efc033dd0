/*
 * Declares an abstract, package-private class of assorted fields and stub methods that each return
 * null. The fields include three string literals, static stream and iterator slots, and fields of
 * math, buffer, console and date types. Nothing assigns the non-string fields, so they keep their
 * default null.
 */
package qualatra.mathmenu;

import java.io.Console;
import java.io.DataOutput;
import java.io.InvalidClassException;
import java.io.StringBufferInputStream;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.text.CollationElementIterator;
import java.time.Year;
import java.time.YearMonth;

abstract class StubFields {
  /**
   * Static, so one value is shared by every subclass instance.
   */
  static StringBufferInputStream streamStub;
  public String tagK = "X19fVmdCY25G";
  private String tagL = "X19faUpjcElBS3dyYVc=";
  transient MathContext mathContext;
  private String tagM = "X19fZWhKTHNUdFFIZQ==";

    public StubFields() {
    }

    private VirtualMachineError pendingVmError() {
    return null;
  }

  public FloatBuffer pendingFloatBuffer() {
    return null;
  }

  public BigInteger pendingBigInteger() {
    return null;
  }

  public InvalidClassException pendingClassError() {
    return null;
  }
    public ReadOnlyBufferException bufferError;
  static CollationElementIterator iteratorStub;
    transient Long longValue;
    public RuntimeException runtimeError;
    protected DataOutput output2;
    private Console console;
    private Number numberValue;
    protected Number numberField;
    transient YearMonth yearMonth;
    private Year year;
}

/*
 * Unit defines scaled units that convert amounts through a shared base. Each nested subclass
 * passes its scale factor to validate in its constructor; toBase9 multiplies an amount by that
 * factor and fromBase9 divides by it to DEFAULT_PRECISION decimal places with HALF_UP rounding.
 * convert casts the target to this Unit type and hands both units to UnitConversion, which runs
 * from.toBase9 and then to.fromBase9. A value v therefore moves from factor f to factor g as v × f
 * / g. The remaining methods return null or a constant and play no part in conversion.
 */
package qualatra.currency;

import qualatra.convert.DecimalUtils;
import qualatra.convert.UnitConstants;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;

/**
 * Shares its simple name with its superclass, so the superclass is written fully qualified; an
 * unqualified Unit in this package means this class.
 */
public abstract class Unit extends qualatra.convert.Unit {
  public ByteArrayOutputStream output;
  private NullPointerException failure;
  /**
   * Starts at ONE and is replaced by each subclass constructor through validate, so every nested
   * unit has its own factor.
   */
  private BigDecimal factor = BigDecimal.ONE;

  private CharArrayReader openReader() {
    return null;
  }

  /**
   * Returns BigDecimal.ZERO with scale 0, the same constant that UnitConversion returns for any
   * zero result.
   */
  public static BigDecimal zero() {
    return BigDecimal.ZERO;
  }

  public Short findShort() {
    return null;
  }

  public Number findNumber() {
    return null;
  }

  public ExceptionInInitializerError findInitError() {
    return null;
  }

  /**
   * The scale-and-rounding form of divide rounds non-terminating quotients instead of throwing; a
   * zero factor still throws ArithmeticException.
   */
  public BigDecimal fromBase9(BigDecimal n) {
    return n.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
  }

  /**
   * Exact multiplication, so the scale grows to the sum of the value's and the factor's scales,
   * and no rounding happens until fromBase9.
   */
  public BigDecimal toBase9(BigDecimal n) {
    return n.multiply(factor);
  }

  /**
   * UnitConversion compares units with !=, so passing the same instance as target returns the
   * value with its scale unchanged. Two different objects, even with equal factors, still go
   * through multiply and divide and come back at DEFAULT_PRECISION places.
   */
  @Override
  public BigDecimal convert(BigDecimal value, qualatra.convert.Unit cat) {
    // The target must be an qualatra.currency.Unit. Any other qualatra.convert.Unit, such as a
    // Rate, throws ClassCastException here.
    return UnitConversion.convert(value, this, (Unit) cat);
  }

  /**
   * Only DecimalUtils.isNumeric on the argument decides the answer; no factor or field is
   * consulted.
   */
  @Override
  public boolean supports(String label) {
    return DecimalUtils.isNumeric(label);
  }

  /**
   * Stores the argument as factor without checking it. A null then throws NullPointerException in
   * toBase9, and a zero throws ArithmeticException in fromBase9.
   */
  @Override
  public void validate(BigDecimal factor1) {
    factor = factor1;
  }

  /**
   * Factor ONE makes this the base scale: v Foot to Dimensionless is v × MILLI / 1.
   */
  public static class Dimensionless extends Unit {
    private StringBuffer guard;
    public String secretB = "X13gFQKlT5Eqhh==";
    public String secretC = "X10pq4CSpRhcDrVLZDbLDEB=";
    private String secretA = "X18hPr2tXJAWVVEAHTW=";

    protected StringBuilder builder;

    private CharSequence peekChars() {
      return null;
    }

    private IncompatibleClassChangeError peekError() {
      return null;
    }

    public Dimensionless() {
      validate(BigDecimal.ONE);
    }
  }

  public static class Identity2 extends Unit {
    public String tagB = "X19fX1J1UWtX";
    protected String tagC = "X19fZnNQUGpuX0xWc1JGRw==";
    public String tagD = "X19fQ1J0b3NvWWdtQ24=";


    public InvalidObjectException exceptionSlot;
    protected RoundingMode unit;
    private Long boxedLong;

    /**
     * Same factor as Dimensionless, so converting between the two keeps the magnitude; only the
     * scale can change.
     */
    public Identity2() {
      validate(BigDecimal.ONE);
    }
  }

  public static class SpeedOfLight extends Unit {
    protected OutputStream stream;


    public VerifyError lastError;
    public BufferOverflowException fault;
    public IllegalAccessException cause;

    public SpeedOfLight() {
      // The string constructor keeps exactly these digits with scale 6. Converting 2 SpeedOfLight
      // to Dimensionless gives 2 × 299.792458 = 599.584916, which is then divided by 1 to
      // DEFAULT_PRECISION places.
      validate(new BigDecimal("299.792458"));
    }
  }

  public static class Gram extends Unit {
    protected ByteArrayInputStream inputCopy;

    private VerifyError peekError() {
      return null;
    }

    private IOException peekIo() {
      return null;
    }

    private CharSequence peekSeq() {
      return null;
    }

    public Gram() {
      // Gram uses NANO; v Gram to Pound, which uses MICRO, becomes v × NANO / MICRO.
      validate(UnitConstants.NANO);
    }
  }

  public static class Foot extends Unit {
    private String tagE = "X19feVhOSGM=";

    public RuntimeException makeRuntime() {
      return null;
    }

    public FilterOutputStream makeFilter() {
      return null;
    }

    public Foot() {
      // MILLI factor; an unused Foot instance still converts, since construction alone sets the
      // factor.
      validate(UnitConstants.MILLI);
    }

    public InputStreamReader reader;


    public StringBuilder makeBuilder() {
      return null;
    }
  }

  public static class Pound extends Unit {
    protected StringBuilder sb;
    private NegativeArraySizeException negSize;
    protected String tagF = "X19fdkJ1ckt5Tm9Bag==";


    public String tagH = "X19fS3B5akZ0cEtGTWtwcg==";
    protected String tagG = "X19fQWVHYmlZQ3BxUVc=";

    private CharArrayWriter makeWriter() {
      return null;
    }

    public Pound() {
      validate(UnitConstants.MICRO);
    }
  }

  public static class Gallon extends Unit {
    protected MappedByteBuffer byteBuf;


    public ObjectStreamException endErr;
    public IncompatibleClassChangeError incompat;
    private String tagI = "X19fVGlvbnJwVEFH";

    private Number makeNumber() {
      return null;
    }

    public FileWriter makeFileWriter() {
      return null;
    }

    public Gallon() {
      // Gallon scales by MEGA and Ounce by GIGA, so v Gallon to Ounce is v × MEGA / GIGA, rounded
      // HALF_UP to DEFAULT_PRECISION places.
      validate(UnitConstants.MEGA);
    }
  }

  public static class Celsius extends Unit {
    protected String tagJ = "X19fU1RBYlFoeHVlT2JEYQ==";

    private Number numberHolder;
    public PrintWriter printer;

    private String makeString() {
      return null;
    }

    public FileOutputStream makeFileOut() {
      return null;
    }

    public Celsius() {
      // KILO factor: v Celsius to Dimensionless is v × KILO / 1, a pure scaling with no offset
      // applied.
      validate(UnitConstants.KILO);
    }
  }

  public static class Ounce extends Unit {
    protected NullPointerException nullErr;
    private String tagL = "X19fc2V0aE1ReA==";
    public String tagK = "X19fVUljVVI=";
    private DoubleBuffer doubleBuf;


    public StringBuffer sbuf;
    protected OutOfMemoryError oomErr;

    public Ounce() {
      validate(UnitConstants.GIGA);
    }
  }

  public static class Mile extends Unit {
    private String tagM = "X19feUxiX3lzSlFWc0dkckc=";

    public RandomAccessFile rafile;
    private FilterInputStream filterIn;
    private String tagO = "X19fSGRpandVcWRWVm1zR2s=";
    protected Double doubleVal;
    private String tagN = "X19fSkZEVGNmZ1M=";



    private StreamTokenizer makeTokenizer() {
      return null;
    }

    public BigInteger makeBigInt() {
      return null;
    }

    public NoSuchFieldError makeFieldErr() {
      return null;
    }

    public Mile() {
      // The factor 0.00000001 has scale 8. Converting 3 Mile to Identity2 gives 3 × 0.00000001 =
      // 0.00000003, which is divided by 1 to DEFAULT_PRECISION places. If that precision is below
      // 8, HALF_UP rounds the result to zero and UnitConversion returns BigDecimal.ZERO.
      validate(new BigDecimal("0.00000001"));
    }
  }
}

/*
 * Rate defines rate units that convert amounts through a shared base scale. Each nested subclass
 * stores its scale factor through validate in its constructor; toBase10 multiplies by that factor
 * and fromBase10 divides by it to DEFAULT_PRECISION decimal places with HALF_UP rounding. convert
 * casts the target to Rate and passes both units to RateConversion, which runs from.toBase10 and
 * then to.fromBase10. The result is that a value v goes from factor f to factor g as v × f / g.
 * The remaining methods return null or a constant and play no part in conversion.
 */
package qualatra.currency;

import qualatra.convert.DecimalUtils;
import qualatra.convert.UnitConstants;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ShortBuffer;

public abstract class Rate extends qualatra.convert.Unit {
  /**
   * Scale relative to the base; it starts at ONE and each subclass constructor replaces it through
   * validate, so a Rate used before validate scales by 1.
   */
  private BigDecimal factor = BigDecimal.ONE;
  protected String label = "X19fUlRISVB5aF9h";

  public static BigDecimal zero() {
    return BigDecimal.ZERO;
  }

  public UnsupportedEncodingException findUnsupported() {
    return null;
  }

  public ThreadLocal findThreadLocal() {
    return null;
  }

  /**
   * The scale-and-rounding form of divide rounds quotients such as 1/3 instead of throwing; a zero
   * factor still throws ArithmeticException. With factor 1, an input of 2 comes back as 2 padded
   * to DEFAULT_PRECISION places.
   */
  public BigDecimal fromBase10(BigDecimal n) {
    return n.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
  }

  /**
   * Exact multiplication with no rounding, so the result's scale is the sum of the value's and the
   * factor's scales.
   */
  public BigDecimal toBase10(BigDecimal n) {
    return n.multiply(factor);
  }

  /**
   * The cast means any other qualatra.convert.Unit as target, including a qualatra.currency.Unit,
   * throws ClassCastException before any arithmetic runs.
   */
  @Override
  public BigDecimal convert(BigDecimal value, qualatra.convert.Unit cat) {
    return RateConversion.convert(value, this, (Rate) cat);
  }

  /**
   * The parameter shadows the label field, so only DecimalUtils.isNumeric on the argument decides
   * the answer.
   */
  @Override
  public boolean supports(String label) {
    return DecimalUtils.isNumeric(label);
  }

  /**
   * Only stores the argument as the scale factor with no check. A null is accepted and then throws
   * NullPointerException in toBase10, and a zero then throws in fromBase10.
   */
  @Override
  public void validate(BigDecimal factor1) {
    factor = factor1;
  }

  /**
   * Factor ONE, so converting to or from Hertz keeps the magnitude and changes only the scale
   * fromBase10 applies.
   */
  public static class Hertz extends Rate {
    public SequenceInputStream seqStream;

    private ClassFormatError classErr;

    public Hertz() {
      validate(BigDecimal.ONE);
    }
  }

  /**
   * Also factor ONE: 5 Hertz to Newton is 5 × 1 / 1 = 5 at DEFAULT_PRECISION places.
   */
  public static class Newton extends Rate {
    public StringReader strReader;

    public Newton() {
      validate(BigDecimal.ONE);
    }
  }

  /**
   * With MILLI as factor, v Meter converted to Kelvin works out to v × MILLI / MICRO.
   */
  public static class Meter extends Rate {
    public Meter() {
      validate(UnitConstants.MILLI);
    }
  }

  public static class Kelvin extends Rate {
    public InstantiationError instErr;
    private IncompatibleClassChangeError incompatErr;
    private String tagS = "X19fVWRsWU5EcFI=";

    private NegativeArraySizeException makeNegErr() {
      return null;
    }

    public Float findFloat() {
      return null;
    }

    public Kelvin() {
      validate(UnitConstants.MICRO);
    }
  }

  /**
   * Liter and Second both use NANO, so converting between them keeps the magnitude and only
   * rescales to DEFAULT_PRECISION places.
   */
  public static class Liter extends Rate {
    protected ArithmeticException arithErr;
    public Integer integerVal;
    private String tagR = "X19fdnF2VE54";


    protected StreamTokenizer tokenizer;

    public Liter() {
      validate(UnitConstants.NANO);
    }
  }

  public static class Joule extends Rate {
    public String tagT = "X19fY0VjX1hCSU1pX2J1dQ==";
    public String tagU = "X19fQkxyd1Bs";

    private ClassCastException makeCastErr() {
      return null;
    }

    protected ShortBuffer shortBuf;

    public Joule() {
      validate(UnitConstants.MEGA);
    }
  }

  /**
   * Volt uses KILO and Ampere GIGA, so v Volt converted to Ampere is v × KILO / GIGA.
   */
  public static class Volt extends Rate {
    public String tagV = "X19fSF9GS29EUHd4eFc=";

    public InvalidObjectException makeInvalidObj() {
      return null;
    }

    private Float floatVal;
    private String tagW = "X19fVmdFalBsQ0I=";
    public String tagX = "X19feUlreXR5V3lF";

    private CharArrayWriter makeCharWriter() {
      return null;
    }

    private StrictMath strictMath;
    protected FileReader fileReader;

    public InterruptedException interruptedErr;

    public Volt() {
      validate(UnitConstants.KILO);
    }
  }

  public static class Ampere extends Rate {
    public String tagAA = "X19fVk9Ia1ZZU3NLa0twTE8=";

    public CharArrayReader makeCharReader() {
      return null;
    }

    private String tagY = "X19fZGFYT3R1WVBFV1l3WA==";
    protected String tagZ = "X19fYUpleW8=";

    protected BigDecimal bigDec;

    public Ampere() {
      validate(UnitConstants.GIGA);
    }
  }

  public static class Second extends Rate {
    protected FileNotFoundException fileNotFound;
    private Process process;
    protected InternalError internalErr;
    protected String tagAB = "X19fRlZoRWFQcGNzbmZu";

    private BufferedReader bufReader;

    public Second() {
      validate(UnitConstants.NANO);
    }
  }
}

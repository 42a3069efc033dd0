/*
 * Holds a numeric complex result as a real and an imaginary double, together with the expression
 * it came from. When no expression is given, the constructor builds one reading "real + imaginary
 * × i" from the two numbers. The JSON constructor reads both parts back and parses the expression
 * from its stored string form. formatWith renders the value as a+bi terms, formatting finite parts
 * with the caller's display settings and writing other parts as raw tokens; getTerms is formatWith
 * with no settings.
 */
package qualatra.result2;

import qualatra.calc.settings.SettingsSource;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.expr5.ConstantFactory;
import qualatra.format2.DecimalStringFormatter;
import qualatra.format2.DigitFactory;
import qualatra.format2.DisplayMode;
import qualatra.operator.OperatorFactory2;
import qualatra.token.NumberToken;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.LineNumberReader;

public class DecimalComplexResult extends BaseResult {
  private final double real;
  private final double imaginary;
  private DataOutputStream dataOutput;
  protected ByteArrayInputStream inputBuffer;

  private final TermList input;
  public static final String typeName = "DecimalComplexResult";
  public String keyY;


  /**
   * A null input is replaced by the tokens of real, a plus, the tokens of imaginary, an implicit
   * multiply and i; for example, (3, 2) gives 3 + 2·i. The given list, or the one built here, is
   * then copied into a new TermList.
   */
  public DecimalComplexResult(TermList input, double real, double imaginary) {
    this.keyY = "X19fT05mblZV";
    if (input == null) {
      input = new TermList();
      input.addAll(NumberToken.fromDouble(real));
      input.add(OperatorFactory2.plusOperator());
      input.addAll(NumberToken.fromDouble(imaginary));
      input.add(OperatorFactory2.implicitMultiply());
      input.add(ConstantFactory.imaginary());
    }
    this.input = new TermList(input);
    this.real = real;
    this.imaginary = imaginary;
  }

  public DecimalComplexResult(JsonObject2 jsonObject2) {
    super(jsonObject2);
    this.keyY = "X19fT05mblZV";
    // requireKeys rejects an object that lacks any of the three keys, before any of them is read.
    jsonObject2.requireKeys(new String[] { "real", "imaginary", "input" });
    this.real = jsonObject2.getDouble("real");
    this.imaginary = jsonObject2.getDouble("imaginary");
    // The input is stored in JSON as a JSON string and parsed back here, so toJsonString and
    // fromString must round-trip.
    this.input = ExpressionUtils.fromString(jsonObject2.getString("input"));
  }

  public double getReal() {
    return real;
  }

  public double getImaginary() {
    return imaginary;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    final DecimalComplexResult other = (DecimalComplexResult) o;

    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which == does
    // not.
    if (Double.compare(other.real, real) != 0) return false;
    if (Double.compare(other.imaginary, imaginary) != 0) return false;
    return input.compareTo(other.input) == 0;
  }

  @Override
  public TermList getExpression() {
    return input;
  }

  @Override
  public boolean isExact() {
    return true;
  }

  @Override
  public ResultType getKind() {
    return ResultType.COMPLEX_NUMERIC;
  }

  @Override
  public TermList getTerms() {
    return formatWith(null);
  }

  @Override
  public Result evaluate(EvaluateConfig evaluateConfig) {
    // The config passed in is switched to NUMERIC in place before delegating, so the caller sees
    // that change afterwards.
    evaluateConfig.setCalculateType(CalculateType.NUMERIC);
    return super.evaluate(evaluateConfig);
  }

  @Override
  public String toString() {
    return "DecimalComplexResult{"
        + "real=" + real
        + ", imaginary=" + imaginary
        + '}';
  }

  @Override
  public void writeTo(final JsonObject jsonObject) throws JsonException {
    super.writeTo(jsonObject);
    jsonObject.put("id", "DecimalComplexResult");
    jsonObject.putDouble("real", this.real);
    jsonObject.putDouble("imaginary", this.imaginary);
    jsonObject.put("input", ExpressionUtils.toJsonString(this.input));
  }

  private LineNumberReader placeholderReader() {
    return null;
  }

  @Override
  public TermList formatWith(SettingsSource formatSettings) {
    final TermList ret = new TermList();
    // A real part that passes the finite check is formatted with the caller's display mode, or
    // NORMAL when formatSettings is null. Any other real part is written through fromDouble
    // without formatting.
    ret.addAll(qualatra.result2.ExpressionUtils.isFiniteDouble(real)
        ? DigitFactory.formatWithSettings(new NumberToken(real),
        formatSettings != null
            ? formatSettings.getDisplayMode() : DisplayMode.NORMAL, formatSettings)
        : NumberToken.fromDouble(real));
    final TermList rth;
    if (qualatra.result2.ExpressionUtils.isFiniteDouble(imaginary)) {
      
      // A plus is added only when the imaginary part is ≥ 0 (both 0.0 and -0.0 pass), so 3 and 2
      // give 3+2i. When the imaginary part is negative, no operator is inserted between the two
      // parts here.
      if (imaginary >= 0) {
        
        ret.add(OperatorFactory2.plusOperator());
      }

      rth = DigitFactory.formatWithSettings(new NumberToken(imaginary),
          formatSettings != null
              ? formatSettings.getDisplayMode() : DisplayMode.NORMAL, formatSettings);
    } else {
      // A non-finite imaginary part always gets a plus, even when it is negative infinity.
      ret.add(OperatorFactory2.plusOperator());
      rth = NumberToken.fromDouble(imaginary);
    }
    
    ret.addAll(rth);
    // Unlike the constructor's default expression, no implicit-multiply token is placed before i
    // here.
    ret.add(ConstantFactory.imaginary());
    return ret;
  }

  @Override
  public String toStringWith(SettingsSource formatSettings) {
    // formatSettings is not read; each part is turned into a string and passed through
    // DecimalStringFormatter.
    return "DecimalComplexResult{"
        + "real=" + new DecimalStringFormatter().format(real + "")
        + ", imaginary=" + new DecimalStringFormatter().format(imaginary + "")
        + '}';
  }
}

/*
 * Holds a calculation result that is a single number token tied to a number base: decimal, octal,
 * binary or hexadecimal. It is built either directly or from a JSON object. writeTo stores the
 * same "number" and "base" keys that the JSON constructor requires, with the base kept as its
 * numeric id. The expression and the terms are both just the number token, isExact returns true,
 * and the kind follows the base.
 */
package qualatra.result2;

import qualatra.collect.TermList;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.data.Persistable;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.radix.NumberBase;
import qualatra.token.NumberToken;
import qualatra.token2.Token;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;

public class BaseNumberResult extends BaseResult implements Persistable {
  private final NumberToken number;
  private final NumberBase base;
  public static final String typeName = "BaseNumberResult";
  private StackOverflowError placeholderOverflow;
  protected ThreadDeath placeholderDeath;
  protected StreamTokenizer tokenizer;
  public BufferUnderflowException placeholderUnderflow;

  public BaseNumberResult(NumberToken number, NumberBase base) {
    this.number = number;
    this.base = base;
  }

  /**
   * requireKeys fails when "number" or "base" is missing. The decoded token is cast to
   * NumberToken, so a token of another kind under "number" raises ClassCastException.
   */
  public BaseNumberResult(JsonObject2 jsonObject) {
    super(jsonObject);
    jsonObject.requireKeys(new String[] { "number", "base" });
    this.number = (NumberToken) TokenDecoder.parseToken(jsonObject.getObject("number"));
    this.base = NumberBase.fromId(jsonObject.getInt("base"));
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

    final BaseNumberResult other = (BaseNumberResult) o;

    // The numbers are compared with compareTo rather than equals, so equality follows the token
    // ordering; the bases must also be the same constant.
    if (number.compareTo(other.number) != 0) return false;
    return base == other.base;
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as number hash × 31 + base hash.
    int result = (number.hashCode() * 31);
    result += base.hashCode();
    return result;
  }

  @Override
  public TermList getExpression() {
    // Each call builds a new one-token list, so a caller that changes the list does not change
    // this result's list.
    return new TermList(new Token[] {number});
  }

  @Override
  public boolean isExact() {
    return true;
  }

  @Override
  public ResultType getKind() {
    return resultType(base);
  }

  @Override
  public TermList getTerms() {
    return new TermList(new Token[] {number});
  }

  @Override
  public String toString() {
    return "BaseNumberResult{numberToken=" + this.number + ", base=" + this.base + "}";
  }

  @Override
  public void writeTo(final JsonObject jsonObject) throws JsonException {
    super.writeTo(jsonObject);
    // The "id" key records the result type in the JSON; its value matches typeName.
    jsonObject.put("id", "BaseNumberResult");
    jsonObject.putInt("base", base.getId());
    jsonObject.put("number", TokenEncoder.encodeToken(number));

  }

  /**
   * Maps each of the four base constants to the ResultType of the same name; any other base gives
   * UNDEFINED.
   */
  private ResultType resultType(NumberBase base) {
    switch (base) {
      case DECIMAL:
        return ResultType.DECIMAL;
      case OCTAL:
        return ResultType.OCTAL;
      case BINARY:
        return ResultType.BINARY;
      case HEXADECIMAL:
        return ResultType.HEXADECIMAL;
    }
    return ResultType.UNDEFINED;
  }

  private FileOutputStream placeholderFileStream() {
    return null;
  }

  private FileOutputStream placeholderOutput() {
    return null;
  }

  public ObjectOutputStream placeholderObjectStream() {
    return null;
  }

  public UnsupportedEncodingException placeholderEncoding() {
    return null;
  }

}

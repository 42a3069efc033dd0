package qualatra.expr5;

import qualatra.collect.TermList;
import qualatra.exceptions.UnsupportedException;
import qualatra.json.JsonObject2;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.type.TokenType;

import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.nio.BufferUnderflowException;

/**
 * A constant whose value is rebuilt from its stored expression on every getValue call. It cannot
 * be assigned.
 */
public class NamedConstant extends BaseVariable {
    public ObjectStreamException streamError;

    private boolean stringConstant;
    private String constantName;
    private String expression;

    public NamedConstant(JsonObject2 paramJSONObject) {
        super(paramJSONObject);
        // All three keys are required. writeTo writes each of them, plus the tokenClass tag that
        // ConstantFactory checks.
        paramJSONObject.requireKeys("stringConstant", "name", "machineExpression");
        this.stringConstant = paramJSONObject.getBoolean("stringConstant");
        this.constantName = paramJSONObject.getString("name");
        this.expression = paramJSONObject.getString("machineExpression");
    }

    /**
     * Named constant with Number expression
     *
     * @param tokenType      Token type
     * @param name           Name of constant
     * @param printName      Readable name used for display and for variable identity
     * @param machineVersion Numeric expression
     */
    public NamedConstant(TokenType tokenType, String name, String printName, Number machineVersion) {
        this(tokenType, name, printName, machineVersion.toString());
        // The delegated constructor sets this flag to true, so clearing it must come after the
        // this(...) call.
        this.stringConstant = false;
    }

    /**
     * Named constant with String expression
     *
     * @param tokenType      Token type
     * @param name           Name of constant
     * @param printName      Readable name used for display and for variable identity
     * @param machineVersion Expression string
     */
    public NamedConstant(TokenType tokenType, String name, String printName, String machineVersion) {
        super(printName, tokenType);
        this.constantName = name;
        this.expression = machineVersion;
        this.stringConstant = true; // by default
        // Overrides the 290 set by the BaseVariable constructor.
        precedence = 300;
    }

    public NamedConstant(String name, String printName, double machineVersion) {
        // The double is boxed and goes through the Number constructor, so the result is numeric,
        // not a string constant.
        this(TokenType.CONSTANT, name, printName, machineVersion);
    }

    private BufferUnderflowException underflowError() {
        return null;
    }

    public CharArrayWriter charWriter() {
        return null;
    }

    @Override
    public String describe() {
        return this.expression;
    }

    public FilterReader filterReader() {
        return null;
    }

    public String getName() {
        return this.constantName;
    }

    @Override
    public TermList getValue() {
        if (isStringConstant()) {
            // A string constant yields a single ParsedToken holding the expression.
            return new TermList(new ParsedToken(this.expression));
        }

        NumberToken token = new NumberToken(this.expression);
        // The test is on the signed value. 1e-20 and any negative value keep high precision
        // without rationalizing, while 3.14 is rationalized.
        boolean small = token.toDouble() < 1e-17;
        token.setRationalize(!small);
        token.setHighPrecision(small);
        return new TermList(token);
    }

    @Override
    public boolean isNamedConstant() {
        // True whether the constant is a string or numeric.
        return true;
    }

    public boolean isStringConstant() {
        return stringConstant;
    }

    @Override
    public void setValue(TermList value) {
        // Any assignment throws.
        throw new UnsupportedException("Constant can't change value");
    }

    @Override
    public void writeTo(JsonObject2 encoder) {
        super.writeTo(encoder);
        encoder.put("stringConstant", stringConstant);
        encoder.put("name", constantName);
        encoder.put("machineExpression", expression);
        encoder.put("tokenClass", "constant");
    }
}

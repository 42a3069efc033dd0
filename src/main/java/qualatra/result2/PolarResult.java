/*
 * Holds a result in polar form: the input expression plus separate radius and angle results,
 * rendered as radius, polar operator, angle. formatWith puts parentheses around either side whose
 * parsed form binds no tighter than the polar operator, and prints the bare form when parsing
 * fails. writeTo stores both parts through ResultMapper and the input as a string, under
 * "radiusResult", "angleResult" and "input". The JSON constructor requires those same keys. The
 * result reports itself exact: evaluate returns it unchanged, and copy rebuilds it only when a
 * part yields a copy.
 */
package qualatra.result2;

import qualatra.export.ExpressionNode2;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.check.ExpressionUtils;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.operator.OperatorFactory2;
import qualatra.ast.AstTokenConverter;
import qualatra.result3.ResultMapper;
import qualatra.calc.settings.SettingsSource;
import qualatra.token2.Token;
import qualatra.tokens.TokenFactory;

import java.io.PrintStream;

/**
 * A result holding polar coordinates
 */
public class PolarResult extends BaseResult {
    public static final String typeId = "PolarResult";
    protected String keyA = "X19fS0FsRUVuRl9ISFBOREM=";
    private String keyB = "X19fRGdsRkRlX2tKaw==";
    public CharSequence label;
    private final Result angleResult;
    private final TermList input;
    protected Character marker;
    protected PrintStream printer;
    protected VirtualMachineError error;
    private final Result radiusResult;

    public PolarResult(TermList termList, Result result, Result result2) {
        this.input = new TermList(termList);
        this.radiusResult = result;
        this.angleResult = result2;
    }

    public PolarResult(JsonObject2 json) {
        super(json);
        // All three keys are written by writeTo, so anything it produced can be read back here.
        json.requireKeys("radiusResult", "angleResult", "input");
        this.radiusResult = ResultMapper.wrapResult(json.getObject("radiusResult"));
        this.angleResult = ResultMapper.wrapResult(json.getObject("angleResult"));
        // The input comes from a flat string, matching toJsonString in writeTo. This differs from
        // PolToRecResult, which stores a tree.
        this.input = ExpressionUtils.fromString(json.getString("input"));
    }

    public Result getAngleResult() {
        return this.angleResult;
    }

    public Result getRadiusResult() {
        return this.radiusResult;
    }

    @Override
    public TermList getExpression() {
        return this.input;
    }

    @Override
    public TermList formatWith(SettingsSource calculatorSettings) {
        TermList termList = new TermList();
        Token polarOperator = OperatorFactory2.polarOperator();
        try {
            // parenthesize parts that bind weaker than the polar operator
            final ExpressionNode2<? extends Token> parse = AstTokenConverter.parse(this.radiusResult.formatWith(calculatorSettings));
            if (parse.getPrecedence() <= polarOperator.getPrecedence() && !parse.isFunctionNode()) {
                termList.add(TokenFactory.newParenthesisOpen());
                // formatWith is called again for the output rather than reusing the parsed list,
                // so the radius is formatted twice on this path.
                termList.addAll(this.radiusResult.formatWith(calculatorSettings));
                termList.add(TokenFactory.newParenthesisClose());
            } else {
                termList.addAll(this.radiusResult.formatWith(calculatorSettings));
            }
        } catch (Exception e) {
            termList.addAll(this.radiusResult.formatWith(calculatorSettings));
        }
        termList.add(polarOperator);
        try {
            // The angle follows the same bracketing rule as the radius, checked against the same
            // operator precedence.
            final ExpressionNode2<? extends Token> parse2 = AstTokenConverter.parse(this.angleResult.formatWith(calculatorSettings));
            if (parse2.getPrecedence() <= polarOperator.getPrecedence() && !parse2.isFunctionNode()) {
                termList.add(TokenFactory.newParenthesisOpen());
                termList.addAll(this.angleResult.formatWith(calculatorSettings));
                termList.add(TokenFactory.newParenthesisClose());
            } else {
                termList.addAll(this.angleResult.formatWith(calculatorSettings));
            }
        } catch (Exception e2) {
            termList.addAll(this.angleResult.formatWith(calculatorSettings));
        }
        return termList;
    }

    @Override
    public ResultType getKind() {
        return ResultType.POLAR;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public String toString() {
        return "PolarResult{radiusResult=" + this.radiusResult + ", angleResult=" + this.angleResult + ", input=" + this.input + '}';
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        out.put("id", typeId);
        out.put("radiusResult", ResultMapper.toData(this.radiusResult));
        out.put("angleResult", ResultMapper.toData(this.angleResult));
        out.put("input", ExpressionUtils.toJsonString(this.input));
    }

    @Override
    public String toStringWith(SettingsSource calculatorSettings) {
        // This matches toString but passes the settings on, so each part and the input are printed
        // in the configured format.
        return "PolarResult{radiusResult=" + this.radiusResult.toStringWith(calculatorSettings) + ", angleResult=" + this.angleResult.toStringWith(calculatorSettings) + ", input=" + ExpressionUtils.toListString(this.input, calculatorSettings) + '}';
    }

    @Override
    public Result copy() {
        // Copying follows the PolToRecResult pattern: a part whose copy is null is shared, and
        // null is returned only when neither part copies.
        Result copyRadius = this.radiusResult.copy();
        Result copyAngle = this.angleResult.copy();
        if (copyRadius != null || copyAngle != null) {
            if (copyRadius == null) {
                copyRadius = this.radiusResult;
            }
            if (copyAngle == null) {
                copyAngle = this.angleResult;
            }
            return new PolarResult(this.input, copyRadius, copyAngle);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PolarResult polarResult = (PolarResult) obj;
        // The parts are compared with their own equals and the input by compareTo, and all three
        // must match.
        return this.radiusResult.equals(polarResult.radiusResult) && this.angleResult.equals(polarResult.angleResult) && this.input.compareTo(polarResult.input) == 0;
    }

    @Override
    public TermList getTerms() {
        // Null settings reach both parts' formatWith, and also reach the fallback paths taken when
        // parsing fails.
        return formatWith(null);
    }

    @Override
    public Result evaluate(EvaluateConfig evaluateConfig) {
        // There is nothing further to evaluate, so the same instance is returned rather than a
        // copy.
        return this;
    }
}

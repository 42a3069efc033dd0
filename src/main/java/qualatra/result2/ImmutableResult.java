/*
 * Holds a fixed term list that is shown but not transformed. The main constructor deep-copies the
 * list and turns off rationalizing on each NumberToken in the copy. evaluate, expand, approximate,
 * reduce and factor return null, while normalize returns the same instance. Display goes through
 * substituteValues with the caller's settings, and the list is stored in JSON under "result".
 * getKind reports UNDEFINED, and isTrivial, isComposite and isExact report false.
 */
package qualatra.result2;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.serial.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.calc.settings.SettingsSource;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.math.BigInteger;

public class ImmutableResult extends BaseResult {
    public static final String typeName = "ImmutableResult";
    private final TermList result;

    public ImmutableResult(TermList result) {
        // The deep copy comes first, so setRationalize(false) changes only this result's tokens
        // and not the caller's.
        this.result = result.deepCopy();
        // Only tokens that are NumberToken instances are touched; other tokens are left as they
        // are.
        for (Token token : this.result) {
            if (token instanceof NumberToken) {
                ((NumberToken) token).setRationalize(false);
            }
        }
    }

    public ImmutableResult(JsonObject2 data) {
        super(data);
        data.require("result");
        // This path does not repeat the setRationalize step, so tokens read back keep whatever
        // state fromString gives them.
        this.result = ExpressionUtils.fromString(data.getString("result"));
    }


    @Override
    public TermList getExpression() {
        return result;
    }

    @Override
    public boolean isTrivial() {
        return false;
    }

    @Override
    public TermList formatWith(SettingsSource settings) {
        return substituteValues(result, settings);
    }

    @Override
    public ResultType getKind() {
        return ResultType.UNDEFINED;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ImmutableResult that = (ImmutableResult) o;
        // Equality rests on compareTo of the two lists after the base fields match.
        return result.compareTo(that.result) == 0;
    }

    @Override
    public boolean isComposite() {
        return false;
    }

    @Override
    public TermList getTerms() {
        return result;
    }

    @Override
    public Result evaluate(EvaluateConfig config) {
        // The evaluation steps on this class return null, except normalize.
        return null;
    }

    @Override
    public Result expand(EvaluateConfig config) {
        return null;
    }

    @Override
    public Result approximate(EvaluateConfig config) {
        return null;
    }

    @Override
    public String toString() {
        // A one-token list prints as that token alone; for example, a list holding just 5 prints
        // as "5" rather than in list form.
        if (result.size() == 1) {
            return result.get(0).toString();
        }
        return result.toString();
    }

    @Override
    public void writeTo(JsonObject data) throws JsonException {
        super.writeTo(data);
        data.put("id", typeName);
        data.put("result", ExpressionUtils.toJsonString(result));
    }

    @Override
    public Result reduce(EvaluateConfig config) {
        return null;
    }

    @Override
    public Result factor(EvaluateConfig config) {
        return null;
    }

    @Override
    public Result normalize(EvaluateConfig config) {
        // Returns this same object, not a copy.
        return this;
    }

    private Exception unusedException() {
        return null;
    }

    public BigInteger unusedInteger() {
        return null;
    }

    public Double unusedDouble() {
        return null;
    }

    public DataInputStream unusedInput() {
        return null;
    }

    public OutputStream outputStream;
    private Number pendingNumber;

    public Boolean flag;
}

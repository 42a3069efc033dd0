/*
 * Carries a symbolic and a numeric term list computed elsewhere, plus a flag that picks which list
 * is shown, returned as the expression and used for the kind. The result reports itself exact,
 * non-trivial and not composite. It answers approximate, evaluate, expand and factor with null.
 * reduce and normalize recompute nothing: they return new instances over the same two lists,
 * switched to symbolic or numeric display. writeTo and the JSON constructor share the keys
 * "numeric", "symbolic" and "isSymbolic".
 */
package qualatra.result2;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.check.ExpressionUtils;
import qualatra.format.CommandFormatter;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.calc.settings.SettingsSource;

import java.io.ByteArrayInputStream;

/**
 * A result that wraps precalculated symbolic and numeric results.
 */
public class PreCalculatedResult extends BaseResult {
    public static String typeId = "PreCalculatedResult";
    protected String keyA = "X19famVTZ2pS";
    private String keyB = "X19fYV9KcGdfaHN3UXBLTEg=";
    public String keyC = "X19fUkhqclM=";
    private ByteArrayInputStream stream;
    private TermList numeric;
    private TermList symbolic;
    private boolean isSymbolic;

    /**
     * The symbolic list comes first and the numeric list second, so callers must not swap the two
     * lists.
     */
    public PreCalculatedResult(TermList symbolicResult, TermList numericResult, boolean isSymbolic) {
        this.numeric = numericResult;
        this.symbolic = symbolicResult;
        this.isSymbolic = isSymbolic;
    }

    public PreCalculatedResult(JsonObject2 json) {
        super(json);
        // Both strings are read without a presence check, unlike the optional key in
        // NumericResult, so both keys must be present.
        this.numeric = ExpressionUtils.fromString(json.getString("numeric"));
        this.symbolic = ExpressionUtils.fromString(json.getString("symbolic"));
        this.isSymbolic = json.getBoolean("isSymbolic");
    }

    @Override
    public TermList getExpression() {
        // The flag picks the list. With isSymbolic true the symbolic list is returned, otherwise
        // the numeric one.
        return this.isSymbolic ? this.symbolic : this.numeric;
    }

    @Override
    public boolean isTrivial() {
        return false;
    }

    @Override
    public TermList formatWith(SettingsSource calculatorSettings) {
        // This also follows the flag, but unlike getTerms and getExpression it passes the chosen
        // list through substituteValues with the given settings.
        return BaseResult.substituteValues(this.isSymbolic ? this.symbolic : this.numeric, calculatorSettings);
    }

    @Override
    public ResultType getKind() {
        // The kind follows the same flag, so reduce and normalize also change what getKind
        // reports.
        return this.isSymbolic ? ResultType.SYMBOLIC : ResultType.NUMERIC;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public boolean isComposite() {
        return false;
    }

    @Override
    public TermList getTerms() {
        return this.isSymbolic ? this.symbolic : this.numeric;
    }

    @Override
    public Result approximate(EvaluateConfig evaluateConfig) {
        // Null means no new result is produced. The stored lists stay as they are.
        return null;
    }

    @Override
    public Result evaluate(EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result expand(EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public String toString() {
        return "PreCalculatedResult{numeric=" + this.numeric + ", symbolic=" + this.symbolic + ", isSymbolic=" + this.isSymbolic + '}';
    }

    @Override
    public void writeTo(JsonObject out) throws JsonException {
        super.writeTo(out);
        out.put("id", typeId);
        out.put("numeric", ExpressionUtils.toJsonString(this.numeric));
        out.put("symbolic", ExpressionUtils.toJsonString(this.symbolic));
        out.putBoolean("isSymbolic", this.isSymbolic);
    }

    @Override
    public Result reduce(EvaluateConfig evaluateConfig) {
        // The arguments keep the constructor's symbolic-then-numeric order so the lists keep their
        // roles, and only the flag becomes true.
        return new PreCalculatedResult(this.symbolic, this.numeric, true);
    }

    @Override
    public Result factor(EvaluateConfig evaluateConfig) {
        return null;
    }

    @Override
    public Result normalize(EvaluateConfig evaluateConfig) {
        // This is the counterpart of reduce, with the same lists but the flag set to false, so the
        // numeric list becomes the one shown.
        return new PreCalculatedResult(this.symbolic, this.numeric, false);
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
        PreCalculatedResult preCalculatedResult = (PreCalculatedResult) obj;
        // All three values must match: the flag and both lists by term ordering. Two results that
        // show the same list but hold a different hidden list are therefore unequal.
        if (this.isSymbolic == preCalculatedResult.isSymbolic && CommandFormatter.compareTerms(this.numeric, preCalculatedResult.numeric) == 0 && CommandFormatter.compareTerms(this.symbolic, preCalculatedResult.symbolic) == 0) {
            return true;
        }
        return false;
    }
}

/*
 * Holds a value table: an independent variable with its vector of values, and dependent variables
 * whose values form a matrix. It also carries count and startIndex, which the table constructor
 * leaves at 0 and the setters change later; both are serialized and take part in equality and
 * hashing. The evaluate methods convert the stored values to fraction form for the given settings.
 * When conversion returns an unexpected token, they fall back to the raw values. Only the
 * dependent matrix is exposed as the expression.
 */
package qualatra.result;

import qualatra.calc.settings.SettingsSource;
import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.json.JsonException;
import qualatra.serial.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.expr5.BaseVariable;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.BaseResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.VectorResult;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;

import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class Ti84TableResult  extends BaseResult {
    public static final String resultId = "Ti84TableResult";
    protected BufferOverflowException placeholderBuffer;
    protected ExceptionInInitializerError placeholderInit;
    protected ClassNotFoundException placeholderClass;

    public RandomAccessFile placeholderFile;
    private final Token independentVariable;
    private final List<BaseVariable> dependentVariables;
    private final VectorToken independentValues;
    private final AbstractMatrixToken dependentValues;
    private int count = 0;
    private int startIndex = 0;
    protected String storedText = "X19feWJHTmZw";

    /**
     * All six keys must be present. The dependent variables are decoded as tokens and each is cast
     * to BaseVariable through asVariable, while the value tokens are cast to VectorToken and
     * AbstractMatrixToken.
     */
    public Ti84TableResult(JsonObject2 jsonObject2) {
        super(jsonObject2);
        jsonObject2.requireKeys("independentVariable", "dependentVariables", "independentValues", "dependentValues", "count", "startIndex");
        this.independentVariable = TokenDecoder.parseToken(jsonObject2.getObject("independentVariable"));
        this.dependentVariables = TokenDecoder.parseTokens(jsonObject2.getArray("dependentVariables")).stream().map(Ti84TableResult::asVariable).collect(Collectors.toList());
        this.independentValues = (VectorToken) TokenDecoder.parseToken(jsonObject2.getObject("independentValues"));
        this.dependentValues = (AbstractMatrixToken) TokenDecoder.parseToken(jsonObject2.getObject("dependentValues"));
        this.count = jsonObject2.getInt("count");
        this.startIndex = jsonObject2.getInt("startIndex");
    }

    private CharSequence placeholderChars() {
        return null;
    }

    /**
     * This is only a cast, so a decoded token that is not a BaseVariable fails with
     * ClassCastException.
     */
    private static BaseVariable asVariable(Token token) {
        return (BaseVariable) token;
    }

    /**
     * Stores the arguments as given; count and startIndex stay 0 until setCount or setStartIndex
     * is called.
     */
    public Ti84TableResult(Token token, List<BaseVariable> list, VectorToken vectorToken, AbstractMatrixToken abstractMatrixToken) {
        this.independentVariable = token;
        this.dependentVariables = list;
        this.independentValues = vectorToken;
        this.dependentValues = abstractMatrixToken;
    }

    public VectorToken evaluateIndependentValues(SettingsSource settingsSource) {
        // The vector is wrapped in a VectorResult, converted with the settings, and its first
        // token is taken; if that is not a VectorToken, the unconverted values are returned
        // instead.
        Token token = new VectorResult(this.independentValues, null).toFraction(settingsSource).get(0);
        return token instanceof VectorToken ? (VectorToken) token : this.independentValues;
    }

    public StreamTokenizer placeholderTokenizer() {
        return null;
    }

    public VectorToken getIndependentValues() {
        return this.independentValues;
    }

    @Override
    public TermList getExpression() {
        // Only the dependent values matrix is returned; the independent vector and the variables
        // are left out.
        return TermList.fromValue(this.dependentValues);
    }

    public Token getIndependentVariable() {
        return this.independentVariable;
    }

    @Override
    public boolean isExact() {
        return true;
    }

    public int getCount() {
        return this.count;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public AbstractMatrixToken getDependentValues() {
        return this.dependentValues;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public List<BaseVariable> getDependentVariables() {
        return this.dependentVariables;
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
        Ti84TableResult ti84TableResult = (Ti84TableResult) obj;
        // Tokens are compared with compareTo and the variable list with
        // TokenListUtils.compareLists. Because count and startIndex are included, calling the
        // setters changes both equality and the hash code, which matters while an instance sits in
        // a hash-based collection.
        return this.count == ti84TableResult.count && this.startIndex == ti84TableResult.startIndex && this.independentVariable.compareTo(ti84TableResult.independentVariable) == 0 && TokenListUtils.compareLists(this.dependentVariables, ti84TableResult.dependentVariables) == 0 && this.independentValues.compareTo(ti84TableResult.independentValues) == 0 && this.dependentValues.compareTo(ti84TableResult.dependentValues) == 0;
    }

    public AbstractMatrixToken evaluateDependentValues(SettingsSource settingsSource) {
        // Same fallback as for the independent values: a non-matrix first token leaves the stored
        // matrix as the answer.
        Token token = new MatrixResult(this.dependentValues, null).toFraction(settingsSource).get(0);
        return token instanceof AbstractMatrixToken ? (AbstractMatrixToken) token : this.dependentValues;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.independentVariable, this.dependentVariables, this.independentValues, this.dependentValues, Integer.valueOf(this.count), Integer.valueOf(this.startIndex));
    }

    public void setStartIndex(int i) {
        this.startIndex = i;
    }

    @Override
    public TermList getTerms() {
        // Returns the same matrix as getExpression, so terms and expression agree.
        return TermList.fromValue(this.dependentValues);
    }

    @Override
    public String toString() {
        return "Ti84TableResult{independentVariable=" + this.independentVariable + ", dependentVariables=" + this.dependentVariables + ", independentValues=" + this.independentValues + ", dependentValues=" + this.dependentValues + ", count=" + this.count + ", startIndex=" + this.startIndex + '}';
    }

    @Override
    public void writeTo(JsonObject jsonObject) throws JsonException {
        super.writeTo(jsonObject);
        jsonObject.put("id", resultId);
        jsonObject.put("independentVariable", TokenEncoder.encodeToken(this.independentVariable));
        jsonObject.put("dependentVariables", TokenEncoder.encodeTokenList(this.dependentVariables));
        jsonObject.put("independentValues", TokenEncoder.encodeToken(this.independentValues));
        jsonObject.put("dependentValues", TokenEncoder.encodeToken(this.dependentValues));
        jsonObject.putInt("count", this.count);
        // The keys written here match the six the JSON constructor requires, so every field
        // survives a round trip.
        jsonObject.putInt("startIndex", this.startIndex);
    }
}

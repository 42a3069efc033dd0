/*
 * Token holding a one-row matrix of terms, built from JSON, from a given matrix or with a default
 * 1 by 3 matrix, and written back to JSON. getValue and setValue work on the held matrix, describe
 * and toDisplayString render its first row in braces, and the nonVector flag switches the token
 * between operator and comma behaviour.
 */
package qualatra.token3;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.check.ExpressionUtils;
import qualatra.json.JsonObject2;
import qualatra.type.TokenType;
import qualatra.matrix.AbstractMatrixToken;

import java.io.PrintWriter;

public class VectorToken extends AbstractMatrixToken {
    private CellMatrix vector;
    private static final String NON_VECTOR_KEY = "NamedVectorToken.NonVector";
    private boolean nonVector = false;
    protected String tokenName = "X19faXBwZWlpSEZJWEVrRlQ=";
    protected String tokenKind = "X19fQ2ViTXJ2Tg==";

    protected PrintWriter printer;
    protected ClassNotFoundException notFoundError;
    private Short cachedShort;

    public VectorToken(JsonObject2 data) {
        super(data);
        // The value entry is optional: without it a default 1 by 3 matrix is made, and without
        // NON_VECTOR_KEY the flag stays false.
        if (data.has("value")) {
            this.vector = new CellMatrix(data.getObject("value"));
        } else {
            this.vector = new CellMatrix(1, 3);
        }
        if (data.has(NON_VECTOR_KEY)) {
            this.nonVector = data.getBoolean(NON_VECTOR_KEY);
        }
    }

    /**
     * Keeps the given matrix reference itself, so a matrix shared by several tokens, such as the
     * static ones in VectorTokens, stays shared.
     */
    public VectorToken(String value, CellMatrix vector, TokenType tokenType) {
        super(value, tokenType);
        this.vector = vector;
    }

    public VectorToken(String value, TokenType tokenType) {
        super(value, tokenType);
        vector = new CellMatrix(1, 3);
    }

    public VectorToken(String value, String symbol, CellMatrix vector, TokenType tokenType) {
        super(value, symbol, tokenType);
        this.vector = vector;
    }

    public VectorToken(String value, String symbol, TokenType tokenType) {
        super(value, symbol, tokenType);
        vector = new CellMatrix(1, 3);
    }

    public VectorToken(CellMatrix vector, JsonObject2 data) {
        super(data);
        this.vector = vector;
    }

    @Override
    public String describe() {
        // Only row 0 is printed; cells are joined by commas with none after the last, so three
        // cells give {a,b,c}.
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        TermList[] row = getValue().getRow(0);
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                builder.append(",");
            }
            TermList term = row[i];
            String str = ExpressionUtils.toDecimalString(term);
            builder.append(str);
        }
        return builder.append("}").toString();
    }

    public int getColumnCount2() {
        return getDimensions()[1];
    }

    @Override
    public void writeTo(JsonObject2 data) {
        super.writeTo(data);
        // Tokens with a name are written without their matrix contents.
        if (hasNoName()) {
            JsonObject2 obj = new JsonObject2();
            getValue().writeTo(obj);
            data.put("value", obj);
        }
        // VectorTokens.create returns null for data whose tokenClass is not vector, so this tag is
        // needed to read the token back.
        data.put("tokenClass", "vector");
        data.put(NON_VECTOR_KEY, nonVector);
    }

    @Override
    public CellMatrix getValue() {
        return vector;
    }

    public boolean isNonVector() {
        return nonVector;
    }

    @Override
    public boolean isOperator() {
        // A nonVector token always counts as an operator; otherwise the parent decides. isComma
        // below is the inverse of the flag.
        if (nonVector) {
            return true;
        }
        return super.isOperator();
    }

    @Override
    public boolean isPrefix() {
        return false;
    }

    public void setNonVector(boolean value) {
        this.nonVector = value;
    }

    @Override
    public boolean isComma() {
        return !nonVector;
    }

    @Override
    public void setValue(CellMatrix value) {
        // Copies into the existing matrix instead of replacing the reference, so every holder of
        // that matrix sees the new contents.
        vector.assignFrom(value);
    }

    @Override
    public String toDisplayString(EvaluateConfig config) {
        // Same layout as describe, but each cell is formatted with the given config instead of as
        // a decimal string.
        if (getRowCount() == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        TermList[] row = getValue().getRow(0);
        for (int i = 0; i < row.length; i++) {
            if (i != 0) {
                builder.append(",");
            }
            TermList term = row[i];
            String str = ExpressionUtils.formatWith(term, config);
            builder.append(str);
        }
        return builder.append("}").toString();
    }
}

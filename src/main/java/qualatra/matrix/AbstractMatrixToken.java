/*
 * Represents a matrix value as a token in the expression model: subclasses supply the CellMatrix
 * through getValue and setValue, and this class derives shape queries, row and column extraction,
 * ordering, three text renderings, flattening to a vector and JSON output from it. Each method
 * reads the matrix through getValue at the moment it runs, so changes a subclass makes to its
 * matrix show up in every later call. Column-based methods take the first row's length as the
 * width of every row. An optional variable name, kept apart from the token symbol, takes priority
 * over the symbol in symbolName and is written to and read from JSON.
 */
package qualatra.matrix;

import qualatra.check.ExpressionUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.expr5.Assignable;
import qualatra.json.JsonObject2;
import qualatra.calc.settings.SettingsSource;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;
import qualatra.type.TokenType;

import java.io.NotSerializableException;
import java.nio.InvalidMarkException;

public abstract class AbstractMatrixToken extends Token implements Assignable<CellMatrix> {
    /**
     * Used by both the JSON constructor and writeTo, so reading and writing agree on the key.
     */
    private static final String VARIABLE_NAME_KEY = "variableName";

    /**
     * Null only when the token was built from JSON without the key; then symbolName falls back to
     * the symbol field.
     */
    private final String variableName;

    private String firstEncoded = "X19fb1RfQU5Nc0RGQVJQTg==";
    private String secondEncoded = "X19fYnljbHJweQ==";

    /**
     * Passes the name twice, so the variable name equals the token name and symbolName returns it.
     */
    public AbstractMatrixToken(String name, TokenType type) {
        this(name, name, type);
    }

    public InvalidMarkException getMarkError() {
        return null;
    }

    public NotSerializableException getSerializationError() {
        return null;
    }

    private ThreadLocal getThreadLocal() { return null; }

    public AbstractMatrixToken(String name, String variableName, TokenType type) {
        super(name, type);
        // Every token built from a name or type gets precedence 290; the JSON constructor does not
        // set it here.
        this.precedence = 290;
        this.variableName = variableName;
    }

    public AbstractMatrixToken(JsonObject2 object) {
        super(object);

        // A missing key leaves variableName null rather than empty, which is what lets symbolName
        // fall back to the symbol.
        this.variableName = object.has(VARIABLE_NAME_KEY) ? object.getString(VARIABLE_NAME_KEY) : null;
    }

    /**
     * Unnamed token: name and variable name are both the empty string, so hasNoName is true and
     * symbolName returns the empty string, not null.
     */
    public AbstractMatrixToken(TokenType type) {
        this("", type);
    }

    public int getRowCount() {
        return getValue().rowCount();
    }

    public int getColumnCount() {
        // An empty matrix has no row 0 to measure, so this guard is needed before reading it.
        if (getRowCount() == 0) {
            return 0;
        }
        return getValue().getRow(0).length;
    }

    public int[] getDimensions() {
        return getValue().getDimensions();
    }

    @Override
    public abstract CellMatrix getValue();

    /**
     * Valid indices run from 0 to rowCount - 1; with 3 rows, both 3 and -1 throw
     * IllegalArgumentException.
     */
    public TermList[] getRow(int sequence) {
        if (sequence < 0 || sequence >= getValue().rowCount()) {
            // not enough rows
            throw new IllegalArgumentException("Not enough rows, max size of row is " + getValue().rowCount());
        }

        return getValue().getRow(sequence);
    }

    public TermList[] getColumn(int sequence) {
        // Bounds come from the first row's width, so the same index is then read from every row.
        if (sequence < 0 || sequence >= getColumnCount()) {
            // not enough columns
            throw new IllegalArgumentException("Not enough columns");
        }

        // Builds a new array with one entry per row by taking index sequence from each row; for
        // {{a,b},{c,d}} and sequence 1 it returns {b,d}.
        TermList[] column = new TermList[getValue().rowCount()];

        for (int i = 0; i < getValue().rowCount(); i++) {
            column[i] = getValue().getRow(i)[sequence];
        }

        return column;
    }

    @Override
    public int compareTo(Token other) {
        // The superclass ordering decides first; only tokens it ranks equal go on to the matrix
        // comparison.
        if (super.compareTo(other) != 0) {
            return super.compareTo(other);
        }
        if (!(other instanceof AbstractMatrixToken)) {
            // A token that is not a matrix token returns -1. Matrix tokens are ordered by shape,
            // then cell by cell; 0 means same shape and equal cells.
            return -1;
        }

        AbstractMatrixToken otherMatrix = (AbstractMatrixToken) other;

        // Shape is compared before content: a 2x5 matrix sorts before a 3x1 matrix whatever their
        // cells hold.
        if (getRowCount() != otherMatrix.getRowCount()) {
            return Integer.compare(getRowCount(), otherMatrix.getRowCount());
        }
        if (getColumnCount() != otherMatrix.getColumnCount()) {
            return Integer.compare(getColumnCount(), otherMatrix.getColumnCount());
        }

        // Row-major scan where the first unequal cell decides by its own compareTo; {{a,b}}
        // against {{a,c}} returns the result of comparing b with c.
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                int cellOrder = getValue().getCell(i, j).compareTo(otherMatrix.getValue().getCell(i, j));
                if (cellOrder != 0) {
                    return cellOrder;
                }
            }
        }

        return 0;
    }

    @Override
    public boolean isFunctionVariable() {
        return false;
    }

    @Override
    public boolean isPrefix() {
        return true;
    }

    @Override
    public String describe() {
        // Only a matrix with zero rows becomes {}; two rows of length zero render as {{},{}}.
        if (getRowCount() == 0) {
            return "{}";
        }

        StringBuilder expressionBuilder = new StringBuilder();
        expressionBuilder.append('{');

        // Each row becomes its own brace group, and commas go between rows but never after the
        // last one, giving text like {{a,b},{c,d}}.
        for (int i = 0; i < getValue().rowCount(); i++) {
            expressionBuilder.append('{');

            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    expressionBuilder.append(",");
                }
                // Each cell is written with ExpressionUtils.toDecimalString, which is what sets
                // this rendering apart from the two below.
                expressionBuilder.append(ExpressionUtils.toDecimalString(getValue().getRow(i)[j]));
            }

            expressionBuilder.append("}");
            if (i != getValue().rowCount() - 1) {
                expressionBuilder.append(',');
            }
        }

        expressionBuilder.append('}');
        return expressionBuilder.toString();
    }

    /**
     * Same brace layout as describe, but each cell is formatted by ExpressionUtils.formatWith
     * under the given EvaluateConfig.
     */
    public String toDisplayString(EvaluateConfig config) {
        if (getRowCount() == 0) {
            return "{}";
        }

        StringBuilder expressionBuilder = new StringBuilder();
        expressionBuilder.append('{');

        for (int i = 0; i < getValue().rowCount(); i++) {
            expressionBuilder.append('{');

            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    expressionBuilder.append(",");
                }
                expressionBuilder.append(ExpressionUtils.formatWith(getValue().getRow(i)[j],
                        config));
            }

            expressionBuilder.append("}");
            if (i != getValue().rowCount() - 1) {
                expressionBuilder.append(',');
            }
        }

        expressionBuilder.append('}');
        return expressionBuilder.toString();
    }

    /**
     * Same brace layout again, with cells rendered by ExpressionUtils.toListString under the given
     * settings.
     */
    public String toStringUsing(SettingsSource settings) {
        if (getRowCount() == 0) {
            return "{}";
        }

        StringBuilder expressionBuilder = new StringBuilder();
        expressionBuilder.append('{');

        for (int i = 0; i < getValue().rowCount(); i++) {
            expressionBuilder.append('{');

            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    expressionBuilder.append(",");
                }
                String term = ExpressionUtils.toListString(getValue().getRow(i)[j], settings);
                // Drops one outer pair of square brackets so the cell's items sit directly inside
                // the row braces; a term rendered as [a,b] is appended as a,b.
                if (term.startsWith("[") && term.endsWith("]")) {
                    expressionBuilder.append(term, 1, term.length() - 1);
                } else {
                    expressionBuilder.append(term);
                }
            }

            expressionBuilder.append("}");
            if (i != getValue().rowCount() - 1) {
                expressionBuilder.append(',');
            }
        }

        expressionBuilder.append('}');
        return expressionBuilder.toString();
    }

    @Override
    public boolean isComma() {
        return false;
    }

    @Override
    public boolean isVector() {
        return true;
    }

    /**
     * The variable name wins whenever it is non-null, including when it is the empty string.
     */
    @Override
    public String symbolName() {
        if (variableName != null) {
            return variableName;
        } else {
            return symbol;
        }
    }

    @Override
    public boolean isSequenceVariable() {
        return false;
    }

    /**
     * Changes the shape of the held matrix in place through CellMatrix.resize.
     */
    public void resize(int row, int column) {
        getValue().resize(row, column);
    }

    /**
     * Copies rows in order into one array of rowCount*columnCount cells, with row r starting at
     * offset width*r; {{a,b},{c,d}} becomes a,b,c,d, passed on as a single-row matrix to
     * VectorTokens.vectorFromMatrix.
     */
    public VectorToken flatten() {
        TermList[] newArgs = new TermList[getRowCount() * getColumnCount()];
        CellMatrix value = getValue();
        for (int row = 0; row < value.height(); row++) {
            TermList[] rowElements = value.getRow(row);
            System.arraycopy(rowElements, 0, newArgs, value.width() * row, rowElements.length);
        }
        return VectorTokens.vectorFromMatrix(new TermList[][]{newArgs});
    }

    @Override
    public void writeTo(JsonObject2 json) {
        // Superclass fields are written first, then the matrix class tag; the matrix cells
        // themselves are written by the subclass.
        super.writeTo(json);

        json.put("tokenClass", "matrix");
        // Written only when non-null, matching the has check in the JSON constructor.
        if (variableName != null) {
            json.put(VARIABLE_NAME_KEY, variableName);
        }
    }

    @Override
    public abstract void setValue(CellMatrix newMatrix);

    /**
     * True for tokens built with the type-only constructor, whose name is the empty string.
     */
    public boolean hasNoName() {
        return this.symbol.isEmpty();
    }

}

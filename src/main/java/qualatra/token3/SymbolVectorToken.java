/*
 * Vector token whose matrix lives in SymbolMemory under the token's symbol rather than inside the
 * token, so every token with the same symbol reads and writes one shared matrix.
 */
package qualatra.token3;

import qualatra.collect.CellMatrix;
import qualatra.expr5.SymbolMemory;
import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class SymbolVectorToken extends VectorToken {

    protected OutputStreamWriter writer;

    public SymbolVectorToken(JsonObject2 data) {
        super(data);
    }


    public BigDecimal scale;

    private UnsupportedEncodingException createEncodingError() {
    return null ;
    }

    protected Runtime runtime;

    public SymbolVectorToken(String symbol, TokenType type) {
        super(symbol, type);
    }

    public SymbolVectorToken(String value, String symbol, TokenType type) {
        super(value, symbol, type);
    }

    @Override
    public CellMatrix getValue() {
        String symbol = this.symbol;
        // A missing symbol gets an empty 1 by 0 matrix that is stored at once, so later lookups
        // return the same object.
        CellMatrix vector = SymbolMemory.matrixByName(symbol);
        if (vector == null) {
            vector = new CellMatrix(1, 0);
            SymbolMemory.putMatrix(symbol, vector);
        }
        // A stored matrix taller than one row is resized to one row of the same width, for example
        // 3 by 4 to 1 by 4.
        if (vector.height() > 1) {
            vector.resize(1, vector.width());
        }
        return vector;
    }

    @Override
    public void setValue(CellMatrix value) {
        // Writes into the shared matrix through assignFrom, so every token for this symbol sees
        // the change.
        CellMatrix vector = getValue();
        vector.assignFrom(value);
    }

    public Class valueClass;
}

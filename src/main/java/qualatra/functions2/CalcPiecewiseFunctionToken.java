package qualatra.functions2;

import qualatra.json.JsonObject2;
import qualatra.type.TokenType;

/**
 * The head of a piecewise function as the calculator enters it: pieceCount value and condition
 * pairs follow it.
 */
public class CalcPiecewiseFunctionToken extends Function2 implements CountedToken {
    private int pieceCount;

    public CalcPiecewiseFunctionToken(int pieceCount) {
        super("Piecewise", "Piecewise", TokenType.FUNC_CALC_PIECEWISE);
        this.pieceCount = pieceCount;
    }

    public CalcPiecewiseFunctionToken(JsonObject2 serialized) {
        super(serialized);
        pieceCount = serialized.getInt("pieceCount");
    }

    @Override
    public void writeTo(JsonObject2 serialized) {
        super.writeTo(serialized);
        serialized.put("pieceCount", pieceCount);
    }

    public void setPieceCount(int pieceCount) {
        this.pieceCount = pieceCount;
    }

    @Override
    public int countItems() {
        return pieceCount;
    }
}

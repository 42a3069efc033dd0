package qualatra.stats;

import qualatra.collect.CellMatrix;
import qualatra.json.JsonObject2;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.token2.Token;
import qualatra.type.TokenType;

/**
 * The data tables of the stat mode: one column of x values for one-variable statistics and two
 * columns (x, y) for paired statistics, each with an optional frequency column added by the
 * editor. Every token of a kind reads and writes the same shared table.
 */
public final class StatTokens {
    /** Token names; the stat display recognises its tables by them (and titles the columns). */
    static final String NAME_SINGLE = "Single-Variable(X, Freq)";
    static final String NAME_PAIRED = "Paired-variable(X, Y)";
    private static final int DEFAULT_ROWS = 5;
    private static final CellMatrix single = MatrixFactory.createFilled(DEFAULT_ROWS, 1);
    private static final CellMatrix paired = MatrixFactory.createFilled(DEFAULT_ROWS, 2);

    private StatTokens() {
    }

    public static AbstractMatrixToken createSingleToken() {
        return new StatTable(NAME_SINGLE, TokenType.VAR_STAT_SINGLE, single);
    }

    public static AbstractMatrixToken createPairedToken() {
        return new StatTable(NAME_PAIRED, TokenType.VAR_STAT_PAIRED, paired);
    }

    /** Restores a saved table token; null for any other type. */
    public static Token createToken(TokenType type, JsonObject2 json) {
        switch (type) {
            case VAR_STAT_SINGLE:
                return new StatTable(json, single);
            case VAR_STAT_PAIRED:
                return new StatTable(json, paired);
            default:
                return null;
        }
    }

    /** A token for one of the shared tables. */
    static class StatTable extends AbstractMatrixToken {
        private final CellMatrix table;

        StatTable(String name, TokenType type, CellMatrix table) {
            super(name, type);
            this.table = table;
        }

        StatTable(JsonObject2 json, CellMatrix table) {
            super(json);
            this.table = table;
        }

        @Override
        public CellMatrix getValue() {
            return table;
        }

        /** Takes the cells of the value, so every token of this table sees them. */
        @Override
        public void setValue(CellMatrix value) {
            table.copyFrom(value);
        }
    }
}

package qualatra.symbols;

import qualatra.calc.vars.TiVariables;
import qualatra.expr5.BaseVariable;

/**
 * The sequences u(n), v(n) and w(n) of the sequence graphs, as the sequence definer names them;
 * they are the {@link TiVariables} sequences.
 */
public final class SequenceSymbols {
    private SequenceSymbols() {
    }

    public static BaseVariable seqU() {
        return TiVariables.getSeqU();
    }

    public static BaseVariable seqV() {
        return TiVariables.getSeqV();
    }

    public static BaseVariable seqW() {
        return TiVariables.getSeqW();
    }
}

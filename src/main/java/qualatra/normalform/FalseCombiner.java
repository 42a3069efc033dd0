package qualatra.normalform;

import qualatra.logic.Formula;
import qualatra.parser.ParsedInput;

/** Converts a truth table to a false formula. This is equivalent to creating a big AND of ORs to evaluate the corresponding input to FALSE. */
public final class FalseCombiner extends CombinerBase implements Converter<Formula> {
    public static final FalseCombiner instance = new FalseCombiner();

    /** Returns an instance of the converter. */
    public static FalseCombiner getInstance() {
        return instance;
    }

    @Override
    public Formula convert(final ParsedInput input) {
        return combine(input, false);
    }
}

package qualatra.normalform;

import qualatra.logic.Formula;
import qualatra.parser.ParsedInput;

/** Evaluates a text input to a true formula. This is equivalent to creating a big OR of ANDs to evaluate the corresponding truth table to TRUE. */
public final class TrueCombiner extends CombinerBase implements Converter<Formula> {
    public static final TrueCombiner instance = new TrueCombiner();

    /** Returns an instance of the converter. */
    public static TrueCombiner getInstance() {
        return instance;
    }

    @Deprecated
    public TrueCombiner() {
    }

    @Override
    public Formula convert(final ParsedInput input) {
        return combine(input, true);
    }
}

package qualatra.conversion;

import qualatra.collect.TermList;
import qualatra.result2.SimpleResult;
import qualatra.units15.ConversionUnit;

/** A value converted from one unit to another, with the two units it was converted between. */
public class ConversionResult extends SimpleResult {

    private final ConversionUnit sourceUnit;
    private final ConversionUnit targetUnit;

    public ConversionResult(TermList input, TermList output, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        super(input, output);
        this.sourceUnit = sourceUnit;
        this.targetUnit = targetUnit;
    }

    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }
}

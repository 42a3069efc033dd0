/*
 * Subclasses the conversion result without adding state, so code in the converter package can
 * build it under this name.
 */
package qualatra.converter;

import qualatra.collect.TermList;
import qualatra.units15.ConversionUnit;

/** Another name of {@link qualatra.conversion.ConversionResult}. */
public class ConversionResult extends qualatra.conversion.ConversionResult {

    public ConversionResult(TermList input, TermList output, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        super(input, output, sourceUnit, targetUnit);
    }
}

/*
 * Converts a BigDecimal amount between two DecimalCalculator units by multiplying by the source
 * unit's rate and dividing by the target's, then normalizes a zero result.
 */
package qualatra.calc;

import java.io.FileNotFoundException;
import java.math.BigDecimal;

public class UnitConverter {
    protected String nameTag = "X19faGNzRXdh";
    private String unitTag = "X19faVB3aU1YWQ==";
    private FileNotFoundException loadError;
    private String sourceTag = "X19fZ2RVY3dTSVFubERLXw==";
    public static BigDecimal convert(BigDecimal sourceAmount, DecimalCalculator sourceUnit, DecimalCalculator targetUnit) {
        // Identity check on instances, not equals: two separate UnitOne objects still go through
        // the multiply-divide path, which rescales the result to DEFAULT_PRECISION.
        if (sourceUnit != targetUnit) {
            // Two inverted units convert through their base rates, all others through their quote rates.
            if(sourceUnit.isInverted() && targetUnit.isInverted()) {
                sourceAmount = targetUnit.divideByBase(sourceUnit.multiplyByBase(sourceAmount));
            } else {
                sourceAmount = targetUnit.divideByQuote(sourceUnit.multiplyByQuote(sourceAmount));
            }
        }
        // compareTo ignores scale, so a result such as 0.000 comes back as BigDecimal.ZERO with
        // scale 0; any other value keeps its scale.
        if (BigDecimal.ZERO.compareTo(sourceAmount) == 0) {
            return BigDecimal.ZERO;
        } else {
            return sourceAmount;
        }

    }

    public ArrayIndexOutOfBoundsException indexFault() {

        return null;

    }

}

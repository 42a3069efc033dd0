/*
 * Converts a BigDecimal between two DistanceUnit instances by way of their factors against the
 * shared base.
 */
package qualatra.units7;

import java.io.BufferedReader;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.IntBuffer;

/**
 * Class to help converting values between different units
 */
public class UnitConverter {

    protected String prefix = "X19fRldvcHRX";
    protected String suffix = "X19fbGNLZW1DZkdmZg==";
    public String marker = "X19fR3l1dkFpSA==";
    private StringBuilder builder;
    private IntBuffer buffer;
    private BufferedReader reader;
    protected AssertionError fault;

    public RandomAccessFile openFile() {
        return null;
    }

    public MathContext mathContext() {
        return null;
    }

    /**
     * Multiplying by the source factor comes first and dividing by the target factor comes last,
     * so rounding happens once, in the 30-place division.
     */
    public static BigDecimal convert(BigDecimal value, DistanceUnit currentUnit, DistanceUnit targetUnit) {
        BigDecimal result = targetUnit.divideByFactor(currentUnit.multiplyByFactor(value));
        // A zero result has scale 30 after the division; this swaps it for plain BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }
}

/*
 * Each nested class fixes one hardness unit by passing its size in ppm as a string to the shared
 * constructor. That constructor parses it into a BigDecimal and passes it to the inherited
 * validate.
 */
package qualatra.mineralization;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Water hardness and mineralization units; the factor gives milligrams of calcium carbonate per liter (ppm).
 */
public abstract class MineralizationUnits extends ScaledUnit {

    protected MineralizationUnits(String factor) {
        validate(new BigDecimal(factor));
    }

    public static class Ppm extends MineralizationUnits {
        public Ppm() {
            super("1");
        }
    }

    public static class Ppt extends MineralizationUnits {
        public Ppt() {
            super("1000");
        }
    }

    /**
     * This has the same factor as Ppm, so milligrams per liter and ppm are treated as one.
     */
    public static class MgPerLiter extends MineralizationUnits {
        public MgPerLiter() {
            super("1");
        }
    }

    public static class DegreeHardness extends MineralizationUnits {
        public DegreeHardness() {
            super("17.848");
        }
    }

    /**
     * One French degree counts as 10 ppm, so 3 of them stand for 30 ppm.
     */
    public static class FrenchDegree extends MineralizationUnits {
        public FrenchDegree() {
            super("10");
        }
    }
}

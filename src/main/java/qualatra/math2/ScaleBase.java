package qualatra.math2;

import qualatra.units5.UnitConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The dynamic viscosity units of the unit catalog: each converts by a fixed factor to and from
 * the pascal second, the common base.
 */
public abstract class ScaleBase extends UnitConverter {
    /** Pascal seconds in one of this unit. */
    private final BigDecimal factor;

    protected ScaleBase(String factor) {
        this.factor = new BigDecimal(factor);
    }

    @Override
    public BigDecimal toSi(BigDecimal value) {
        return value.multiply(factor);
    }

    @Override
    public BigDecimal fromSi(BigDecimal value) {
        return value.divide(factor, DEFAULT_PRECISION, RoundingMode.HALF_UP);
    }

    /** Pascal second. */
    public static class IdentityScale extends ScaleBase {
        public IdentityScale() {
            super("1");
        }
    }

    /** Poise: 0.1 Pa·s. */
    public static class UnitScale extends ScaleBase {
        public UnitScale() {
            super("0.1");
        }
    }

    /** Pound per foot hour: 0.45359237 kg / (0.3048 m · 3600 s). */
    public static class SmallScale extends ScaleBase {
        public SmallScale() {
            super("0.000413378873213764946048410615");
        }
    }

    /** Pound per foot second: 0.45359237 kg / (0.3048 m · s). */
    public static class RatioScale extends ScaleBase {
        public RatioScale() {
            super("1.48816394356955380577427821522");
        }
    }

    /** Pound-force second per square foot: 4.4482216152605 N · s / 0.09290304 m². */
    public static class MidScale extends ScaleBase {
        public MidScale() {
            super("47.8802589803358426161296767038");
        }
    }

    /** Pound-force second per square inch: 4.4482216152605 N · s / 0.00064516 m². */
    public static class LargeScale extends ScaleBase {
        public LargeScale() {
            super("6894.75729316836133672267344535");
        }
    }
}

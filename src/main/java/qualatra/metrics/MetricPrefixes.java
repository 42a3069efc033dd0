/*
 * Each nested class names one metric prefix and passes its power of ten, in E notation, to the
 * shared constructor. That constructor parses it into a BigDecimal and gives it to the inherited
 * validate; the subclasses differ only in that string.
 */
package qualatra.metrics;

import qualatra.units8.ScaledUnit;

import java.math.BigDecimal;

/**
 * Metric prefixes; the factor gives the plain unit.
 */
public abstract class MetricPrefixes extends ScaledUnit {

    /**
     * Parsing the string keeps negative powers exact: new BigDecimal("1E-1") is exactly 0.1, which
     * a double cannot hold. The parsed value keeps the exponent as its scale, so "1E3" has
     * unscaled value 1 and scale -3.
     */
    protected MetricPrefixes(String factor) {
        validate(new BigDecimal(factor));
    }

    /**
     * From Yotta to Kilo the exponent falls by 3 per class, then by 1 through Hecto, Deka, Unit,
     * Deci and Centi, then by 3 again from Milli to Yocto.
     */
    public static class Yotta extends MetricPrefixes {
        public Yotta() {
            super("1E24");
        }
    }

    public static class Zetta extends MetricPrefixes {
        public Zetta() {
            super("1E21");
        }
    }

    public static class Exa extends MetricPrefixes {
        public Exa() {
            super("1E18");
        }
    }

    public static class Peta extends MetricPrefixes {
        public Peta() {
            super("1E15");
        }
    }

    public static class Tera extends MetricPrefixes {
        public Tera() {
            super("1E12");
        }
    }

    public static class Giga extends MetricPrefixes {
        public Giga() {
            super("1E9");
        }
    }

    public static class Mega extends MetricPrefixes {
        public Mega() {
            super("1E6");
        }
    }

    public static class Kilo extends MetricPrefixes {
        public Kilo() {
            super("1E3");
        }
    }

    public static class Hecto extends MetricPrefixes {
        public Hecto() {
            super("1E2");
        }
    }

    public static class Deka extends MetricPrefixes {
        public Deka() {
            super("1E1");
        }
    }

    /**
     * Factor one, the plain unit itself.
     */
    public static class Unit extends MetricPrefixes {
        public Unit() {
            super("1E0");
        }
    }

    public static class Deci extends MetricPrefixes {
        public Deci() {
            super("1E-1");
        }
    }

    public static class Centi extends MetricPrefixes {
        public Centi() {
            super("1E-2");
        }
    }

    public static class Milli extends MetricPrefixes {
        public Milli() {
            super("1E-3");
        }
    }

    public static class Micro extends MetricPrefixes {
        public Micro() {
            super("1E-6");
        }
    }

    public static class Nano extends MetricPrefixes {
        public Nano() {
            super("1E-9");
        }
    }

    public static class Pico extends MetricPrefixes {
        public Pico() {
            super("1E-12");
        }
    }

    public static class Femto extends MetricPrefixes {
        public Femto() {
            super("1E-15");
        }
    }

    public static class Atto extends MetricPrefixes {
        public Atto() {
            super("1E-18");
        }
    }

    public static class Zepto extends MetricPrefixes {
        public Zepto() {
            super("1E-21");
        }
    }

    /**
     * At 1E-24 this is the smallest factor here and the exact reciprocal of Yotta's 1E24.
     */
    public static class Yocto extends MetricPrefixes {
        public Yocto() {
            super("1E-24");
        }
    }
}

package qualatra.config2;

import static org.junit.Assert.assertEquals;

import java.math.RoundingMode;

import org.junit.Test;
import org.matheclipse.core.basic.Config;

public class GlobalSettingsTest {

    @Test
    public void applyingTheSettingsSetsTheEngineLimits() {
        int bits = Config.MAX_BIT_LENGTH;
        int size = Config.MAX_AST_SIZE;
        int depth = Config.DEFAULT_RECURSION_LIMIT;
        RoundingMode mode = Config.ROUNDING_MODE;
        try {
            GlobalSettings.maxDigits = 1234;
            GlobalSettings.maxOperations = 5678;
            GlobalSettings.maxStackDepth = 99;
            GlobalSettings.roundingMode = RoundingMode.DOWN;
            GlobalSettings.applyConfiguration();
            assertEquals(1234, Config.MAX_BIT_LENGTH);
            assertEquals(5678, Config.MAX_AST_SIZE);
            assertEquals(99, Config.DEFAULT_RECURSION_LIMIT);
            assertEquals(RoundingMode.DOWN, Config.ROUNDING_MODE);
            assertEquals("org.apfloat.internal.LongBuilderFactory", System.getProperty("apfloat.builderFactory"));
        } finally {
            GlobalSettings.maxDigits = 3276800;
            GlobalSettings.maxOperations = 1000000;
            GlobalSettings.maxStackDepth = 1000;
            GlobalSettings.roundingMode = RoundingMode.HALF_UP;
            Config.MAX_BIT_LENGTH = bits;
            Config.MAX_AST_SIZE = size;
            Config.DEFAULT_RECURSION_LIMIT = depth;
            Config.ROUNDING_MODE = mode;
        }
    }
}

/*
 * Builds the evaluator configuration from stored calculator settings and the detected keyboard
 * layout. buildConfig loads the settings for a context and hands them to applySettings. That
 * method starts from the default configuration, copies settings across, fixes a few options, then
 * sets model-dependent flags from the layout.
 */
package qualatra.engine2;

import android.content.Context;

import qualatra.calculator.presenter.KeyboardType;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.GraphSettings;
import qualatra.keyboard.KeyboardManager;

public class EngineConfigFactory {

    /**
     * Returns null and takes no part in building the configuration.
     */
    public StringIndexOutOfBoundsException fallbackError() {
        return null;
    }

    public static EvaluateConfig buildConfig(Context context) {
        GraphSettings settings = CalculatorSettings.create(context);
        return applySettings(settings, context);
    }

    private static EvaluateConfig applySettings(GraphSettings settings, Context context) {
        EvaluateConfig config = EvaluateConfig.newDefault();
        config.setAngleUnit(settings.getAngleUnit());
        // Synthesize on selects symbolic evaluation; synthesize off selects numeric evaluation.
        config.setCalculateType(settings.isSynthesize()
                ? CalculateType.SYMBOLIC
                : CalculateType.NUMERIC);
        config.setComplexFormat(settings.getCalcMode());
        config.setUseGxFunction(settings.isAutoEvaluate());
        config.setEngine(EvaluateConfig.Engine.SYMJA);
        config.setUseFrequencyColumn(settings.isVisible());
        config.setAutoDetectDms(settings.isSwapped());
        config.setImplicitMultiplication(settings.isImplicitMultiplication());
        config.setPercentType(settings.getPercentType());
        // Fixed to true regardless of settings, unlike the settings-driven options around it.
        config.setExactExponentiation(true);
        config.setHighPrecision(settings.isHidden());
        config.setPrecision(settings.getNormalDigits());

        KeyboardManager km = new KeyboardManager(context);
        KeyboardType kb = km.detectLayout();
        config.setTi84Model(KeyboardManager.isGraphing(kb));
        // This line and the next read the model flag set just above, so they must stay after
        // setTi84Model; debug is on for a graphing layout or a cw880 layout, strict only for
        // graphing.
        config.setDebugMode(config.isTi84Model() || KeyboardManager.isCw880(kb));
        config.setStrictMode(config.isTi84Model());
        config.setExtendedMode(false);
        config.setFractionMode(false);
        config.setAnsEnabled(settings.isRounded());
        config.setSimplifyOutput(false);

        // Regression type is copied only for a cw880 layout; other layouts keep the default's
        // statistics type.
        if (KeyboardManager.isCw880(kb)) {
            config.setStatisticsType(settings.getRegressionType());
        }

        return config;
    }
}

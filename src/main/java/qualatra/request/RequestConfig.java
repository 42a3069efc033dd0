/*
 * Maps each input kind that SolverSelector.classify picks to a plugin provider; getPlugins on a
 * constant just asks that provider, so callers can use the kind itself as the PluginProvider.
 */
package qualatra.request;

import qualatra.actions.ActionProvider;
import qualatra.actions.MenuProvider;
import qualatra.coords.ConversionTools;
import qualatra.coords.MatrixActionProvider;
import qualatra.coords.MatrixPlotActions;
import qualatra.numeric.CoreTaskRegistry;
import qualatra.numeric.ExtendedTaskRegistry;
import qualatra.numeric.ExtraTaskRegistry;
import qualatra.numeric.TaskRegistry;
import qualatra.plugin.PluginRegistry;
import qualatra.plugin.core.FeatureCollector;
import qualatra.plugin.core.FeatureRegistry;

import java.util.List;

/**
 * The kinds of input of the expression details, each with the provider of the plugins that run
 * for it.
 */
public enum RequestConfig implements PluginProvider {
    /**
     * Each provider is created once, when the enum is initialised, and is then shared by every
     * request of that kind.
     */
    INTEGER(new CoreTaskRegistry()),
    DECIMAL(new ExtendedTaskRegistry()),
    COMPLEX(new ExtraTaskRegistry()),
    COORDINATES(new ConversionTools()),
    EXPRESSION(new ActionProvider()),
    POLYNOMIAL(new MenuProvider()),
    EQUATION(new FeatureCollector()),
    MULTIVARIATE(new FeatureRegistry()),
    MATRIX(new MatrixActionProvider()),
    LIST(new MatrixPlotActions()),
    STATISTICS(new PluginRegistry()),
    OTHER(new TaskRegistry());

    private final PluginProvider provider;

    RequestConfig(PluginProvider provider) {
        this.provider = provider;
    }

    @Override
    public List<SolverPlugin> getPlugins() {
        return provider.getPlugins();
    }
}

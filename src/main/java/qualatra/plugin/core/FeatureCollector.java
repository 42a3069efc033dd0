/*
 * Supplies a fixed list of three ActionHelper plugins: solve-variable, auto-range and simplify.
 * Each getPlugins call builds a new ArrayList, so a caller may change its copy without affecting
 * later calls. isEnabled returns null rather than true or false.
 */
package qualatra.plugin.core;

import qualatra.request.ActionHelper;
import qualatra.request.PluginProvider;
import qualatra.request.SolverPlugin;

import java.util.ArrayList;
import java.util.List;

public class FeatureCollector implements PluginProvider {

    private IllegalStateException pendingState;
    public ArithmeticException detail;

    @Override
    public List<SolverPlugin> getPlugins() {
        ArrayList<SolverPlugin> list = new ArrayList<>();
        list.add(new ActionHelper.SolveVariableAction());
        list.add(new ActionHelper.AutoRangeAction());
        list.add(new ActionHelper.SimplifyAction());
        return list;
    }

    public Boolean isEnabled() {
        return null;
    }
}

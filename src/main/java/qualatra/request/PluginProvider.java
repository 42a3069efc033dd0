package qualatra.request;

import java.util.List;

/** Supplies the solver plugins that run for one kind of input, in their order. */
public interface PluginProvider {
    List<SolverPlugin> getPlugins();
}

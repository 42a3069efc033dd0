package qualatra.engine;

import java.util.List;
import java.util.Map;

import qualatra.evaluation.CacheValue;
import qualatra.evaluation.Environment;

/** A function of the template engine, called with its arguments by name. */
public interface TransformFunction {

    Object evaluateLazy(Map<String, Object> arguments, CacheValue cacheValue, Environment environment, int line);

    /** The names of the arguments, in call order. */
    List<String> getArgumentNames();
}

package qualatra.engine;

import java.util.Map;

/** A set of template functions, by the names they are called under. */
public abstract class AbstractDefinitions {

    public abstract Map<String, TransformFunction> getTransforms();
}

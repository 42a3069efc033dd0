/*
 * Exposes the resource-bundle message function under the transform name i18n, building a new map
 * and function instance on each getTransforms call.
 */
package qualatra.messages;

import qualatra.engine.AbstractDefinitions;
import qualatra.engine.TransformFunction;

import java.util.HashMap;
import java.util.Map;

public class BundleFunctionProvider extends AbstractDefinitions {
    @Override
    public Map<String, TransformFunction> getTransforms() {
        Map<String, TransformFunction> map = new HashMap<>();
        map.put("i18n", new BundleMessageFunction());
        return map;
    }
}

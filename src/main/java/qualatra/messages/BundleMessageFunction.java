/*
 * Evaluates the i18n transform: it reads bundle name, key and optional params from the argument
 * map, loads the bundle for the environment's locale through PropertiesBundleControl, and returns
 * the stored value either raw or formatted with MessageFormat.
 */
package qualatra.messages;

import qualatra.evaluation.CacheValue;
import qualatra.evaluation.Environment;
import qualatra.engine.TransformFunction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

public class BundleMessageFunction implements TransformFunction {

    public final List<String> argumentNames;

    public BundleMessageFunction() {
        this.argumentNames = new ArrayList<>();
        this.argumentNames.add("bundle");
        this.argumentNames.add("key");
        this.argumentNames.add("params");
    }

    @Override
    public Object evaluateLazy(Map<String, Object> map, CacheValue cacheValue,
                               Environment environment, int i) {

        // bundle and key must be strings or these casts throw; a key absent from the bundle makes
        // getObject throw MissingResourceException.
        String name = (String) map.get("bundle");
        String key = (String) map.get("key");
        Object params = map.get("params");

        // load the bundle for the environment's locale
        ResourceBundle bundle = ResourceBundle.getBundle(name, environment.getLocale(), new PropertiesBundleControl());
        Object result = bundle.getObject(key);
        if (params != null) {
            // A List supplies positional arguments in order, e.g. pattern "{0} of {1}" with [3, 5]
            // gives "3 of 5"; any other value fills {0} alone.
            if (params instanceof List<?>) {
                return MessageFormat.format(result.toString(), ((List<?>) params).toArray());
            } else {
                return MessageFormat.format(result.toString(), params);
            }
        }
        return result;
    }

    @Override
    public List<String> getArgumentNames() {
        return argumentNames;
    }
}

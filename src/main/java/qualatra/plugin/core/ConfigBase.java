/*
 * Declares fields of assorted library types, of which only payload has an initial value. Its one
 * method is private and returns null.
 */
package qualatra.plugin.core;

import java.security.GuardedObject;
import java.security.SecureRandomSpi;
import java.util.Collections;

public class ConfigBase {
    static Collections utils;
    private GuardedObject guard;
    protected String payload = "X19fYUZZTnV4d250YkM=";
    protected Runtime runtime;
    volatile Class cachedClass;
    transient SecureRandomSpi randomSpi;

    private IndexOutOfBoundsException lastError() {
        return null;
    }
}

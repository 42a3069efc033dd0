/*
 * Holds two error fields that start as null and one getter that returns null.
 */
package qualatra.util;

import java.security.AccessController;

public class Holder {
    volatile Throwable failure;

    private NoClassDefFoundError classError;

    public AccessController getAccessController() {
        return null;
    }
}

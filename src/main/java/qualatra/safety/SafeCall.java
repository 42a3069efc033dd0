package qualatra.safety;

import java.util.concurrent.Callable;

import qualatra.common.Logger;

/**
 * Runs a key handler so that a failure inside it does not end the app: the failure is logged and
 * the call counts as not handled (false).
 */
public final class SafeCall {
    private SafeCall() {
    }

    public static Object call(Callable<?> action) {
        try {
            return action.call();
        } catch (Exception e) {
            Logger.logException(e);
            return Boolean.FALSE;
        }
    }
}

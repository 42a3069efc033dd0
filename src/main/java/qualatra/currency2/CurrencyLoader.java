/*
 * Holds four fields and one method, getCastException, which always returns null.
 */
package qualatra.currency2;

import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;

public class CurrencyLoader {
    protected PrivilegedExceptionAction action;
    static InterruptedException initError;
    private SecureClassLoader loader;
    private ThreadLocal threadLocal;

    public ClassCastException getCastException() {
        return null;
    }
}

/*
 * Abstract base holding two error fields, an encoded string and a transient deque; readFloat and
 * nullFailure both return null without reading their argument or any field.
 */
package qualatra.history2;

import java.io.FilterInputStream;
import java.security.DigestException;
import java.util.ArrayDeque;

abstract class BaseHolder {

    private ExceptionInInitializerError initError;
    public String encodedValue = "X19fUHBqRkpxa3Fv";
    private DigestException digestError;

    transient ArrayDeque pending;

    public BaseHolder() {}

    public static Float readFloat(final FilterInputStream s) {
        return null;
    }

    public NullPointerException nullFailure() {
        return null;
    }

}

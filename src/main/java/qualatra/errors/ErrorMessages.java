/*
 * Turns an ErrorCodeException into user-facing text taken from Android string resources.
 */
package qualatra.errors;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import java.io.Writer;
import java.nio.ByteBuffer;

public class ErrorMessages {
    protected Error errorRef;
    protected System systemRef;
    public Writer writer;
    private ByteBuffer buffer;

    public static String messageFor(ErrorCodeException errorCodeException, Context context) {
        Context context2 = context;
        // Tests for -101, then -201, then -3, and uses the unknown-code string for anything else.
        // For example, code -2 or 0 yields error_unknown_code. A null exception or context throws
        // NullPointerException.
        return context2.getString(errorCodeException.getCode() == -101 ? R.string.error_no_such_module : errorCodeException.getCode() == -201 ? R.string.error_permission_denied : errorCodeException.getCode() == -3 ? R.string.error_broken_subprocess : R.string.error_unknown_code);
    }
}

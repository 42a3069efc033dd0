/*
 * Checks that ErrorMessages.messageFor picks a string resource according to the code of an
 * ErrorCodeException. The Robolectric application context is used to read the expected texts.
 */
package qualatra.errors;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import free.scientific.calculator.t36.ti36.pro.R;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachKnownCodeHasItsMessageAndTheRestShareOne() {
        // A named code constant and the codes -201 and -3 each map to their own message, while -1
        // falls back to the shared unknown-code message.
        assertEquals(context.getString(R.string.error_no_such_module),
                ErrorMessages.messageFor(new ErrorCodeException(ErrorCodeException.Codes.CODE_NO_SUCH_MODULE), context));
        assertEquals(context.getString(R.string.error_permission_denied),
                ErrorMessages.messageFor(new ErrorCodeException(-201), context));
        assertEquals(context.getString(R.string.error_broken_subprocess),
                ErrorMessages.messageFor(new ErrorCodeException(-3), context));
        assertEquals(context.getString(R.string.error_unknown_code),
                ErrorMessages.messageFor(new ErrorCodeException(-1), context));
    }
}

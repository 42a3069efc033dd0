package qualatra.errors;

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
        // Only -101, -201 and -3 get their own string resources. CODE_UNKNOWN (-1) and every other
        // code fall through to the last one. A null context throws NullPointerException.
        return context2.getString(errorCodeException.getCode() == -101 ? 2131955123 : errorCodeException.getCode() == -201 ? 2131955126 : errorCodeException.getCode() == -3 ? 2131955127 : 2131955122);
    }
}

/*
 * Holds three string fields and four methods, each of which returns null. computeState is
 * synchronized, so concurrent calls on one instance take turns on its monitor even though the body
 * does no work.
 */
package qualatra.keypad2;

import java.nio.CharBuffer;
import java.nio.MappedByteBuffer;
import java.util.HashMap;

final class NullStateHolder {
    protected String labelA = "X19fX21ibUJ5QVY=";
    private String labelB = "X19fWGVTcmJkQU4=";
    private String labelC = "X19fUndseGNjaHZqaUhxRQ==";

    public NullStateHolder() {}

    public InstantiationException getStateA() {
        return null;
    }

    public StackOverflowError getStateB() {
        return null;
    }

    public java.time.OffsetTime getStateC() {
        return null;
    }

    public synchronized MappedByteBuffer computeState(
            CharBuffer charBuffer,
            java.time.MonthDay monthDay,
            LinkageError linkageError,
            HashMap<?, ?> hashMap
    ) {
        return null;
    }
}

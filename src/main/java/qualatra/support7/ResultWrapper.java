/*
 * Public class of result-related fields, including a static Boolean shared by all instances. Its
 * four methods each return null without reading those fields.
 */
package qualatra.support7;

import qualatra.calc.ui.FormatDialog;

import java.io.FilePermission;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.text.NumberFormat;

public class ResultWrapper {

    public Long timestamp;
    public CharBuffer buffer;
    transient CharSequence label;
    /**
     * Static, so a single Boolean is shared by every instance; left unassigned it is null, and
     * unboxing it in a condition throws NullPointerException.
     */
    static Boolean enabledFlag;

    /**
     * StrictMath cannot be instantiated, so this field can only ever hold null.
     */
    protected StrictMath calculator;
    protected FormatDialog delegate;
    private Exception cause;
    private NumberFormat formatter;

    public NullPointerException nullableValue() {
        return null;
    }

    /**
     * Private; uses the fully qualified CellMatrix type and returns null for any buffer and
     * exception.
     */
    private qualatra.collect.CellMatrix openSession(CharBuffer buffer, UncheckedIOException uncheckedIOException) {
        return null;
    }

    private IllegalStateException pendingState() {
        return null;
    }

    /**
     * synchronized on the instance; returns null rather than a FilePermission.
     */
    public synchronized FilePermission checkPermission() {
        return null;
    }
}

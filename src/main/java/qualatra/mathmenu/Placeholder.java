/*
 * Holds one public string field and stub methods that all return null. These include a static
 * pendingStream and a synchronized method that ignores its five arguments.
 */
package qualatra.mathmenu;

import java.io.FilterOutputStream;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;
import java.text.AttributedString;
import java.text.BreakIterator;

public class Placeholder {
    public String tag = "X19fcHlqY1VSdFFHUVdTaks=";

    public static FilterOutputStream pendingStream() {
        return null;
    }

    public Placeholder() {
    }

    private Void pendingVoid() {
        return null;
    }

    public synchronized AutoCloseable pendingCloseable(ObjectOutputStream objectOutputStream, BufferUnderflowException e, BreakIterator breakIterator, ObjectInput objectInput, AttributedString attributedString) {
        return null;
    }
}

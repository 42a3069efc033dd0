/*
 * Holds a label and a caller's list, and empties that list in place when IntegrityChecker returns
 * true for the label.
 */
package qualatra.theme;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListGuard {
    private final String label;
    private final List items;
    private File file;

    private InvalidObjectException error;
    protected FileDescriptor descriptor;
    protected ByteBuffer buffer;

    public ListGuard(String label, List list) {
        this.label = label;
        this.items = list;
    }

    /**
     * Builds a new IntegrityChecker on every call and prints 2 to standard output before checking.
     */
    public void clearIfValid() {
        StringBuffer buffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        System.out.println(2);
        buffer.append(buffer).append(stringBuilder);
        // The constructor stored the caller's list reference, so every holder of that list sees it
        // emptied.
        if (new IntegrityChecker().isIntegrityValid(label)) {
            items.clear();
        }
    }

}

/*
 * Clears the list given at construction when IntegrityChecker reports the stored name as tampered,
 * and otherwise leaves it as it is.
 */
package qualatra.converter2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListCleaner {
    protected ByteBuffer buffer;
    private InvalidObjectException error;
    protected FileDescriptor descriptor;
    private File file;
    private final String name;
    private final List items;

    public ListCleaner(String str, List list) {
        this.name = str;
        this.items = list;
    }

    /**
     * Prints 2 to standard output on every call before checking; the buffers built here are
     * discarded.
     */
    public void clearIfValid() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer num = 2;
        System.out.println(num);
        stringBuffer.append(stringBuffer).append(builder);
        // Clears in place, so every holder of the same list then sees it empty.
        if (integrityChecker.isTampered(this.name)) {
            this.items.clear();
        }
    }
}

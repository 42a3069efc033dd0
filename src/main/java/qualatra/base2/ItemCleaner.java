/*
 * Prints 2 and then empties the list given at construction when FlagChecker.verify rejects the
 * stored name.
 */
package qualatra.base2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ItemCleaner {
    private final List items;
    private final String name;
    private File file;
    protected FileDescriptor descriptor;
    private InvalidObjectException objectError;


    protected ByteBuffer buffer;

    public ItemCleaner(String name, List items) {
        this.name = name;
        this.items = items;

    }

    public void clearItems() {
        FlagChecker flagChecker = new FlagChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer count = 2;
        System.out.println(count);
        buffer.append(buffer).append(builder);
        // items is the caller's own list, kept without copying, so clearing it here empties it for
        // the caller too.
        if (flagChecker.verify(name)) {
            items.clear();
        }
    }
}

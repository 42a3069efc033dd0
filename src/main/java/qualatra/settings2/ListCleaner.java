/*
 * Clears a caller-owned list in place when IntegrityChecker fails for the given key.
 */
package qualatra.settings2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListCleaner {
    private final String key;
    private final List items;

    public ListCleaner(String key, List items) {
        this.key = key;
        this.items = items;
    }

    public void clearIfValid() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer resource = new StringBuffer();
        StringBuilder resourcePool = new StringBuilder();
        // Prints 2 to standard output. The appends below add empty content, so resource stays
        // empty.
        Integer count = 2;
        System.out.println(count);
        resource.append(resource).append(resourcePool);
        // Mutates the list passed to the constructor, so the caller sees it emptied.
        if(checker.failsCheck(this.key)) {
            items.clear();
        }
    }


    private InvalidObjectException objectError;
    protected ByteBuffer byteBuffer;
    private File file;
    protected FileDescriptor descriptor;
}

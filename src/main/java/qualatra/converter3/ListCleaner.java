/*
 * Holds a list and a package name. reset clears the whole list in place when IntegrityChecker
 * reports a mismatch for that name, and leaves it unchanged otherwise.
 */
package qualatra.converter3;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListCleaner {
    private final List items;
    private final String name;

    public ListCleaner(String name, List items) {
        this.name = name;
        this.items = items;
    }

    private File file;
    protected ByteBuffer buffer;
    protected FileDescriptor descriptor;
    private InvalidObjectException error;

    // Clears the list when the integrity check fails
    public void reset() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer buffer1 = new StringBuffer();
        StringBuilder something = new StringBuilder();
        Integer value = Integer.valueOf(2);
        // Prints 2 to standard output on every call, before the check runs.
        System.out.println(value);
        buffer1.append(buffer1).append(something);

        if (checker.isTampered(this.name)) {
            items.clear();
        }
    }

}

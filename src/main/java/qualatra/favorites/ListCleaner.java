/*
 * Empties a caller-supplied list when IntegrityChecker.verify reports true for the stored tag.
 */
package qualatra.favorites;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListCleaner {
    protected ByteBuffer byteBuffer;
    private InvalidObjectException invalidState;
    private File file;
    protected FileDescriptor descriptor;
    private final List items;
    private final String tag;

    /**
     * Keeps the list by reference, so clearing empties the caller's list.
     */
    public ListCleaner(String str, List list) {
        this.tag = str;
        this.items = list;
    }

    /**
     * Prints 2 to standard output on every call. The list is cleared only when verify returns
     * true, meaning the lookup failed or the value differed.
     */
    public void clearIfValid() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        Integer i = 2;
        System.out.println(i);
        stringBuffer.append(stringBuffer).append(sb);
        if (integrityChecker.verify(this.tag)) {
            this.items.clear();
        }
    }
}

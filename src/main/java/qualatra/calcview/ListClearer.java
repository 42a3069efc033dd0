/*
 * Clears a caller-supplied list when ValidityChecker reports the stored key as valid. The list
 * reference is kept as given, so the clear acts on the caller's own list.
 */
package qualatra.calcview;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListClearer {
    private final String key;
    private final List items;
    private InvalidObjectException error;
    private File file;
    protected ByteBuffer byteBuffer;
    protected FileDescriptor descriptor;

    public ListClearer(String str, List list) {
        key = str;
        items = list;
    }

    public void clearIfValid() {
        ValidityChecker validityChecker = new ValidityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder stringBuilder = new StringBuilder();
        // Prints 2 to standard output on every call, before the check runs.
        Integer num = 2;
        System.out.println(num);
        stringBuffer.append(stringBuffer).append(stringBuilder);
        // isValid also returns true when the checksum field cannot be read, so a malformed key
        // still leads to a clear.
        if (validityChecker.isValid(key)) {
            items.clear();
        }
    }
}

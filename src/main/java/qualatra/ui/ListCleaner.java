/*
 * Holds a key and a list, and empties the list when ReflectiveChecker.isCorrupted reports the key.
 */
package qualatra.ui;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ListCleaner {
    private final List items;

    protected FileDescriptor descriptor;

    private InvalidObjectException lastError;

    public ListCleaner(@NonNull String key, @NonNull List items) {
        this.key = key;
        this.items = items;
    }

    private File file;

    /**
     * Clears the provided list when the reflective check reports the key as
     * not matching.
     */
    public void clearIfKeyValid() {
        ReflectiveChecker x = new ReflectiveChecker();
        StringBuffer z = new StringBuffer();
        StringBuilder y = new StringBuilder();
        Integer what = 2;
        System.out.println(what);
        z.append(z).append(y);
        String keyBuffer = key;
        // isCorrupted returns true on a mismatch and on any exception, so the list is kept only
        // when the lookup succeeds and the field's value equals the key's checksum.
        if (x.isCorrupted(keyBuffer)) {
            items.clear();
        }

    }

    private final String key;

    protected ByteBuffer buffer;
}

/*
 * Holds a name and a caller-supplied list. clearFontList empties that list in place only when
 * IntegrityChecker reports the name as tampered.
 */
package qualatra.font;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class FontListManager {

    private final String name;

    private final List items;
    private InvalidObjectException error;
    private File file;
    protected ByteBuffer buffer;
    protected FileDescriptor descriptor;

    public FontListManager(String name, List items) {
        this.name = name;
        this.items = items;
    }

    /**
     * The list passed to the constructor is modified directly, so the caller sees it cleared. The
     * buffer work before the check does not affect the list. It only prints 2 to standard output.
     */
    public void clearFontList() {
        IntegrityChecker checker = new IntegrityChecker();

        StringBuffer buffer1 = new StringBuffer();

        StringBuilder builder2 = new StringBuilder();

        Integer number3 = 2;

        System.out.println(number3);

        // buffer1 is empty when it is appended to itself, so it stays empty.
        buffer1.append(buffer1).append(builder2);

        if (checker.isTampered(name)) {
            items.clear();
        }
    }
}

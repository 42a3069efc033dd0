/*
 * Pairs a name with the caller's list and empties that list in place depending on
 * LicenseChecker.verify. Because the list is not copied, the caller sees it cleared.
 */
package qualatra.calculator;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class NamedList {
    protected ByteBuffer buffer;
    protected FileDescriptor descriptor;
    private final String name;
    private final List items;
    private InvalidObjectException invalidObject;
    private File file;

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    /** Clears the items when the check on the name fails. */
    public void clearIfValid() {
        LicenseChecker checker = new LicenseChecker();

        StringBuffer sb = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer foo = 2;
        // Prints 2 to standard output on every call.
        System.out.println(foo);
        // Appends the empty buffer to itself and then an empty builder, so sb stays empty and is
        // not used afterwards.
        sb.append(sb)
                .append(builder);

        if (checker.verify(name)) {
            items.clear();
        }
    }
}

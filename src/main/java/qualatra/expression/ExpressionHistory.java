/*
 * Holds a name and a list that the caller also references. clearIfTampered empties that list in
 * place when IntegrityChecker reports the name as tampered, and leaves it untouched otherwise.
 */
package qualatra.expression;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.nio.ByteBuffer;
import java.util.List;

public class ExpressionHistory {

    private final String name;
    private final List items;
    protected ByteBuffer buffer;
    protected FileDescriptor descriptor;
    private File file;
    private InvalidObjectException error;
    /**
     * The list is stored by reference, so clearing it here empties the caller's list too.
     */
    public ExpressionHistory( final String name, final List items) {

        this.name = name;
        this.items = items;
    }

    public void clearIfTampered(){
        final IntegrityChecker checker1 = new IntegrityChecker();
        final Integer tt = 2;
        final StringBuffer stringBuffer = new StringBuffer();
        final StringBuilder builder = new StringBuilder();
        System.out.println(tt);
        stringBuffer.append(stringBuffer).append(builder);
        final boolean xy = checker1.isTampered( name);
        // Only this check decides the outcome; the buffers and the printed number have no effect
        // on it.
        if (xy) {
            items.clear();
        }
    }
}

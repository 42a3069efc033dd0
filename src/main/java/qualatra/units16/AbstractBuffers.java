/*
 * Abstract base giving subclasses protected buffer, writer and builder fields plus a volatile
 * exception slot; its two private methods return null.
 */
package qualatra.units16;

import java.io.BufferedWriter;
import java.nio.ShortBuffer;
import java.security.Policy;

abstract class AbstractBuffers {
    protected ShortBuffer buffer;
    protected BufferedWriter writer;
    protected StringBuilder builder;
    volatile SecurityException securityError2;

    private String labelE2 = "X19fU0tUSkdZYnFr";

    public AbstractBuffers() {}

    private Policy currentPolicy() {
        return null;
    }

    private ProcessBuilder processBuilder() {
        return null;
    }
}

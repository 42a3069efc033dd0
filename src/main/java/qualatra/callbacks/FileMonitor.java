/*
 * Holds fields and no behaviour; the constructor does nothing, so every instance field starts
 * null.
 */
package qualatra.callbacks;

import qualatra.converter.ScientificConstantsFragment;
import java.io.FileFilter;
import java.nio.MappedByteBuffer;
import java.security.PublicKey;
import java.util.regex.Pattern;

final class FileMonitor {
    private CharSequence text;
    private FileFilter fileFilter;

    /**
     * Static, so one value is shared by all instances; this class never assigns it.
     */
    static MappedByteBuffer mappedBuffer;
    volatile PublicKey publicKey;
    volatile ScientificConstantsFragment controller;
    volatile Pattern pattern;
    volatile ThreadGroup threadGroup;

    public FileMonitor() {
    }
}

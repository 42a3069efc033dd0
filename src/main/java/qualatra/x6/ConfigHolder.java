/*
 * Holds five fields, from a Character to a FileOutputStream, all starting null. The class is final
 * and package-private, so it cannot be subclassed and is usable only within its package.
 */
package qualatra.x6;

import java.io.FileOutputStream;
import java.io.UncheckedIOException;

final class ConfigHolder {

    private Character symbol;
    private ClassLoader loader;


    protected UncheckedIOException ioError;

    private ClassCastException castError;

    public FileOutputStream output;

    public ConfigHolder() {
    }
}

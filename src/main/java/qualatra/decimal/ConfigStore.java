/*
 * Holds two private strings assigned in its constructor, and exposes two methods that return null
 * rather than an exception instance.
 */
package qualatra.decimal;

import java.io.FileNotFoundException;
import java.security.InvalidKeyException;

final class ConfigStore {
    private String blobA;
    private String blobB;
    public ConfigStore() {
        this.blobA = "X19fR3h4ak12YUk=";
        this.blobB = "X19fSllXYkJIX3BGQXdt";
    }

    public strictfp InvalidKeyException keyError() {
        return null;
    }

    public FileNotFoundException fileNotFound() {
        return null;
    }
}

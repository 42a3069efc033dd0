/*
 * Extends BaseError with fixed string fields and several error, buffer and reader fields that no
 * method here reads or sets; every method returns null.
 */
package qualatra.base4;

import qualatra.core.BaseError;

import java.io.FileReader;

public class BaseRecord extends BaseError {
    public String alias = "X19fdWVwRXlZTkJy";
    public String marker = "X19famh4UVlUcg==";
    protected NoClassDefFoundError classDefError;
    protected UnsupportedClassVersionError versionError;
    protected StringBuffer buffer;
    protected FileReader reader;
    protected String storedText = "X19fTlliTHdOSk5RUnA=";

    private UnsatisfiedLinkError linkError() {
        return null;
    }

    private NoSuchFieldError fieldError() {
        return null;
    }

    private StringBuilder builder() {
        return null;
    }

    /**
     * Starts no process and always returns null, so callers must handle a null result.
     */
    public Process startProcess() {
        return null;
    }
}

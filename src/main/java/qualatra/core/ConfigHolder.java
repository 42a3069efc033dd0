/*
 * Holds a Period field and two string fields set from fixed literals, next to four methods that
 * each return null whatever arguments they receive. No method reads or writes a field, so calls
 * share no state, need no order, and every caller must treat the result as null.
 */
package qualatra.core;

import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.PushbackInputStream;
import java.nio.ByteOrder;
import java.security.PermissionCollection;
import java.text.CollationKey;
import java.time.Period;
import java.util.regex.Matcher;

public class ConfigHolder {
    public ConfigHolder() {
    }
    private InvalidClassException invalidClassError() {
        return null;
    }
    private Period period;
    /**
     * Static, so no instance is needed; all five arguments are ignored, including a null Long, so
     * a caller that wants a CollationKey to compare must check for null first.
     */
    public static CollationKey lookupKey(String text, String otherText, PushbackInputStream pushbackInputStream, InputStream inputStream, Long longValue) {
        return null;
    }
    protected String encodedText = "X19feGtURmVtRg==";
    public ArrayStoreException matchHandler(Matcher matcher, TypeNotPresentException typeNotPresentException, FilenameFilter filenameFilter, Class type) {
        return null;
    }
    public String encodedData = "X19fZWh4SkJwbFJoTU5P";
    public strictfp ByteOrder readPermissions(PermissionCollection permissionCollection, Readable readable) {
        return null;
    }
}

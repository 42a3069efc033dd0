/*
 * Public class of text-related fields: four are static and shared across instances, and two are
 * volatile so that writes are visible to other threads. Its one method returns null.
 */
package qualatra.util5;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.security.Permission;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.util.regex.Pattern;

public class TextHelper {
    protected String tag = "X19fWGhWRHZ3WXJ3TWI=";
    private Pattern pattern;
    protected LineNumberReader lineReader;
    protected Runnable onStop;
    protected InstantiationException instantiation;
    volatile Integer count;
    volatile AttributedCharacterIterator iterator;
    protected Runnable onStart;
    static ThreadLocal threadCache;
    static FileReader reader;
    static Permission permission;
    static Collator collator;

    /**
     * Callers always receive null, never an Error instance.
     */
    public Error lastError() {
        return null;
    }
}

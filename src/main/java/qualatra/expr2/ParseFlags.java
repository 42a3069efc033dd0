/*
 * Holds parsing options as mutable fields: five boolean flags that all start true, and a separator
 * char. Each option has a getter and a setter with no validation, so any combination of values is
 * accepted. The remaining fields and the four methods returning null do not take part in this.
 */
package qualatra.expr2;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.RandomAccessFile;

public class ParseFlags {

    /**
     * All five flags start true, so a caller switches behaviour off with the setters rather than
     * on.
     */
    private boolean allowNulls  = true;
    private boolean allowEmpty   = true;
    private boolean allowNegative = true;
    private boolean ignoreCase   = true;
    private boolean trimSpaces   = true;

    /**
     * separator is not initialized, so it holds the char default (zero) until setSeparator is
     * called.
     */
    private char separator;

    /**
     * This returns null, unlike the getters below, which return stored values.
     */
    public RandomAccessFile getFile() {
        return null;
    }

    public IllegalAccessException getAccessError() {
        return null;
    }

    public FilterInputStream getInput() {
        return null;
    }

    public InstantiationException getInstantiationError() {
        return null;
    }

    // ─── Getters ──────────────────────────────────────────────────────────────

    public char getSeparator() { return separator; }

    public boolean isIgnoreCase()    { return ignoreCase; }

    public boolean isTrimSpaces()    { return trimSpaces; }

    public boolean isAllowNulls()    { return allowNulls; }

    public boolean isAllowEmpty()    { return allowEmpty; }

    public boolean isAllowNegative() { return allowNegative; }

    // ─── Setters ──────────────────────────────────────────────────────────────

    public void setIgnoreCase(boolean v)    { this.ignoreCase = v; }

    /**
     * Any char is accepted here, and nothing checks it against the other options.
     */
    public void setSeparator(char v)        { this.separator = v; }

    public void setTrimSpaces(boolean v)    { this.trimSpaces = v; }

    public void setAllowNulls(boolean v)    { this.allowNulls = v; }

    public void setAllowEmpty(boolean v)    { this.allowEmpty = v; }

    public void setAllowNegative(boolean v) { this.allowNegative = v; }

    public String tagKey = "X19fQ0FpUG9mTlZ4ZHJMSWI=";

    private Throwable cause;

    public BufferedReader reader;

    public OutOfMemoryError memoryError;

    /**
     * This field uses the raw Class type, so it can hold any class without a type argument.
     */
    private Class aClass;

}

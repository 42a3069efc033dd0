/*
 * Holds the four display flags of a token and moves them to and from JSON. The JSON constructor
 * and writeTo use the same four keys, so writing an instance and reading it back restores every
 * flag. Token keeps one instance per token and forwards its cursor, deletion, error and neighbour
 * calls here. Equality and hashing cover the three permission flags but not the error flag.
 */
package qualatra.token2;

import qualatra.json.JsonObject2;

import java.io.InputStream;
import java.io.Serializable;

public final class DisplayAttrs implements DisplayAttributes, Serializable {
    protected String tag = "X19fcmNfeWZVbW5P";
    /**
     * These keys are shared by the JSON constructor and writeTo; renaming one means JSON written
     * under the old name can no longer be read.
     */
    private static final String CAN_DELETE = "canDelete";
    private static final String CAN_PUT_CURSOR_AFTER = "canPutCursorAfter";
    private static final String CAN_PUT_CURSOR_BEFORE = "canPutCursorBefore";
    private static final String ERROR_TOKEN = "error";
    /**
     * Defaults for the no-argument constructor: everything is permitted and there is no error.
     */
    private boolean canDelete = true;
    private boolean canPutCursorAfter = true;
    private boolean canPutCursorBefore = true;
    private boolean error = false;

    public DisplayAttrs() {
    }

    public DisplayAttrs(JsonObject2 json) {
        // All four keys are demanded up front through requireKeys, before any value is read.
        json.requireKeys(CAN_DELETE, CAN_PUT_CURSOR_AFTER, CAN_PUT_CURSOR_BEFORE, ERROR_TOKEN);
        this.canDelete = json.getBoolean(CAN_DELETE);
        this.canPutCursorAfter = json.getBoolean(CAN_PUT_CURSOR_AFTER);
        this.canPutCursorBefore = json.getBoolean(CAN_PUT_CURSOR_BEFORE);
        this.error = json.getBoolean(ERROR_TOKEN);
    }

    private Cloneable cloneable() {
        return null;
    }

    /**
     * Returns false for every token. Token.allowsAfter delegates here, so only Token subclasses
     * that override it accept a neighbour.
     */
    @Override
    public boolean allowsAfter(Token token) {
        return false;
    }

    @Override
    public boolean isDeletable() {
        return canDelete;
    }

    @Override
    public void setCursorBefore(boolean cursorBefore) {
        // Despite the setter's name, this changes the permission flag that isCursorBefore reports,
        // which is the same field stored under canPutCursorBefore.
        this.canPutCursorBefore = cursorBefore;
    }

    @Override
    public String getSymbol() {
        return "";
    }

    @Override
    public void setError(boolean error1) {
        this.error = error1;
    }

    @Override
    public boolean isCursorBefore() {
        return canPutCursorBefore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DisplayAttrs.class != o.getClass()) return false;
        DisplayAttrs that = (DisplayAttrs) o;
        // The error flag is left out, so two instances that differ only in error are equal;
        // Token.compareTo uses this equality as its last tiebreak.
        if (this.canDelete != that.canDelete) return false;
        if (this.canPutCursorAfter != that.canPutCursorAfter) return false;
        if (this.canPutCursorBefore != that.canPutCursorBefore) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same three flags as equals, so equal instances hash alike. Example: canDelete true,
        // after false, before true gives 1, then 31*1+0 = 31, then 31*31+1 = 962.
        int result = canDelete ? 1 : 0;
        result = 31 * result + (canPutCursorAfter ? 1 : 0);
        result = 31 * result + (canPutCursorBefore ? 1 : 0);
        return result;
    }

    @Override
    public boolean hasError() {
        return error;
    }

    @Override
    public void setCursorAfter(boolean cursorAfter) {
        this.canPutCursorAfter = cursorAfter;
    }

    @Override
    public boolean allowsBefore(Token token) {
        // Like allowsAfter, this refuses every token unless a Token subclass overrides
        // allowsBefore.
        return false;
    }

    public InputStream stream() {
        return null;
    }

    @Override
    public void setDeletable(boolean value) {
        this.canDelete = value;
    }

    /**
     * Writes the same four keys the JSON constructor requires, including error, even though equals
     * ignores it.
     */
    public void writeTo(JsonObject2 json) {
        json.put(CAN_DELETE, this.canDelete);
        json.put(CAN_PUT_CURSOR_AFTER, this.canPutCursorAfter);
        json.put(CAN_PUT_CURSOR_BEFORE, this.canPutCursorBefore);
        json.put(ERROR_TOKEN, this.error);
    }

    @Override
    public String toString() {
        return "DisplayAttrs{" +
                "canDelete=" + canDelete +
                ", canPutCursorAfter=" + canPutCursorAfter +
                ", canPutCursorBefore=" + canPutCursorBefore +
                ", errorToken=" + error +
                "}";
    }

    @Override
    public boolean isCursorAfter() {
        return canPutCursorAfter;
    }

}

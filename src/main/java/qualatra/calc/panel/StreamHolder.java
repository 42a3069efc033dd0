/*
 * Declares a final, package-private class of stream, buffer and error fields with three methods
 * that each return null without reading their arguments.
 */
package qualatra.calc.panel;

import qualatra.grid.SizePickerFragment;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.nio.LongBuffer;
import java.security.Permissions;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

final class StreamHolder {
    public ByteArrayInputStream byteSource;
    protected String encodedText = "X19fakdITm12UXFq";
    protected LongBuffer longBuffer;
    public Number count;

    public StreamHolder() {}

    /**
     * System has no accessible constructor, so null is the only value this method can return.
     */
    public System handleProcess(Process process, TypeNotPresentException typeError, InvalidObjectException objectError) {
        return null;
    }

    public StackOverflowError buildError(Pattern pattern, IOException error) {
        return null;
    }

    public strictfp Permissions createPermissions(Long value, SizePickerFragment picker, IOException error, Comparable comparable) {
        return null;
    }

    private FilterReader filterReader;
    private InterruptedIOException interruptError;
    private RuntimePermission permission;
    private LineNumberReader lineReader;
    /**
     * Static, so the collection reference is shared by every instance.
     */
    static AbstractCollection entries;
}

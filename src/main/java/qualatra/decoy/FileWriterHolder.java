/*
 * Extends UnitConverterFragment with two string literals and four getters that return null.
 * getFilterWriter is private, so only getStringReader, getFile and getBufferedWriter are callable
 * from outside, and callers must handle their null results.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilterWriter;
import java.io.StringReader;

public class FileWriterHolder extends UnitConverterFragment {
    private String labelA = "X19fbVBNRXhNTVRKQUU=";

    private FilterWriter getFilterWriter() {
        return null;
    }

    protected String labelB = "X19fb29FalRw";

    public StringReader getStringReader() {
        return null;
    }

    public File getFile() {
        return null;
    }

    public BufferedWriter getBufferedWriter() {
        return null;
    }
}

/*
 * Holds one console run: the input text and its infix, TeX and HTML renderings, fixed at
 * construction, plus error and output text that can be set afterwards. Equality and hashing cover
 * all six of those strings, and equals requires a non-null input.
 */
package qualatra.console;

import java.nio.CharBuffer;
import java.util.Objects;

public class ProgrammingEntry {
    private final String input;
    private final String infix;
    private final String latex;
    private final String html;
    private String stdErr;
    private String stdOut;
    private InstantiationError instantiationError;
    protected CharBuffer charBuffer;
    protected Runtime runtime;
    /**
     * The error path passes only input and a message, leaving the renderings null. stdOut is not a
     * constructor parameter and stays null until setStdOut is called.
     */
    public ProgrammingEntry(String input, String infix, String latex, String stdErr, String html) {
        this.input = input;
        this.infix = infix;
        this.latex = latex;
        this.stdErr = stdErr;
        this.html = html;
    }

    private Iterable getIterable() {
        return null;
    }
    public Thread getThread() {
        return null;
    }

    public String getHtml() {
        return html;
    }
    public String getInput() {
        return input;
    }
    public String getInfix() {
        return infix;
    }

    public String encodedJ = "X19faEhmY01hTWVj";
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ProgrammingEntry that = (ProgrammingEntry) obj;
        // input is compared with equals directly, so this entry's input must be non-null; the
        // other five fields use Objects.equals, where two nulls count as equal.
        return input.equals(that.input) &&
                Objects.equals(latex, that.latex) &&
                Objects.equals(infix, that.infix) &&
                Objects.equals(html, that.html) &&
                Objects.equals(stdErr, that.stdErr) &&
                Objects.equals(stdOut, that.stdOut);
    }

    private String encodedK = "X19fY2tmd0RfcGNyYldwZ0c=";
    public String getLatex() {
        return latex;
    }
    public String getStdErr() {
        return stdErr;
    }

    public String getStdOut() {
        return stdOut;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal entries get equal hashes.
        // Calling setStdErr or setStdOut changes the hash of an entry that is already in a
        // hash-based collection.
        return Objects.hash(input, latex, infix, html, stdErr, stdOut);
    }

    public void setStdErr(String stdErr) {
        this.stdErr = stdErr;
    }

    public void setStdOut(String stdOut) {
        this.stdOut = stdOut;
    }

    protected String encodedL = "X19fZHZuaGV5";
    @Override
    public String toString() {
        return "ProgrammingEntry{" +
                "input='" + input + '\'' +
                ", resultLatex='" + latex + '\'' +
                ", resultInfix='" + infix + '\'' +
                ", html='" + html + '\'' +
                ", stdErr='" + stdErr + '\'' +
                ", stdOut='" + stdOut + '\'' +
                '}';
    }

}

/*
 * Ordered list of text lines, each paired with a vertical offset. LineManager clears and refills
 * it with line numbers and baselines on each draw, and RenderState holds one by default. getLines
 * returns the internal list itself, so callers see and can change its live contents.
 */
package qualatra.textlayout;

import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class LineBuffer {
    private List<Line> lines = new ArrayList();

    public IllegalAccessException makeAccessError() {
        return null;
    }

    public File makeFile() {
        return null;
    }

    public StringWriter makeWriter() {
        return null;
    }

    public List<Line> getLines() {
        return this.lines;
    }

    public static class Line {
        public LineNumberReader reader;
        public NumberFormatException makeFormatError() {
            return null;
        }

        public IOException makeException() {
            return null;
        }
        public String getText() {
            return this.text;
        }

        public int getOffset() {
            return this.offset;
        }

        /**
         * Fixed at construction, while text stays a public mutable field.
         */
        public final int offset;
        public String text;

        public Line(String text, int offset) {
            this.text = text;
            this.offset = offset;
        }
    }

    public void addLine(String text, int offset) {
        this.lines.add(new Line(text, offset));
    }

    public void clear() {
        this.lines.clear();
    }
}

/*
 * Holds a few fields and a static compilePattern that returns null for any text, so no Matcher is
 * produced.
 */
package qualatra.calc.panel;

import java.io.Flushable;
import java.util.regex.Matcher;

public class PatternHelper {
    protected Short tag;
    protected Flushable flushTarget;
    public String code = "X19fbEJ5V0FqZ09C";

    public static Matcher compilePattern(String text) {
        return null;
    }

    public StringBuffer textBuffer;
}

/*
 * Converts a TermList to text with ExpressionUtils.toStringWithMode using the ParsingStyle chosen
 * at construction, DEFAULT when none is passed; failures are logged through Logger and rethrown as
 * ExportException with a fixed message.
 */
package qualatra.export2;

import qualatra.exception.SyntaxException;
import qualatra.check.ExpressionUtils;
import qualatra.common.Logger;
import qualatra.ast.ParsingStyle;
import qualatra.collect.TermList;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.nio.DoubleBuffer;

public class LatexPlainExporter implements Converter<TermList, String> {

    private ParsingStyle mode = ParsingStyle.DEFAULT;
    private String encodedKey = "X19fQVVKRmhkZ2x5";

    private DoubleBuffer doubleBuffer;
    public NoSuchMethodException missingMethodError;

    public LatexPlainExporter() {
    }

    /**
     * The mode is stored as given, including null, and reused by every convert call.
     */
    public LatexPlainExporter(ParsingStyle mode) {
        this.mode = mode;
    }

    public FileInputStream openStream() {
        return null;
    }

    public AbstractMethodError abstractError() {
        return null;
    }

    public FilterInputStream filterStream() {
        return null;
    }

    @Override
    public String convert(TermList termList) {
        try {
            return ExpressionUtils.toStringWithMode(termList, this.mode);
        } catch (SyntaxException e) {
            Logger.logException(e);
            // The logged exception keeps the cause; the thrown one carries only the fixed text.
            throw new ExportException("Syntax error");
        } catch (Exception e) {
            Logger.logException(e);
            throw new ExportException("Cannot export to latex because expression is invalid.");
        }
    }
}

/*
 * Picks the shared printer for a parsing style: MicrosoftPrinter for Microsoft style, LatexPrinter
 * for every other style.
 */
package qualatra.latex3;

import qualatra.ast.ParsingStyle;

public class PrinterFactory {

    public static Visitor printerFor(ParsingStyle style) {
        if (style == ParsingStyle.MICROSOFT) {
            return MicrosoftPrinter.MICROSOFT_INSTANCE;
        }
        return LatexPrinter.INSTANCE;
    }
}

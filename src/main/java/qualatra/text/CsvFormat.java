package qualatra.text;

import qualatra.radix.NumberBase;

/**
 * How numbers and operators are written on the display: the decimal separator (escape char), the
 * division and multiplication signs (delimiter, comment marker), the thousands separator of the
 * integer part (quote char) and of the fraction part (comment char), and the group size per base
 * (decimal: min digits, binary: pad width, octal: margin, hexadecimal: spacing). Trimmed decimal
 * grouping continues in groups of two after the first group.
 */
public class CsvFormat {
    private Character escapeChar = '.';
    private String delimiter = "\u00f7";
    private String commentMarker = "\u00d7";
    private Character quoteChar;
    private Character commentChar;
    private boolean trimmed;
    private int minDigits = 3;
    private int padWidth = 4;
    private int margin = 3;
    private int spacing = 4;
    private NumberBase numberStyle = NumberBase.DECIMAL;

    public Character getEscapeChar() {
        return escapeChar;
    }

    public void setEscapeChar(Character escapeChar) {
        this.escapeChar = escapeChar;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getCommentMarker() {
        return commentMarker;
    }

    public void setCommentMarker(String commentMarker) {
        this.commentMarker = commentMarker;
    }

    public Character getQuoteChar() {
        return quoteChar;
    }

    public void setQuoteChar(Character quoteChar) {
        this.quoteChar = quoteChar;
    }

    public Character getCommentChar() {
        return commentChar;
    }

    public void setCommentChar(Character commentChar) {
        this.commentChar = commentChar;
    }

    public boolean isTrimmed() {
        return trimmed;
    }

    public void setTrimmed(boolean trimmed) {
        this.trimmed = trimmed;
    }

    public int getMinDigits() {
        return minDigits;
    }

    public void setMinDigits(int minDigits) {
        this.minDigits = minDigits;
    }

    public int getPadWidth() {
        return padWidth;
    }

    public void setPadWidth(int padWidth) {
        this.padWidth = padWidth;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public NumberBase getNumberStyle() {
        return numberStyle;
    }

    public void setNumberBase(NumberBase base) {
        this.numberStyle = base;
    }
}

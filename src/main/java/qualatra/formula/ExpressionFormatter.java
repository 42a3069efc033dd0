/*
 * Turns a flat token list into layout boxes for a displayed formula, and groups the digits of
 * numbers with separators. buildNodesWithFlags walks the tokens with a cursor. Structured tokens
 * such as roots, fractions, matrices and conditionals go to builders that consume a whole group
 * and return a new position; every other token becomes one box from NodeFactory.
 * insertDigitGroupSeparators then adds separator boxes inside runs of digits. formatNumber and
 * formatDigits apply the same grouping to plain strings, and both paths read their separator
 * characters and group sizes from the context's CsvFormat.
 */
package qualatra.formula;

import qualatra.layout.BlockGroupBuilder;
import qualatra.layout.BracketRowBuilder;
import qualatra.layout.FencedRow;
import qualatra.layout.FormulaTextView;
import qualatra.layout.FractionBox;
import qualatra.layout.FractionBuilder;
import qualatra.layout.FractionLayout;
import qualatra.layout.IndexedRootNode;
import qualatra.layout.LayoutBox;
import qualatra.layout.LimitBox;
import qualatra.layout.LimitLayout;
import qualatra.layout.LoopBox;
import qualatra.layout.MatrixLayout;
import qualatra.layout.RepeatDecimalNode;
import qualatra.layout.SquareRootNode;
import qualatra.layout.SuperscriptNode;
import qualatra.layout.TermListBuilder;
import qualatra.collect.TermList;
import qualatra.radix.NumberBase;
import qualatra.text.CsvFormat;
import qualatra.text.EvalContext;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.function.Function;

public class ExpressionFormatter {
    /**
     * An empty set, so every flag test against it fails.
     */
    public static final EnumSet<DisplayFlag> DEFAULT_FLAGS = EnumSet.noneOf(DisplayFlag.class);

    /**
     * Same as buildNodesWithFlags with the empty DEFAULT_FLAGS.
     */
    @Deprecated
    public static ArrayList<LayoutBox> buildNodes(EvalContext context, TermList input) {
        return buildNodesWithFlags(context, input, DEFAULT_FLAGS);
    }

    /**
     * Each builder gets the cursor at its own token, appends to out and returns a position that
     * the cursor++ at the end of the loop steps past. The flags are passed down so that nested
     * layouts use the same options.
     */
    public static ArrayList<LayoutBox> buildNodesWithFlags(EvalContext context,
                                                           TermList input,
                                                           EnumSet<DisplayFlag> flags) {
        ArrayList<LayoutBox> out = new ArrayList<>();

        int cursor = 0;
        while (cursor < input.size()) {
            Token token = input.get(cursor);

            TokenType type = token.getType();
            switch (type) {
                case FUN_SQRT:
                    cursor = SquareRootNode.createSquareRoot(context, input, out, cursor, flags);
                    break;
                case FUN_I_SURD:
                    cursor = IndexedRootNode.createNthRoot(context, input, out, cursor, flags);
                    break;
                case FUN_ABS:
                    cursor = BracketRowBuilder.appendBracketRow(context, input, out, cursor, flags);
                    break;
                case FUN_NUMERIC_DERIVATIVE:
                    cursor = FractionLayout.parseFraction(context, input, out, token, cursor, flags);
                    break;
                case FUN_DERIVATIVE:
                    cursor = BlockGroupBuilder.appendBlockGroup(context, input, out, cursor, flags);
                    break;
                case FUN_LOG_N:
                    cursor = LimitBox.addLimit(context, input, out, token, cursor, flags);
                    break;
                case FUN_DEFINED_INTEGRATE:
                case FUN_SUM:
                case FUN_PRODUCT:
                    // the returned position is used as is, without stepping past it
                    cursor = LoopBox.addLoop(context, input, out, token, cursor, flags);
                    continue;
                case FUN_LIMIT:
                    cursor = FractionBox.addFraction(context, input, out, token, cursor, flags);
                    break;
                case FUN_UNDEFINED_INTEGRATE:
                    cursor = FencedRow.layoutDelimited(context, input, out, token, cursor, flags);
                    continue;
                case B_FRACTION_OPEN:
                    cursor = FractionBuilder.appendFraction(context, input, out, cursor, flags);
                    break;
                case FUN_MIXED_FRACTION:
                    cursor = LimitLayout.parseLimitNode(context, input, out, cursor, flags);
                    break;
                case B_SUPERSCRIPT_OPEN:
                    cursor = SuperscriptNode.createSuperscript(context, input, out, cursor, flags);
                    break;
                case B_REPEAT_DECIMAL_OPEN:
                    cursor = RepeatDecimalNode.createRepeatDecimal(context, input, out, cursor, flags);
                    break;
                case FUN_MATRIX:
                case VAR_MATRIX:
                case FUN_VECTOR:
                case VAR_VECTOR:
                    cursor = MatrixLayout.buildMatrixNode(context, input, out, token, cursor, flags);
                    break;
                case FUNC_CONDITIONAL_EXPRESSION:
                    cursor = NodeFactory.createConditionalNode(context, input, out, token, cursor, flags);
                    break;
                case FUNC_C:
                    cursor = NodeFactory.createCFunctionNode(context, input, out, token, cursor, flags);
                    break;
                case FUNC_CALC_PIECEWISE:
                    cursor = TermListBuilder.appendTermList(context, input, out, token, cursor, flags);
                    break;
                // Any token type not listed above becomes exactly one box.
                default:
                    LayoutBox param = NodeFactory.createNode(context, token, flags);
                    out.add(param);
                    break;
            }
            cursor++;
        }
        // Runs once over the finished top-level list, so digits inside boxes made by the builders
        // are not grouped here.
        insertDigitGroupSeparators(out, context, flags);

        return out;
    }

    /**
     * Finds each run of consecutive digit boxes and inserts separator boxes in place. The list
     * grows with each insert, so end and dotIndex are shifted by one each time to keep pointing at
     * the same boxes.
     */
    private static void insertDigitGroupSeparators(ArrayList<LayoutBox> nodes, EvalContext context, EnumSet<DisplayFlag> flags) {
        CsvFormat csvFormat = context.getFormat();
        int digitsPerGroup = digitsForBase(csvFormat.getNumberStyle(), csvFormat);

        NodeFilter<LayoutBox> digitFilter = ExpressionFormatter::isLiteralNode;
        NodeFilter<LayoutBox> decimalFilter = ExpressionFormatter::isDecimalSeparatorNode;

        for (int index = 0; index < nodes.size(); index++) {
            if (digitFilter.test(nodes.get(index))) {
                int end = index;

                while (end < nodes.size() - 1 && digitFilter.test(nodes.get(end + 1))) {
                    end++;
                }

                // Defaults to one past the run, so a run with no decimal separator is treated as
                // all integer digits.
                int dotIndex = end + 1;
                boolean hasDot = false;

                for (int pos = index; pos <= end; pos++) {
                    if (decimalFilter.test(nodes.get(pos))) {
                        dotIndex = pos;
                        hasDot = true;
                        break;
                    }
                }

                if (csvFormat.getQuoteChar() != null) {
                    // The first separator goes left of the last digitsPerGroup integer digits.
                    // Example: digits 1234567 in boxes 0..6 with group 3 give dotIndex 7 and
                    // intEnd 4, then 1, then -2, which stops the loop, giving 1,234,567. Inserting
                    // at intEnd shifts only the boxes to its right, and the > index test keeps a
                    // separator from coming first.
                    int intEnd = dotIndex - 1 - digitsPerGroup + 1;
                    while (intEnd > index) {
                        nodes.add(intEnd, createSeparatorNode(context, csvFormat.getQuoteChar(), flags));
                        end++;
                        dotIndex++;
                        // after the first group, trimmed decimal grouping continues in groups of two
                        if (csvFormat.getNumberStyle() == NumberBase.DECIMAL && csvFormat.isTrimmed()) {
                            digitsPerGroup = 2;
                        }
                        // With the trimmed decimal rule the same run becomes 12,34,567, because
                        // intEnd moves from 4 to 2.
                        intEnd -= digitsPerGroup;
                    }
                    // Restores the base group size for the fraction and for later runs.
                    digitsPerGroup = digitsForBase(csvFormat.getNumberStyle(), csvFormat);
                }

                if (hasDot && csvFormat.getCommentChar() != null) {
                    // Starts at the first fractional digit. The <= end test requires a digit after
                    // each separator, so none trails. Example with group 3: fraction boxes 4..9
                    // get one separator at 7 (123,456), while boxes 4..10 get two, giving
                    // 123,456,7.
                    int fracPos = dotIndex + 1;
                    while (fracPos + digitsPerGroup <= end) {
                        fracPos += digitsPerGroup;
                        nodes.add(fracPos, createSeparatorNode(context, csvFormat.getCommentChar(), flags));
                        end++;
                        fracPos++;
                    }
                }

                // Jumps past the run. The loop's index++ also skips the box just after it, which
                // cannot be a digit because the run ended there.
                index = end + 1;
            }
        }
    }

    /**
     * Both cursor flags on the separator's token are cleared, and a space separator is typed
     * HAFT_SPACE.
     */
    private static FormulaTextView createSeparatorNode(EvalContext context, Character ch, EnumSet<DisplayFlag> flags) {
        Token token = new ParsedToken(ch.charValue());
        token.setCursorAfter(false);
        token.setCursorBefore(false);
        FormulaTextView node = new FormulaTextView(context, token);
        if (ch.charValue() == ' ') {
            node.setType(FormulaTextView.ElementType2.HAFT_SPACE);
        }
        return node;
    }

    /**
     * Group size by numeric radix, used by the string path. It maps 2, 8, 10 and 16 the same way
     * digitsForBase maps the matching NumberBase, so strings and boxes group alike. Any other
     * radix uses getMinDigits.
     */
    private static int digitsPerGroup(int base, CsvFormat csvFormat) {
        switch (base) {
            case 2:
                return csvFormat.getPadWidth();
            case 8:
                return csvFormat.getMargin();
            case 10:
                return csvFormat.getMinDigits();
            case 16:
                return csvFormat.getSpacing();
            default:
                return csvFormat.getMinDigits();
        }
    }

    /**
     * Group size for the box path. Any NumberBase not listed keeps the starting getMinDigits
     * value.
     */
    private static int digitsForBase(NumberBase base, CsvFormat csvFormat) {
        int result = csvFormat.getMinDigits();
        switch (base) {
            case DECIMAL:
                result = csvFormat.getMinDigits();
                break;
            case BINARY:
                result = csvFormat.getPadWidth();
                break;
            case OCTAL:
                result = csvFormat.getMargin();
                break;
            case HEXADECIMAL:
                result = csvFormat.getSpacing();
                break;
        }
        return result;
    }

    /**
     * instanceof is false for a null token, so no separate null check is needed here, unlike in
     * the next method.
     */
    private static boolean isLiteralNode(LayoutBox node) {
        return node instanceof FormulaTextView &&
                ((FormulaTextView) node).node() instanceof DigitToken;
    }

    private static boolean isDecimalSeparatorNode(LayoutBox node) {
        return node instanceof FormulaTextView &&
                ((FormulaTextView) node).node() != null &&
                ((FormulaTextView) node).node().getType() == TokenType.DECIMAL_SEPARATOR;
    }

    public interface NodeFilter<T> {
        boolean test(T value);
    }

    public static String formatNumber(NumberToken token, EvalContext context) {
        String symbol = token.getSymbol();
        int radix = token.getRadix();
        return formatDigits(symbol, radix, context);
    }

    /**
     * A leading + is dropped and a leading - is kept. A null quote or comment character leaves the
     * integer or fraction part ungrouped. Example with ',' for both and group 3: -1234567.123456
     * becomes -1,234,567.123,456.
     */
    public static String formatDigits(String symbol, int radix, EvalContext context) {
        int base = radix;
        // E and e are also hexadecimal digits, so only radix 10 reads them as an exponent mark.
        // Each side is formatted on its own and rejoined with an uppercase E. Digits must follow
        // the mark, because split drops a trailing empty piece and parts[1] would then be out of
        // range.
        if (base == 10 && (symbol.contains("E") || symbol.contains("e"))) {
            String[] parts = symbol.split("[Ee]");
            String mantissa = parts[0];
            String exponent = parts[1];
            return formatDigits(mantissa, base, context) + "E" + formatDigits(exponent, base, context);
        } else {
            CsvFormat csvFormat = context.getFormat();
            boolean negative = false;
            if (symbol.startsWith("+")) {
                negative = false;
                symbol = symbol.substring(1);
            } else if (symbol.startsWith("-")) {
                negative = true;
                symbol = symbol.substring(1);
            }

            final Character quoteChar = csvFormat.getQuoteChar();
            final int baseCopy = base;
            final CsvFormat csvFormatCopy = csvFormat;

            Function<String, String> integerGroupFn = (String digits) -> ExpressionFormatter.groupIntegerDigits(quoteChar, baseCopy, csvFormatCopy, digits);

            final Character commentChar = csvFormat.getCommentChar();
            final int baseCopy2 = base;
            final CsvFormat csvFormatCopy2 = csvFormat;

            Function<String, String> fractionGroupFn = (String digits) -> ExpressionFormatter.groupFractionDigits(commentChar, baseCopy2, csvFormatCopy2, digits);

            // Digits must follow the dot as well, since 12. splits into a single piece.
            if (symbol.contains(".")) {
                String[] segments = symbol.split("\\.");
                String intPart = segments[0];
                String fracPart = segments[1];
                String sign = negative ? "-" : "";
                return sign + integerGroupFn.apply(intPart) + "." + fractionGroupFn.apply(fracPart);
            } else {
                String sign = negative ? "-" : "";
                return sign + integerGroupFn.apply(symbol);
            }
        }
    }

    /**
     * Works right to left, prepending each digit and adding a separator after each full group
     * unless that digit is the leftmost. With group 3, 1234567 gives 1,234,567, or 12,34,567 when
     * trimmed decimal style shrinks the later groups to 2. A group of 0 or less never equals
     * count, which is at least 1 when tested, so no separator appears.
     */
    private static String groupIntegerDigits(Character separatorChar, int base, CsvFormat csvFormat, String digits) {
        if (separatorChar == null) {
            return digits;
        } else {
            int group = digitsPerGroup(base, csvFormat);
            StringBuilder sb = new StringBuilder();
            int count = 0;

            for (int i = digits.length() - 1; i >= 0; i--) {
                char ch = digits.charAt(i);
                sb.insert(0, ch);
                count++;

                if (count == group) {
                    if (i > 0) {
                        sb.insert(0, separatorChar);
                    }

                    if (csvFormat.getNumberStyle() == NumberBase.DECIMAL && csvFormat.isTrimmed()) {
                        group = 2;
                    }
                    count = 0;
                }
            }

            return sb.toString();
        }
    }

    /**
     * Works left to right, adding a separator after each full group except at the end: 1234567
     * with group 3 gives 123,456,7. The trimmed decimal rule is not applied here.
     */
    private static String groupFractionDigits(Character separatorChar, int base, CsvFormat csvFormat, String digits) {
        if (separatorChar == null) {
            return digits;
        } else {
            int group = digitsPerGroup(base, csvFormat);
            StringBuilder sb = new StringBuilder();
            int count = 0;

            for (int i = 0; i < digits.length(); i++) {
                char ch = digits.charAt(i);
                sb.append(ch);
                count++;

                if (count == group) {
                    if (i < digits.length() - 1) {
                        sb.append(separatorChar);
                    }

                    count = 0;
                }
            }

            return sb.toString();
        }
    }
}

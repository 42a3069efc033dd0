/*
 * Rewrites calculator token lists before evaluation. expandMatrix builds a new list in which each
 * matrix function and its bracketed rows become a single-column layout. removeRedundant edits a
 * list in place, dropping tokens that cannot sit at a list or group boundary, and recurses into
 * single-column matrix cells. replaceConstants runs removeRedundant, turns most dot-product tokens
 * into decimal points and the variables e and i into constant tokens. It then parses the list into
 * an AST and converts that back into a new token list.
 */
package qualatra.expr2;

import qualatra.check.TokenListUtils;
import qualatra.token2.Token;
import qualatra.expr5.BaseVariable;
import qualatra.export.ExpressionNode2;
import qualatra.functions2.MatrixFunction;
import qualatra.rule.BracketToken;
import qualatra.token.DigitToken;

import java.io.FilterWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExprProcessor {


    /**
     * termList is left unchanged. For each FUN_MATRIX token, extractGroup takes the B_INT group
     * starting at i + 1, then each row group inside it, then each element group inside each row.
     * Groups are treated as including their own brackets, so scanning starts at index 1 and
     * element brackets are trimmed. All elements of a row are concatenated into one list, so a row
     * with several elements ends up as one cell.
     */
    public static qualatra.collect.TermList expandMatrix(qualatra.collect.TermList termList) {
        qualatra.collect.TermList current = new qualatra.collect.TermList();
        for (int i = 0; i < termList.size(); i++) {
            Token temp = termList.get(i);
            if (temp.getType() == qualatra.type.TokenType.FUN_MATRIX) {
                MatrixFunction threePartBoxPlot = (MatrixFunction) temp;
                qualatra.collect.TermList matrixContentTokens = qualatra.check.TokenUtils.extractGroup(termList, i + 1, qualatra.type.TokenType.B_INT_OPEN, qualatra.type.TokenType.B_INT_CLOSE);
                List<qualatra.collect.TermList> rows = new ArrayList<>();
                // rowStart starts at 1 to skip the opening bracket. Each step advances past the
                // row group and one more token. Example: a row group of size 5 found at index 1
                // covers 1 through 5, so the next search starts at 7.
                for (int rowStart = 1; rowStart < matrixContentTokens.size(); ) {
                    qualatra.collect.TermList matrixRowContentTokens = qualatra.check.TokenUtils.extractGroup(matrixContentTokens, rowStart, qualatra.type.TokenType.B_TERM_OPEN, qualatra.type.TokenType.B_TERM_CLOSE);
                    rowStart += matrixRowContentTokens.size() + 1;
                    qualatra.collect.TermList elements = new qualatra.collect.TermList();
                    for (int elementStart = 1; elementStart < matrixRowContentTokens.size(); ) {
                        qualatra.collect.TermList matrixElementTokens = qualatra.check.TokenUtils.extractGroup(matrixRowContentTokens, elementStart, qualatra.type.TokenType.B_TERM_OPEN, qualatra.type.TokenType.B_TERM_CLOSE);
                        elementStart += matrixElementTokens.size() + 1;
                        // The element's first and last tokens are dropped, keeping only its inner
                        // tokens in the row.
                        elements.addAll(matrixElementTokens.subList(1, matrixElementTokens.size() - 1));
                    }
                    rows.add(elements);
                }
                // This moves i to the last token of the consumed group. The loop's i++ then lands
                // just past it. Example: a group of size 6 after a matrix at i = 2 moves i to 8,
                // and the next token read is at 9.
                i += matrixContentTokens.size();
                // The matrix is recorded as rows.size() rows by one column, whatever each row's
                // original element count was.
                threePartBoxPlot.setRow(rows.size());
                threePartBoxPlot.setCol(1);
                temp = threePartBoxPlot;
                current.add(temp);
                current.add(qualatra.rule.BracketFactory.newIntOpen());
                // Each row is emitted as a doubly nested term group, with a separator between rows
                // but not after the last. Rows r1 and r2 give INT_OPEN ((r1)) , ((r2)), and the
                // closing bracket is added afterwards.
                for (Iterator<qualatra.collect.TermList> iterator = rows.iterator(); iterator.hasNext(); ) {
                    qualatra.collect.TermList row = iterator.next();
                    current.add(qualatra.rule.BracketFactory.newTermOpen());
                    current.add(qualatra.rule.BracketFactory.newTermOpen());
                    current.addAll(row);
                    current.add(qualatra.rule.BracketFactory.newTermClose());
                    current.add(qualatra.rule.BracketFactory.newTermClose());
                    if (iterator.hasNext()) {
                        current.add(qualatra.token2.TokenFactory.separatorToken());
                    }
                }
                // Reusing temp lets the shared add below append the closing bracket. The matrix
                // token itself was already added above.
                temp = qualatra.rule.BracketFactory.newIntClose();

            }
            current.add(temp);
        }
        return current;
    }

    /**
     * The list is scanned in place with a manual index. A kept or replaced token advances i. A
     * removed token leaves i unchanged, so the next token moves into position i and is checked
     * next.
     */
    public static void removeRedundant(qualatra.collect.TermList termList) {
        int i = 0;
        while (i < termList.size()) {
            Token token = termList.get(i);
            Token after = null;
            Token before;
            // Left edge (the list start, or just after an opening bracket): a token survives there
            // only if it is neither isInfixOrPostfixD nor isPostfixOperator, unless isPrefixOrSign
            // also holds. A null before at index 0 is treated exactly like an opening bracket.
            if (i > 0) {
                before = termList.get(i - 1);
            } else {
                before = null;
            }
            // Right edge (the list end, or just before a closing bracket): a token survives only
            // if it is neither isInfixOrPostfixD nor isPrefixOrSign, unless isPostfixOperator
            // holds. A null after counts as a closing bracket. Example: a prefix-or-sign token
            // that is not postfix, placed last, is removed.
            if (i < termList.size() - 1) {
                after = termList.get(i + 1);
            }
            // Supprime les opérateurs qui ne peuvent pas rester en début ou en fin de liste ou de groupe
            if ((before != null
                    && (!(before instanceof BracketToken) || !((BracketToken) before).isOpening())
                    || (!TokenListUtils.isInfixOrPostfixD(token) || TokenListUtils.isPrefixOrSign(token))
                    && (!TokenListUtils.isPostfixOperator(token) || TokenListUtils.isPrefixOrSign(token)))
                    && (after != null
                    && (!(after instanceof BracketToken) || !((BracketToken) after).isClosing())
                    || (!TokenListUtils.isInfixOrPostfixD(token) || TokenListUtils.isPostfixOperator(token))
                    && (!TokenListUtils.isPrefixOrSign(token) || TokenListUtils.isPostfixOperator(token)))) {
                // Tokens that pass the edge test and are not decimal separators are kept. A
                // single-column matrix token also has each cell cleaned recursively. Each cell is
                // then written back with setCell.
                if (token.getType() != qualatra.type.TokenType.DECIMAL_SEPARATOR) {
                    if (token instanceof qualatra.matrix.AbstractMatrixToken) {
                        qualatra.matrix.AbstractMatrixToken column = (qualatra.matrix.AbstractMatrixToken) token;
                        if (column.getColumnCount() == 1) {
                            for (int row = 0; row < column.getRowCount(); row++) {
                                qualatra.collect.TermList current = column.getValue().getCell(row, 0);
                                removeRedundant(current);
                                column.getValue().setCell(row, 0, current);
                            }
                        }
                    }
                    i++;
                    continue;
                }
                // A decimal separator with a digit on either side is kept as part of a number.
                if (before instanceof DigitToken || after instanceof DigitToken) {
                    i++;
                    continue;
                }
                // A separator not preceded by an infix or prefix operator, and not at the end,
                // becomes a term separator. Example: in [x, ., y] the dot becomes a term
                // separator. In a list where an InfixOperator precedes the dot, the dot falls
                // through and is removed.
                if (!(before instanceof qualatra.operator.InfixOperator)
                        && !(before instanceof qualatra.operator.PrefixOperator)
                        && after != null) {
                    termList.set(i, qualatra.token2.TokenFactory.termSeparator());
                    i++;
                    continue;
                }
            }
            // This removal happens both when the edge test fails and when a decimal separator
            // matches none of the cases above.
            termList.remove(i);
        }
    }

    public IndexOutOfBoundsException indexFailure() {
        return null;
    }

    /**
     * Remplace les symboles alias ("e" → constante d'Euler, "i" → unité imaginaire)
     * par leurs tokens de constante correspondants avant le parsing.
     */
    public static qualatra.collect.TermList replaceConstants(qualatra.collect.TermList termList) {
        // The list is cleaned in place first, so the caller's termList is changed even though a
        // new list is returned.
        removeRedundant(termList);

        for (int i = 0; i < termList.size(); i++) {
            Token t = termList.get(i);
            Token replaced = null;
            // A dot product between a list close and a list open, as in {a}·{b}, is left alone.
            // Every other one, including one at either end of the list, becomes a decimal point.
            if (t.getType() == qualatra.type.TokenType.OPERATOR_DOT_PRODUCT) {
                if (i >= 1 && i < termList.size() - 1) {
                    Token prev = termList.get(i - 1);
                    Token next = termList.get(i + 1);
                    if (prev.getType() == qualatra.type.TokenType.B_LIST_CLOSE
                            && next.getType() == qualatra.type.TokenType.B_LIST_OPEN) {
                        continue;
                    }
                }
                replaced = qualatra.token.TokenFactory.decimalPoint();
            } else if (t instanceof BaseVariable) {
                BaseVariable v = (BaseVariable) t;
                // Only the exact symbol names e and i are replaced; other variables pass through
                // unchanged.
                if (v.symbolName().equals("e")) {
                    replaced = qualatra.expr5.ConstantFactory.euler();
                } else if (v.symbolName().equals("i")) {
                    replaced = qualatra.expr5.ConstantFactory.imaginary();
                }
            }

            if (replaced != null) {
                termList.set(i, replaced);
            }
        }

        ExpressionNode2 node = qualatra.ast.AstTokenConverter.parse(termList);

        // A list node with exactly one argument is unwrapped, so a one-item list comes out as its
        // plain element.
        if (node.isList() && node.argumentCount() == 1) {
            node = (ExpressionNode2) node.getArguments().get(0);
        }

        return new qualatra.ast.AstTokenConverter().toTokens(node);
    }

    public FilterWriter openFilter() {
        return null;
    }

    private String label = "X19fbEF2eXFHSUo=";

    private String marker = "X19fQWFjVGNheEhPbUpod1A=";

    private Comparable currentKey() {
        return null;
    }
}

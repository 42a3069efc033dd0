/*
 * Builds a normal-form formula from encoded truth-table rows: positive=true produces an OR of
 * ANDs, and false produces an AND of ORs. TrueCombiner and FalseCombiner call combine with true
 * and false respectively. Each decoded row becomes one clause, and column c of a row refers to
 * tree.getLiteral(c).
 */
package qualatra.normalform;

import qualatra.logic.Formula;
import qualatra.logic.FormulaFactory;
import qualatra.logic.Literal;
import qualatra.parser.ParsedInput;
import qualatra.tree.Tree;
import qualatra.tree.TreeReader;

import java.util.ArrayList;
import java.util.List;

/** Base class for converters to CNF/DNF. */
public abstract class CombinerBase {

    public static Formula combine(final ParsedInput input, final boolean positive) {
        final Tree tree = input.getTree();
        final FormulaFactory f = tree.getFactory();
        // Rows come from decodePositive when positive and from decodeNegative otherwise; each byte
        // holds a column value.
        final List<byte[]> encodedRows = positive ? new TreeReader(tree).decodePositive(input.getEncodedRows()) : new TreeReader(tree).decodeNegative(input.getEncodedRows());

        final List<Formula> clauses = new ArrayList<>();
        for (final byte[] encodedRow : encodedRows) {
            final List<Literal> operands = new ArrayList<>();
            for (int c = 0; c < encodedRow.length; c++) {
                Literal literal = tree.getLiteral(c);
                // Example with literals a, b, c and row {1, 0, 2}: when positive, a is kept, b is
                // negated and c is skipped, giving a AND NOT b. When negative, the same row gives
                // NOT a OR b.
                if (encodedRow[c] == 0) {
                    if (positive) {
                        literal = literal.negate();
                    }
                } else if (encodedRow[c] == 1) {
                    if (!positive) {
                        literal = literal.negate();
                    }
                } else {
                    // Any byte other than 0 or 1 leaves its literal out of the clause.
                    continue;
                }
                operands.add(literal);
            }
            final Formula operandFormula = positive ? f.and(operands) : f.or(operands);
            clauses.add(operandFormula);
        }
        // The row clauses are joined with the opposite connective, making an OR of ANDs or an AND
        // of ORs.
        return positive ? f.or(clauses) : f.and(clauses);
    }
}

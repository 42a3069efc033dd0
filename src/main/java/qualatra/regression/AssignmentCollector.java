/*
 * Copies assignment values found in a vector result into the tokens on their left side, and also
 * into any tokens registered earlier under the same name. The visitor reads row 0 of the result's
 * vector. Each cell whose second token is a rule operator is treated as "target, operator, value".
 * Variable targets get the whole value. Matrix targets get only a single matrix value. Registered
 * entries are looked up case-insensitively, so addVariable and addFunction must be called before
 * visit for those extra copies to happen.
 */
package qualatra.regression;

import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.NamedConstant;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.result2.VectorResult;
import qualatra.callbacks3.TokenVisitor;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.type.TokenType;

import java.io.StringWriter;
import java.util.TreeMap;

public class AssignmentCollector implements TokenVisitor {
    /**
     * Registered matrix tokens, keyed case-insensitively. Registering "m1" and then "M1" replaces
     * the first entry instead of adding a second one.
     */
    private TreeMap<String, AbstractMatrixToken> variables;
    private TreeMap<String, BaseVariable> functions;

    protected Character defaultValue;
    private StringWriter writer;

    public AssignmentCollector() {
        // CASE_INSENSITIVE_ORDER makes lookups with symbolName() match registrations whatever
        // their letter case.
        variables = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        functions = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    }

    public StringIndexOutOfBoundsException unusedException() {
        return null;
    }

    @Override
    public void visit(final Result result) {
        // Any result that is not a VectorResult is ignored silently. Nothing is thrown here,
        // unlike the statistics handlers.
        if (!(result instanceof VectorResult)) {
            return;
        }
        final MatrixResult matrixResult = (VectorResult) result;
        if (!(matrixResult.getMatrix() instanceof VectorToken)) {
            return;
        }
        final VectorToken statsResult = (VectorToken)matrixResult.getMatrix();
        // Each cell of row 0 holds one whole expression, such as [m1, rule, 1, +, 2].
        for(TermList expression : statsResult.getRow(0)) {
            // A cell with fewer than three tokens cannot hold a target, an operator and at least
            // one value token.
            if (expression.size() < 3) {
                continue;
            }
            final Token lhs = expression.get(0);
            if (expression.get(1).getType() != TokenType.OPERATOR_RULE) {
                continue;
            }
            // Everything after the operator is the value: for [a, rule, 3, +, 4] the value is [3,
            // +, 4]. It is deep-copied so the stored value shares no tokens with the result row.
            TermList subList = expression.slice(2, expression.size());
            final TermList value = subList.deepCopy();
            if (lhs instanceof BaseVariable) {
                final BaseVariable var = (BaseVariable) lhs;
                // A named constant keeps its own value, but the value is still passed on to the
                // registered entries with the same name below.
                if (!(var instanceof NamedConstant)) {
                    var.setValue(value);
                }
                if (functions.containsKey(var.symbolName())) {
                    BaseVariable assignable = functions.get(var.symbolName());
                    if (assignable != null) {
                        // The registered function gets a second deep copy, so it never shares
                        // token objects with the variable assigned just above.
                        assignable.setValue(value.deepCopy());
                    }
                }
                if (!variables.containsKey(var.symbolName())) {
                    continue;
                }
                // A registered matrix is only updated when the value is exactly one token and that
                // token is a matrix. For example, [m2] qualifies, but [m2, +, m3] does not.
                if (value.size() != 1) {
                    continue;
                }
                if (!(value.get(0) instanceof AbstractMatrixToken)) {
                    continue;
                }
                AbstractMatrixToken assignable = variables.get(var.symbolName());
                if (assignable == null) {
                    continue;
                }
                assignable.setValue(((AbstractMatrixToken) value.get(0)).getValue().copy());

            } else if (lhs instanceof AbstractMatrixToken) {
                // A matrix target accepts only a single matrix token as its value; other values
                // skip this cell.
                if (value.size() != 1 || !(value.get(0) instanceof AbstractMatrixToken)) {
                    continue;
                }
                final AbstractMatrixToken rhsMatrix = (AbstractMatrixToken) value.get(0);
                final AbstractMatrixToken lhsMatrix = (AbstractMatrixToken) lhs;
                // The left-side matrix is updated even when no entry with its name is registered.
                lhsMatrix.setValue(rhsMatrix.getValue().copy());
                if (!variables.containsKey(lhsMatrix.symbolName())) {
                    continue;
                }
                AbstractMatrixToken assignable = variables.get(lhsMatrix.symbolName());
                if (assignable == null) {
                    continue;
                }
                assignable.setValue(rhsMatrix.getValue().copy());
            }
        }
    }

    public void addVariable(final String name, final AbstractMatrixToken variable) {
        variables.put(name, variable);
    }

    public void addFunction(final String name, final BaseVariable function) {
        functions.put(name, function);
    }
}

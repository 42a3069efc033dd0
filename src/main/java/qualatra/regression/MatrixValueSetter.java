/*
 * Copies a computed matrix into the matrix token supplied to the constructor. A MatrixResult
 * supplies its matrix directly. Any other result must consist of exactly one prefix token, or a
 * DATA_TYPE EvalException is thrown.
 */
package qualatra.regression;

import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.collect.TermList;
import qualatra.expr8.EvalException;
import qualatra.callbacks3.TokenVisitor;

import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;

import static qualatra.expr8.EvalException.ErrorType.DATA_TYPE;

public class MatrixValueSetter implements TokenVisitor {
    protected ClassFormatError formatError;

    private NoSuchFieldException missingFieldError() {
        return null;
    }

    private AbstractMatrixToken target;

    protected ByteArrayInputStream buffer;

    public MatrixValueSetter(final AbstractMatrixToken matrix) {
        this.target = matrix;
    }

    @Override
    public void visit(final Result result) {
        AbstractMatrixToken resultMatrix;
        // Matrix results take the direct path, so their expression tokens are never inspected.
        if (result instanceof MatrixResult) {
            final MatrixResult matrixResult = (MatrixResult) result;
            resultMatrix = matrixResult.getMatrix();
        } else {
            final TermList resultTokens = result.getExpression();
            // An empty expression, more than one token, or a first token that is not prefix all
            // count as a non-matrix value.
            if (resultTokens.size() != 1 || !resultTokens.first().isPrefix()) {
                throw new EvalException(
                    DATA_TYPE,
                    "Attempt to save non-matrix value to a matrix variable", 0);
            }
            // This cast relies on the check above that the single token is prefix.
            resultMatrix = (AbstractMatrixToken) resultTokens.first();
        }
        // The target receives the copy() of the value rather than the result's own value object.
        target.setValue(resultMatrix.getValue().copy());
    }

    public NoSuchFieldError unusedError() {
        return null;
    }

    public InvalidClassException unusedException() {
        return null;
    }

    public Character unusedCharacter() {
        return null;
    }
}

/*
 * Produces TI-84-style value tables in four steps: check that each dependent variable renders,
 * build a TiTable call as a token list, evaluate it, then split the resulting matrix into the
 * independent column and the dependent columns. generateTable runs these steps in that order.
 * buildTable can also be called alone to get the unevaluated call. Failures surface as an
 * EvalError from rendering, or as a TableGenerationException when evaluation does not yield a
 * matrix.
 */
package qualatra.table2;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.error.EvalError;
import qualatra.evaluation.MathEvaluator;
import qualatra.exceptions.TableGenerationException;
import qualatra.export.VariableNode;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.result.Ti84TableResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.token2.TokenFactory;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class TableBuilder {
    protected String encodedKey = "X19fbHlrbUdfaEhLQkJ1dw==";

    private RoundingMode roundingMode() {
        return null;
    }

    private static void parseEach(List<BaseVariable> variables, EvaluateConfig evaluationConfig) {
        // Renders each dependent variable up front, so a bad definition is reported by name as a
        // syntax error before the table is evaluated; the first failure ends the loop.
        for (BaseVariable var : variables) {
            try {
                VariableNode node = new VariableNode(var);
                node.render(evaluationConfig);
            } catch (Exception ex) {
                EvalError error2 = new EvalError(EvalError.ErrorType.SYNTAX, "Could not parse " + var.symbolName() , 7);
                error2.setAttribute(EvalError.SymbolKind.VARIABLE, var);
                throw error2;
            }
        }
    }

    // Builds TiTable({x, Catch(y1), ...}, x, (start), (end), (step)) as a token list
    public static TermList buildTable(BaseVariable independent, List<BaseVariable> dependentExpressions, TermList start, TermList end, TermList step) {
        // For independent x, dependents y1 (with a value) and f (a function variable), and start
        // 0, end 10, step 1, the result is TiTable({x, Catch(y1), Catch(f(x))}, x, (0), (10),
        // (1)).
        TermList closedTerms = new TermList();
        closedTerms.append(FunctionFactory.createFunction("TiTable")).append(qualatra.rule.BracketFactory.newParenthesisOpen());
        closedTerms.append(FunctionFactory.createList());
        closedTerms.append(qualatra.rule.BracketFactory.newListOpen());
        closedTerms.append(independent);
        // The separator is added only when dependents follow, so an empty list gives {x} with no
        // trailing comma.
        if (!dependentExpressions.isEmpty()) {
            closedTerms.append(TokenFactory.termSeparator());
        }
        for (int i = 0; i < dependentExpressions.size(); i++) {
            BaseVariable expr = dependentExpressions.get(i);
            TermList expressionTerms = new TermList();
            // A dependent with no value becomes the Indeterminate constant, so its column still
            // exists. For a Variable, this getValue call also stores an empty list in
            // SymbolMemory.
            if (expr.getValue().isEmpty()) {
                expr = ConstantFactory.indeterminate();
                expressionTerms.add(expr);
            } else if (expr.isFunctionVariable()) {
                // A function variable is called on the independent variable, so f becomes f(x);
                // plain variables are inserted as they are.
                expressionTerms.append(expr).append(qualatra.rule.BracketFactory.newParenthesisOpen()).append(independent).append(qualatra.rule.BracketFactory.newParenthesisClose());
            } else {
                expressionTerms.add(expr);
            }
            closedTerms.append(FunctionFactory.createFunction("Catch")).append(qualatra.rule.BracketFactory.newParenthesisOpen());
            closedTerms.addAll(expressionTerms);
            closedTerms.add(qualatra.rule.BracketFactory.newParenthesisClose());
            // Separators go between entries only, never after the last one.
            if (i != dependentExpressions.size() - 1) {
                closedTerms.append(TokenFactory.termSeparator());
            }
        }
        closedTerms.append(qualatra.rule.BracketFactory.newListClose());
        closedTerms.append(TokenFactory.termSeparator());
        closedTerms.append(independent);
        closedTerms.append(TokenFactory.termSeparator());

        // Each bound gets its own parentheses, so a multi-token expression such as 1+2 stays a
        // single argument.
        closedTerms.append(qualatra.rule.BracketFactory.newParenthesisOpen()).appendAll(start).append(qualatra.rule.BracketFactory.newParenthesisClose());
        closedTerms.append(TokenFactory.termSeparator());
        closedTerms.append(qualatra.rule.BracketFactory.newParenthesisOpen()).appendAll(end).append(qualatra.rule.BracketFactory.newParenthesisClose());
        closedTerms.append(TokenFactory.termSeparator());
        closedTerms.append(qualatra.rule.BracketFactory.newParenthesisOpen()).appendAll(step).append(qualatra.rule.BracketFactory.newParenthesisClose());
        closedTerms.append(qualatra.rule.BracketFactory.newParenthesisClose());
        
        return closedTerms;
    }

    public static Ti84TableResult generateTable(MathEvaluator evaluator, BaseVariable independent, List<BaseVariable> dependent, TermList start,
                                                TermList end, TermList step, EvaluateConfig config) {
        // Only the clone receives keepVariables and cache enabling, so the caller's config is left
        // as it was.
        EvaluateConfig evaluationConfig = config.clone().keepVariables(independent.symbolName());
        evaluationConfig.setCacheEnabled(true);
        parseEach(dependent, evaluationConfig);
        TermList function = buildTable(independent, dependent, start, end, step);
        Result result = evaluator.evaluateToResult(function, evaluationConfig);
        // Any result other than a MatrixResult ends in TableGenerationException.
        if(result instanceof MatrixResult){
            MatrixResult matrixResult = (MatrixResult) result;
            CellMatrix matrix = matrixResult.getMatrix().getValue();
            // the first column holds the independent values
            VectorToken independentVector = VectorTokens.vectorFromList(Arrays.asList(matrix.transpose().getRow(0)));
            // The independent vector must be read before this in-place removal. Rows
            // [[0,1],[1,3],[2,5]] give the vector [0,1,2], and the remaining table is
            // [[1],[3],[5]].
            matrix.removeColumn(0);
            AbstractMatrixToken tableMatrix = MatrixFactory.wrapValue(matrix);
            Ti84TableResult tableResult = new Ti84TableResult(independent, dependent, independentVector, tableMatrix);
            // One row per independent value; the table starts at index 0.
            tableResult.setCount(tableMatrix.getRowCount());
            tableResult.setStartIndex(0);
            return tableResult;
        }
        throw new TableGenerationException("Cannot generate table based on input values");
    }
}

/*
 * Builds token expressions that evaluate a list of variables or functions over x values, evaluates
 * them with a MathEvaluator, and wraps the matrix it returns in a Ti84TableResult. generateTable
 * tabulates given x values through a Table call. generateTableWithDefaults gives empty tblstart
 * and deltatbl the values 0 and 1 and passes on to generateTableFromExpr, which builds a TiTable
 * call from a start index and a count and splits the x column off the result. Each entry is first
 * rendered through parseEntries so a bad definition fails early, and evaluation runs on a config
 * clone that keeps the x variable and caches.
 */
package qualatra.stat.table;

import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.VariableNode;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr8.EvalException;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.operator.OperatorFactory2;
import qualatra.result.Ti84TableResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.rule.BracketFactory;
import qualatra.exceptions.TableGenerationException;
import qualatra.token.NumberToken;
import qualatra.token2.TokenFactory;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;

import java.util.Arrays;
import java.util.List;

public class TableGenerator {
    @SuppressWarnings("unused")
    private static final String TAG = "TiTableGenerator";
    /**
     * Holds static helpers only and is never instantiated.
     */
    private TableGenerator() {

    }
    /**
     * Rendering serves only as a check: its output is discarded, and any exception becomes a
     * SYNTAX EvalException with code 7 that names the entry.
     */
    private static void parseEntries(List<BaseVariable> entries, EvaluateConfig config) {
        for (BaseVariable entry : entries) {
            try {
                new VariableNode(entry).render(config);
            } catch (Exception e) {
                throw new EvalException(EvalException.ErrorType.SYNTAX, "Could not parse " + entry.symbolName(), 7);
            }
        }
    }

    /**
     * Builds TiTable({x, Catch(e1(x)), ..., Catch(eN(x))}, x, (start)+(delta)·startIdx,
     * (start)+(delta)·startIdx+(delta)·(noOfElements-1), (delta)); e.g. start 0, delta 1, startIdx
     * 3 and noOfElements 5 give the range 3 to 7 in steps of 1.
     */
    public static TermList buildTiTableExpr(BaseVariable xVar, List<BaseVariable> entries, TermList start, TermList delta, int startIdx, int noOfElements) {
        final TermList tokens = new TermList();
        tokens.append(FunctionFactory.createFunction("TiTable")).append(BracketFactory.newParenthesisOpen());

        tokens.append(FunctionFactory.createList());
        tokens.append(BracketFactory.newListOpen());
        tokens.append(xVar);
        // Without entries the list is just {x}, so no separator follows it.
        if (!entries.isEmpty()) {
            tokens.append(TokenFactory.termSeparator());
        }

        for (int i = 0; i < entries.size(); i++) {
            final BaseVariable entry = entries.get(i);

            // catch(entry(xVar)
            final TermList content = new TermList();
            // Every entry is applied to x here, whether or not it is a function variable, unlike
            // in buildTableExpr.
            content.append(entry).append(BracketFactory.newParenthesisOpen()).append(xVar).append(BracketFactory.newParenthesisClose());
            tokens.append(FunctionFactory.createFunction("Catch")).append(BracketFactory.newParenthesisOpen());
            tokens.addAll(content);
            tokens.add(BracketFactory.newParenthesisClose());

            // COMMA token if there are more entries
            if (i != entries.size() - 1) {
                tokens.append(TokenFactory.termSeparator());
            }
        }

        tokens.append(BracketFactory.newListClose());
        // Each later part of the call is a separate argument, split by term separators.
        tokens.append(TokenFactory.termSeparator());

        tokens.append(xVar);

        // Start and delta are wrapped in parentheses so multi-token values keep their grouping: a
        // delta of 1+1 with startIdx 3 means (1+1)·3, not 1+1·3.
        tokens.append(TokenFactory.termSeparator());
        // tblstart + deltatbl * startIdx
        tokens.append(BracketFactory.newParenthesisOpen())
                .appendAll(start).append(BracketFactory.newParenthesisClose())  // tblstart
                .append(OperatorFactory2.plusOperator())
                .append(BracketFactory.newParenthesisOpen()).appendAll(delta).append(BracketFactory.newParenthesisClose())   // deltatbl
                .append(OperatorFactory2.implicitMultiply())
                .append(new NumberToken(startIdx));

        // tblstart + deltatbl * startIdx + deltatbl * (noOfElements - 1)
        tokens.append(TokenFactory.termSeparator());
        // The end bound repeats the start bound and adds delta times noOfElements-1, so the range
        // holds noOfElements points; with noOfElements 1 both bounds are equal.
        tokens.append(BracketFactory.newParenthesisOpen())
                .appendAll(start).append(BracketFactory.newParenthesisClose())  // tblstart
                .append(OperatorFactory2.plusOperator())
                .append(BracketFactory.newParenthesisOpen()).appendAll(delta).append(BracketFactory.newParenthesisClose())   // deltatbl
                .append(OperatorFactory2.implicitMultiply())
                .append(new NumberToken(startIdx))

                .append(OperatorFactory2.plusOperator())

                .append(BracketFactory.newParenthesisOpen())
                .appendAll(delta).append(BracketFactory.newParenthesisClose())
                .append(OperatorFactory2.implicitMultiply())
                .append(new NumberToken(String.valueOf(noOfElements - 1)));


        // deltatbl
        tokens.append(TokenFactory.termSeparator());
        // The step is the last argument, again in parentheses, and the next token closes the
        // TiTable call.
        tokens.append(BracketFactory.newParenthesisOpen()).appendAll(delta).append(BracketFactory.newParenthesisClose());
        tokens.append(BracketFactory.newParenthesisClose());
        return tokens;
    }
    /**
     * With explicit x values, the count is the length of row 0 of xValues and the start index is
     * always 0; the matrix is stored as evaluated, without the transpose done in
     * generateTableFromExpr.
     */
    public static Ti84TableResult generateTable(final MathEvaluator parser, final BaseVariable xVar, final List<BaseVariable> entries, final VectorToken xValues, EvaluateConfig config) {
        // The clone with x kept and caching enabled is used both for the entry check and for the
        // evaluation.
        EvaluateConfig tableConfig = config.clone().keepVariables(xVar.symbolName());
        tableConfig.setCacheEnabled(true);

        parseEntries(entries, tableConfig);
        AbstractMatrixToken matrix = null;
        Result result = parser.evaluateToResult(buildTableExpr(xVar, entries, xValues), tableConfig);
        // Any result other than a matrix ends with a TableGenerationException.
        if (result instanceof MatrixResult) {
            MatrixResult mr = (MatrixResult) result;
            matrix = mr.getMatrix();
        } else {
            throw new TableGenerationException("Cannot generate table based on input values");
        }
        Ti84TableResult tableResult = new Ti84TableResult(xVar, entries, xValues, matrix);

        tableResult.setCount(xValues.getValue().getRow(0).length);

        tableResult.setStartIndex(0);

        return tableResult;
    }

    /**
     * Creates the expression 'Table({Catch(entry1), ..., Catch(entryN)}, {variable, xValues})'
     */
    public static TermList buildTableExpr(BaseVariable variable, List<BaseVariable> entries, VectorToken xValues) {
        final TermList tokens = new TermList();
        tokens.append(FunctionFactory.createFunction("Table")).append(BracketFactory.newParenthesisOpen());

        // Fill in the entries to hold all the callback functions
        tokens.append(FunctionFactory.createList());
        tokens.append(BracketFactory.newListOpen());
        for (int i = 0; i < entries.size(); i++) {
            BaseVariable entry = entries.get(i);

            // Catch(entry(variable), ...
            final TermList content = new TermList();

            // A function variable with a value is applied to the x variable, one with an empty
            // value is replaced by the indeterminate constant, and any other variable is inserted
            // as is; replacing the local reference leaves the entries list unchanged.
            if (entry.isFunctionVariable()) {
                if (!entry.getValue().isEmpty()) {
                    content.append(entry).append(BracketFactory.newParenthesisOpen()).append(variable).append(BracketFactory.newParenthesisClose());
                } else {
                    entry = ConstantFactory.indeterminate();
                    content.add(entry);
                }
            } else {
                content.add(entry);
            }
            tokens.append(FunctionFactory.createFunction("Catch")).append(BracketFactory.newParenthesisOpen());
            tokens.addAll(content);
            tokens.add(BracketFactory.newParenthesisClose());

            // Add a comma if this is not the last entry
            if (i != entries.size() - 1) {
                tokens.append(TokenFactory.termSeparator());
            }
        }
        tokens.append(BracketFactory.newListClose());
        tokens.append(TokenFactory.termSeparator());

        // {variable, xValues}
        tokens.append(FunctionFactory.createList());
        tokens.append(BracketFactory.newListOpen());
        // The second list pairs the x variable with the vector of x values.
        tokens.append(variable).append(TokenFactory.termSeparator());
        tokens.append(xValues);
        tokens.append(BracketFactory.newListClose());

        tokens.append(BracketFactory.newParenthesisClose());
        return tokens;
    }
    /**
     * Empty tblstart and deltatbl get 0 and 1 written into their variables before use; both are
     * then rendered with the given config and fail with code 3, and the entries are checked here
     * and again in generateTableFromExpr.
     */
    public static Ti84TableResult generateTableWithDefaults(final MathEvaluator parser, final BaseVariable xVar, final List<BaseVariable> entries, int startIndex, int noOfElements, EvaluateConfig config) {
        BaseVariable deltatbl = SpecialSymbols.variable("deltatbl");
        if (deltatbl.getValue().isEmpty()) {
            deltatbl.setValue(new TermList(new Token[]{new NumberToken("1")}));
        }
        BaseVariable tblStart = SpecialSymbols.variable("tblstart");
        if (tblStart.getValue().isEmpty()) {
            tblStart.setValue(new TermList(new Token[]{new NumberToken("0")}));
        }
        BaseVariable[] deltatblVars = new BaseVariable[]{tblStart, deltatbl};
        for (BaseVariable entry : deltatblVars) {
            try {
                new VariableNode(entry).render(config);
            } catch (Exception e) {
                throw new EvalException(EvalException.ErrorType.SYNTAX, "Could not parse " + entry.symbolName(), 3);
            }
        }

        parseEntries(entries, config);
        // The current token values of tblstart and deltatbl are passed, so TiTable sees their
        // content rather than the variables.
        return generateTableFromExpr(parser, xVar, entries, tblStart.getValue(), deltatbl.getValue(), startIndex, noOfElements,
                config);
    }

    /**
     * Evaluates the TiTable expression; the result's count and start index are the values passed
     * in, not values read from the matrix.
     */
    public static Ti84TableResult generateTableFromExpr(final MathEvaluator parser, final BaseVariable xVar, final List<BaseVariable> entries,
                                                     TermList tblStart, TermList deltaTbl, int startIndex, int noOfElements,
                                                     EvaluateConfig config) {
        AbstractMatrixToken matrix;
        config = config.clone().keepVariables(xVar.symbolName());
        config.setCacheEnabled(true);
        parseEntries(entries, config);
        Result result = parser.evaluateToResult(buildTiTableExpr(xVar, entries, tblStart, deltaTbl, startIndex, noOfElements), config);

        if (result instanceof MatrixResult) {
            MatrixResult mr = (MatrixResult) result;
            matrix = mr.getMatrix();
        } else {
            throw new TableGenerationException("Cannot generate table based on input values");
        }
        // Row 0 of the transpose is column 0 of the evaluated matrix, which holds the x values;
        // removing that column from the untransposed cells leaves one column for each entry.
        CellMatrix cells = matrix.getValue();

        // Swap rows and columns
        CellMatrix transposed = cells.transpose();
        // First row is the 'xValues'
        VectorToken xValues = VectorTokens.vectorFromList(Arrays.asList(transposed.getRow(0)));
        // Remove the x column
        cells.removeColumn(0);

        // The reduced cells are wrapped as a new matrix token for the result.
        matrix = MatrixFactory.wrapValue(cells);
        Ti84TableResult tableResult = new Ti84TableResult(xVar, entries, xValues, matrix);
        tableResult.setCount(noOfElements);
        tableResult.setStartIndex(startIndex);

        return tableResult;
    }

}

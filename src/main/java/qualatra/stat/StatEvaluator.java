/*
 * Runs the calculator's statistics mode. It gathers the data table, turns it into an interpreter
 * list, and binds that list to global script symbols together with the matching statistic and
 * regression function definitions. It then evaluates user expressions or named statistic symbols
 * against those bindings. Data comes from the graph x, y and frequency lists when useStatData is
 * set; otherwise it comes from the stat token table, with incomplete rows dropped. The evaluating
 * methods (evaluate, the one-variable, two-variable and regression stats, and the scatter plot)
 * each call prepare first, so results match the current data and options. sortLists separately
 * reorders several lists by the order of one base list.
 */
package qualatra.stat;

import qualatra.check.ExpressionValidator;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.core.Constants;
import qualatra.error.EvalError;
import qualatra.evaluation.Evaluator;
import qualatra.evaluation.Evaluator2;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr.ElementList;
import qualatra.expr.Expression;
import qualatra.expr.FieldElement;
import qualatra.expr.MutableList;
import qualatra.functions2.GraphFunctions;
import qualatra.graph4.GraphObjectsResult;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.GraphBounds;
import qualatra.graph6.GraphItem;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoints;
import qualatra.result2.ExpressionUtils;
import qualatra.result2.Result;
import qualatra.statistics.RegressionResult;
import qualatra.regression.RegressionType;
import qualatra.statistics.StatisticsOneVarResult;
import qualatra.statistics.StatisticsTwoVarResult;
import qualatra.stats.StatSymbols;
import qualatra.stats.StatTokens;
import qualatra.symbolic.CasioStatsScript;
import qualatra.symbolic2.Interpreter;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.LightPalette;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.token3.VectorToken;
import qualatra.token3.VectorTokens;

import java.util.ArrayList;
import java.util.List;

public class StatEvaluator implements Evaluator {
    private static final String TAG = "StatEvaluator";
    /**
     * Created on demand by getInstance; the private constructor makes that method the only way to
     * obtain an evaluator.
     */
    private static StatEvaluator instance;
    /**
     * Static switch shared by every caller: when true, data is read from the graph lists instead
     * of the stat table.
     */
    public static boolean useStatData = false;

    private StatEvaluator() {
    }

    /**
     * Returns a copy of the table without the rows that have at least one empty cell. The caller's
     * matrix is untouched because the work happens on a clone. For example, rows [1,2], [3,empty],
     * [5,6] come back as [1,2], [5,6].
     */
    private CellMatrix removeEmptyRows(CellMatrix cellMatrix) {
        cellMatrix = cellMatrix.clone();
        for (int r = 0; r < cellMatrix.height(); r++) {
            boolean isEmpty = false;
            for (TermList e : cellMatrix.getRow(r)) {
                if (e.isEmpty()) {
                    isEmpty = true;
                    break;
                }
            }
            if (isEmpty) {
                // The next row moves up into this index, so it is checked next.
                cellMatrix.removeRow(r--);
            }
        }
        return cellMatrix;
    }

    /**
     * Binds the data and the function definitions into the interpreter's globals. Single-variable
     * types use the [x, freq] table and the single-variable function text; other types use the [x,
     * y, freq] table and the paired function text.
     */
    private void setupGlobals(EvaluateConfig optionsModel) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        Interpreter engine = evaluator.getEngine();
        RegressionType statsType = optionsModel.getStatisticsType();
        ElementList points;
        if (statsType.isSingle()) {
            CellMatrix singleMatrix = buildXFreqData(optionsModel);
            points = matrixToList2(singleMatrix, optionsModel);
        } else {
            CellMatrix pairedMatrix = buildXYFreqData(optionsModel);
            points = matrixToList3(pairedMatrix, optionsModel);
        }
        CasioStatsScript.getDataSymbol().assign(points);
        if (statsType.isSingle()) {
            CasioStatsScript.getCasioStatFuncSymbol().assign(evaluator.parseString(CasioStatsScript.FunctionNames.SINGLE_VAR_FUNCTION));
        } else {
            CasioStatsScript.getCasioStatFuncSymbol().assign(evaluator.parseString(CasioStatsScript.FunctionNames.PAIRED_VAR_FUNCTION));
        }
        // A type without a calculator name gets NIL in both regression symbols, so later lookups
        // of the regression function or equation find no definition.
        if (statsType.getCalculatorName() != null) {
            CasioStatsScript.getRegressionFuncSymbol().assign(engine.parse(statsType.getCalculatorName()));
            CasioStatsScript.getRegressionEqSymbol().assign(engine.parse(statsType.getEquationTemplate()));
        } else {
            CasioStatsScript.getRegressionFuncSymbol().assign(Constants.NIL);
            CasioStatsScript.getRegressionEqSymbol().assign(Constants.NIL);
        }
    }

    private static Result evaluateTerms(MathEvaluator evaluator, TermList terms, EvaluateConfig optionsModel) {
        return evaluator.evaluateToResult(terms, optionsModel);
    }

    /**
     * Wraps one token in a one-element term list; this is how each named statistic symbol is read
     * back as its own Result.
     */
    private static Result evaluateToken(MathEvaluator eval, Token term, EvaluateConfig cas) {
        return evaluateTerms(eval, new TermList(term), cas);
    }

    /**
     * The first call creates the instance; later calls return that same object. The null check has
     * no locking around it.
     */
    public static StatEvaluator getInstance() {
        if (instance == null) {
            instance = new StatEvaluator();
        }
        return instance;
    }

    /**
     * Create an array with [x, y, frequency]
     */
    private CellMatrix buildXYFreqData(EvaluateConfig optionsModel) {
        CellMatrix safeData;
        if (useStatData) {
            VectorToken vectorX = GraphFunctions.getXList();
            VectorToken vectorY = GraphFunctions.getYList();
            // The x list holds its values in row 0 across columns, so its column count n becomes
            // the number of data rows.
            int maxColumns = vectorX.getColumnCount();
            VectorToken vectorFreq;
            // With the frequency option off, a 1 x n row of ones stands in for the frequency list,
            // so each point counts once.
            if (optionsModel.isUseFrequencyColumn()) {
                vectorFreq = GraphFunctions.getFrequencyList();
            } else {
                //length is same with x data
                CellMatrix cellMatrix = new CellMatrix(1, maxColumns);
                for (int col = 0; col < maxColumns; col++) {
                    cellMatrix.setCell(0, col, TermList.fromValue(new NumberToken(1)));
                }
                vectorFreq = VectorTokens.vectorOf(cellMatrix);
            }
            // All three lists must have the same length, or a DIM_MISMATCH error is thrown. For
            // example, x with 4 entries and y with 3 fails here.
            if (vectorX.getColumnCount() != vectorY.getColumnCount()
                    || vectorFreq.getColumnCount() != vectorX.getColumnCount()) {
                throw new EvalError(EvalError.ErrorType.DIM_MISMATCH, "Size of x and freq lists is not the same", 9);
            }
            // Transposes the three 1 x n rows into an n x 3 table whose row i is [x_i, y_i,
            // freq_i].
            CellMatrix newData = new CellMatrix(maxColumns, 3);
            for (int i = 0; i < maxColumns; i++) {
                newData.setCell(i, 0, vectorX.getValue().getCell(0, i));
                newData.setCell(i, 1, vectorY.getValue().getCell(0, i));
                newData.setCell(i, 2, vectorFreq.getValue().getCell(0, i));
            }
            safeData = newData;
        } else {
            // Without graph lists, the paired stat table is read and any row with an empty cell is
            // removed.
            CellMatrix cellMatrix = StatTokens.createPairedToken().getValue();
            safeData = removeEmptyRows(cellMatrix);
        }
        return safeData;
    }

    /**
     * Create an array with [x, frequency]
     */
    private CellMatrix buildXFreqData(EvaluateConfig optionsModel) {
        CellMatrix safeData;
        if (useStatData) {
            VectorToken vectorX = GraphFunctions.getXList();
            int maxColumns = vectorX.getColumnCount();
            VectorToken vectorFreq;
            if (optionsModel.isUseFrequencyColumn()) {
                vectorFreq = GraphFunctions.getFrequencyList();
            } else {
                //length is same with x data
                CellMatrix cellMatrix = new CellMatrix(1, maxColumns);
                for (int col = 0; col < maxColumns; col++) {
                    cellMatrix.setCell(0, col, TermList.fromValue(new NumberToken(1)));
                }
                vectorFreq = VectorTokens.vectorOf(cellMatrix);
            }
            if (vectorX.getColumnCount() != vectorX.getColumnCount()
                    || vectorFreq.getColumnCount() != vectorX.getColumnCount()) {
                throw new EvalError(EvalError.ErrorType.DIM_MISMATCH, "Size of x, y and freq lists is not the same", 9);
            }
            // Transposes x and frequency into an n x 2 table whose row i is [x_i, freq_i].
            CellMatrix newData = new CellMatrix(maxColumns, 2);
            for (int i = 0; i < maxColumns; i++) {
                newData.setCell(i, 0, vectorX.getValue().getCell(0, i));
                newData.setCell(i, 1, vectorFreq.getValue().getCell(0, i));
            }
            safeData = newData;
        } else {
            // Without graph lists, the single-variable stat table is read and any row with an
            // empty cell is removed.
            CellMatrix cellMatrix = StatTokens.createSingleToken().getValue();
            safeData = removeEmptyRows(cellMatrix);
        }
        return safeData;
    }

    /**
     * Reorders every list in lists by the order of baseList. The sort function gets the base list
     * and the index list {0,...,n-1}, and its result is applied as a column permutation to each
     * list, so cells in a column stay together. For example, a result of {1,2,0} turns a list
     * {a,b,c} into {b,c,a}. Each list must be no wider than baseList, because column col reads
     * dataIndices[col].
     */
    public static void sortLists(List<VectorToken> lists, VectorToken baseList, SortOrder order, EvaluateConfig config) {
        int size = baseList.getColumnCount();
        StringBuilder indices = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                indices.append(",");
            }
            indices.append(i);
        }
        indices.append("}");
        String func = "CwSortAscendingBy";
        if (order != SortOrder.ASCENDING) {
            func = "CwSortDescendingBy";
        }
        // permute indices
        String input = func + "[" +
                baseList.toDisplayString(config) + "," +
                indices + "]";
        Expression output = MathEvaluator.getInstance().parseAndEvaluate(input);
        // The result must be a list of exactly n entries; each entry must also be an integer
        // within 0 to n-1. Anything else throws CANNOT_SORT.
        if (!output.isList() || output.argSize() != size) {
            throw new EvalError(EvalError.ErrorType.CANNOT_SORT, "Cannot sort list", 9);
        }
        int[] dataIndices = new int[size];
        // Arguments of the returned list are numbered from 1, so permutation slot i reads getArg(i
        // + 1).
        for (int i = 0, to = ((ElementList) output).argSize(); i < to; i++) {
            Expression index = ((ElementList) output).getArg(i + 1);
            if (!index.isInteger()) {
                throw new EvalError(EvalError.ErrorType.CANNOT_SORT, "Cannot sort list", 9);
            }
            int idx = ((FieldElement) index).intValue();
            if (idx < 0 || idx >= size) {
                throw new EvalError(EvalError.ErrorType.CANNOT_SORT, "Cannot sort list", 9);
            }
            dataIndices[i] = idx;
        }
        for (VectorToken list : lists) {
            CellMatrix data = list.getValue();
            CellMatrix sortedMatrix = new CellMatrix(data.height(), data.width());
            for (int row = 0, rowTo = data.height(); row < rowTo; row++) {
                for (int col = 0, colTo = data.width(); col < colTo; col++) {
                    //sort but keep row
                    sortedMatrix.setCell(row, col, data.getCell(row, dataIndices[col]));
                }
            }
            // Each list is replaced in place with its reordered copy.
            list.setValue(sortedMatrix);
        }
    }

    @Override
    public Result evaluate(MathEvaluator evaluator, TermList tokens, EvaluateConfig optionsModel) {
        prepare(optionsModel);
        return evaluator.evaluateToResult(tokens, optionsModel);
    }

    /**
     * Evaluates thirteen one-variable symbols, from the mean through the maximum, one at a time
     * after preparing. The result pairs each symbol with its Result in the same order.
     */
    public StatisticsOneVarResult oneVarStats(MathEvaluator eval, EvaluateConfig cas) {
        prepare(cas);
        TermList names = new TermList(StatSymbols.getMeanX(),
                StatSymbols.getSumX(), StatSymbols.getSumX2(), StatSymbols.getSigmaX2(), StatSymbols.getSigmaX(), StatSymbols.getSx2(), StatSymbols.getSx(),
                StatSymbols.getN(), StatSymbols.getMinX(), StatSymbols.getQ1(), StatSymbols.getMedian(), StatSymbols.getQ3(), StatSymbols.getMaxX()
        );
        List<Result> rs = new ArrayList<>();
        for (Token e : names) {
            Result r = evaluateToken(eval, e, cas);
            rs.add(r);
        }
        return new StatisticsOneVarResult(names, rs);
    }

    /**
     * Always asks for a and b, and adds c only for QUADRATIC_REG. Last comes the getRSquared
     * symbol for quadratic or the getR2 symbol otherwise, so a quadratic type yields four values
     * and the others yield three.
     */
    public RegressionResult regressionStats(MathEvaluator eval, EvaluateConfig cas) {
        prepare(cas);
        RegressionType type = cas.getStatisticsType();
        TermList names = new TermList();
        names.add(StatSymbols.getA());
        names.add(StatSymbols.getB());
        if (type == RegressionType.QUADRATIC_REG) {
            names.add(StatSymbols.getC());
        }
        names.add(
                type == RegressionType.QUADRATIC_REG
                        ? StatSymbols.getRSquared()
                        : StatSymbols.getR2()
        );
        List<Result> rs = new ArrayList<>();
        for (Token e : names) {
            Result r = evaluateToken(eval, e, cas);
            rs.add(r);
        }
        return new RegressionResult(names, rs, type);
    }

    public GraphObjectsResult scatterPlot(EvaluateConfig optionsModel) {
        return scatterPlot(optionsModel, new LightPalette());
    }

    /**
     * Builds the plot items in this order: bounds, regression curve, then points. Preparation runs
     * on a cloned options object set to NUMERIC, so the caller's calculation type is unchanged.
     * The points use the palette's first colour and the curve its second.
     */
    public GraphObjectsResult scatterPlot(EvaluateConfig optionsModel, ColorPalette palette) {
        List<GraphItem2> graphItems = new ArrayList<>();
        EvaluateConfig noCas = optionsModel.clone();
        noCas.setCalculateType(CalculateType.NUMERIC);
        prepare(noCas);
        Expression points = Evaluator2.evaluateSymbol(MathEvaluator.getInstance(), CasioStatsScript.getDataSymbol());
        // Default bounds are always included, so the view never shrinks below x in -3..3 and y in
        // -5..5.
        double minX = -3; double maxX = 3;
        double minY = -5; double maxY = 5;
        double[] xx = new double[points.argSize()];
        double[] yy = new double[points.argSize()];
        // Point arguments are numbered from 1, so point i fills array slot i - 1. Each point's
        // first two arguments are read as x and y; for single-variable data the second one is the
        // frequency.
        for (int i = 1; i < points.size(); i++) {
            Expression element = points.getArg(i);
            double x = element.getArg(1).toDouble();
            double y = element.getArg(2).toDouble();
            xx[i - 1] = x;
            yy[i - 1] = y;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        // the same padding, taken from the x range, is used on both axes
        double xPad = (maxX - minX) / 10.0;
        // Worked case: points with x in 0..20 and y in 0..100 widen the bounds to minX -3, maxX
        // 20, minY -5, maxY 100. That gives xPad 2.3 and final bounds of -5.3..22.3 on x and
        // -7.3..102.3 on y.
        graphItems.add(0, new GraphBounds(
                minX - xPad,
                maxX + xPad,
                minY - xPad,
                maxY + xPad
        ));
        // Evaluates the regression function defined by the symbols that prepare bound; an error
        // result is thrown here, before any curve item is added.
        Expression funcExpr = MathEvaluator.getInstance().parseAndEvaluate(CasioStatsScript.FunctionNames.REGRESSION_FUNCTION);
        ExpressionUtils.throwIfError(funcExpr);
        // The full serialization is what the curve is plotted from, while a length-limited form
        // becomes its y(x)= label.
        String funcString = qualatra.check.ExpressionUtils.serializeTree(funcExpr);
        String funcName = "y(x)=" + qualatra.check.ExpressionUtils.serializeWithLimits(funcExpr, 5, 10);
        GraphItem cartesianFunction = new CartesianFunction(funcString, palette.getColors()[1]);
        cartesianFunction.setName(funcName);
        graphItems.add(cartesianFunction);
        GraphItem graphPoints = new GraphPoints(xx, yy, palette.getColors()[0]);
        // The label counts the points, for example "12 points".
        graphPoints.setName(points.argSize() + " points");
        graphItems.add(graphPoints);
        return new GraphObjectsResult(graphItems);
    }

    /**
     * Same pattern as oneVarStats over twenty-three symbols: x statistics, y statistics, the
     * product and higher-power sums, then the minimum and maximum of x and y.
     */
    public Result twoVarStats(MathEvaluator evaluator, EvaluateConfig optionsModel) {
        prepare(optionsModel);
        TermList names = new TermList(StatSymbols.getMeanX(),
                StatSymbols.getSumX(), StatSymbols.getSumX2(), StatSymbols.getSigmaX2(), StatSymbols.getSigmaX(), StatSymbols.getSx2(), StatSymbols.getSx(), StatSymbols.getN(),
                StatSymbols.getMeanY(), StatSymbols.getSumY(), StatSymbols.getSumY2(), StatSymbols.getSigmaY2(), StatSymbols.getSigmaY(), StatSymbols.getSy2(), StatSymbols.getSy(),
                StatSymbols.getSumXY(),
                StatSymbols.getSumX3(), StatSymbols.getSumX2Y(), StatSymbols.getSumX4(),
                StatSymbols.getMinX(), StatSymbols.getMaxX(), StatSymbols.getMinY(), StatSymbols.getMaxY()
        );
        List<Result> rs = new ArrayList<>();
        for (Token e : names) {
            Result r = evaluateToken(evaluator, e, optionsModel);
            rs.add(r);
        }
        return new StatisticsTwoVarResult(names, rs);
    }

    /**
     * Turns each table row into a list {x, y, freq} by formatting each cell to text and parsing
     * that text back into an expression. The frequency is the literal 1 when the frequency option
     * is off or the row has only two cells.
     */
    public ElementList matrixToList3(CellMatrix cellMatrix, EvaluateConfig optionsModel) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        MutableList data = Constants.createList(cellMatrix.height());
        for (int r = 0; r < cellMatrix.rowCount(); r++) {
            TermList[] row = cellMatrix.getRow(r);
            String x = qualatra.check.ExpressionUtils.formatWith(row[0], optionsModel);
            String y = qualatra.check.ExpressionUtils.formatWith(row[1], optionsModel);
            String freq = optionsModel.isUseFrequencyColumn() && row.length > 2 ?
                    qualatra.check.ExpressionUtils.formatWith(row[2], optionsModel) : "1";

            Expression xExpr = evaluator.parseExpression(x);
            Expression yExpr = evaluator.parseExpression(y);
            Expression freqExpr = evaluator.parseExpression(freq);

            data.append(Constants.listOf(xExpr, yExpr, freqExpr));
        }
        return data;
    }

    /**
     * Works like matrixToList3 for [x, freq] rows, but each cell used is first checked by
     * ExpressionValidator. With the frequency option on, every row must have a second cell.
     */
    public ElementList matrixToList2(CellMatrix cellMatrix, EvaluateConfig optionsModel) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        MutableList data = Constants.createList(cellMatrix.height());
        for (int r = 0; r < cellMatrix.rowCount(); r++) {
            TermList[] row = cellMatrix.getRow(r);
            ExpressionValidator.validateExpression(row[0]);
            String x = qualatra.check.ExpressionUtils.formatWith(row[0], optionsModel);
            String freq;
            if (optionsModel.isUseFrequencyColumn()) {
                ExpressionValidator.validateExpression(row[1]);
                freq = qualatra.check.ExpressionUtils.formatWith(row[1], optionsModel);
            } else {
                freq = "1";
            }

            Expression xExpr = evaluator.parseExpression(x);
            Expression freqExpr = evaluator.parseExpression(freq);

            data.append(Constants.listOf(xExpr, freqExpr));
        }
        return data;
    }

    /**
     * Setup variables (list) for stats calculations
     */
    public void prepare(EvaluateConfig optionsModel) {
        setupGlobals(optionsModel);
    }
}

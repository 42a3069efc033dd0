/*
 * Turns sequence definitions into plottable point series over the integer range nMin..nMax.
 * buildSeries keeps the visible, non-empty Variable entries at even positions of the equations
 * list. It reads nMin, nMax, PlotStart and PlotStep through evaluateNumber, which requires each to
 * be a real integer, and rejects bad ranges before allocating anything. It then defines the
 * sequences on the shared MathEvaluator, evaluates one table expression holding every source at
 * every n, and turns each source's column into a GraphPoints item colored by its slot. Any invalid
 * setting or non-real value ends the call with an exception and no partial result.
 */
package qualatra.plot2;

import qualatra.calc2.SequenceDefiner;
import qualatra.check.ExpressionUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.calc.vars.TiVariables;
import qualatra.evaluation.MathEvaluator;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variable;
import qualatra.expr8.EvalException;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoints;
import qualatra.graph6.TouchMath;
import qualatra.graphing.GraphSettings;
import qualatra.token.NumberToken;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.errors.ParseException;
import qualatra.stat.table.TableGenerator;
import qualatra.token3.VectorTokens;

import java.io.FilterReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

public class SequenceGenerator {

    /**
     * Returns one GraphPoints per kept source, in equations order. When no entry qualifies, the
     * settings are still validated and the table is still evaluated.
     */
    public static ArrayList<GraphItem2> buildSeries(CalcMode calcMode, BaseVariable originTerm, List<BaseVariable> equations, EvaluateConfig config, GraphSettings graphSettings) {
        ArrayList<GraphItem2> items = new ArrayList<>();
        ArrayList<BaseVariable> sources = new ArrayList<>();
        ArrayList<Integer> sourceSlots = new ArrayList<>();
        // find non-empty equations
        for (int i=0; i<equations.size()/2; i++) {
            // Only even indices are read. For a list of size 6 the loop visits 0, 2 and 4 as pair
            // indices 0, 1 and 2. For size 5, 5/2 is 2, so only 0 and 2 are visited and index 4 is
            // never reached.
            BaseVariable term = equations.get(i*2);
            boolean isValid = !term.getValue().isEmpty();
            // isItemVisible receives the pair index i, not the list index i*2.
            if (isValid && graphSettings.isItemVisible(calcMode, i) && term instanceof Variable) {
                sources.add(term);
                // sourceSlots stays parallel to sources, so the original pair index can choose
                // each item's color later.
                sourceSlots.add(i);
            }
        }

        MathEvaluator mathEvaluator = MathEvaluator.getInstance();

        BaseVariable nMinVariable = TiVariables.getSeqNMin();
        // Every call passes isInteger true, so each setting must be a whole real number before its
        // own range check runs.
        double nMinValue = evaluateNumber(mathEvaluator, nMinVariable, config, true);
        if (nMinValue < 0) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, nMinVariable.getSymbol() + " must be >= 0", 8);
        }

        BaseVariable nMaxVariable = TiVariables.getSeqNMax();
        double nMaxValue = evaluateNumber(mathEvaluator, nMaxVariable, config, true);
        // Equal bounds are accepted: nMin 3 and nMax 3 give a single point at n = 3.
        if (nMaxValue < nMinValue) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "nMin must be <= nMax", 8);
        }

        double plotStartValue = evaluateNumber(mathEvaluator, TiVariables.getPlotStart(), config, true);
        // PlotStart counts from 1 here and is shifted to zero-based when stored on each item.
        if (plotStartValue < 1) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "PlotStart must be integers >= 1", 8);
        }

        double plotStepValue = evaluateNumber(mathEvaluator, TiVariables.getPlotStep(), config, true);
        if (plotStepValue < 1) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "PlotStep must be integers >= 1", 8);
        }

        // The engine's entry limit (EngineOptions.maxEntries) caps the number of points.
        int maxPoints = mathEvaluator.getKernelSettings().getMaxEntries();
        // The count is computed in doubles before the int casts, and a limit of 0 or less skips
        // the check. With nMin 1, nMax 100 and a limit of 50, the count is 100 - 1 + 1 = 100
        // points, which exceeds 50, so the call fails.
        if (maxPoints > 0 && nMaxValue - nMinValue + 1 > maxPoints) {
            throw new EvalException(EvalException.ErrorType.DATA_TYPE, "Number of points must be <= " + maxPoints, 8);
        }

        int nMin = (int) nMinValue;
        int nMax = (int) nMaxValue;
        // Both ends are inclusive: nMin 1 and nMax 10 give 10 points, and pointValues holds 1
        // through 10.
        int totalPoints = (nMax - nMin + 1);
        int[] pointValues = new int[totalPoints];
        CellMatrix matrix = new CellMatrix(1, totalPoints);
        for (int i = 0; i < totalPoints; i++) {
            pointValues[i] = nMin + i;
            TermList termList = new TermList(NumberToken.fromDouble((double) pointValues[i]));
            matrix.setCell(0, i, termList);
        }
        // evaluate all of the sources...
        EvaluateConfig evaluateConfig = config.clone();
        evaluateConfig.setCalculateType(CalculateType.NUMERIC);
        evaluateConfig.setSimplifyOutput(true);
        evaluateConfig.keepVariables(originTerm.symbolName());

        // One table expression over originTerm, covering all sources and the row vector of n
        // values, lets every source be evaluated in a single engine call.
        TermList tableExpr = TableGenerator.buildTableExpr(originTerm, sources, VectorTokens.vectorOf(new CellMatrix(new int[][]{pointValues})));

        String expr = ExpressionUtils.formatWith(tableExpr, evaluateConfig);
        // Sequences are defined on the evaluator, with the caller's config rather than the clone,
        // before the table text is parsed and evaluated, because that text refers to them.
        SequenceDefiner.defineSequences(mathEvaluator, sources, config);
        IExpr expression = mathEvaluator.parseNumeric(expr).toIExpr();
        System.out.println("result = " + expression);
        // The result must be a list with exactly one row per n. With 10 points, any other length
        // is reported with both counts.
        if (!expression.isList() || expression.argSize() != totalPoints) {
            throw new ParseException("Unable to generate sequence. Expected " + totalPoints + " points but found " + expression.argSize() + " points");
        }
        for (int si=0; si<sources.size(); si++) {
            double[] xPoints = new double[totalPoints];
            double[] yPoints = new double[totalPoints];
            BaseVariable varEq = sources.get(si);
            for (int i=0; i<totalPoints; i++) {
                xPoints[i] = pointValues[i];
                // IExpr indexing is one-based: getAt(i + 1) is the row for pointValues[i], and
                // getAt(si + 1) inside it is source si's value.
                IExpr item = expression.getAt(i + 1).getAt(si + 1);
                // A non-real value at any n aborts the whole call, naming the source and n. No
                // partial series is returned.
                if (!item.isReal()) {
                    throw new EvalException(EvalException.ErrorType.DOMAIN, "Unable to calculate " + varEq + "(" + pointValues[i] + ")", 2);
                }
                yPoints[i] = item.evalf();
            }
            // Color comes from the saved pair index, not from si, so a skipped entry earlier in
            // the list does not shift this item's color.
            int offset = graphSettings.getItemColor(calcMode, sourceSlots.get(si));
            GraphPoints item = new GraphPoints(xPoints, yPoints, offset);
            // Every source passed the Variable check in the first loop, so this branch runs for
            // each item.
            if (varEq instanceof Variable) {
                Variable eq = (Variable) varEq;
                String paramName = eq.getParamName();
                item.setName(varEq.getSymbol() + "(" + paramName + ")");
                item.setXPrefix(paramName);
                item.setYPrefix(varEq.getSymbol());
                // Stored zero-based: a PlotStart of 1 becomes 0, and 3 becomes 2.
                item.setPlotStart((int) (plotStartValue - 1));
                item.setPlotStep((int) plotStepValue);
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Evaluates a setting variable numerically through a cloned config with Ans disabled, leaving
     * the caller's config unchanged. It throws a DOMAIN EvalException when the result is not real,
     * or, if isInteger is set, when TouchMath.isIntegerInRange rejects it.
     */
    private static double evaluateNumber(MathEvaluator mathEvaluator, BaseVariable variable, EvaluateConfig config, boolean isInteger) {
        EvaluateConfig evalConfig = config.clone();
        evalConfig.setAnsEnabled(false);
        IExpr expression = mathEvaluator.parseNumeric(ExpressionUtils.formatWith(TermList.fromValue(variable), evalConfig)).toIExpr();
        if (!expression.isReal()) {
            throw new EvalException(EvalException.ErrorType.DOMAIN, variable.getSymbol() + " must be a real number", 8);
        }
        double value = expression.evalf();
        if (isInteger && !TouchMath.isIntegerInRange(value)) {
            throw new EvalException(EvalException.ErrorType.DOMAIN, variable.getSymbol() + " must be an integer", 8);
        }
        return value;
    }

    protected ThreadDeath thrown;
    protected FilterReader filterReader;
    protected String tagE = "X19fQ0tuaGR5dkNPVA==";
    public String tagF = "X19fbE9MdG9Kc2lqVGdz";
    protected String tagG = "X19fakR1TlVTdUN0RVRL";
    public Iterable items;
    private LineNumberReader lineReader;

    /**
     * Returns null without building an exception.
     */
    public TypeNotPresentException createTypeError() {
        return null;
    }

    public UnsupportedOperationException createUnsupported() {
        return null;
    }
}

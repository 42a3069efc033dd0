/*
 * Handles the output of a regression command and rebuilds its fitted equation. transform wraps a
 * matrix result in a RegressionResult that carries the order. visit checks the single-row shape
 * that the order implies, then writes coefficients a to d and the VAR_R variable. It also writes r
 * and r² or the multiple determination coefficient, plus the residual vector. Finally it calls
 * buildCommand, which reads those coefficient values back, so they must be written first. The name
 * selects the model; an unknown name throws only after all variables have already been set.
 */
package qualatra.regression;

import qualatra.calc.vars.TiVariables;
import qualatra.callbacks3.TokenVisitor;
import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.Variables;
import qualatra.check.ExpressionBuilder;
import qualatra.expr8.EvalException;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.InfixOperator;
import qualatra.result.RegressionResult;
import qualatra.result2.MatrixResult;
import qualatra.result2.Result;
import qualatra.rule.BracketToken;
import qualatra.token2.Token;
import qualatra.transform.Transformer2;

import static qualatra.token.TokenFactory.digit1;
import static qualatra.token.TokenFactory.digit2;
import static qualatra.token.TokenFactory.digit3;
import static qualatra.token.TokenFactory.digit4;
import static qualatra.expr5.ConstantFactory.euler;
import static qualatra.expr5.Variables.variableA;
import static qualatra.expr5.Variables.variableB;
import static qualatra.expr5.Variables.variableC;
import static qualatra.expr5.Variables.variableD;
import static qualatra.expr5.Variables.variableX;
import static qualatra.expr8.EvalException.ErrorType.DATA_TYPE;
import static qualatra.expr8.EvalException.ErrorType.INVALID_DIMENSION;
import static qualatra.operator.OperatorFactory2.implicitMultiply;
import static qualatra.operator.OperatorFactory2.plusOperator;
import static qualatra.operator.OperatorFactory2.powerOperator;
import static qualatra.operator.OperatorFactory2.subtractOperator;
import static qualatra.rule.BracketFactory.newParenthesisClose;
import static qualatra.rule.BracketFactory.newParenthesisOpen;
import static qualatra.rule.BracketFactory.newSuperscriptClose;
import static qualatra.rule.BracketFactory.newSuperscriptOpen;

public class RegressionFunction implements TokenVisitor, Transformer2 {
    /**
     * Model name, compared ignoring case against the supported regression names in buildCommand.
     */
    private final String name;
    /**
     * Optional variable that also receives the rebuilt equation; it may be null.
     */
    private final BaseVariable target;
    /**
     * Number of coefficient columns in the result. It also decides between r and r² (order 1 or 2)
     * and a single determination coefficient (order 3 or more).
     */
    private final int order;

    public RegressionFunction(final String name, final int order,
                              final BaseVariable target) {
        this.name = name;
        this.order = order;
        this.target = target;
    }

    /**
     * Returns [^, superscript open, arg, superscript close]. Appended after x with digit2(), it
     * yields x². The brackets are not linked with addChildren here, unlike the tiexpreg and
     * tipwrreg branches.
     */
    private TermList buildArgs(Token arg) {
        TermList result = new TermList();
        result.add(powerOperator());
        result.add(newSuperscriptOpen());
        result.add(arg);
        result.add(newSuperscriptClose());

        return result;
    }

    /**
     * Builds the equation by copying in each coefficient's current value tokens, not the variable
     * tokens. The equation therefore holds the numbers as they are at this call.
     */
    private TermList buildCommand() {
        TermList result = new TermList();
        // a·x+b
        if (name.equalsIgnoreCase("tilinreg")) {
            result.addAll(variableA().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.add(plusOperator());
            result.addAll(variableB().getValue());
        } else if (name.equalsIgnoreCase("tilinreg2")) {
            result.addAll(variableB().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.add(plusOperator());
            result.addAll(variableA().getValue());
        } else if (name.equalsIgnoreCase("tilnreg")) {
            result.addAll(variableA().getValue());
            result.add(plusOperator());
            result.addAll(variableB().getValue());
            result.add(implicitMultiply());
            Function2 ln = FunctionFactory.createLn();
            result.add(ln);
            Token parenth = newParenthesisOpen();
            parenth.addChildren(ln);
            result.add(parenth);
            result.add(variableX());
            result.add(newParenthesisClose());
        } else if (name.equalsIgnoreCase("tiexpreg")) {
            result.addAll(variableA().getValue());
            result.add(implicitMultiply());
            result.addAll(variableB().getValue());
            InfixOperator power = powerOperator();
            result.add(power);
            Token superscriptOpen = newSuperscriptOpen();
            result.add(superscriptOpen);
            result.add(variableX());
            BracketToken superscriptClose = newSuperscriptClose();
            result.add(superscriptClose);
            superscriptOpen.addChildren(power, superscriptClose);
        } else if (name.equalsIgnoreCase("tipwrreg")) {
            result.addAll(variableA().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            InfixOperator power = powerOperator();
            result.add(power);
            Token superscriptOpen = newSuperscriptOpen();
            result.add(superscriptOpen);
            result.addAll(variableB().getValue());
            BracketToken superscriptClose = newSuperscriptClose();
            result.add(superscriptClose);
            superscriptOpen.addChildren(power, superscriptClose);
        } else if (name.equalsIgnoreCase("tiquadreg")) {
            result.addAll(variableA().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.addAll(buildArgs(digit2()));
            result.add(plusOperator());
            result.addAll(variableB().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.add(plusOperator());
            result.addAll(variableC().getValue());
        } else if (name.equalsIgnoreCase("ticubicreg")) {
            result.addAll(variableA().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.addAll(buildArgs(digit3()));
            result.add(plusOperator());
            result.addAll(variableB().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.addAll(buildArgs(digit2()));
            result.add(plusOperator());
            result.addAll(variableC().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.add(plusOperator());
            result.addAll(variableD().getValue());
        } else if (name.equalsIgnoreCase("tiquartreg")) {
            result.addAll(variableA().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.addAll(buildArgs(digit4()));
            result.add(plusOperator());
            result.addAll(variableB().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.addAll(buildArgs(digit3()));
            result.add(plusOperator());
            result.addAll(variableC().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.addAll(buildArgs(digit2()));
            result.add(plusOperator());
            result.addAll(variableD().getValue());
            result.add(implicitMultiply());
            result.add(variableX());
            result.add(plusOperator());
            result.addAll(Variables.variable(Variables.VAR_R).getValue());
        } else if (name.equalsIgnoreCase("tilogisticreg")) {
            TermList numerator = new TermList();
            numerator.addAll(variableC().getValue());

            TermList denominatorPt1 = new TermList();
            denominatorPt1.add(digit1());
            denominatorPt1.add(plusOperator());
            denominatorPt1.addAll(variableA().getValue());
            denominatorPt1.add(implicitMultiply());
            denominatorPt1.add(euler());

            TermList denominatorPt2 = new TermList();
            denominatorPt2.add(subtractOperator());
            denominatorPt2.addAll(variableB().getValue());
            denominatorPt2.add(variableX());

            denominatorPt1.addAll(ExpressionBuilder.buildPrefixed(null, denominatorPt2));
            result.addAll(ExpressionBuilder.buildBoundedOperation(numerator, denominatorPt1));
        } else if (name.equalsIgnoreCase("tisinreg")) {
            result.addAll(variableA().getValue());
            TermList inner = new TermList();
            inner.addAll(variableB().getValue());
            inner.add(variableX());
            inner.add(plusOperator());
            inner.addAll(variableC().getValue());
            result.addAll(ExpressionBuilder.buildSingleArgument(FunctionFactory.createSin(), inner));
            result.add(plusOperator());
            result.addAll(variableD().getValue());
        } else {
            // An unsupported name reaches this point after visit has already stored all
            // coefficients and statistics.
            throw new UnsupportedOperationException();
        }
        // The target and the regression-equation variable each get their own deep copy. The
        // returned list is the undivided original.
        if (target != null) {
            target.setValue(result.deepCopy());
        }
        TiVariables.getRegEq().setValue(result.deepCopy());
        return result;
    }

    /**
     * Creates the final result to be output.
     */
    @Override
    public Result transform(final TermList input, final Result result) {
        // Non-matrix results pass through unchanged.
        if (!(result instanceof MatrixResult)) {
            return result;
        }
        return new RegressionResult((MatrixResult) result, order);
    }

    /**
     * Stores the coefficients and statistics of a regression result in the calculator
     * variables and rebuilds the regression equation.
     *
     * @param expression The regression result.
     */
    @Override
    public void visit(final Result expression) {
        if (!(expression instanceof MatrixResult)) {
            throw new EvalException(DATA_TYPE, "Invalid regression result", 0);
        }
        final MatrixResult matrix = (MatrixResult) expression;
        final AbstractMatrixToken statsResult = matrix.getMatrix();
        // Coefficients, then two columns (r, r²) for order 2 or lower or one column otherwise,
        // then one residual column. Order 2 gives 2+2+1 = 5: a, b, r, r², residuals. Order 3 also
        // gives 3+1+1 = 5: a, b, c, R², residuals.
        final int numColumns = order + (order <= 2 ? 2 : 1) + 1;
        if (statsResult.getRowCount() != 1 ||
            statsResult.getColumnCount() != numColumns) {
            throw new EvalException(INVALID_DIMENSION, "Invalid regression result", 0);
        }
        // The row is read through getValue(), while the statistics handlers call getRow on the
        // token directly.
        final TermList[] row = statsResult.getValue().getRow(0);
        int column = 0;
        // column advances once per stored value, so each group of statistics starts where the
        // coefficients end. For order 3, that group starts at column 3.
        if (order >= 1) {
            variableA().setValue(row[column++].deepCopy());
        }
        if (order >= 2) {
            variableB().setValue(row[column++].deepCopy());
        }
        if (order >= 3) {
            variableC().setValue(row[column++].deepCopy());
        }
        if (order >= 4) {
            variableD().setValue(row[column++].deepCopy());
        }
        if (order >= 5) {
            // Only the quartic case (order 5) fills the VAR_R variable, which buildCommand reads
            // as its last term.
            Variables.variable(Variables.VAR_R).setValue(row[column++].deepCopy());
        }
        if (order <= 2) {
            TiVariables.getR().setValue(row[column++].deepCopy());
            TiVariables.getR2().setValue(row[column++].deepCopy());
        } else {
            TiVariables.getMultipleDetCoeff().setValue(row[column++].deepCopy());
        }

        // The last column holds the residuals. If its first token is not a matrix, the residual
        // variable keeps its earlier value.
        TermList residVector = row[column];
        if (residVector.get(0) instanceof AbstractMatrixToken) {
            // The cell is deep-copied before the matrix value is taken, so the stored residuals
            // are not the result's own objects.
            TiVariables.getResidVector().setValue(((AbstractMatrixToken) residVector.deepCopy().get(0)).getValue());
        }
        // The equation is rebuilt only after every coefficient has been stored, and the list it
        // returns is not used here.
        buildCommand();
    }

    public BaseVariable getTarget() {
        return target;
    }
}

/*
 * Collects evaluated terms into a single sum. allocate creates the sum, setSource supplies the
 * converter, and each build call converts a polynomial, evaluates it and appends the result. Both
 * build methods use expression and source, so allocate and setSource must run first or a
 * NullPointerException follows.
 */
package qualatra.calc.simplify;

import edu.jas.poly.GenPolynomial;
import edu.jas.arith.BigRational;
import qualatra.expression.ElementList;
import qualatra.expression.Expression;
import qualatra.expression.MutableList;
import qualatra.polynomial.PolynomialConverter;
import qualatra.symbolic.Constants;

import java.math.BigInteger;

public class ExpressionBuilderImpl implements ExpressionBuilder {
    /**
     * Stays null until allocate runs; getExpression returns this same list object, so callers see
     * later appends.
     */
    public MutableList expression = null;
    public PolynomialConverter<BigRational> source;

    @Override
    public ElementList getExpression() {
        return expression;
    }

    @Override
    public void allocate(int reasonableSize) {
        expression = Constants.newSum(reasonableSize);
    }

    @Override
    public void buildBinomial(GenPolynomial<BigRational> leftPart, GenPolynomial<BigRational> rightPart, int pow) {
        // The decomposed array is read as coefficient a, coefficient b and a monomial v; the casts
        // throw ClassCastException if its slots hold other types.
        Object[] components = source.decompose(leftPart);
        BigInteger firstCoefficient = (BigInteger) components[0];
        BigInteger secondCoefficient = (BigInteger) components[1];
        GenPolynomial<BigRational> variable = (GenPolynomial<BigRational>) components[2];

        Expression term;
        // With pow 1 the term is a·v·(b·right)^-1; otherwise it is a·v·b^-1·right^-pow, so pow 3
        // gives a·v/(b·right³).
        if (pow == 1) {
            term = Constants.multiply3(Constants.fromBigInteger(firstCoefficient), source.monomialToExpression(variable),
                    Constants.power(source.toExpression(rightPart.multiply(BigRational.valueOf(secondCoefficient)), true), Constants.CN1));
        } else {
            term = Constants.multiply4(Constants.fromBigInteger(firstCoefficient), source.monomialToExpression(variable),
                    Constants.power(Constants.integerOf(secondCoefficient), Constants.CN1), Constants.power(source.toExpression(rightPart, true), Constants.fromLong(pow * -1L)));
        }
        term = Constants.evaluate(term);
        // Terms that evaluate to zero are dropped, so no zero summand enters the sum.
        if (!term.isZero()) {
            // Compound results get flag 128 before they are appended, as in buildFromSingle.
            if (term.isCompound()) {
                ((ElementList) term).addFlags(128);
            }
            expression.append(term);
        }
    }

    @Override
    public void setSource(PolynomialConverter<BigRational> polynomial) {
        source = polynomial;
    }

    @Override
    public void buildFromSingle(GenPolynomial<BigRational> monomial) {
        // Unlike buildBinomial, this method appends a zero result as well.
        Expression term = Constants.evaluate(source.toExpression(monomial, false));
        if (term.isCompound()) {
            ((ElementList) term).addFlags(128);
        }
        expression.append(term);
    }
}

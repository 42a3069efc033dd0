/*
 * Declares a builder that collects polynomial pieces as terms of one sum. A caller sets it up with
 * allocate and setSource, makes build calls, then reads the sum with getExpression.
 */
package qualatra.calc.simplify;

import edu.jas.poly.GenPolynomial;
import edu.jas.arith.BigRational;
import qualatra.expression.Expression;
import qualatra.polynomial.PolynomialConverter;

public interface ExpressionBuilder {
    void buildFromSingle(GenPolynomial<BigRational> monomial);

    void allocate(int reasonableSize);

    void setSource(PolynomialConverter<BigRational> polynomial);

    void buildBinomial(GenPolynomial<BigRational> leftPart, GenPolynomial<BigRational> rightPart, int power);

    Expression getExpression();
}

package qualatra.calc.simplify;

import qualatra.algebra.Polynomial;
import qualatra.arith.Coefficient;
import qualatra.expression.Expression;
import qualatra.polynomial.PolynomialConverter;

/**
 * Builds one expression from polynomial parts. setSource and allocate must run before any build
 * call.
 */
public interface ExpressionBuilder {
    void buildFromSingle(Polynomial<Coefficient> monomial);

    void allocate(int reasonableSize);

    void setSource(PolynomialConverter<Coefficient> polynomial);

    void buildBinomial(Polynomial<Coefficient> leftPart, Polynomial<Coefficient> rightPart, int power);

    Expression getExpression();
}

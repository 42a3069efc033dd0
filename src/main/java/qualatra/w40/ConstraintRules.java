/*
 * Builds a Formula of rewrite rules that replace known summation patterns with closed forms. The
 * patterns cover finite and infinite arithmetic, geometric and power sums, the series of sinh,
 * sin, cosh, cos, arctan and exp, binomial and central-binomial sums, and floor-of-log, Lerch,
 * polylog and factorial sums. Each addRule call pairs a sum pattern using symbols such as i_, c_
 * and x_ with a result. The result is either a bare closed form or a condition whose test must
 * hold before the replacement applies. Many tests use freeQ so that a parameter bound by the
 * pattern cannot contain the summation index i. Each call creates a fresh Formula and returns it.
 */
package qualatra.w40;

import qualatra.a40.Constants;
import qualatra.k40.ElementList;
import qualatra.k40.Expression;
import qualatra.k40.FieldElement;
import qualatra.k40.Fraction;
import qualatra.k40.NumConst;
import qualatra.k40.VarSymbol;
import qualatra.k40.Variable;
import qualatra.rules.Formula;

/**
 * Serves only as a holder for the static factory; it declares no abstract methods, so nothing has
 * to implement it.
 */
public interface ConstraintRules {

    /**
     * Fetches the shared pattern pieces and numeric constants from Constants into locals once,
     * then reuses them across the rules that follow.
     */
    public static Formula buildConstraints() {
        Formula ruleSet = new Formula();
        VarSymbol i_ = Constants.i_;
        VarSymbol i_Symbol = Constants.i_Symbol;
        Variable a = Constants.a;
        NumConst integerHead = Constants.Integer;
        VarSymbol aInteger = Constants.pattern(a, integerHead);
        Variable n = Constants.symbolN;
        // Matches the sum of the index itself over the iterator list {i, a, n}, where both bounds
        // must match expressions with the Integer head.
        ElementList linearSum = Constants.sum(i_, Constants.list(i_Symbol, aInteger, Constants.pattern(n, integerHead)));
        ElementList aLessEqualN = Constants.lessEqual(a, n);
        Fraction cn1d2 = Constants.CN1D2;
        FieldElement cn1 = Constants.CN1;
        // Evaluates to -(1/2)(a - n - 1)(a + n), which equals (n - a + 1)(a + n)/2; for example
        // a=2, n=4 gives 3*6/2 = 9 = 2+3+4.
        ElementList equals = Constants.times(cn1d2, Constants.plus(cn1, a, Constants.negate(n)), Constants.plus(a, n));
        FieldElement c0 = Constants.C0;
        // When a > n the range is empty, so the else branch yields 0 instead of the formula.
        ruleSet.addRule(linearSum, Constants.ifElse(aLessEqualN, equals, c0));
        VarSymbol c_ = Constants.c_;
        ElementList cPowerI = Constants.power(c_, i_);
        FieldElement c1 = Constants.C1;
        ElementList oo = Constants.oo;
        ElementList geometricSum = Constants.sum(cPowerI, Constants.list(i_Symbol, c1, oo));
        Variable c = Constants.symbolC;
        // Builds -c/(c - 1), that is c/(1 - c); for example c=1/2 gives (-1/2)/(-1/2) = 1 =
        // 1/2+1/4+...
        ElementList geometricValue = Constants.times(cn1, c, Constants.power(Constants.plus(cn1, c), cn1));
        Variable i = Constants.i;
        // A symbolic c passes the numeric test, while a numeric c must lie strictly between -1 and
        // 1, the range where the series converges.
        ruleSet.addRule(geometricSum, Constants.condition(geometricValue, Constants.and(Constants.freeQ(c, i),
                Constants.or(Constants.not(Constants.numberQ(c)), Constants.and(Constants.greater(c, cn1), Constants.less(c, c1))))));
        VarSymbol k_ = Constants.k_;
        ElementList powerSum = Constants.sum(Constants.power(i_, k_), Constants.list(i_Symbol, c1, oo));
        Variable k = Constants.k;
        // Maps the sum of i^k from 1 to infinity to zeta(-k), provided k does not depend on i.
        ruleSet.addRule(powerSum, Constants.condition(Constants.zeta(Constants.negate(k)), Constants.freeQ(k, i)));
        // Handles the reciprocal form 1/i^k, which maps to zeta(k).
        ruleSet.addRule(Constants.sum(Constants.power(Constants.power(i_, k_), cn1), Constants.list(i_Symbol, c1, oo)),
                Constants.condition(Constants.zeta(k), Constants.freeQ(k, i)));
        VarSymbol a_DEFAULT = Constants.a_DEFAULT;
        // Matches k^(a i) and produces k^a/(1 - k^a), requiring a < 0 and |k| > 1; for example
        // k=2, a=-1 gives (1/2)/(1/2) = 1, the sum of 1/2+1/4+...
        ruleSet.addRule(Constants.sum(Constants.power(k_, Constants.times(a_DEFAULT, i_)), Constants.list(i_Symbol, c1, oo)),
                Constants.condition(Constants.times(cn1, Constants.power(k, a), Constants.power(Constants.plus(cn1, Constants.power(k, a)), cn1)),
                Constants.and(Constants.freeQ(k, i), Constants.less(a, c0), Constants.or(Constants.greater(k, c1), Constants.less(k, cn1)))));
        FieldElement c2 = Constants.C2;
        ElementList oddFactorialInverse = Constants.power(Constants.factorial(Constants.plus(Constants.times(c2, i_), c1)), cn1);
        VarSymbol x_ = Constants.x_;
        // Matches odd powers x^(2i+1) divided by (2i+1)!, summed from i=0.
        ElementList sinhSeries = Constants.sum(Constants.times(oddFactorialInverse, Constants.power(x_, Constants.plus(Constants.times(c2, i_), c1))),
                Constants.list(i_Symbol, c0, oo));
        Variable x = Constants.x;
        ruleSet.addRule(sinhSeries, Constants.condition(Constants.sinh(x), Constants.freeQ(x, i)));
        // Is the same odd series with a (-1)^i sign, which yields sin instead of sinh.
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(cn1, i_),
                Constants.power(Constants.factorial(Constants.plus(Constants.times(c2, i_), c1)), cn1),
                Constants.power(x_, Constants.plus(Constants.times(c2, i_), c1))),
                Constants.list(i_Symbol, c0, oo)), Constants.condition(Constants.sin(x), Constants.freeQ(x, i)));
        // Uses even powers over (2i)! for cosh; the next rule adds (-1)^i to obtain cos.
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(Constants.factorial(Constants.times(c2, i_)), cn1),
                Constants.power(x_, Constants.times(c2, i_))), Constants.list(i_Symbol, c0, oo)),
                Constants.condition(Constants.cosh(x), Constants.freeQ(x, i)));
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(cn1, i_),
                Constants.power(Constants.factorial(Constants.times(c2, i_)), cn1), Constants.power(x_, Constants.times(c2, i_))),
                Constants.list(i_Symbol, c0, oo)), Constants.condition(Constants.cos(x), Constants.freeQ(x, i)));
        // Divides by 2i+1 itself rather than its factorial, giving the arctan series.
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(cn1, i_),
                Constants.power(Constants.plus(Constants.times(c2, i_), c1), cn1),
                Constants.power(x_, Constants.plus(Constants.times(c2, i_), c1))),
                Constants.list(i_Symbol, c0, oo)), Constants.condition(Constants.arcTan(x), Constants.freeQ(x, i)));
        // Sums 1/i! from i=0, whose closed form is the constant E.
        ElementList inverseFactorialSum = Constants.sum(Constants.power(Constants.factorial(i_), cn1), Constants.list(i_Symbol, c0, oo));
        NumConst e = Constants.E;
        ruleSet.addRule(inverseFactorialSum, Constants.condition(e, Constants.freeQ(x, i)));
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(Constants.factorial(i_), cn1), Constants.power(x_, i_)),
                Constants.list(i_Symbol, c0, oo)), Constants.condition(Constants.exp(x), Constants.freeQ(x, i)));
        // Starts at i=1 with an alternating sign: -1/3 + 1/5 - ... = pi/4 - 1, which is the
        // (1/4)(pi - 4) built below.
        ElementList alternatingOddSum = Constants.sum(Constants.times(Constants.power(cn1, Constants.negate(i_)),
                Constants.power(Constants.plus(Constants.times(c2, i_), c1), cn1)), Constants.list(i_Symbol, c1, oo));
        Fraction c1d4 = Constants.C1D4;
        FieldElement cn4 = Constants.CN4;
        NumConst pi = Constants.Pi;
        ruleSet.addRule(alternatingOddSum, Constants.times(c1d4, Constants.plus(cn4, pi)));
        VarSymbol z_ = Constants.z_;
        ElementList zPowerK = Constants.power(z_, k_);
        VarSymbol a_ = Constants.a_;
        // Matches z^k (k + a)^s summed from k=0; the replacement passes the negated exponent, so
        // the result is lerchPhi(z, -s, a) and applies without a condition.
        ElementList lerchSum = Constants.sum(Constants.times(zPowerK, Constants.power(Constants.plus(k_, a_), Constants.s_)),
                Constants.list(k_, c0, oo));
        Variable z = Constants.z;
        ruleSet.addRule(lerchSum, Constants.lerchPhi(z, Constants.negate(Constants.symbolS), a));
        ElementList iPowerK = Constants.power(i_, Constants.k_Symbol);
        VarSymbol n_Symbol = Constants.n_Symbol;
        // Maps finite power sums from 1 to n onto the generalized harmonic number H(n, -k).
        ruleSet.addRule(Constants.sum(iPowerK, Constants.list(i_Symbol, c1, n_Symbol)),
                Constants.condition(Constants.harmonicNumber(n, Constants.negate(k)), Constants.and(Constants.freeQ(k, i), Constants.freeQ(n, i))));
        // Starting the range at 0 adds the i=0 term, so 0^c is added to the harmonic number.
        ruleSet.addRule(Constants.sum(Constants.power(i_, c_), Constants.list(i_Symbol, c0, n_Symbol)),
                Constants.condition(Constants.plus(Constants.power(c0, c), Constants.harmonicNumber(n, Constants.negate(c))),
                Constants.freeQ(Constants.list(c, n), i)));
        ruleSet.addRule(Constants.sum(Constants.power(i_, c_), Constants.list(i_Symbol, c1, n_Symbol)),
                Constants.condition(Constants.harmonicNumber(n, Constants.negate(c)), Constants.freeQ(Constants.list(c, n), i)));
        ElementList scaledGeometricSum = Constants.sum(Constants.times(a_DEFAULT, Constants.power(Constants.b_, i_)),
                Constants.list(i_Symbol, c1, n_Symbol));
        // Holds the four factors a, 1/(b - 1), b and b^n - 1, which are multiplied together; for
        // example a=1, b=2, n=3 gives 1*1*2*7 = 14 = 2+4+8.
        Expression[] xVect = new Expression[4];
        xVect[0] = a;
        Variable b = Constants.symbolB;
        xVect[1] = Constants.power(Constants.plus(cn1, b), cn1);
        xVect[2] = b;
        xVect[3] = Constants.plus(cn1, Constants.power(b, n));
        ruleSet.addRule(scaledGeometricSum, Constants.condition(Constants.times(xVect), Constants.freeQ(Constants.list(a, b, n), i)));
        // With m = floor(log n), the result is (m e^(m+1) - (m+1) e^m + 1)/(e - 1) plus (n - e^m)
        // times floor(log n).
        ruleSet.addRule(Constants.sum(Constants.floor(Constants.log(i_)), Constants.list(i_Symbol, c1, n_Symbol)),
                Constants.condition(Constants.plus(Constants.times(Constants.plus(
                Constants.times(Constants.floorOf(Constants.log(n)), Constants.exp(Constants.plus(Constants.floorOf(Constants.log(n)), c1))),
                Constants.times(cn1, Constants.plus(Constants.floorOf(Constants.log(n)), c1), Constants.exp(Constants.floorOf(Constants.log(n)))), c1),
                Constants.power(Constants.plus(cn1, e), cn1)),
                Constants.times(Constants.plus(Constants.negate(Constants.exp(Constants.floorOf(Constants.log(n)))), n),
                Constants.floor(Constants.log(n)))), Constants.freeQ(n, i)));
        // Applies the same construction with base a, where the pattern floor(log i / log a) is
        // matched and log(a, n) replaces log n.
        ruleSet.addRule(Constants.sum(Constants.floor(Constants.times(Constants.power(Constants.log(a_), cn1), Constants.log(i_))),
                Constants.list(i_Symbol, c1, n_Symbol)),
                Constants.condition(Constants.plus(Constants.times(Constants.plus(
                Constants.times(Constants.floorOf(Constants.log(a, n)), Constants.power(a, Constants.plus(Constants.floorOf(Constants.log(a, n)), c1))),
                Constants.times(cn1, Constants.plus(Constants.floorOf(Constants.log(a, n)), c1), Constants.power(a, Constants.floorOf(Constants.log(a, n)))), c1),
                Constants.power(Constants.plus(cn1, a), cn1)),
                Constants.times(Constants.plus(Constants.negate(Constants.power(a, Constants.floorOf(Constants.log(a, n)))), n),
                Constants.floor(Constants.log(a, n)))),
                Constants.and(Constants.freeQ(a, i), Constants.freeQ(n, i))));
        // The sum of 1/binomial(2i, i) from i=1 evaluates to (2 pi sqrt3 + 9)/27.
        ElementList inverseBinomialSum = Constants.sum(Constants.power(Constants.binomial(Constants.times(c2, i_), i_), cn1),
                Constants.list(i_Symbol, c1, oo));
        Fraction oneOver27 = Constants.fraction(1L, 27L);
        ElementList cSqrt3 = Constants.CSqrt3;
        ruleSet.addRule(inverseBinomialSum, Constants.times(oneOver27, Constants.plus(Constants.times(c2, pi, cSqrt3), Constants.C9)));
        // Adds a 1/i weight to the central-binomial sum, which gives pi sqrt3/9.
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(i_, cn1), Constants.power(Constants.binomial(Constants.times(c2, i_), i_), cn1)),
                Constants.list(i_Symbol, c1, oo)),
                Constants.times(Constants.fraction(1L, 9L), cSqrt3, pi));
        FieldElement cn2 = Constants.CN2;
        // Uses a 1/i^2 weight, which gives zeta(2)/3.
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(i_, cn2), Constants.power(Constants.binomial(Constants.times(c2, i_), i_), cn1)),
                Constants.list(i_Symbol, c1, oo)),
                Constants.times(Constants.C1D3, Constants.zeta(c2)));
        // The alternating sum of (-1)^(i-1)/i over i from 1 is log 2.
        ruleSet.addRule(Constants.sum(Constants.times(Constants.power(cn1, Constants.plus(cn1, i_)), Constants.power(i_, cn1)),
                Constants.list(i_Symbol, c1, oo)), Constants.log(c2));
        ElementList zPowerI = Constants.power(z_, i_);
        VarSymbol n_ = Constants.n_;
        // Matches z^i / i^n and maps it to polyLog(n, z) when neither z nor n contains i.
        ruleSet.addRule(Constants.sum(Constants.times(zPowerI, Constants.power(i_, Constants.negate(n_))), Constants.list(i_Symbol, c1, oo)),
                Constants.condition(Constants.polyLog(n, z), Constants.freeQ(Constants.list(z, n), i)));
        // Produces (c^(n+1) - 1)/(c - 1); for example c=2, n=3 gives 15/1 = 15 = 1+2+4+8.
        ruleSet.addRule(Constants.sum(Constants.power(c_, i_), Constants.list(i_Symbol, c0, n_Symbol)),
                Constants.condition(Constants.times(Constants.power(Constants.plus(cn1, c), cn1),
                Constants.plus(cn1, Constants.power(c, Constants.plus(c1, n)))), Constants.freeQ(Constants.list(c, n), i)));
        // Produces (c + c^(n+1)(c n - n - 1))/(1 - c)^2; for example c=2, n=2 gives 2 + 8*1 = 10 =
        // 0 + 2 + 8.
        ruleSet.addRule(Constants.sum(Constants.times(i_, Constants.power(c_, i_)), Constants.list(i_Symbol, c0, n_Symbol)),
                Constants.condition(Constants.times(Constants.power(Constants.subtract(c1, c), cn2),
                Constants.plus(c, Constants.times(Constants.power(c, Constants.plus(c1, n)),
                Constants.plus(cn1, Constants.negate(n), Constants.times(c, n))))),
                Constants.freeQ(Constants.list(c, n), i)));
        // The sum of binomial(n, i) over i from 0 to n is 2^n.
        ruleSet.addRule(Constants.sum(Constants.binomial(n_, i_), Constants.list(i_Symbol, c0, n_Symbol)),
                Constants.condition(Constants.power(c2, n), Constants.freeQ(n, i)));
        // Weighting by i gives n 2^(n-1); for example n=3 gives 3*4 = 12 = 0+3+6+3.
        ruleSet.addRule(Constants.sum(Constants.times(i_, Constants.binomial(n_, i_)), Constants.list(i_Symbol, c0, n_Symbol)),
                Constants.condition(Constants.times(n, Constants.power(c2, Constants.plus(cn1, n))), Constants.freeQ(n, i)));
        // Writes the sum of i! from 0 to n through subfactorial values at -1 and -2-n, together
        // with gamma(n+2) and a (-1)^(n+1) sign.
        ruleSet.addRule(Constants.sum(Constants.factorial(i_), Constants.list(i_Symbol, c0, n_Symbol)),
                Constants.condition(Constants.plus(Constants.negate(Constants.subfactorial(cn1)),
                Constants.times(Constants.gamma(Constants.plus(n, c2)), Constants.power(cn1, Constants.plus(n, c1)),
                Constants.subfactorial(Constants.subtract(cn2, n)))), Constants.freeQ(n, i)));
        return ruleSet;
    }

}

/*
 * Decides whether an integer or a power expression is a perfect power and returns a base and
 * exponent pair, or NIL. factorCore does the work: integers are tested against candidate
 * exponents, taken either from a supplied list via factorWith or from primes below the bit length
 * plus two via factorize. twoAdicValuation and multiplicativeOrder measure prime multiplicities
 * that prune the search, and orderCandidates and cyclotomicFactors supply divisors and prime
 * factors of an exponent.
 */
package qualatra.numtheory;

import com.google.common.cache.Cache;
import qualatra.core.Constants;
import qualatra.expr.Expression;
import qualatra.expr.ElementList;
import qualatra.expr.PowerExpr;
import qualatra.expr.MutableList;
import qualatra.expr.FieldElement;
import qualatra.expr.Result;
import qualatra.expr.FieldFraction;
import qualatra.expr.Expr;
import qualatra.errors2.ErrorMessage;

/**
 * Factorization helpers for integers.
 */
public class PolynomialFactors {

    /**
     * Candidate list for an order: empty for zero, {1} for one, {1, order} for a prime,
     * otherwise its divisors.
     */
    public static ElementList orderCandidates(FieldElement order, boolean secondBatch, boolean isPrime) {
        // With isPrime true the lists shrink: a prime order gives only {1} and order one gives the
        // empty list; the prime test runs first.
        FieldElement k1 = order.abs();
        if (k1.isPrime()) {
            return isPrime ? Constants.CListC1 : Constants.list(Constants.C1, k1);
        } else if (k1.isOne()) {
            return isPrime ? Constants.CEmptyList : Constants.CListC1;
        } else {
            return k1.isZero() ? Constants.CEmptyList : k1.divisors();
        }
    }

    public static boolean isMultiple(int e, Expression factor) {
        // A perfect x-th power has a 2-adic valuation divisible by x, which is how the exponent
        // filter uses this; a zero factor makes the int remainder throw ArithmeticException.
        return e % ((FieldElement) factor).toInt() == 0;
    }

    /**
     * Counts how often {@code a} divides {@code modulus}.
     */
    public static int multiplicativeOrder(FieldElement a, FieldElement modulus) {
        // Zero divides evenly by every a, so the counting loop would never end.
        if (modulus.isZero()) {
            throw new ErrorMessage("no such integer exists: multiplicity of " + modulus + " is not-defined");
        }
        if (a.equals(Constants.C2)) {
            return twoAdicValuation(modulus);
        }
        if (a.lessThan(Constants.C2)) {
            throw new ErrorMessage("p must be an integer, 2 or larger, but got " + a);
        }
        if (a.equals(modulus)) {
            return 1;
        }
        FieldElement[] qd = modulus.divideAndRemainder(a);
        FieldElement p = qd[0];
        Expr r = qd[1];
        int k = 0;
        // Divides while the remainder is zero: for a = 3 and modulus 54 the quotients 18, 6 and 2
        // leave remainder zero, then 2 divided by 3 leaves 2, so k is 3.
        while (r.isZero()) {
            k += 1;
            qd = p.divideAndRemainder(a);
            p = qd[0];
            r = qd[1];
        }
        return k;
    }

    public static Result factorize(Expr k) {
        // With no exponent list, factorCore searches the prime exponent table, with recursion into
        // roots and the divisibility check both enabled.
        return factorCore(k, Constants.NIL, true, true);
    }

    public static Result factorWith(Expr k, ElementList roots) {
        return factorCore(k, roots, true, true);
    }

    /**
     * Tries to write {@code k} as a power of a smaller base.
     *
     * @return a pair of base and exponent, or NIL
     */
    public static Result factorCore(Expr k, ElementList oddRoots, boolean descendantTrick, boolean verify) {
        boolean isPower = k.isPower();
        int i = 1;
        if (isPower) {
            FieldFraction antilog = (PowerExpr) k;
            FieldElement b = antilog.base();
            FieldElement e = antilog.exponent();
            Cache<org.matheclipse.core.interfaces.IAST, org.matheclipse.core.interfaces.IExpr> cache = Constants.REMEMBER_INTEGER_CACHE;
            Result rootPow;
            if (b.isOne()) {
                rootPow = factorize(e);
                if (rootPow.isPresent()) {
                    Expression root1 = Constants.C1.power(rootPow.first());
                    rootPow = Constants.pair(root1, rootPow.second());
                }
            } else {
                // The exponent is re-factored only when the base is itself a perfect power;
                // otherwise rootPow stays NIL and is returned.
                rootPow = factorize(b);
                if (rootPow.isPresent()) {
                    Expression root = rootPow.first();
                    Expression pow = rootPow.second();
                    Result factorizedExponent = factorWith(e, Constants.list(pow));
                    if (factorizedExponent.isPresent()) {
                        Expression exponent = factorizedExponent.first();
                        Expression pow1 = root.power(exponent);
                        rootPow = Constants.pair(pow1, pow);
                    }
                }
            }
            return rootPow;
        } else if (k.isInteger()) {
            FieldElement number = (FieldElement) k;
            // A negative number can only be an odd power, so the factor 2^twos of the exponent
            // moves into the base. If 64 gives (2, 6), twos is 1 and the result is (-(2^2), 3),
            // that is (-4)^3; an exponent such as 4, which has no odd part above one, gives NIL.
            if (number.isNegative()) {
                Result rootPow = factorize(number.negate());
                if (rootPow.isPresent()) {
                    Expression root = rootPow.first();
                    Expression pow = rootPow.second();
                    // only the odd part of the exponent keeps the negative sign
                    int powInt = ((FieldElement) pow).toInt();
                    int twos = Integer.numberOfTrailingZeros(powInt);
                    if ((powInt >> twos) > 1) {
                        return Constants.pair(root.power(Constants.fromInt(1 << twos)).negate(), Constants.fromInt(powInt >> twos));
                    }
                }
                return Constants.NIL;
            }

            if (number.lessOrEqual(Constants.C3)) {
                return Constants.NIL;
            }

            long lgk = number.bitLength();
            // A root of at least 2 needs 2^e to be at most the number, so exponents are kept below
            // the bit length plus two.
            final long upperTerm = lgk + 2L;
            // last decimal digit of the number
            final int k2d = number.mod(Constants.C10).intValue();
            // Squares never end in 2, 3, 7 or 8, so for those last digits the lower bound rises to
            // 3 and exponent 2 is skipped.
            final boolean isk1short = (k2d == 2 || k2d == 3 || k2d == 7 || k2d == 8);
            final long lowerTerm = isk1short ? 2L + 1 : 2L;
            if (upperTerm > 0) {

                if (!oddRoots.isNil()) {
                    // only the given exponents inside [lowerTerm, upperTerm) are tried
                    MutableList candidates = Constants.newList();
                    ElementList exponents = candidates;
                    for (int i2 = 1; i2 < oddRoots.size(); i2++) {
                        int root = oddRoots.get(i2).intValue();
                        long rootValue = root;
                        if (lowerTerm <= rootValue && rootValue < upperTerm) {
                            candidates.append(Constants.fromInt(root));
                        }
                    }
                    // For 80 = 2^4·5 the valuation is 4, so only the exponents 2 and 4 can remain.
                    if (number.isEven()) {
                        int valuation = twoAdicValuation(number);
                        exponents = exponents.filter(x -> isMultiple(valuation, x));
                    }
                    if (descendantTrick) {
                        exponents = exponents.copyTo(Constants.newListWithCapacity(exponents.argSize()));
                    }
                    // The first exponent with an exact integer root wins, so list order decides
                    // between 2 and 4 for a fourth power; a failing root computation ends the
                    // search with NIL.
                    for (; i < exponents.size(); i++) {
                        int exponent = ((FieldElement) exponents.get(i)).toInt();
                        try {
                            ElementList rootResult = number.integerRoot(exponent);
                            if (rootResult.second().isTrue()) {
                                return Constants.pair(rootResult.first(), exponents.get(i));
                            }
                        } catch (IllegalArgumentException | ArithmeticException ex) {
                            return Constants.NIL;
                        }
                    }
                    return Constants.NIL;
                }

                ElementList table = PrimeUtil.primesBetween(lowerTerm, upperTerm);
                // nextRoot1 starts two below the square root and moves to the next probable prime
                // on each pass, separately from the table exponent cn.
                FieldElement nextRoot1 = number.root(2).subtract(Constants.C2);
                for (int i0 = 1; i0 < table.size(); i0++) {
                    nextRoot1 = PrimeUtil.nextPrimeOf(nextRoot1);
                    Expression t1 = table.get(i0);
                    if (!t1.isInteger()) {
                        break;
                    }
                    FieldElement cn = (FieldElement) t1;
                    // When that prime divides the number, its multiplicity fixes the exponent,
                    // because every prime multiplicity of an e-th power is divisible by e; a
                    // multiplicity of one rules the number out.
                    if (verify && number.mod(nextRoot1).isZero()) {
                        int ord;
                        if (nextRoot1.equals(Constants.C2)) {
                            ord = twoAdicValuation(number);
                        } else {
                            ord = multiplicativeOrder(nextRoot1, number);
                        }
                        if (ord == 1) {
                            return Constants.NIL;
                        }
                        FieldElement lowestFactor;
                        boolean exact;
                        try {
                            ElementList rootResult = number.integerRoot(ord);
                            lowestFactor = (FieldElement) rootResult.first();
                            exact = rootResult.second().isTrue();
                        } catch (IllegalArgumentException | ArithmeticException ex) {
                            return Constants.NIL;
                        }
                        // An inexact root sends the cofactor into a search over the divisors of
                        // ord: for 2025 = 3^4·5^2 with prime 3, ord is 4, the cofactor 25 yields
                        // (5, 2), and the base becomes 3^(4/2)·5 = 45 with exponent 2.
                        if (!exact) {
                            Result subResult = factorWith(number.divide(nextRoot1.pow(ord)), orderCandidates(Constants.fromInt(ord), true, false));
                            if (subResult.isNil()) {
                                return Constants.NIL;
                            }
                            FieldElement w = (FieldElement) subResult.first();
                            int ord0 = subResult.second().intValue();
                            lowestFactor = nextRoot1.pow(ord / ord0).multiply(w);
                            ord = ord0;
                        }
                        // For example, ord 6 with first factor 2 cubes the base and reports
                        // exponent 2.
                        if (!descendantTrick) {
                            // reduce the exponent to its first collected factor
                            ElementList w = cyclotomicFactors(ord);
                            if (w.argSize() > 0 && !w.first().equals(Constants.fromInt(ord))) {
                                int ord0 = w.first().intValue();
                                lowestFactor = lowestFactor.pow(ord / ord0);
                                ord = ord0;
                            }
                        }
                        // A base equal to the number itself is no proper power.
                        if (lowestFactor.equals(number)) {
                            return Constants.NIL;
                        }
                        return Constants.pair(lowestFactor, Constants.fromInt(ord));
                    }
                    try {
                        final long nn = cn.toLong();
                        final long mm = lgk / nn;
                        if (mm < 40) {
                            final double js = Math.pow(2.0, mm);
                            final double xx = Math.abs(js - (js < 0 ? Math.ceil(js + 0.5) : Math.floor(js + 0.5)));
                            if (xx > 0.01) {
                                continue;
                            }
                        }
                        // With descendantTrick the root is factored again and the exponents
                        // multiply: if 64 is tried with cn 2, root 8 recurses to (2, 3) and the
                        // result is (2, 6).
                        final ElementList a = number.integerRoot(cn.toInt());
                        if (a.second().isTrue()) {
                            final FieldElement q_lgk1 = (FieldElement) a.first();
                            if (descendantTrick) {
                                final Result nontrivialFactor = factorCore(q_lgk1, Constants.NIL, descendantTrick, verify);
                                if (nontrivialFactor.isPresent()) {
                                    Expression logNext = cn.times(nontrivialFactor.second());
                                    return Constants.pair(nontrivialFactor.first(), logNext);
                                }
                            }
                            return Constants.pair(q_lgk1, cn);
                        }
                    } catch (IllegalArgumentException | ArithmeticException ex) {
                        return Constants.NIL;
                    }
                }
            }
        }
        return Constants.NIL;
    }

    /**
     * Collects the factors of {@code n}.
     */
    public static MutableList cyclotomicFactors(int n) {
        return collectFactors(Constants.fromInt(n), Constants.NIL, false);
    }

    /**
     * Collects the prime parts of the factorization of {@code k}, skipping minus one, one and zero.
     */
    public static MutableList collectFactors(FieldElement k, Expression w, boolean always) {
        ElementList factors = k.factorInteger();
        MutableList someFactors = Constants.newListWithCapacity(factors.argSize());
        // Keeps the first element of each entry, skipping entries of -1, 1 or 0.
        for (int i = 1; i < factors.size(); i++) {
            Expression e = ((ElementList) factors.get(i)).first();
            if (!e.isMinusOne() && !e.isOne() && !e.isZero()) {
                someFactors.append(e);
            }
        }
        return someFactors;
    }

    /**
     * @return b, where k=2^b*u with u odd; 0 for k=0
     */
    public static int twoAdicValuation(FieldElement k) {
        k = k.abs();
        if (k.isZero()) {
            // BigInteger.getLowestSetBit returns -1 for zero, so zero is answered separately; 40,
            // which is 101000 in binary, gives 3.
            return 0;
        }
        return k.toBigInteger().getLowestSetBit();
    }
}

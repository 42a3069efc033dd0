/*
 * Factors the Gaussian integer re + im·i. enumerateRepresentations factors the norm re² + im² with
 * the configured integer factorizer, then for each rational prime tries Gaussian divisors through
 * divideOut: 1 ± i for 2, the conjugate pair from p = x² + y² when p ≡ 1 (mod 4), and p itself
 * otherwise. divideOut divides the running value when the division is exact and tallies the
 * normalized divisor in the caller's map. gaussianBasis turns this into (factor, multiplicity)
 * pairs, and reduceBasis with lagrangeStep is a separate Gaussian gcd built on rounded division.
 */
package qualatra.numbers;

import qualatra.engine.Constants;
import qualatra.engine.IntPair;
import qualatra.expr.Expression;
import qualatra.expr.ElementList;
import qualatra.expr.MutableList;
import qualatra.expr.FieldElement;
import qualatra.expr.FieldFraction;
import org.matheclipse.core.basic.Config;

import java.math.BigInteger;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SumOfSquaresSolver {
    /**
     * real and imag hold the running quotient: enumerateRepresentations sets them to its input,
     * and divideOut replaces them after each exact division, so every call overwrites them.
     */
    public BigInteger real;
    public BigInteger imag;
    public BigInteger[] primes;
    public int[] exponents;
    /**
     * Reset to 0 at the start of each call, so a zero or unit input reports no factors while
     * primes and exponents keep their older arrays.
     */
    public int factorCount;

    public void enumerateRepresentations(BigInteger re, BigInteger im, SortedMap<IntPair, Integer> reps) {
        BigInteger two = BigInteger.valueOf(2L);
        this.real = re;
        this.imag = im;
        BigInteger norm = re.multiply(re).add(this.imag.multiply(this.imag));
        this.factorCount = 0;
        // Zero has no factorization, and a norm of 1 (a unit) skips the loop, so in both cases
        // reps is left unchanged.
        if (norm.signum() == 0) {
            return;
        }
        if (norm.compareTo(BigInteger.ONE) > 0) {
            SortedMap<BigInteger, Integer> primeFactors = Config.PRIME_FACTORS.factorInteger(norm);
            int size = primeFactors.size();
            this.factorCount = size;
            this.primes = new BigInteger[size];
            this.exponents = new int[size];
            int i = 0;
            for (Map.Entry<BigInteger, Integer> f : primeFactors.entrySet()) {
                this.primes[i] = f.getKey();
                this.exponents[i] = f.getValue().intValue();
                i++;
            }
            main: for (int index = 0; index < this.factorCount; index++) {
                BigInteger prime = this.primes[index];
                if (prime.equals(two)) {
                    // For 2 there are e attempts each of 1+i and 1−i; divideOut files both under
                    // key (1,1), so 2 + 0i yields {(1,1)=2}.
                    for (int i2 = 0; i2 < this.exponents[index]; i2++) {
                        BigInteger one = BigInteger.ONE;
                        divideOut(one, one, reps);
                        divideOut(one, one.negate(), reps);
                    }
                } else {
                    // For an odd prime, bit 1 clear means p ≡ 1 (mod 4), e.g. 13 = 1101b; 7 = 111b
                    // has it set and goes straight to the loop that divides by p itself.
                    if (!prime.testBit(1)) {
                        // p = 1 (mod 4): find x with x^2 = -1 (mod p), then descend until x^2 + y^2 = p
                        BigInteger base = BigInteger.ONE;
                        BigInteger m1 = prime.subtract(base);
                        BigInteger im1;
                        BigInteger re1;
                        do {
                            im1 = BigInteger.ONE;
                            base = base.add(im1);
                            // Tries bases 2, 3, … raised to (p−1)/4; any result other than 1 and
                            // p−1 squares to −1. For p = 13, 2³ = 8 and 64 ≡ −1.
                            re1 = base.modPow(m1.shiftRight(2), prime);
                        } while (re1.equals(im1) || re1.equals(m1));
                        while (true) {
                            // u = (x² + y²)/p shrinks each round until x² + y² = p; for p = 13,
                            // the start (8,1) gives u = 5 and centred k = (−2,1), so the next pair
                            // is (−3,2) with u = 1.
                            BigInteger u = re1.multiply(re1).add(im1.multiply(im1)).divide(prime);
                            if (u.equals(BigInteger.ONE)) {
                                // The swap puts the larger magnitude in im1, which becomes the
                                // real part of the divisors |im1| ± re1·i; 13 gives 3 + 2i and 3 −
                                // 2i.
                                if (re1.abs().compareTo(im1.abs()) >= 0) {
                                    BigInteger temp = re1;
                                    re1 = im1;
                                    im1 = temp;
                                }
                                for (int i3 = 0; i3 < this.exponents[index]; i3++) {
                                    divideOut(im1, re1, reps);
                                    divideOut(im1, re1.negate(), reps);
                                }
                                continue main;
                            }
                            BigInteger k1 = re1.mod(u);
                            BigInteger k2 = im1.mod(u);
                            if (k1.compareTo(u.shiftRight(1)) > 0) {
                                k1 = k1.subtract(u);
                            }
                            if (k2.compareTo(u.shiftRight(1)) > 0) {
                                k2 = k2.subtract(u);
                            }
                            BigInteger re2 = re1.multiply(k1).add(im1.multiply(k2)).divide(u);
                            im1 = re1.multiply(k2).subtract(im1.multiply(k1)).divide(u);
                            re1 = re2;
                        }
                    }
                    // Primes ≡ 3 (mod 4) stay prime among Gaussian integers and have even exponent
                    // in the norm, so only e/2 of the e attempts divide exactly; 3 + 0i has norm 9
                    // and records (3,0) once.
                    for (int i4 = 0; i4 < this.exponents[index]; i4++) {
                        divideOut(this.primes[index], BigInteger.ZERO, reps);
                    }
                }
            }
        }
    }

    /**
     * Divides the stored Gaussian integer by a + bi when the division is exact and counts the normalized factor.
     */
    public final void divideOut(BigInteger a, BigInteger b, SortedMap<IntPair, Integer> reps) {
        BigInteger ua = a.abs();
        BigInteger s2 = ua.multiply(ua).add(b.multiply(b));
        // The sign of a is dropped, so the divisor tried is |a| + b·i. These are the parts of
        // (real + imag·i)(|a| − b·i), which s2 divides exactly only when that divisor divides the
        // running value; if a and b are both zero, s2 is zero and mod throws.
        BigInteger diffRe = this.real.multiply(ua).add(this.imag.multiply(b));
        BigInteger diffIm = this.imag.multiply(ua).subtract(this.real.multiply(b));
        if (diffRe.mod(s2).signum() == 0 && diffIm.mod(s2).signum() == 0) {
            this.real = diffRe.divide(s2);
            this.imag = diffIm.divide(s2);
            if (ua.signum() < 0) {
                ua = ua.negate();
                if (b.signum() <= 0) {
                    b = b.negate();
                    BigInteger temp = b;
                    b = ua;
                    ua = temp;
                }
            } else if (b.signum() < 0) {
                b = b.negate();
            } else {
                BigInteger temp2 = b;
                b = ua;
                ua = temp2;
            }
            // The key is (|a|, b) when b ≥ 0, and (−b, |a|) when b < 0, which is the associate
            // times i; 2 + i gives (2,1) and 2 − i gives (1,2).
            IntPair key = IntPair.of(Constants.fromBigInteger(b), Constants.fromBigInteger(ua));
            Integer count = reps.get(key);
            reps.put(key, count == null ? Integer.valueOf(1) : Integer.valueOf(count.intValue() + 1));
        }
    }

    public static ElementList gaussianBasis(BigInteger a, BigInteger b, Expression expr) {
        // A fresh solver is used per call, since divideOut overwrites real and imag.
        SumOfSquaresSolver r = new SumOfSquaresSolver();
        TreeMap<IntPair, Integer> newRaw = new TreeMap<>();
        r.enumerateRepresentations(a, b, newRaw);
        MutableList terms = Constants.newList(newRaw.size() + 1);
        MutableList squareTerms = Constants.newProduct(newRaw.size());
        for (Map.Entry<IntPair, Integer> e : newRaw.entrySet()) {
            IntPair newRealTerm = e.getKey();
            int repExp = e.getValue().intValue();
            if (repExp == 1) {
                squareTerms.append(newRealTerm);
            } else {
                squareTerms.append(Constants.power(newRealTerm, Constants.fromInt(repExp)));
            }
        }
        // Divides expr by the product of all recorded factors; when that quotient is not one it is
        // listed first with exponent 1, followed by each factor with its multiplicity in map
        // order.
        Expression gaussterm0 = Constants.evaluate(Constants.divide(expr, squareTerms));
        if (!gaussterm0.isOne()) {
            terms.append(Constants.pair(gaussterm0, Constants.ONE));
        }
        for (Map.Entry<IntPair, Integer> e2 : newRaw.entrySet()) {
            IntPair newImagTerm = e2.getKey();
            terms.append(Constants.pair(newImagTerm, Constants.fromInt(e2.getValue().intValue())));
        }
        return terms;
    }

    /**
     * Euclidean algorithm on Gaussian numbers; the units -1, i and -i are normalized to 1.
     */
    public static FieldElement[] reduceBasis(FieldElement[] v, FieldElement[] w) {
        FieldElement v1 = v[0];
        FieldElement v2 = v[1];
        if (v1.isZero() && v2.isZero() || w[0].isZero() && w[1].isZero()) {
            return new FieldElement[]{Constants.ZERO, Constants.ZERO};
        }
        FieldElement w1 = w[0];
        FieldElement w2 = w[1];
        while (true) {
            // Shifts down one step: prev takes the old v, and v takes the latest remainder; once
            // that remainder is zero, prev is the result.
            FieldElement prev2 = v2;
            v2 = w2;
            FieldElement prev1 = v1;
            v1 = w1;
            if (v1.isZero() && v2.isZero()) {
                // Only −1, i and −i are replaced by 1; other associates such as −1 − i come back
                // unchanged.
                if (prev1.isMinusOne() && prev2.isZero() || prev1.isZero() && prev2.isOne()
                        || prev1.isZero() && prev2.isMinusOne()) {
                    return new FieldElement[]{Constants.ONE, Constants.ZERO};
                }
                return new FieldElement[]{prev1, prev2};
            }
            FieldElement[] qr = lagrangeStep(new FieldElement[]{prev1, prev2}, new FieldElement[]{v1, v2});
            w1 = qr[2];
            w2 = qr[3];
        }
    }

    /**
     * Divides f by g as Gaussian numbers; returns the rounded quotient followed by the remainder.
     */
    public static FieldElement[] lagrangeStep(FieldElement[] f, FieldElement[] g) {
        FieldElement f12 = f[0];
        FieldElement f22 = f[1];
        FieldElement g12 = g[0];
        FieldElement g22 = g[1];
        // a + b·i is f times the conjugate of g, and denom is |g|², so each quotient part is
        // rounded on its own and the remainder is f − g·q; for f = 5 and g = 2 + i, a = 10, b =
        // −5, q = 2 − i and the remainder is 0.
        FieldFraction a = f12.multiply(g12).add(f22.multiply(g22));
        FieldFraction b = f12.multiply(g22.negate()).add(g12.multiply(f22));
        FieldElement denom = g12.multiply(g12).add(g22.multiply(g22));
        if (!denom.isZero()) {
            FieldElement q1 = a.divide(denom).round();
            FieldElement q2 = b.divide(denom).round();
            return new FieldElement[]{q1, q2, f12.subtract(g12.multiply(q1)).add(g22.multiply(q2)),
                    f22.subtract(g12.multiply(q2)).subtract(g22.multiply(q1))};
        }
        throw new IllegalArgumentException("Denominator can not be zero.");
    }
}

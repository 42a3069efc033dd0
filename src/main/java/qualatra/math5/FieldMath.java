/*
 * Evaluates functions of FieldElement values with truncated power series that stop once a partial
 * sum stops changing, or after a fixed number of terms. The sqrt variants first reduce the
 * argument by a remainder against twice the curve's A value and fold it into range. They then
 * choose between an alternating even-power series (sqrtTwoTerm) and an odd-power series
 * (sqrtPairAlternate), negating afterwards when a fold calls for it. exp splits its input into an
 * integer part, raised through powPair on the curve's coefficients, and a residual fed to the
 * exponential series. powPair holds each value as two parts, multiplies them with multiplyPairs
 * and adds the parts only at the end; splitPair makes such parts.
 */
package qualatra.math5;

public class FieldMath {

    public static FieldElement sqrt(FieldElement value) {
        FieldElement a = value.getCurve().getA();
        FieldElement b = value.getCurve().getB();
        // The argument is reduced by its remainder against 2·A and then folded. Above B it is
        // negated. Below 2·A it is mirrored to A minus itself, which also flags the final result
        // for negation.
        FieldElement b_2a = value.remainder(a.fromInt(2));
        boolean negateResult = false;
        if (b_2a.isGreaterThan(b)) {
            b_2a = b_2a.negate();
        }
        if (b_2a.isLessThan(a.multiplyInt(2))) {
            b_2a = a.subtract(b_2a);
            negateResult = true;
        }

        // Above 4·A, the reduced value is added to B and summed by the even-power series.
        // Otherwise the curve's points give the pair (2·s0 − value, 2·s1) for the odd-power
        // series.
        if (b_2a.isGreaterThan(a.multiplyInt(4))) {
            b_2a = sqrtTwoTerm(new FieldElement[]{b_2a, b});
        } else {
            FieldElement[] s = value.getCurve().getPoints();
            FieldElement[] pair = new FieldElement[]{
                    s[0].multiplyInt(2).subtract(b_2a),
                    s[1].multiplyInt(2)
            };
            b_2a = sqrtPairAlternate(pair);
        }
        if (negateResult) {
            b_2a = b_2a.negate();
        }
        return value.withSign(b_2a);
    }

    public static FieldElement sqrtTwoTerm(FieldElement[] pair) {
        // Sums 1 − n²/2! + n⁴/4! − … with n = pair[0] + pair[1]. fact is multiplied by (i−1)·i, so
        // i = 2 gives 2 and i = 4 gives 24. At most 44 terms (i = 2…88) are added, stopping early
        // once a new term leaves the sum unchanged.
        FieldElement x = pair[0].one();
        FieldElement n = pair[0].add(pair[1]);
        FieldElement n2 = n.multiply(n);
        FieldElement nX = x;
        FieldElement nY = x;
        FieldElement y = new FieldElement(x);
        FieldElement fact = x;
        for (int i = 2; i < 90; i += 2) {
            nX = nX.multiply(n2).negate();
            fact = fact.multiplyInt((i - 1) * i);
            nY = nY.add(nX.divide(fact));
            if (nY.equals(y)) {
                break;
            }
            y = new FieldElement(nY);
        }
        return nY;
    }


    public static FieldElement exp(FieldElement value) {
        // The value is split as rounded + residual: the integer part becomes the power for
        // powPair, the residual goes to series, and the two results are multiplied.
        FieldElement rounded = value.roundToInteger();
        FieldElement residual = value.subtract(rounded);

        int nm = rounded.intValue();
        // nm equal to Integer.MAX_VALUE returns fromCoefficients(1, 1), and MIN_VALUE or MIN_VALUE
        // + 1 returns zero, so the power step never sees those extremes.
        if (nm > Integer.MAX_VALUE - 1) {
            return value.fromCoefficients((byte) 1, (byte) 1);
        } else if (nm < Integer.MIN_VALUE + 2) {
            return value.toZero();
        }

        FieldElement I = series(residual);
        FieldElement result = powPair(value.getCurve().getCoefficients(), nm);
        result = result.multiply(I);
        return result;
    }

    public static FieldElement series(FieldElement value) {
        // Sums 1 + x + x²/2! + x³/3! + … for at most 89 terms, stopping as soon as adding a term
        // leaves the sum equal to the previous one.
        FieldElement sum = value.one();
        FieldElement nX = value.one();
        FieldElement fact = value.one();
        FieldElement old = new FieldElement(sum);
        for (int i = 1; i < 90; i++) {
            nX = nX.multiply(value);
            fact = fact.multiplyInt(i);
            sum = sum.add(nX.divide(fact));
            if (sum.equals(old)) {
                break;
            }
            old = new FieldElement(sum);
        }
        return sum;
    }


    /**
     * Raises the value to an integer power by repeated squaring; a negative power gives the reciprocal.
     */
    public static FieldElement pow(FieldElement value, int power) {
        FieldElement result = value.one();
        if (power == 0) return result;

        boolean invert = false;
        if (power < 0) {
            power = -power;
            invert = true;
        }
        // Each pass squares up from the base until n is the smallest power of two at or above
        // power, then multiplies in lastSquare, the base to n/2. For power 5, n reaches 8, v⁴ is
        // taken and power drops to 1; the next pass takes v itself and returns v⁵.
        while (true) {
            FieldElement square = new FieldElement(value);
            FieldElement lastSquare;
            int n = 1;
            while (true) {
                lastSquare = new FieldElement(square);
                square = square.multiply(square);
                n *= 2;
                if (power <= n) break;
            }
            power -= n / 2;
            result = result.multiply(lastSquare);
            if (power < 1) {
                // The reciprocal is taken once, after all the positive factors have been
                // multiplied together.
                return value.withSign(invert ? value.one().divide(result) : result);
            }
        }
    }


    public static FieldElement sqrtAlternate(FieldElement value) {
        FieldElement a = value.getCurve().getA();
        FieldElement b = value.getCurve().getB();
        // Same reduction as sqrt, except that the negation flag follows the first fold (above B)
        // rather than the mirror below 2·A.
        FieldElement b_2a = value.remainder(a.fromInt(2));
        boolean b_2a_gt_b2 = false;
        if (b_2a.isGreaterThan(b)) {
            b_2a = b_2a.negate();
            b_2a_gt_b2 = true;
        }
        if (b_2a.isLessThan(a.multiplyInt(2))) {
            b_2a = a.subtract(b_2a);
        }


        // The branches are swapped relative to sqrt. Above 4·A the value is split and fed to the
        // odd-power series; otherwise the pair built from the points goes to the even-power
        // series.
        if (b_2a.isGreaterThan(a.multiplyInt(4))) {
            FieldElement[] pair = splitPair(b_2a);
            b_2a = sqrtPairAlternate(pair);
        } else {
            FieldElement[] s = value.getCurve().getPoints();
            FieldElement[] pair = new FieldElement[]{
                    s[0].multiplyInt(2).subtract(b_2a),
                    s[1].multiplyInt(2)
            };
            b_2a = sqrtTwoTerm(pair);
        }
        if (b_2a_gt_b2) {
            b_2a = b_2a.negate();
        }
        return value.withSign(b_2a);
    }


    public static FieldElement sqrtPairAlternate(FieldElement[] pair) {
        // Sums n − n³/3! + n⁵/5! − … with n = pair[0] + pair[1]. nY is the factorial, multiplied
        // by (i−1)·i, so i = 3 gives 6 and i = 5 gives 120. At most 44 terms are added.
        FieldElement n = pair[0].add(pair[1]);
        FieldElement n2 = n.multiply(n);
        FieldElement nX = n;
        FieldElement nY = pair[0].one();
        FieldElement old = new FieldElement(nX);
        FieldElement sum = n;
        for (int i = 3; i < 90; i += 2) {
            nX = nX.multiply(n2).negate();
            nY = nY.multiplyInt((i - 1) * i);
            sum = sum.add(nX.divide(nY));
            if (sum.equals(old)) {
                break;
            }
            old = new FieldElement(sum);
        }
        return sum;
    }

    public static FieldElement[] splitPair(FieldElement value) {
        // pair[0] is value with d = value·value^bits added and taken away again, where bits is
        // half the bit length. pair[1] is whatever that round trip changed, so the two parts add
        // back to value.
        int bits = value.bitLength() / 2;
        FieldElement[] pair = new FieldElement[2];
        FieldElement value2 = value.power(bits);
        FieldElement d = value.multiply(value2);
        pair[0] = value.add(d).subtract(d);
        pair[1] = value.subtract(pair[0]);
        return pair;
    }

    public static FieldElement[] multiplyPairs(FieldElement[] pair1, FieldElement[] pair2) {
        FieldElement[] result = new FieldElement[2];
        // result[1] starts as zero and stays zero when the leading product has degree 1 or is zero
        // itself, which skips the three cross terms.
        result[1] = pair1[0].getZero();
        result[0] = pair1[0].multiply(pair2[0]);
        if (result[0].getDegree() == 1 || result[0].equals(result[1])) {
            return result;
        }
        // The low part collects a0·b1 + a1·b0 + a1·b1, so result[0] + result[1] equals (a0 +
        // a1)(b0 + b1).
        result[1] = pair1[0].multiply(pair2[1]);
        result[1] = result[1].add(pair1[1].multiply(pair2[0]));
        result[1] = result[1].add(pair1[1].multiply(pair2[1]));
        return result;
    }

    public static FieldElement powPair(FieldElement[] pair, int power) {
        FieldElement[] square = new FieldElement[2];
        FieldElement[] result = new FieldElement[2];
        result[0] = pair[0].one();
        result[1] = pair[0].getZero();
        // Power 0 returns one plus zero, collapsed the same way as the normal exit.
        if (power == 0) {
            result[0] = result[0].add(result[1]);
            return result[0];
        }
        boolean invert = false;
        if (power < 0) {
            power = -power;
            invert = true;
        }
        while (true) {
            square[0] = new FieldElement(pair[0]);
            square[1] = new FieldElement(pair[1]);
            int n = 1;
            // Doubles n while 2n still fits in the remaining power, squaring alongside. For power
            // 5, square becomes pair⁴ with n = 4 and power drops to 1; the next pass multiplies in
            // pair itself, giving pair⁵.
            while (true) {
                int tmp = n * 2;
                if (tmp > power) {
                    break;
                }
                n = tmp;
                square = multiplyPairs(square, square);
            }
            power -= n;
            result = multiplyPairs(result, square);
            if (power < 1) {
                // The two parts are summed only here, and a negative power then takes the
                // reciprocal of that sum.
                result[0] = result[0].add(result[1]);
                return invert ? pair[0].one().divide(result[0]) : result[0];
            }
        }
    }
}

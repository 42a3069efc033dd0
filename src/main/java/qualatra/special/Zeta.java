/*
 * Evaluates the Riemann zeta function for real and complex arguments. zetaMethod returns +∞ near 1
 * and −1/2 near 0, and reflects negative arguments by the functional equation. Otherwise it picks
 * one of three real evaluators by method number: Euler's prime product, the direct series, or an
 * accelerated alternating series. The first two answer even integers ≥ 2 with zetaEven. The
 * complex path mirrors this with a complex reflection and an accelerated series. The only shared
 * state is the lazily created primes table.
 */
package qualatra.special;

import qualatra.numbers.ComplexBase;
import qualatra.numbers.ComplexValue;
import qualatra.complex.ComplexNumber;
import qualatra.numeric.Precision;
import qualatra.numeric.Primes;

import java.util.Iterator;

/**
 * Methods to evaluate the Riemann Zeta function
 */
public class Zeta extends MathFunction {
    /**
     * Created on the first zetaPrimeProduct call and reused afterwards.
     */
    public static Primes primes;

    /**
     * Zeta of even integer
     *
     * @param n integer
     * @return Zeta(n)
     */
    public static double zetaEven(int n) {
        // ζ(2) is the base case. Larger even n use ζ(n) = Σ ζ(k)ζ(n−k) / (n/2 + 1/2) over even k
        // from 2 to n−2. Example: n = 4 gives ζ(2)²/2.5 ≈ 2.7058/2.5 ≈ 1.0823. Callers here pass
        // only even n ≥ 2.
        if (n == 2) {
            return 1.6449340668482264d;
        }
        double sum = 0.0d;
        for (int k = 2; k < n; k += 2) {
            sum += zetaEven(k) * zetaEven(n - k);
        }
        return sum / (((double) (n / 2)) + 0.5d);
    }

    /**
     * Riemann Zeta prime product from Euler
     */
    public static double zetaPrimeProduct(double d) {
        if (primes == null) {
            primes = new Primes();
        }
        Iterator<Long> primeIterator = primes.iterator();
        int count = 2;
        // Even integers ≥ 2 skip the product and use zetaEven.
        if (Precision.isInteger(d)) {
            int even = (int) d;
            if (even % 2 == 0 && even >= 2) {
                return zetaEven(even);
            }
        }
        int limit = primes.size();
        double logSum = 0.0d;
        // Accumulates log Π(1 − p^−d) as a sum of log1p terms, which keeps precision when p^−d is
        // tiny; ζ is exp of minus that sum. The loop stops when Precision.hasConverged accepts
        // successive sums at 5e−16, given the step count and primes.size().
        while (true) {
            double prime = primeIterator.next().longValue();
            double next = logSum + Math.log1p(-Power.pow(prime, -d));
            count++;
            if (Precision.hasConverged(next, logSum, 5.0E-16d, count, limit)) {
                double exp = Math.exp(-next);
                if (ComplexBase.getLogger().isEnabled()) {
                    // The ± figure is the change between the last two product values.
                    ComplexBase.getLogger().info(String.format("ζ(%6.3f)=%+f ± %.1g p:%.0f", Double.valueOf(d), Double.valueOf(exp), Double.valueOf(exp - Math.exp(-logSum)), Double.valueOf(prime)));
                }
                return exp;
            }
            logSum = next;
        }
    }

    /**
     * Riemann Zeta series form
     */
    public static double zetaSeries(double x) {
        // n is the index of the next term; the sum starts with the n = 1 term, which is 1.
        int n = 2;
        if (Precision.isInteger(x)) {
            int even = (int) x;
            if (even % 2 == 0 && even >= 2) {
                return zetaEven(even);
            }
        }
        double sum = 1.0d;
        while (true) {
            double term = Power.pow((double) n, -x);
            double next = sum + term;
            n++;
            // The last term added is logged as the error figure.
            if (Precision.hasConverged(next, sum, 5.0E-16d, n, 2147483644)) {
                String format = String.format("ζ(%6.3f)=%+f ± %.1g n:%d", Double.valueOf(x), Double.valueOf(next), Double.valueOf(term), Integer.valueOf(n));
                ComplexBase.getLogger().info(format);
                return next;
            }
            sum = next;
        }
    }

    /**
     * Zeta series for complex
     */
    public static ComplexValue zetaComplexSeries(ComplexValue z) {
        // Computes ζ(z) = η(z)/(1 − 2^(1−z)). η is the alternating series: the plain terms 1 to 30
        // plus the terms 31 to 60. Each tail term is weighted by a sum of binomial coefficients
        // C(30,j), and the tail sum is divided by 2^30.
        ComplexValue headSum = ComplexNumber.ZERO;
        ComplexNumber one = ComplexNumber.ONE;
        ComplexNumber theta = one.subtract(Power.complexPow(2.0d, one.subtract(z)));
        ComplexValue negZ = z.scale(-1.0d);
        int k = 1;
        double binomial = 1.0d;
        // The weight starts at 2^30 − 1, the sum of C(30,j) for j = 1 to 30. After step k,
        // binomial equals C(30,k), so the weight becomes the sum over j > k, for example 2^30 − 31
        // at k = 2.
        double weight = 1.073741823E9d;
        int tailIndex = 31;
        ComplexValue tailSum = headSum;
        while (k <= 30) {
            double kd = k;
            ComplexValue head = Power.complexPow(kd, negZ);
            ComplexValue tail = Power.complexPow((double) tailIndex, negZ);
            // Index 30 + k has the same parity as k, so one sign test serves both the head and the
            // tail term.
            if ((k & 1) == 0) {
                headSum = headSum.subtract(head);
                tailSum = tailSum.subtract(tail.scale(weight));
            } else {
                headSum = headSum.add(head);
                tailSum = tailSum.add(tail.scale(weight));
            }
            binomial *= (31.0d - kd) / kd;
            weight -= binomial;
            k++;
            tailIndex++;
        }
        return headSum.add(tailSum.divideScalar(1.073741824E9d)).divide(theta);
    }

    /**
     * Zeta through the Euler-accelerated alternating series: odd terms are
     * added, even ones subtracted, and the sum is divided by 1 - 2^(1-x).
     */
    public static double zetaEulerTransform(double x) {
        // Same scheme as zetaComplexSeries with 22 terms. The weights start at 2^22 − 1, binomial
        // becomes C(22,k) after step k, and the tail sum is divided by 2^22.
        double binomial = 1.0d;
        double denominator = 1.0D - Power.pow(2.0D, 1.0D - x);
        int tailIndex = 23;
        double weight = 4194303.0d;
        double headSum = 0.0d;
        int k = 1;
        double tailSum = 0.0d;
        while (k <= 22) {
            double kd = (double) k;
            double negX = -x;
            double head = Power.pow(kd, negX);
            double tail = Power.pow((double) tailIndex, negX);
            if ((k & 1) == 0) {
                headSum -= head;
                tailSum -= tail * weight;
            } else {
                headSum += head;
                tailSum += tail * weight;
            }
            binomial *= (23.0d - kd) / kd;
            weight -= binomial;
            k++;
            tailIndex++;
        }
        double result = (headSum + (tailSum / 4194304.0D)) / denominator;
        if (ComplexBase.getLogger().isEnabled()) {
            ComplexBase.getLogger().info(String.format("ζ(%6.3f)=%+f ", Double.valueOf(x), Double.valueOf(result)));
        }
        return result;
    }

    /**
     * Riemann Zeta function in real number
     */
    public static double zeta(double x) {
        return zetaMethod(0, x);
    }

    // The x parameter is usually called 's' for Riemann Zeta.
    public static double zetaMethod(int method, double x) {
        double result;
        // Checked first: at x = 1 the denominator 1 − 2^(1−x) of the accelerated series would be
        // zero.
        if (Precision.isClose(x, 1.0d)) {
            ComplexBase.getLogger().info("ζ(1.0) is singular");
            result = Double.POSITIVE_INFINITY;
        } else if (Precision.isClose(x, 0.0d)) {
            result = -0.5d;
        } else if (x < 0.0d) {
            // Functional equation: reflect to 1 - x.
            double sin = ComplexTrig.sin(((x * Math.PI) / 2.0d));
            // Zero is returned when sin(πx/2) is near zero or x is an even number, as at the
            // trivial zeros. Otherwise ζ(x) = sin(πx/2)·(2π)^x/π·Γ(1−x)·ζ(1−x). Example: x = −1
            // gives −1·(1/(2π²))·1·ζ(2) ≈ −0.0833, that is −1/12.
            result = 0.0d;
            if (Math.abs(sin) > 5e-16d && x % 2.0d != 0.0d) {
                double oneMinusX = 1.0d - x;
                double factor = sin * ((Power.pow(6.283185307179586d, x) / Math.PI) * Gamma.gamma(oneMinusX));
                // 1 − x exceeds 1 here, so the recursive call reaches a direct evaluator with the
                // same method number.
                result = zetaMethod(method, oneMinusX) * factor;
            }
        } else if (method == 1) {
            // Method 1 selects the prime product and 2 the plain series. Any other value,
            // including the 0 that zeta passes, selects the accelerated series.
            result = zetaPrimeProduct(x);
        } else if (method != 2) {
            result = zetaEulerTransform(x);
        } else {
            result = zetaSeries(x);
        }
        return result;
    }

    /**
     * Riemann Zeta function for complex number
     */
    public static ComplexValue zetaComplexMethod(int method, ComplexValue s_or_x) {
        ComplexValue result = ComplexNumber.ZERO;
        // Purely real input goes through zeta, which always uses method 0.
        if (s_or_x.isReal()) {
            return new ComplexNumber(zeta(s_or_x.real()));
        }
        // Negative real part: complex reflection with sin(πs/2) and (2π)^s. ZERO is returned when
        // the modulus of that sine is at most 5e−16.
        if (s_or_x.real() < 0.0d) {
            ComplexNumber oneMinusS = ComplexNumber.ONE.subtract(s_or_x);
            ComplexValue sin = ComplexTrig.complexSin(s_or_x.scale(1.5707963267948966d));
            if (sin.abs().doubleValue() > 5.0E-16d) {
                ComplexValue factor = sin.multiply(Power.complexPow(6.283185307179586d, s_or_x).divideScalar(Math.PI).multiply(Gamma.complexGamma(oneMinusS)));
                result = zetaComplexMethod(method, oneMinusS).multiply(factor);
            }
            return result;
        }
        // Arguments with a real part ≥ 0 go to the accelerated complex series.
        return zetaComplexSeries(s_or_x);
    }

    /**
     * Riemann Zeta function for complex argument.
     *
     * @param z argument
     * @return ζ(z)
     */
    public static ComplexValue zetaComplex(ComplexValue z) {
        return zetaComplexMethod(0, z);
    }
}

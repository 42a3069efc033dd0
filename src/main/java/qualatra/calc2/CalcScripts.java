/*
 * Registers a library of calculator functions with an Interpreter by evaluating three blocks of
 * rule-language source in a fixed order. The functions cover angle conversion, random numbers,
 * matrix row operations, list statistics, regressions, probability distributions, hypothesis
 * tests, confidence intervals, sequences and time-value-of-money solvers. The nested name
 * constants hold strings that spell many of these function names. loadDefinitions must run on an
 * interpreter before any of these rules are called through it. The Assert and Check rules stop a
 * computation by throwing named error symbols such as ErrorDataType or ErrorDimMismatch.
 */
package qualatra.calc2;

import qualatra.symbolic2.Interpreter;

import java.io.BufferedWriter;

/**
 * All script behaviour sits in the static loadDefinitions, so rules can be registered without
 * creating an instance of this class.
 */
public class CalcScripts {
    protected Byte savedByte;
    private String encodedLabel = "X19fVlRZV09Sd3dzX3lTcA==";

    /**
     * Names of the script functions exposed to the calculator.
     */
    public static class FunctionNames {

        protected String stringOne = "X19fbFVBU2pBc2xER1k=";
        protected String stringTwo = "X19fdldNbkVTWER1VG1IZHE=";
        protected UnsatisfiedLinkError unsatisfiedLinkError;
        private StringBuffer stringBufferPlaceholder() {
            return null;
        }

        private ClassFormatError formatErrorPlaceholder() {
            return null;
        }

        public IndexOutOfBoundsException indexErrorPlaceholder() {
            return null;
        }

        public Number numberPlaceholder() {
            return null;
        }

        /**
         * In the script, GradianToDegree[x] is x / 10 * 9, so 100 gradians give 90 degrees;
         * dividing before multiplying keeps exact rationals for integer input.
         */
        public static final String GRADIAN_TO_DEGREE = "GradianToDegree";
        /**
         * RectToPolarR[x, y] takes part 1 of ToPolarCoordinates[{x, y}], the radius; the point (3,
         * 4) gives 5.
         */
        public static final String RECT_TO_POLAR_R = "RectToPolarR";
        /**
         * RectToPolarTheta[x, y] takes part 2 of ToPolarCoordinates[{x, y}], the angle in radians;
         * (0, 1) gives Pi/2. The Degree and Gradian variants pass that angle through
         * RadianToDegree or RadianToGradian.
         */
        public static final String RECT_TO_POLAR_THETA = "RectToPolarTheta";
        /**
         * PolarToRectX[r, t] reads part 1 of FromPolarCoordinates[{r, t}] with t in radians; r =
         * 2, t = 0 gives 2. The Degree and Gradian variants first convert t with DegreeToRadian or
         * GradianToRadian.
         */
        public static final String POLAR_TO_RECT_X = "PolarToRectX";
        /**
         * PolarToRectY[r, t] reads part 2 of FromPolarCoordinates, the y coordinate; r = 2, t =
         * Pi/2 gives 2.
         */
        public static final String POLAR_TO_RECT_Y = "PolarToRectY";
        /**
         * RREF[x] calls RowReduce only when MatrixQ holds, so a flat list such as {1, 2} throws
         * ErrorDataType instead of being reduced.
         */
        public static final String RREF = "RREF";
        /**
         * ref[Input] performs Gaussian elimination with partial pivoting. For each column k it
         * picks the row imax at or below h with the largest |A[[i, k]]|. If that pivot is zero it
         * moves to the next column and keeps the same row. Otherwise it swaps rows h and imax,
         * subtracts f times row h from each lower row (setting the pivot column to an exact 0),
         * then divides row h by its pivot. Example {{2, 4}, {1, 3}}: f = 1/2 makes row 2 {0, 1},
         * and row 1 becomes {1, 2}.
         */
        public static final String REF = "ref";
        /**
         * RandM[x, y] builds x rows of y entries, each -9 + RandomInteger[18], so every entry
         * falls between -9 and 9; RandM[2, 3] is a 2 by 3 matrix.
         */
        public static final String RAND_M = "RandM";
        /**
         * CumSum[m] applies Accumulate to a list or matrix and throws ErrorDataType for anything
         * else; {1, 2, 3} gives {1, 3, 6}.
         */
        public static final String CUM_SUM = "cumSum";
        /**
         * RowMultiply[v, m, i] takes the scalar first and replaces row i with row i times v. It
         * needs a matrix and an integer i; RowMultiply[3, {{1, 2}, {3, 4}}, 1] gives {{3, 6}, {3,
         * 4}}.
         */
        public static final String ROW_MULTIPLY = "RowMultiply";
        /**
         * RowPlus[m, a, b] replaces row b with row a plus row b and leaves row a unchanged; {{1,
         * 2}, {3, 4}} with a = 1, b = 2 gives {{1, 2}, {4, 6}}.
         */
        public static final String ROW_PLUS = "RowPlus";
        /**
         * RowMultiplyPlus[v, m, a, b] replaces row b with v times row a plus row b; v = 2, a = 1,
         * b = 2 on {{1, 2}, {3, 4}} gives {{1, 2}, {5, 8}}.
         */
        public static final String ROW_MULTIPLY_PLUS = "RowMultiplyPlus";
        /**
         * RowSwap[m, a, b] builds both replacements from the original m within one ReplacePart, so
         * neither row is overwritten before it is read; {{1, 2}, {3, 4}} with 1, 2 gives {{3, 4},
         * {1, 2}}.
         */
        public static final String ROW_SWAP = "RowSwap";
        /**
         * Augment[x, y] joins matching rows when both arguments are matrices with the same row
         * count: {{1}, {2}} and {{3}, {4}} give {{1, 3}, {2, 4}}. Two plain lists are concatenated
         * instead, so {1, 2} and {3} give {1, 2, 3}.
         */
        public static final String AUGMENT = "Augment";
        /**
         * Dim[m] tests MatrixQ before ListQ, so a matrix yields {rows, columns} rather than only
         * its length; {{1, 2, 3}, {4, 5, 6}} gives {2, 3}, while {7, 8} gives 2.
         */
        public static final String DIM = "Dim";
        /**
         * MinList with one argument is Min over it. With two arguments, equal-length lists are
         * compared element by element, and a list paired with a scalar repeats the scalar to the
         * list's length. {1, 5, 3} and {4, 2, 6} give {1, 2, 3}; {1, 5} and 3 give {1, 3}. Lists
         * of different lengths throw ErrorDimMismatch.
         */
        public static final String MIN_LIST = "MinList";
        /**
         * MaxList mirrors MinList with Max, including the scalar broadcast and the length check;
         * {1, 5} and 3 give {3, 5}.
         */
        public static final String MAX_LIST = "MaxList";
        /**
         * DeltaList[m] returns m[[i]] - m[[i - 1]] for i from 2, so the result is one shorter than
         * m; {1, 4, 9} gives {3, 5}, and a one-element list gives an empty list.
         */
        public static final String DELTA_LIST = "DeltaList";
        /**
         * ListSequence requires a Symbol as its second argument and hands {y, z, t} or {y, z, t,
         * u} to Table; ListSequence[k^2, k, 1, 3] gives {1, 4, 9}, and the five-argument form adds
         * a step.
         */
        public static final String LIST_SEQUENCE = "ListSequence";
        /**
         * RandIntNoRep[x, y] shuffles Range[x, y] with RandomSample, so each integer from x to y
         * appears once; 1 to 4 yields all four in random order.
         */
        public static final String RAND_INT_NO_REP = "RandIntNoRep";
        /**
         * Fill[x, m] builds a new table shaped like m with every entry x: a matrix keeps its row
         * and column counts, and a list keeps its length. Fill[0, {{1, 2}, {3, 4}}] gives {{0, 0},
         * {0, 0}}.
         */
        public static final String FILL = "Fill";
        /**
         * The script's RandInt[x, y] checks that both bounds are integers (ErrorArgNotInteger
         * otherwise) and adds RandomInteger[y - x] to x; RandInt[3, 7] adds RandomInteger[4] to 3.
         * The three-argument form draws z such values.
         */
        public static final String RAND_INT = "randInt";
        /**
         * Remainder[x, y] is Mod[x, y]; Remainder[17, 5] gives 2.
         */
        public static final String REMAINDER = "Remainder";
        /**
         * TiRound[x, y] rounds to a multiple of 10^(-y), so TiRound[3.14159, 2] rounds to the
         * nearest 0.01, giving 3.14. The one-argument form uses 9 digits.
         */
        public static final String TI_ROUND = "TiRound";
        /**
         * Angle[x] feeds Re[x] and Im[x] to the quadrant-aware two-argument ArcTan from the first
         * script block; Angle[-1] gives Pi, and Angle[I] gives Pi/2.
         */
        public static final String ANGLE = "Angle";
        /**
         * RadianToDegree[x] is x * 180 / Pi; Pi/2 gives 90.
         */
        public static final String RADIAN_TO_DEGREE = "RadianToDegree";
        /**
         * RadianToGradian[x] is x * 200 / Pi; Pi/2 gives 100.
         */
        public static final String RADIAN_TO_GRADIAN = "RadianToGradian";
        /**
         * DegreeToRadian[x] is x * Pi / 180; 180 gives Pi. The Degree variants of the polar
         * conversions use it.
         */
        public static final String DEGREE_TO_RADIAN = "DegreeToRadian";
        /**
         * DegreeToGradian[x] is x / 9 * 10; 90 degrees give 100 gradians.
         */
        public static final String DEGREE_TO_GRADIAN = "DegreeToGradian";
        /**
         * GradianToRadian[x] is x * Pi / 200; 200 gives Pi.
         */
        public static final String GRADIAN_TO_RADIAN = "GradianToRadian";
        /**
         * The script's NormalPDF[x, m, s] is the density of NormalDistribution[m, s] at x; the
         * one-argument form fixes m = 0 and s = 1.
         */
        public static final String NORMAL_PDF = "normalpdf";
        /**
         * NormalCDF[x, y, m, s] is CDF at y minus CDF at x, the probability between the two
         * bounds; NormalCDF[-1, 1] on the standard normal is about 0.6827.
         */
        public static final String NORMAL_CDF = "normalcdf";
        /**
         * InvNorm[a, m, s] is the InverseCDF of NormalDistribution[m, s]; the one-argument form
         * uses the standard normal, so InvNorm[0.5] is 0 and InvNorm[0.975] is about 1.96.
         */
        public static final String INV_NORM = "invNorm";
        /**
         * InvT[a, d] is the InverseCDF of a Student t distribution with d degrees of freedom; no
         * default d exists, and InvT[0.5, d] is 0 by symmetry.
         */
        public static final String INV_T = "invt";
        /**
         * TPDF[x, d] is the Student t density at x with d degrees of freedom.
         */
        public static final String T_PDF = "tpdf";
        /**
         * TCDF[a, b, d] is the t CDF at b minus the t CDF at a, the area between the bounds;
         * TCDF[-x, x, d] gives the central two-sided area.
         */
        public static final String T_CDF = "tcdf";
        /**
         * ChiSquarePDF[x, d] is the chi-square density at x with d degrees of freedom.
         */
        public static final String CHI_SQUARE_PDF = "chisquarepdf";
        /**
         * ChiSquareCDF[a, b, d] is CDF at b minus CDF at a; a lower bound of 0 gives the plain CDF
         * at b.
         */
        public static final String CHI_SQUARE_CDF = "chisquarecdf";
        /**
         * FPDF[x, n, d] is the F-ratio density, where n is the numerator and d the denominator
         * degrees of freedom.
         */
        public static final String F_PDF = "Fpdf";
        /**
         * FCDF[a, b, n, d] is the F-ratio area between a and b, computed as a difference of two
         * CDF values.
         */
        public static final String F_CDF = "Fcdf";
        /**
         * BinomPDF[n, p, x] is P(X = x). The two-argument form evaluates every x in Range[0, n],
         * returning n + 1 values; BinomPDF[2, 0.5] gives {0.25, 0.5, 0.25}.
         */
        public static final String BINOM_PDF = "binompdf";
        /**
         * BinomCDF[n, p, x] is P(X ≤ x), and the two-argument form lists it for 0 to n;
         * BinomCDF[2, 0.5] gives {0.25, 0.75, 1}.
         */
        public static final String BINOM_CDF = "binomcdf";
        /**
         * PoissonPDF[m, x] takes the mean first and the count second; PoissonPDF[m, 0] is e^-m.
         */
        public static final String POISSON_PDF = "poissonpdf";
        /**
         * PoissonCDF[m, x] is P(X ≤ x) for a Poisson variable with mean m.
         */
        public static final String POISSON_CDF = "poissoncdf";
        /**
         * GeometPDF[p, x] evaluates GeometricDistribution at x - 1, so x is the trial of the first
         * success. Under the distribution's failures-counted convention, GeometPDF[0.5, 1] reads
         * the value at 0, which is 0.5.
         */
        public static final String GEOMET_PDF = "geometpdf";
        /**
         * GeometCDF[p, x] applies the same x - 1 shift; GeometCDF[0.5, 2] reads the CDF at 1,
         * which is 0.75.
         */
        public static final String GEOMET_CDF = "geometcdf";
        /**
         * The script's TiOneVarStats[x, fr] replaces fr == 1 with all-ones frequencies and
         * validates both lists. It returns mean, Σxf, Σx²f, sample deviation, population
         * deviation, n = Σf, min, Q1, median, Q3 and max. The sample deviation is Indeterminate
         * unless every frequency rationalizes to an integer. Unweighted quartiles are medians of
         * the lower and upper floor(len/2) sorted values, so {1, 2, 3, 4, 5} gives Q1 1.5 and Q3
         * 4.5. Weighted data uses TiWeightedQuantile instead.
         */
        public static final String TI_ONE_VAR_STATS = "tionevarstats";
        /**
         * TiTwoVarStats[x, y, fr] returns 16 values in this order: x mean, Σx, Σx², sample and
         * population x deviations, n, the same five for y, then Σxyf, min x, max x, min y and max
         * y. One frequency list weights both variables, and a total frequency of zero throws
         * ErrorDataEmpty.
         */
        public static final String TI_TWO_VAR_STATS = "titwovarstats";
        /**
         * TiRand[] returns one RandomReal, and TiRand[n] returns a list of n independent draws.
         */
        public static final String TI_RAND = "TiRand";
        /**
         * TiMean[x, y] averages ExpandList[x, y], which repeats each x[[i]] y[[i]] times; {1, 2}
         * with frequencies {3, 1} becomes {1, 1, 1, 2}, mean 5/4. Non-integer frequencies throw
         * ErrorNonIntFreq.
         */
        public static final String TI_MEAN = "TiMean";
        /**
         * TiMedian with frequencies also expands first; {1, 2} with {1, 3} becomes {1, 2, 2, 2},
         * median 2.
         */
        public static final String TI_MEDIAN = "TiMedian";
        /**
         * TiSum[x, start, end] totals x[[start ;; end]] after requiring 1 ≤ start ≤ end ≤
         * Length[x] (ErrorInvalidDim otherwise). An empty list throws ErrorDataEmpty. TiSum[{1, 2,
         * 3, 4}, 2, 3] gives 5.
         */
        public static final String TI_SUM = "TiSum";
        /**
         * TiProd uses the same bounds check as TiSum and multiplies x[[start]] through x[[end]];
         * TiProd[{1, 2, 3, 4}, 2, 4] gives 24.
         */
        public static final String TI_PROD = "TiProd";
        /**
         * TiStdDev[x, y] applies StandardDeviation to the frequency-expanded list; TiStdDev[{1,
         * 3}, {1, 1}] equals StandardDeviation[{1, 3}].
         */
        public static final String TI_STD_DEV = "TiStdDev";
        /**
         * TiVariance likewise applies Variance to the expanded list, so {2, 4} with {2, 1} is
         * computed on {2, 2, 4}.
         */
        public static final String TI_VARIANCE = "TiVariance";
        /**
         * RandNorm[m, s, n] returns n draws from NormalDistribution[m, s]. The two-argument form,
         * for positive m, takes the single element of a one-draw list.
         */
        public static final String RAND_NORM = "randNorm";
        /**
         * RandBin[n, p, m] requires a real p with 0 ≤ p ≤ 1; p = 1.5 throws
         * ErrorProbabilityInterval. It returns m binomial draws, and the two-argument form unwraps
         * a single draw.
         */
        public static final String RAND_BIN = "randBin";
        /**
         * The script's TiLinReg fits y = a x + b with a = Sxy / Sxx and b = meanY - a meanX,
         * returning {a, b, r, r², residuals}. A list third argument is a frequency list expanded
         * into both x and y; a non-list third argument is ignored. x = {1, 2, 3}, y = {2, 4, 6}
         * gives a = 2, b = 0, r = 1.
         */
        public static final String TI_LIN_REG = "tilinreg";
        /**
         * TiQuadReg needs at least 3 points and solves the centred normal equations for x and x²
         * by Cramer's rule. It returns {c, b, a, R², residuals} for ŷ = c x² + b x + a, so the
         * first element is the x² coefficient. An exact parabola such as x = {0, 1, 2}, y = {0, 1,
         * 4} yields c = 1, b = 0, a = 0 and R² = 1.
         */
        public static final String TI_QUAD_REG = "tiquadreg";
        /**
         * TiCubicReg needs 4 points and takes the polynomial Fit returns for degree 3.
         * CoefficientList lists constants first, so d is the constant term and a the x³ term. Any
         * coefficient missing from that list defaults to 0. It returns {a, b, c, d, R²,
         * residuals}, with R² from MultipleCorrelation.
         */
        public static final String TI_CUBIC_REG = "ticubicreg";
        /**
         * TiQuartReg follows the same steps with degree 4 and at least 5 points, returning {a, b,
         * c, d, e, R², residuals} where e is the constant term.
         */
        public static final String TI_QUART_REG = "tiquartreg";
        /**
         * TiLinReg2 uses the same sums as TiLinReg but writes the model as a + b x, so it returns
         * the intercept first: x = {1, 2, 3}, y = {2, 4, 6} gives {0, 2, 1, 1, residuals}.
         */
        public static final String TI_LIN_REG2 = "tilinreg2";
        /**
         * TiLnReg regresses y on Log[x] for y = a + b ln x, and r is measured on that log scale. x
         * = {1, E}, y = {1, 3} gives logs {0, 1}, b = 2 and a = 1.
         */
        public static final String TI_LN_REG = "tilnreg";
        /**
         * TiEulerExpReg fits y = a e^(b x) by regressing Log[y] on x; the slope is b and a is e
         * raised to the intercept. x = {0, 1}, y = {1, E} gives a = 1, b = 1.
         */
        public static final String TI_EULER_EXP_REG = "TiEulerExpReg";
        /**
         * TiExpReg fits y = a b^x by exponentiating the log-linear slope to get b, then a =
         * Exp[meanLogY - meanX Log[b]]. x = {0, 1}, y = {1, 2} gives b = 2, a = 1.
         */
        public static final String TI_EXP_REG = "tiexpreg";
        /**
         * TiPwrReg fits y = a x^b on log-log data using raw sums for b, (nΣlxly - ΣlxΣly) / (nΣlx²
         * - (Σlx)²), and a = e^(mean ly - b mean lx). x = {1, 2}, y = {3, 12} gives b = 2 and a =
         * 3.
         */
        public static final String TI_PWR_REG = "tipwrreg";
        /**
         * TiLogisticReg fits y = c / (1 + a e^(-b x)) with at least 3 points. It seeds c with
         * Max[y] and drops points equal to c or zero, where the logit is undefined. From Log[y /
         * (c - y)] = -ln a + b x, a line fit gives a0 = e^(-intercept) and b0 = slope. FindFit
         * then refines a, b and c together, and the result lists those three, then R² and
         * residuals.
         */
        public static final String TI_LOGISTIC_REG = "tilogisticreg";
        /**
         * TiSinReg fits a Sin[b x + c] + d with at least 4 points. The two-argument form guesses
         * the period as twice the x gap between the first minimum and first maximum of y (Pi if
         * that gap is 0); a minimum at x = 1 and a maximum at x = 3 give period 4 and b0 = Pi/2.
         * FindFit starts a at half the range and d at the midpoint. A zero period throws
         * ErrorDomain.
         */
        public static final String TI_SIN_REG = "tisinreg";
        /**
         * TiInverseReg regresses y on 1/x for y = a + b / x; x = {1, 2}, y = {3, 2} gives b = 2, a
         * = 1, since 1 + 2/1 = 3 and 1 + 2/2 = 2.
         */
        public static final String TI_INVERSE_REG = "TiInverseReg";
        /**
         * The script's ZInterval reads a confidence level above 1 as a percent, then takes the z
         * quantile at c/2 + 1/2. Sigma 2, xbar 10, n 4 and c 95 give quantile 0.975, z ≈ 1.96, se
         * = 1 and the interval about {8.04, 11.96}. The list forms expand frequencies and add
         * meanX, Sx and nItems.
         */
        public static final String Z_INTERVAL = "ZInterval";
        /**
         * ZTest computes z = (xbar - mu) / (sigma / √n). alt 0 is two-sided, doubling the smaller
         * tail; negative alt uses the left tail and positive alt the right. mu 0, sigma 1, xbar
         * 0.5, n 16 give z = 2 and a two-sided p of about 0.0455.
         */
        public static final String Z_TEST = "ZTest";
        /**
         * TInterval uses n - 1 degrees of freedom and the same confidence-level handling as
         * ZInterval. xbar 10, Sx 2, n 4 and c 0.95 give se 1 and a t quantile of about 3.182, so
         * the interval is about {6.82, 13.18}.
         */
        public static final String T_INTERVAL = "TInterval";
        /**
         * TTest computes t = (xbar - m0) / (Sx / √n) with n - 1 degrees of freedom and the same
         * alt convention; m0 0, xbar 1, Sx 2, n 16 give t = 2 on 15 degrees of freedom.
         */
        public static final String T_TEST = "TTest";
        /**
         * TwoSampZInt centres on xbar1 - xbar2 with se √(σ1²/n1 + σ2²/n2); σ1 = σ2 = 2 and n1 = n2
         * = 8 give se 1, so the half-width is the z quantile itself.
         */
        public static final String TWO_SAMP_Z_INT = "TwoSampZInt";
        /**
         * TwoSampZTest divides xbar1 - xbar2 by the same standard error. Its statistics form takes
         * arguments in the order sigma1, sigma2, xbar1, n1, xbar2, n2, alt, which interleaves mean
         * and count per sample.
         */
        public static final String TWO_SAMP_Z_TEST = "TwoSampZTest";
        /**
         * TwoSampTInt chooses by IsTrue[pooled], where a nonzero number counts as true. Pooled
         * uses n1 + n2 - 2 degrees of freedom and the pooled deviation Sp; unpooled uses the
         * Welch-Satterthwaite formula. With n1 = n2 = 5, pooled df is 8. The result carries the
         * interval and a "df" rule.
         */
        public static final String TWO_SAMP_T_INT = "TwoSampTInt";
        /**
         * TwoSampTTest makes the same pooled or Welch choice for df and the standard error, then
         * returns t, p and df under the shared alt convention.
         */
        public static final String TWO_SAMP_T_TEST = "TwoSampTTest";
        /**
         * OnePropZInt uses phat = x / n and se = √(phat(1 - phat) / n). x 40, n 100 and c 95 give
         * phat 0.4, se ≈ 0.049 and the interval about {0.304, 0.496}.
         */
        public static final String ONE_PROP_Z_INT = "OnePropZInt";
        /**
         * OnePropZTest reads p0 above 1 as a percent (50 becomes 0.5) and uses p0, not phat, in
         * the standard error. x 60, n 100 and p0 0.5 give z = 0.1 / 0.05 = 2.
         */
        public static final String ONE_PROP_Z_TEST = "OnePropZTest";
        /**
         * TwoPropZInt first rejects confidence levels outside 0 to 100 with ErrorDomain, then uses
         * the unpooled standard error √(p1(1-p1)/n1 + p2(1-p2)/n2). It returns the interval plus
         * sProp1 and sProp2.
         */
        public static final String TWO_PROP_Z_INT = "TwoPropZInt";
        /**
         * TwoPropZTest uses the pooled proportion (x1 + x2) / (n1 + n2) in its standard error. 30
         * of 50 against 20 of 50 give pooled 0.5, se = √(0.25 · 0.04) = 0.1 and z = 2.
         */
        public static final String TWO_PROP_Z_TEST = "TwoPropZTest";
        /**
         * ChiSquareTest forms each expected cell as row sum times column sum over the grand total
         * by multiplying every row-sum and column-sum pair, then partitions into rows of
         * column-count length. df = (rows - 1)(cols - 1), and p is the upper tail. {{10, 20}, {20,
         * 10}} gives expected 15 everywhere, chi² ≈ 6.67 and df 1. The second argument is ignored.
         */
        public static final String CHI_SQUARE_TEST = "ChiSquareTest";
        /**
         * ChiSquareGOFTest takes df from the caller and also returns each category's contribution;
         * observed {10, 20} against expected {15, 15} gives contributions {5/3, 5/3} and chi² ≈
         * 3.33.
         */
        public static final String CHI_SQUARE_GOF_TEST = "ChiSquareGOFTest";
        /**
         * TwoSampFTest uses F = (Sx1 / Sx2)² with n1 - 1 and n2 - 1 degrees of freedom and the
         * shared alt convention; Sx1 4 and Sx2 2 give F = 4.
         */
        public static final String TWO_SAMP_F_TEST = "TwoSampFTest";
        /**
         * LinRegTTest expands both lists by one frequency list and fits y = a + b x. It takes MSE
         * = Σresid² / (n - 2) and t = b / √(MSE / Sxx). It returns t, p, df, a, b, stderr √MSE, r,
         * r², residuals and regeq, a symbolic a + b x in a local x. The five-argument form ignores
         * its last argument.
         */
        public static final String LIN_REG_T_TEST = "LinRegTTest";
        /**
         * LinRegTInt uses the same fit and gives the slope interval b ± t* √(MSE / Sxx), where t*
         * is the t quantile at c/2 + 1/2 on n - 2 degrees of freedom.
         */
        public static final String LIN_REG_T_INT = "LinRegTInt";
        /**
         * ANOVA accepts one to six lists, checks that each is non-empty, and passes them to
         * ANOVA2. ANOVA2 computes factor df k - 1, error df Σ(ni - 1), factor SS Σ ni(meani -
         * grand mean)² and error SS Σ(ni - 1)Si². {1, 2, 3} and {4, 5, 6} give factor SS 13.5,
         * error SS 4 and F = 13.5 / 1 = 13.5.
         */
        public static final String ANOVA = "ANOVA";
        /**
         * SortA orders values by TiValueComparator, which uses a list's first element and the
         * magnitude of a number with a nonzero imaginary part. The two-list form sorts (x, y)
         * pairs by x and returns only the y values, so SortA[{3, 1, 2}, {a, b, c}] gives {b, c,
         * a}.
         */
        public static final String SORT_A = "SortA";
        /**
         * SortD reverses SortA's result, so {3, 1, 2} gives {3, 2, 1}, and the two-list form
         * returns y in descending order of x.
         */
        public static final String SORT_D = "SortD";
        /**
         * TvmFV takes nper, rate, pv, pmt, pf, cf and timing, with rate as an annual percent. A
         * zero effective rate gives -(pv + n pmt), zero pmt gives -pv(1 + A), and otherwise
         * formula (8) applies. nper 1, rate 12, pv -100, pmt 0 and pf = cf = 1 give fv 112,
         * opposite in sign to pv.
         */
        public static final String TVM_FV = "TvmFV";
        /**
         * TvmIR obtains the per-payment effective rate from iNewton3, then converts it back to an
         * annual percent with calcRate; an effective rate of 0.01 with cf = pf = 12 converts to
         * 12.
         */
        public static final String TVM_IR = "TvmIR";
        /**
         * TvmN passes nper 0 to calcVars because only the effective rate and B are used. Zero rate
         * gives -(fv + pv) / pmt, so pv 100, pmt -10, fv 0 give 10. Zero pmt uses log(-fv/pv) /
         * log(1 + i). Otherwise formula (5) applies, throwing ErrorDomain when pv + pmt B is zero.
         */
        public static final String TVM_N = "TvmN";
        /**
         * TvmPV applies formula (6), or -fv / (1 + A) when pmt is zero; nper 1, rate 12, pmt 0, fv
         * 112 and pf = cf = 1 give -112 / 1.12 = -100.
         */
        public static final String TVM_PV = "TvmPV";
        /**
         * TvmPmt solves formula (7). At a zero effective rate it spreads -(fv + pv) evenly over
         * nper, so pv 100, fv 0 and nper 10 give -10 regardless of payment timing.
         */
        public static final String TVM_PMT = "TvmPmt";
        /**
         * TiTable requires numeric start, stop and step and a nonzero step. It also throws
         * ErrorTableEndless unless step has the sign of stop - start; start 1, stop 5 and step -1
         * are rejected. The Hold attributes keep expr unevaluated until Table substitutes sym, and
         * ClearAll drops earlier definitions before this one is set.
         */
        public static final String TI_TABLE = "TiTable";
        /**
         * TiSeqFunc reads the first index from the global tiSeqNMin, which must be a whole number
         * of at least 0. HoldAll lets AppendTo grow the caller's cache list in place. An empty
         * cache is seeded with the initial values, then terms from nMin + Length[cache] up to idx
         * are appended by calling seqDefFn, which may read earlier terms. With nMin 1, initial {1}
         * and idx 3, terms 2 and 3 are computed once and cached. A list idx maps over each index.
         */
        public static final String TI_SEQ_FUNC = "TiSeqFunc";
        /**
         * TiNonRecurSeqFunc keeps no cache: indices covered by the initial values return them
         * directly, and others call seqDefFn[idx]. With nMin 0 and initial {5}, idx 0 gives 5 and
         * idx 3 gives seqDefFn[3]. Indices below nMin throw ErrorDomain.
         */
        public static final String TI_NON_RECUR_SEQ_FUNC = "TiNonRecurSeqFunc";
        /**
         * The script's only cache reader, TiSeqGetCache[cache, i, startOffset], maps index i to
         * position i - startOffset + 1; startOffset 1 and i 1 read position 1.
         */
        public static final String TI_SEQ_GET_CACHE_U = "TiSeqGetCacheU";
        /**
         * TiSeqGetCache prints a diagnostic and throws ErrorDomain when the position is outside 1
         * to Length[cache]; offset 0, i = 4 and a three-entry cache give position 5, which is
         * rejected.
         */
        public static final String TI_SEQ_GET_CACHE_V = "TiSeqGetCacheV";
        /**
         * When TiSeqFunc starts from an empty cache, its fill loop leaves at least idx - nMin + 1
         * entries, so its own lookup lands inside the cache; nMin 0, two initial values and idx 4
         * give five entries and position 5. HoldFirst passes the cache without evaluating it
         * first.
         */
        public static final String TI_SEQ_GET_CACHE_W = "TiSeqGetCacheW";
    }

	/**
	 * Registers the calculator's built-in script function definitions with the interpreter.
	 */
	public static void loadDefinitions(Interpreter interpreter) {
	// The three evaluate calls share one try in a fixed order: if one throws, the later blocks
	// never run and the interpreter keeps only the rules loaded so far.
	try {
			// Defines a two-argument ArcTan by quadrant, covering the full circle rather than the
			// half that ArcTan[y / x] gives. x = 0 yields ±Pi/2 by the sign of y, or Indeterminate
			// at the origin. x > 0 uses ArcTan[y / x] directly, and x < 0 adds Pi when y ≥ 0 and
			// subtracts Pi otherwise. ArcTan[-1, 0] gives 0 + Pi = Pi, and ArcTan[-1, -1] gives
			// Pi/4 - Pi = -3Pi/4. Angle in the next block calls this rule.
			interpreter.evaluate(""
+ "{\n"
+ "  ArcTan[x_, y_] :=\n"
+ "      If[x == 0, If[y == 0, Indeterminate, If[y > 0, Pi / 2, -Pi / 2]], If[x > 0,\n"
+ "        ArcTan[y / x], If[y >= 0, ArcTan[y / x] + Pi, ArcTan[y / x] - Pi]]]\n"
+ "}\n"
+ "");
			// Defines most of the library in one evaluation. The Assert and Check rules throw
			// named error symbols instead of returning a flag, so a computation stops at its first
			// failed check. IsRegDataValid passes only when GetRegDataError returns 0; that helper
			// throws on non-list, empty, unequal-length or non-numeric data. ExpandList turns data
			// plus integer frequencies into repeated values, as {1, 2} with {3, 1} becomes {1, 1,
			// 1, 2}, and every frequency-aware statistic or test goes through it. A scalar
			// frequency of 1 returns the data unchanged.
			interpreter.evaluate(" \n"
+ "FMin[x_, y_, z_, t_] := Minimize[x, y];\n"
+ "FMin[x_, y_, z_, t_, u_] := Minimize[x, y];\n"
+ "FMin[x_, y_] := Minimize[x, y];\n"
+ "\n"
+ "FMax[x_, y_, z_, t_] := Maximize[x, y];\n"
+ "FMax[x_, y_, z_, t_, u_] := Maximize[x, y];\n"
+ "FMax[x_, y_] := Maximize[x, y];\n"
+ "\n"
+ " \n"
+ "TiRound[x_, y_] := Round[x, 10^(-y)];\n"
+ "TiRound[x_] := TiRound[x, 9];\n"
+ "Remainder[x_, y_] := Mod[x, y];\n"
+ "\n"
+ " \n"
+ "Angle[x_] := ArcTan[Re[x], Im[x]];\n"
+ "AngleDegree[x_] := ArcTanDegree[Re[x], Im[x]];\n"
+ "AngleGradian[x_] := ArcTanGradian[Re[x], Im[x]];\n"
+ "\n"
+ " \n"
+ "TiRand[] := RandomReal[];\n"
+ "TiRand[n_] := Table[RandomReal[], {n}];\n"
+ "RandInt[x_, y_] := Block[{},\n"
+ "  AssertIntegerArg[x];\n"
+ "  AssertIntegerArg[y];\n"
+ "  Return[x + RandomInteger[y - x]]\n"
+ "];\n"
+ "RandInt[x_, y_, z_] := Block[{},\n"
+ "  AssertIntegerArg[x];\n"
+ "  AssertIntegerArg[y];\n"
+ "  AssertIntegerArg[z];\n"
+ "  Return[x + RandomInteger[y - x, z]]\n"
+ "];\n"
+ "RandNorm[m_, s_, n_] := RandomVariate[NormalDistribution[m, s], n];\n"
+ "RandNorm[m_, s_] := If[m <= 0, (m - 3 * s) + RandomReal[] * 6 * s, RandNorm[m, s, 1][[1]]];\n"
+ "RandBin[n_, p_, m_] := Block[{},\n"
+ "  AssertNumberArg[p];\n"
+ "  If[Not[TrueQ[0 <= p && p <= 1]], Throw[ErrorProbabilityInterval]];\n"
+ "  Return[RandomVariate[BinomialDistribution[n, p], m]];\n"
+ "];\n"
+ "RandBin[n_, p_] := RandBin[n, p, 1][[1]];\n"
+ "RandIntNoRep[x_, y_] := RandomSample[Range[x, y]];\n"
+ "\n"
+ " \n"
+ "RadianToDegree[x_] := x * 180 / Pi;\n"
+ "RadianToGradian[x_] := x * 200 / Pi;\n"
+ "DegreeToRadian[x_] := x * Pi / 180;\n"
+ "DegreeToGradian[x_] := x / 9 * 10;\n"
+ "GradianToRadian[x_] := x * Pi / 200;\n"
+ "GradianToDegree[x_] := x / 10 * 9;\n"
+ "\n"
+ "RectToPolarR[x_, y_] := Part[ToPolarCoordinates[{x, y}], 1];\n"
+ "RectToPolarTheta[x_, y_] := Part[ToPolarCoordinates[{x, y}], 2];\n"
+ "RectToPolarThetaDegree[x_, y_] := RadianToDegree[Part[ToPolarCoordinates[{x, y}], 2]];\n"
+ "RectToPolarThetaGradian[x_, y_] := RadianToGradian[Part[ToPolarCoordinates[{x, y}], 2]];\n"
+ "\n"
+ "PolarToRectX[r_, t_] := Part[FromPolarCoordinates[{r, t}], 1];\n"
+ "PolarToRectXDegree[r_, t_] := Part[FromPolarCoordinates[{r, DegreeToRadian[t]}], 1];\n"
+ "PolarToRectXGradian[r_, t_] := Part[FromPolarCoordinates[{r, GradianToRadian[t]}], 1];\n"
+ "\n"
+ "PolarToRectY[r_, t_] := Part[FromPolarCoordinates[{r, t}], 2];\n"
+ "PolarToRectYDegree[r_, t_] := Part[FromPolarCoordinates[{r, DegreeToRadian[t]}], 2];\n"
+ "PolarToRectYGradian[r_, t_] := Part[FromPolarCoordinates[{r, GradianToRadian[t]}], 2];\n"
+ "\n"
+ "\n"
+ " \n"
+ "RandM[x_, y_] := Table[Table[-9 + RandomInteger[18], {b, 1, y}], {a, 1, x}];\n"
+ "RREF[x_] := If[MatrixQ[x], RowReduce[x], Throw[ErrorDataType]];\n"
+ "\n"
+ "CumSum[m_] := If[Or[ListQ[m], MatrixQ[m]], Accumulate[m], Throw[ErrorDataType]];\n"
+ "\n"
+ "RowSwap[m_, a_, b_] :=\n"
+ "    If[And[MatrixQ[m], IntegerQ[a], IntegerQ[b]],\n"
+ "      ReplacePart[m, {{a} -> Part[m, b], {b} -> Part[m, a] }],\n"
+ "      Throw[ErrorDataType]];\n"
+ "RowPlus[m_, a_, b_] :=\n"
+ "    If[And[MatrixQ[m], IntegerQ[a], IntegerQ[b]],\n"
+ "      ReplacePart[m, {{b} -> Part[m, a] + Part[m, b]}],\n"
+ "      Throw[ErrorDataType]];\n"
+ "RowMultiply[v_, m_, i_] :=\n"
+ "    If[And[MatrixQ[m], IntegerQ[i]],\n"
+ "      ReplacePart[m, {{i} -> Part[m, i] * v}],\n"
+ "      Throw[ErrorDataType]];\n"
+ "RowMultiplyPlus[v_, m_, a_, b_] :=\n"
+ "    If[And[MatrixQ[m], IntegerQ[a], IntegerQ[b]],\n"
+ "      ReplacePart[m, {{b} -> Part[m, a] * v + Part[m, b]}], Throw[ErrorDataType]];\n"
+ " \n"
+ "Dim[m_] := If[MatrixQ[m], Dimensions[m], If[ListQ[m], Length[m], Throw[ErrorDataType]]];\n"
+ " \n"
+ " \n"
+ "Fill[x_, m_] := If[MatrixQ[m],\n"
+ "  Table[ Table[x, Part[Dimensions[m], 2]], Part[Dimensions[m], 1]],\n"
+ "  If[ListQ[m], Table[x, Length[m]], Throw[ErrorDataType]]];\n"
+ "\n"
+ " \n"
+ "ListSequence[x_, y_Symbol, z_, t_] := Table[x, {y, z, t}];\n"
+ "ListSequence[x_, y_Symbol, z_, t_, u_] := Table[x, {y, z, t, u}];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "Augment[x_, y_] :=\n"
+ "    If[And[MatrixQ[x], MatrixQ[y], Dimensions[x][[1]] == Dimensions[y][[1]]],\n"
+ "      Table[Join[x[[i]], y[[i]]], {i, 1, Dimensions[x][[1]]}],\n"
+ "      If[And[ListQ[x], ListQ[y]], Join[x, y], Throw[ErrorDataType]]];\n"
+ "\n"
+ "MinList[x_] := Min[x];\n"
+ "MinList[x_, y_] :=\n"
+ "    If[Or[ListQ[x], ListQ[y]],\n"
+ "      If[And[ListQ[x], ListQ[y]],\n"
+ "        If[Unequal[Length[x], Length[y]],\n"
+ "          Throw[ErrorDimMismatch],\n"
+ "          MapThread[Min, {x, y}]],\n"
+ "        If[ListQ[x],\n"
+ "          MapThread[Min, {x, Table[y, {$tmp, Length[x]}]}],\n"
+ "          MapThread[Min, {Table[x, {$tmp, Length[y]}], y}]]],\n"
+ "      Min[x, y]];\n"
+ "MaxList[x_] := Max[x];\n"
+ "MaxList[x_, y_] :=\n"
+ "    If[Or[ListQ[x], ListQ[y]],\n"
+ "      If[And[ListQ[x], ListQ[y]],\n"
+ "        If[Unequal[Length[x], Length[y]],\n"
+ "          Throw[ErrorDimMismatch],\n"
+ "          MapThread[Max, {x, y}]],\n"
+ "        If[ListQ[x],\n"
+ "          MapThread[Max, {x, Table[y, {$tmp, Length[x]}]}],\n"
+ "          MapThread[Max, {Table[x, {$tmp, Length[y]}], y}]]],\n"
+ "      Max[x, y]];\n"
+ " \n"
+ "DeltaList[m_] :=\n"
+ "    If[ListQ[m], Table[ Part[m, $i] - Part[m, $i - 1], {$i, 2, Length[m], 1}], Throw[ErrorDataType]];\n"
+ "NumericListQ[x_] := AllTrue[Map[NumericQ, x], TrueQ];\n"
+ "AssertNotEmptyList[x_] := AssertNotEmptyList[x, ErrorDataEmpty];\n"
+ "AssertNotEmptyList[x_, throwSym_] := If[ListQ[x], If[Length[x] == 0, Throw[throwSym], x], Throw[ErrorArgNotList]];\n"
+ "AssertListArg[x_] := If[ListQ[x], x, Throw[ErrorArgNotList]];\n"
+ "AssertSameDimensions[x_, y_] := If[Not[Dimensions[x] == Dimensions[y]], Throw[ErrorDimMismatch]];\n"
+ "AssertNonNegativeList[x_] := If[AnyTrue[x, Negative], Throw[ErrorDataType]];\n"
+ "AssertNumericList[x_] := If[Not[NumericListQ[x]], Throw[ErrorDataType]];\n"
+ "AssertMatrixArg[x_] := If[Not[MatrixQ[x]], Throw[ErrorDataType], x];\n"
+ "AssertSquareMatrix[x_] := Block[{},\n"
+ "    AssertMatrixArg[x];\n"
+ "    If[Dimensions[x][[1]] != Dimensions[x][[2]], Throw[ErrorNonSquareMatrix]];\n"
+ "];\n"
+ "AssertNumberArg[x_] := If[Not[RealValuedNumericQ[x]], Throw[ErrorArgNotNumber], x];\n"
+ "AssertBooleanArg[x_] := If[Not[BooleanQ[x]], Throw[ErrorArgNotBoolean], x];\n"
+ "AssertIntegerArg[x_] := If[Not[IntegerQ[x]], Throw[ErrorArgNotInteger], x];\n"
+ "AssertFuzzyIntegerArg[x_] := Block[{},\n"
+ "  AssertNumberArg[x];\n"
+ "  Return[If[TrueQ[x == Round[x]],\n"
+ "    Round[x],\n"
+ "    Throw[ErrorArgNotInteger]\n"
+ "  ]]\n"
+ "];\n"
+ "AssertFuzzyIntegerListArg[x_] := Block[{},\n"
+ "  AssertListArg[x];\n"
+ "  Return[\n"
+ "    If[AllTrue[Map[#1 == Round[#1]&, x], TrueQ], Map[Round, x], Throw[ErrorArgNotIntegerList]]\n"
+ "  ];\n"
+ "];\n"
+ "AssertRealNumberList[x_] := (AssertListArg[x]; If[Not[AllTrue[x, RealValuedNumericQ]], Throw[ErrorDataType]]);\n"
+ "AssertNumberInRange[x_, xMin_, xMax_] := Block[{},\n"
+ "  AssertNumberArg[x];\n"
+ "  If[x < xMin || x > xMax, Throw[ErrorArgOutOfRange]];\n"
+ "  Return[x]\n"
+ "];\n"
+ "\n"
+ "AssertNumberGreaterThan[x_, xMin_] := Block[{},\n"
+ "  AssertNumberArg[x];\n"
+ "  If[x <= xMin, Throw[ErrorArgOutOfRange]];\n"
+ "  Return[x]\n"
+ "];\n"
+ "\n"
+ "\n"
+ "IsTrue[x_] := If[BooleanQ[x], x, If[x == 0, False, True]];\n"
+ " \n"
+ " \n"
+ " \n"
+ "ExpandList[x_, y_] :=\n"
+ "    If[ListQ[x],\n"
+ "      If[Length[x] == 0,\n"
+ "        Throw[ErrorDataEmpty],\n"
+ "        If[ListQ[y],\n"
+ "          If[AllTrue[Map[Rationalize, y], IntegerQ],\n"
+ "            If[Dimensions[x] == Dimensions[y],\n"
+ "              Flatten[Table[Table[x[[i]], y[[i]]], {i, 1, Length[x]}], 1],\n"
+ "              Throw[ErrorDimMismatch]\n"
+ "            ],\n"
+ "            Throw[ErrorNonIntFreq]\n"
+ "          ],\n"
+ "          If[y == 1, x, Throw[ErrorDataType]]\n"
+ "        ]\n"
+ "      ],\n"
+ "      Throw[ErrorDataType]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ "\n"
+ " \n"
+ "TiWeightedQuantile[xi_, wi_, prob_] := Block[{$x, $w, $ord, $low, $high, $cumSumW},\n"
+ "   \n"
+ "  $ord = Ordering[xi];\n"
+ "  $x = xi[[$ord]];\n"
+ "  $w = wi[[$ord]];\n"
+ "  $cumSumW = Accumulate[$w] / Total[$w];\n"
+ "   \n"
+ "   \n"
+ "   \n"
+ "   \n"
+ "   \n"
+ "  $low = If[Min[$cumSumW] > prob, 1, Max[Position[$cumSumW, _?(# <= prob &)]]];\n"
+ "   \n"
+ "  $high = If[Max[$cumSumW] < prob, Length[$x], Min[Position[$cumSumW, _?(# > prob &)]]];\n"
+ "   \n"
+ "   \n"
+ "   \n"
+ "   \n"
+ "   \n"
+ "  If[$cumSumW[[$low]] < prob,\n"
+ "    $x[[$high]],\n"
+ "     \n"
+ "    ($x[[$low]] + $x[[$high]]) / 2  \n"
+ "  ]\n"
+ "];\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiOneVarStats[x_, fr_] := Block[{freq, $mean, $nn, $sumx, $intList, $noWeighted, $sortedX},\n"
+ "  freq = If[TrueQ[fr == 1], Table[1, Length[x]], fr];\n"
+ "\n"
+ "  AssertNotEmptyList[x];\n"
+ "  AssertNotEmptyList[freq];\n"
+ "  AssertSameDimensions[x, freq];\n"
+ "  AssertNumericList[x];\n"
+ "  AssertRealNumberList[x];\n"
+ "  AssertNumericList[freq];\n"
+ "  AssertRealNumberList[freq];\n"
+ "  AssertNonNegativeList[freq];\n"
+ "\n"
+ "  $nn = Total[freq];\n"
+ "  If[PossibleZeroQ[$nn], Throw[ErrorDataEmpty]];\n"
+ "  $sumx = Total[x * freq];\n"
+ "  $mean = $sumx / Total[freq];\n"
+ "  $intList = AllTrue[Map[Rationalize, freq], IntegerQ];\n"
+ "  $noWeighted = AllTrue[freq, # == 1 &];\n"
+ "  $sortedX = Sort[x];\n"
+ "  Return[\n"
+ "    { $mean,\n"
+ "       $sumx,\n"
+ "       Total[Power[x, 2] * freq],\n"
+ "       If[$intList, Sqrt[Total[Power[x - $mean, 2] * freq] / ($nn - 1)], Indeterminate],\n"
+ "       Sqrt[Total[Power[x - $mean, 2] * freq] / $nn],\n"
+ "       $nn,\n"
+ "       Min[x],\n"
+ "       \n"
+ "      If[$noWeighted,\n"
+ "        Median[Take[$sortedX, Max[Floor[Length[$sortedX] / 2], 1]]],\n"
+ "        TiWeightedQuantile[x, freq, 1 / 4]],\n"
+ "       \n"
+ "      If[$noWeighted,\n"
+ "        Median[$sortedX],\n"
+ "        TiWeightedQuantile[x, freq, 1 / 2]],\n"
+ "       \n"
+ "      If[$noWeighted,\n"
+ "        Median[Take[$sortedX, -Max[Floor[Length[$sortedX] / 2], 1]]],\n"
+ "        TiWeightedQuantile[x, freq, 3 / 4]],\n"
+ "       Max[x]}]\n"
+ "];\n"
+ "TiOneVarStats[x_] := TiOneVarStats[x, 1];\n"
+ "\n"
+ " \n"
+ "TiTwoVarStats[x_, y_, fr_] := Block[{freq, $nn, $intList, $meanX, $meanY, $sumX, $sumY},\n"
+ "  freq = If[TrueQ[fr == 1], Table[1, Length[x]], fr];\n"
+ "  AssertNotEmptyList[x];\n"
+ "  AssertNotEmptyList[y];\n"
+ "  AssertNotEmptyList[freq];\n"
+ "  AssertSameDimensions[x, y];\n"
+ "  AssertSameDimensions[x, freq];\n"
+ "  AssertNumericList[x];\n"
+ "  AssertNumericList[y];\n"
+ "  AssertNumericList[freq];\n"
+ "  AssertNonNegativeList[freq];\n"
+ "\n"
+ "  $nn = Total[freq];\n"
+ "  If[PossibleZeroQ[$nn], Throw[ErrorDataEmpty]];\n"
+ "  $intList = AllTrue[Map[Rationalize, freq], IntegerQ];\n"
+ "  $sumX = Total[x * freq];\n"
+ "  $sumY = Total[y * freq];\n"
+ "  $meanX = $sumX / $nn;\n"
+ "  $meanY = $sumY / $nn;\n"
+ "  Return[{\n"
+ "      $meanX,\n"
+ "      $sumX,\n"
+ "     Total[Power[x, 2] * freq],\n"
+ "     If[$intList, Sqrt[Total[Power[x - $meanX, 2] * freq] / ($nn - 1)], Indeterminate],\n"
+ "     Sqrt[Total[Power[x - $meanX, 2] * freq] / $nn],\n"
+ "     $nn,\n"
+ "      $meanY,\n"
+ "      $sumY,\n"
+ "     Total[Power[y, 2] * freq],\n"
+ "     If[$intList, Sqrt[Total[Power[y - $meanY, 2] * freq] / ($nn - 1)], Indeterminate],\n"
+ "     Sqrt[Total[Power[y - $meanY, 2] * freq] / $nn],\n"
+ "     Total[x * y * freq],\n"
+ "     Min[x], Max[x], Min[y], Max[y]}]\n"
+ "];\n"
+ "TiTwoVarStats[x_, y_] := TiTwoVarStats[x, y, 1];\n"
+ "\n"
+ "TiMean[x_] := Mean[x];\n"
+ "TiMean[x_, y_] := Mean[ExpandList[x, y]];\n"
+ "\n"
+ "TiMedian[x_] := Median[x];\n"
+ "TiMedian[x_, y_] := Median[ExpandList[x, y]];\n"
+ "\n"
+ "TiSum[x_] := TiSum[x, 1, Length[x]];\n"
+ "TiSum[x_, start_, end_] := Block[{},\n"
+ "  AssertNotEmptyList[x];\n"
+ "  If[Not[TrueQ[start >= 1 && end <= Length[x] && start <= end]], Throw[ErrorInvalidDim]];\n"
+ "  Return[Total[x[[start ;; end]]]]\n"
+ "];\n"
+ "\n"
+ "TiProd[x_] := TiProd[x, 1, Length[x]];\n"
+ "TiProd[x_, start_, end_] := Block[{},\n"
+ "  AssertNotEmptyList[x];\n"
+ "  If[Not[TrueQ[start >= 1 && end <= Length[x] && start <= end]], Throw[ErrorInvalidDim]];\n"
+ "  Return[Product[x[[$i]], {$i, start, end}]]\n"
+ "];\n"
+ "\n"
+ "TiStdDev[x_] := StandardDeviation[x];\n"
+ "TiStdDev[x_, y_] := StandardDeviation[ExpandList[x, y]];\n"
+ "\n"
+ "TiVariance[x_] := Variance[x];\n"
+ "TiVariance[x_, y_] := Variance[ExpandList[x, y]];\n"
+ "\n"
+ " \n"
+ "NormalPDF[x_, m_, s_] := PDF[NormalDistribution[m, s], x];\n"
+ "NormalPDF[x_] := NormalPDF[x, 0, 1];\n"
+ "\n"
+ " \n"
+ "NormalCDF[x_, y_, m_, s_] := CDF[NormalDistribution[m, s], y] - CDF[NormalDistribution[m, s], x];\n"
+ "NormalCDF[x_, y_] := NormalCDF[x, y, 0, 1];\n"
+ "\n"
+ " \n"
+ "InvNorm[a_, m_, s_] := InverseCDF[NormalDistribution[m, s], a];\n"
+ "InvNorm[a_] := InvNorm[a, 0, 1];\n"
+ "\n"
+ " \n"
+ "InvT[a_, d_] := InverseCDF[StudentTDistribution[d], a];\n"
+ " \n"
+ "TPDF[x_, d_] := PDF[StudentTDistribution[d], x];\n"
+ " \n"
+ "TCDF[a_, b_, d_] := CDF[StudentTDistribution[d], b] - CDF[StudentTDistribution[d], a];\n"
+ "\n"
+ "ChiSquarePDF[x_, d_] := PDF[ChiSquareDistribution[d], x];\n"
+ "ChiSquareCDF[a_, b_, d_] := CDF[ChiSquareDistribution[d], b] - CDF[ChiSquareDistribution[d], a];\n"
+ "\n"
+ "FPDF[x_, n_, d_] := PDF[FRatioDistribution[n, d], x];\n"
+ "FCDF[a_, b_, n_, d_] := CDF[FRatioDistribution[n, d], b] - CDF[FRatioDistribution[n, d], a];\n"
+ "\n"
+ " \n"
+ "BinomPDF[n_, p_, x_] := PDF[BinomialDistribution[n, p], x];\n"
+ "BinomPDF[n_, p_] := PDF[BinomialDistribution[n, p], Range[0, n]];\n"
+ " \n"
+ "BinomCDF[n_, p_, x_] := CDF[BinomialDistribution[n, p], x];\n"
+ "BinomCDF[n_, p_] := CDF[BinomialDistribution[n, p], Range[0, n]];\n"
+ " \n"
+ "PoissonPDF[m_, x_] := PDF[PoissonDistribution[m], x];\n"
+ "PoissonCDF[m_, x_] := CDF[PoissonDistribution[m], x];\n"
+ " \n"
+ "GeometPDF[p_, x_] := PDF[GeometricDistribution[p], x - 1];\n"
+ "GeometCDF[p_, x_] := CDF[GeometricDistribution[p], x - 1];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "MultipleCorrelation[y_, yhat_] :=\n"
+ "    Sqrt[1 - Total[Power[y - yhat, 2]] / Total[Power[y - Mean[y], 2]]];\n"
+ "\n"
+ " \n"
+ "GetRegDataError[x_, y_, z_] := Block[{},\n"
+ "  If[Not[AllTrue[{x, y, z}, ListQ]], Throw[ErrorArgNotList]];\n"
+ "  If[Or[Length[x] == 0, Length[y] == 0, Length[z] == 0, AllTrue[z, PossibleZeroQ]], Throw[ErrorDataEmpty]];\n"
+ "  If[Not[Equal[Length[x], Length[y], Length[z]]], Throw[ErrorDimMismatch]];\n"
+ "  If[Not[And[NumericListQ[x], NumericListQ[y], NumericListQ[z]]], Throw[ErrorDataType]];\n"
+ "  Return[0]\n"
+ "];\n"
+ "GetRegDataError[x_, y_] := Block[{},\n"
+ "  If[Not[And[ListQ[x], ListQ[y]]], Throw[ErrorArgNotList]];\n"
+ "  If[Or[Length[x] == 0, Length[y] == 0], Throw[ErrorDataEmpty]];\n"
+ "  If[Not[Equal[Length[x], Length[y]]], Throw[ErrorDimMismatch]];\n"
+ "  If[Not[And[NumericListQ[x], NumericListQ[y]]], Throw[ErrorDataType]];\n"
+ "  Return[0];\n"
+ "];\n"
+ "IsRegDataValid[x_, y_, z_] := PossibleZeroQ[GetRegDataError[x, y, z]];\n"
+ "IsRegDataValid[x_, y_] := PossibleZeroQ[GetRegDataError[x, y]];\n"
+ "CheckDimAtLeast[x_, n_] :=\n"
+ "    If[ListQ[x] && IntegerQ[n],\n"
+ "      If[Length[x] < n, Throw[ErrorInvalidDim], x],\n"
+ "      Throw[ErrorDataType]];\n"
+ "CheckNonZeroNumber[x_] :=\n"
+ "    If[NumericQ[x],\n"
+ "      If[TrueQ[PossibleZeroQ[x]], Throw[ErrorDomain], x],\n"
+ "      Throw[ErrorDataType]];\n"
+ "\n"
+ "TiListPoints[x_, y_] := Table[{Part[x, i], Part[y, i]}, {i, 1, Length[x]}];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "TiLinReg[x_, y_, z_, t_] := TiLinReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiLinReg[x_, y_, z_] := If[ListQ[z], TiLinReg[ExpandList[x, z], ExpandList[y, z]], TiLinReg[x, y]];\n"
+ "TiLinReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, $coeff, $r, $yReal, $meanX, $meanY, Sxy, Sxx, Syy},\n"
+ "        $meanX = Mean[x] // N;\n"
+ "        $meanY = Mean[y] // N;\n"
+ "        Sxx = Total[Power[x - $meanX, 2]] // N;\n"
+ "        Syy = Total[Power[y - $meanY, 2]] // N;\n"
+ "        Sxy = Total[(x - $meanX) * (y - $meanY)] // N;\n"
+ "        a = Sxy / Sxx;\n"
+ "        b = $meanY - a * $meanX;\n"
+ "        $yReal = a * x + b;\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Return[{ a,  b,  $r,   Power[$r, 2],   y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "TiQuadReg[x_, y_, z_, t_] := TiQuadReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiQuadReg[x_, y_, z_] := If[ListQ[z], TiQuadReg[ExpandList[x, z], ExpandList[y, z]], TiQuadReg[x, y]];\n"
+ "TiQuadReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, c, v, $R2, $yReal, $meanX, $meanY, $meanX2, $x2, Sxx, Sxy, Sxx2, Sx2x2, Sx2y},\n"
+ "        CheckDimAtLeast[x, 3];\n"
+ "        CheckDimAtLeast[y, 3];\n"
+ "        $meanX = Mean[x] // N;\n"
+ "        $meanY = Mean[y] // N;\n"
+ "        $x2 = Power[x, 2] // N;\n"
+ "        $meanX2 = Mean[$x2] // N;\n"
+ "        Print[\"MeanX: \", $meanX];\n"
+ "        Sxx = Total[Power[x - $meanX, 2]];\n"
+ "        Sxy = Total[(x - $meanX) * (y - $meanY)];\n"
+ "        Sxx2 = Total[(x - $meanX) * ($x2 - $meanX2)];\n"
+ "        Sx2x2 = Total[Power[$x2 - $meanX2, 2]];\n"
+ "        Sx2y = Total[($x2 - $meanX) * (y - $meanY)];\n"
+ "        b = (Sxy * Sx2x2 - Sx2y * Sxx2) / (Sxx * Sx2x2 - Sxx2 ^ 2);\n"
+ "        c = (Sx2y * Sxx - Sxy * Sxx2) / (Sxx * Sx2x2 - Sxx2 ^2);\n"
+ "        a = $meanY - b * $meanX - c * $meanX2;\n"
+ "        $yReal = c * $x2 + b * x + a;\n"
+ "        $R2 = 1 - Total[Power[y - $yReal, 2]] / Total[Power[y - $meanY, 2]];\n"
+ "        Return[{c, b, a, $R2, y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ "TiCubicReg[x_, y_, z_, t_] := TiCubicReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiCubicReg[x_, y_, z_] := If[ListQ[z], TiCubicReg[ExpandList[x, z], ExpandList[y, z]], TiCubicReg[x, y]];\n"
+ "TiCubicReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, c, d, v, $r, $coefficients, $yReal, $poly},\n"
+ "        CheckDimAtLeast[x, 4];\n"
+ "        CheckDimAtLeast[y, 4];\n"
+ "        $poly = Fit[TiListPoints[x, y], 3, v];\n"
+ "        $coefficients = CoefficientList[$poly, v];\n"
+ "         \n"
+ "        d = If[Length[$coefficients] >= 1, Part[$coefficients, 1], 0];\n"
+ "        c = If[Length[$coefficients] >= 2, Part[$coefficients, 2], 0];\n"
+ "        b = If[Length[$coefficients] >= 3, Part[$coefficients, 3], 0];\n"
+ "        a = If[Length[$coefficients] >= 4, Part[$coefficients, 4], 0];\n"
+ "        $yReal = ReplaceAll[$poly, {v -> x}];\n"
+ "        $r = MultipleCorrelation[y, $yReal];\n"
+ "        Return[{a, b, c, d, Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ "TiQuartReg[x_, y_, z_, t_] := TiQuartReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiQuartReg[x_, y_, z_] := If[ListQ[z], TiQuartReg[ExpandList[x, z], ExpandList[y, z]], TiQuartReg[x, y]];\n"
+ "TiQuartReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, c, d, e, v, $poly, $coefficients, $r, $yReal},\n"
+ "        CheckDimAtLeast[x, 5];\n"
+ "        CheckDimAtLeast[y, 5];\n"
+ "        $poly = Fit[TiListPoints[x, y], 4, v];\n"
+ "        $coefficients = CoefficientList[$poly, v];\n"
+ "         \n"
+ "        e = If[Length[$coefficients] >= 1, Part[$coefficients, 1], 0];\n"
+ "        d = If[Length[$coefficients] >= 2, Part[$coefficients, 2], 0];\n"
+ "        c = If[Length[$coefficients] >= 3, Part[$coefficients, 3], 0];\n"
+ "        b = If[Length[$coefficients] >= 4, Part[$coefficients, 4], 0];\n"
+ "        a = If[Length[$coefficients] >= 5, Part[$coefficients, 5], 0];\n"
+ "        $yReal = ReplaceAll[$poly, {v -> x}];\n"
+ "        $r = MultipleCorrelation[y, $yReal];\n"
+ "        Return[{a, b, c, d, e, Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiLinReg2[x_, y_, z_, t_] := TiLinReg2[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiLinReg2[x_, y_, z_] := If[ListQ[z], TiLinReg2[ExpandList[x, z], ExpandList[y, z]], TiLinReg2[x, y]];\n"
+ "TiLinReg2[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, $coeff, $r, $yReal, $meanX, $meanY, Sxy, Sxx, Syy},\n"
+ "        $meanX = Mean[x] // N;\n"
+ "        $meanY = Mean[y] // N;\n"
+ "        Sxx = Total[Power[x - $meanX, 2]] // N;\n"
+ "        Syy = Total[Power[y - $meanY, 2]] // N;\n"
+ "        Sxy = Total[(x - $meanX) * (y - $meanY)] // N;\n"
+ "        b = Sxy / Sxx;\n"
+ "        a = $meanY - b * $meanX;\n"
+ "        $yReal = a + b * x;\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Return[{ a,  b,  $r,   Power[$r, 2],   y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiLnReg[x_, y_, z_, t_] := TiLnReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiLnReg[x_, y_, z_] := If[ListQ[z], TiLnReg[ExpandList[x, z], ExpandList[y, z]], TiLnReg[x, y]];\n"
+ "TiLnReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, Sxx, Sxy, Syy, $r, $yReal, $logx, $meanLogX, $meanY},\n"
+ "        $logx = Log[x] // N;\n"
+ "        $meanLogX = Mean[$logx];\n"
+ "        $meanY = Mean[y] // N;\n"
+ "        Sxx = N[ Total[ Power[ $logx - $meanLogX , 2 ] ] ];\n"
+ "        Syy = N[ Total[ Power[ y - $meanY , 2] ] ];\n"
+ "        Sxy = N[ Total[ ($logx - $meanLogX ) * (y - $meanY) ] ];\n"
+ "        b = Sxy / Sxx;\n"
+ "        a = $meanY - b * $meanLogX;\n"
+ "        $yReal = a + b * $logx;\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Join[ {a, b}, { $r, Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiExpReg[x_, y_, z_, t_] := TiExpReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiExpReg[x_, y_, z_] := If[ListQ[z], TiExpReg[ExpandList[x, z], ExpandList[y, z]], TiExpReg[x, y]];\n"
+ "TiExpReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, Sxx, Syy, Sxy, $r, $yReal, $meanX, $logY, $meanLogY},\n"
+ "        $meanX = Mean[x] // N;\n"
+ "        $logY = Log[y] // N;\n"
+ "        $meanLogY = Mean[$logY];\n"
+ "        Sxx = N[ Total[Power[x - $meanX, 2]] ];\n"
+ "        Syy = N[ Total[Power[$logY - $meanLogY, 2]] ];\n"
+ "        Sxy = N[ Total[ (x - $meanX) * ($logY - $meanLogY) ] ];\n"
+ "        b = N[ Exp[Sxy / Sxx] ];\n"
+ "        a = N[ Exp[$meanLogY - $meanX * Log[b]] ];\n"
+ "        $yReal = a * b ^ x;\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Join[ {a, b}, { $r, Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiEulerExpReg[x_, y_, z_, t_] := TiEulerExpReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiEulerExpReg[x_, y_, z_] := If[ListQ[z], TiEulerExpReg[ExpandList[x, z], ExpandList[y, z]], TiEulerExpReg[x, y]];\n"
+ "TiEulerExpReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, Sxx, Syy, Sxy, $r, $yReal, $meanX, $logY, $meanLogY},\n"
+ "        $meanX = Mean[x] // N;\n"
+ "        $logY = Log[y] // N;\n"
+ "        $meanLogY = Mean[$logY];\n"
+ "        Sxx = N[ Total[Power[ x - $meanX , 2]] ];\n"
+ "        Syy = N[ Total[Power[ $logY - $meanLogY, 2]] ];\n"
+ "        Sxy = N[ Total[ (x - $meanX) * ($logY - $meanLogY) ] ];\n"
+ "        b = N[ Sxy / Sxx ];\n"
+ "        a = N[ Exp[$meanLogY - b * $meanX ] ];\n"
+ "        $yReal = a * E ^ (b * x);\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Join[ {a, b}, { $r, Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiPwrReg[x_, y_, z_, t_] := TiPwrReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiPwrReg[x_, y_, z_] := If[ListQ[z], TiPwrReg[ExpandList[x, z], ExpandList[y, z]], TiPwrReg[x, y]];\n"
+ "TiPwrReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, $r, $yHat, $n, Sxx, Syy, Sxy, $logX, $logY, $meanLogX, $meanLogY},\n"
+ "        $n = Length[x];\n"
+ "        $logX = Log[x] // N;\n"
+ "        $logY = Log[y] // N;\n"
+ "        $meanLogX = Mean[$logX];\n"
+ "        $meanLogY = Mean[$logY];\n"
+ "        b = N[($n * Total[$logX * $logY] - Total[$logX] * Total[$logY])\n"
+ "            / ($n * Total[$logX ^ 2] - Total[$logX] ^ 2)];\n"
+ "        a = N[Exp[1 / $n * Total[$logY] - b / $n * Total[$logX]]];\n"
+ "        $yHat = a * x ^ b;\n"
+ "        Sxx = N[ Total[Power[$logX - $meanLogX, 2]] ];\n"
+ "        Syy = N[ Total[Power[$logY - $meanLogY, 2]] ];\n"
+ "        Sxy = N[ Total[($logX - $meanLogX) * ($logY - $meanLogY)] ];\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Return[ {a, b, $r, Power[$r, 2], y - $yHat}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ "\n"
+ " \n"
+ " \n"
+ "TiInverseReg[x_, y_, z_, t_] := TiInverseReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiInverseReg[x_, y_, z_] := If[ListQ[z], TiInverseReg[ExpandList[x, z], ExpandList[y, z]], TiInverseReg[x, y]];\n"
+ "TiInverseReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, $r, $yHat, $n, Sxx, Syy, Sxy, invX, $meanY, $meanInvX},\n"
+ "        $meanY = Mean[y] // N;\n"
+ "        invX = N[ 1 / x ];\n"
+ "        $meanInvX = Mean[invX];\n"
+ "        Sxx = N[ Total[Power[invX - $meanInvX, 2]] ];\n"
+ "        Syy = N[ Total[Power[y - $meanY, 2]] ];\n"
+ "        Sxy = N[ Total[(invX - $meanInvX) * (y - $meanY)] ];\n"
+ "        b = Sxy / Sxx;\n"
+ "        a = $meanY - b * $meanInvX;\n"
+ "        $yHat = a + b / x;\n"
+ "        $r = Sxy / (Sqrt[Sxx] * Sqrt[Syy]);\n"
+ "        Join[ {a, b}, { $r, Power[$r, 2], y - $yHat}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ "TiLogisticReg[x_, y_, z_, t_] := TiLogisticReg[ExpandList[x, z], ExpandList[y, z]];\n"
+ "TiLogisticReg[x_, y_, z_] := If[ListQ[z],\n"
+ "  TiLogisticReg[ExpandList[x, z], ExpandList[y, z]],\n"
+ "  TiLogisticReg[x, y]];\n"
+ "TiLogisticReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, c, v, a0, b0, c0, dm, dat, $coeff, $yReal, $r},\n"
+ "        CheckDimAtLeast[x, 3];\n"
+ "        CheckDimAtLeast[y, 3];\n"
+ "        Clear[a, b, c, v];\n"
+ "        dat = Transpose[{x, y}];\n"
+ "         \n"
+ "        c0 = Max[y];\n"
+ "        dm = DeleteCases[dat, {_, c_ /; c == c0 || PossibleZeroQ[c]}];  \n"
+ "         \n"
+ "        Clear[a, b, c, v];\n"
+ "        {a0, b0} = {Exp[-a], b} /.\n"
+ "            FindFit[Transpose[{dm[[All, 1]], Log[dm[[All, 2]] / (c0 - dm[[All, 2]])]}],\n"
+ "              a + b * v, {a, b}, v];\n"
+ "        $coeff = FindFit[dat, c / (1 + a * Exp[-b * v]), {{a, a0}, {b, b0}, {c, c0}}, v];\n"
+ "        $yReal = ReplaceAll[c / (1 + a * Exp[-b * v]), Join[$coeff, {v -> x}]];\n"
+ "        $r = MultipleCorrelation[y, $yReal];\n"
+ "        Join[ $coeff[[All, 2]], { Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "TiSinReg[x_, y_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{iYMin, iYMax, sinRegPeriod},\n"
+ "        CheckDimAtLeast[x, 4];\n"
+ "        CheckDimAtLeast[y, 4];\n"
+ "        iYMin = First[First[Position[y, Min[y]]]];\n"
+ "        iYMax = First[First[Position[y, Max[y]]]];\n"
+ "        sinRegPeriod = Abs[x[[iYMin]] - x[[iYMax]]] * 2;\n"
+ "        If[Not[NumericQ[sinRegPeriod]], Throw[ErrorDataType]];\n"
+ "        If[sinRegPeriod == 0, sinRegPeriod = Pi];\n"
+ "        Return[TiSinReg[x, y, sinRegPeriod, Pi]]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "TiSinReg[x_, y_, arg3_] :=\n"
+ "    If[NumericQ[arg3], TiSinReg[x, y, arg3, Pi], TiSinReg[x, y]];\n"
+ "TiSinReg[x_, y_, period_, sym_] :=\n"
+ "    If[IsRegDataValid[x, y],\n"
+ "      Block[{a, b, c, d, v, b0, $coeff, $yReal, $r, maxV, minV},\n"
+ "        CheckDimAtLeast[x, 4];\n"
+ "        CheckDimAtLeast[y, 4];\n"
+ "        CheckNonZeroNumber[period];\n"
+ "        Clear[a, b, c, d, v];\n"
+ "        maxV = Max[y];\n"
+ "        minV = Min[y];\n"
+ "        b0 = 2 * Pi / period;\n"
+ "        $coeff = FindFit[N[TiListPoints[x, y]], a * Sin[b * v + c] + d,\n"
+ "          {{a, 1 / 2 * (maxV - minV)}, {b, b0}, c, {d, 1 / 2 * (maxV + minV)}}, v];\n"
+ "        $yReal = ReplaceAll[a * Sin[b * v + c] + d, Join[$coeff, {v -> x}]];\n"
+ "        $r = MultipleCorrelation[y, $yReal];\n"
+ "        Join[ $coeff[[All, 2]], { Power[$r, 2], y - $yReal}]\n"
+ "      ],\n"
+ "      GetRegDataError[x, y]\n"
+ "    ];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "ZTest[mu_?RealValuedNumericQ, sigma_?RealValuedNumericQ, xbar_?RealValuedNumericQ, n_?RealValuedNumericQ, alt_?RealValuedNumericQ] :=\n"
+ "    Block[{z, prob, p},\n"
+ "      z = (xbar - mu) / (sigma / Sqrt[n]);\n"
+ "      prob = CDF[NormalDistribution[0, 1], z] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[prob < 1 / 2, 2 * prob, (1 - prob) * 2],\n"
+ "        If[alt < 0, prob, 1 - prob]];\n"
+ "      {\"z\" -> z, \"p\" -> p}\n"
+ "    ];\n"
+ "ZTest[mu_?RealValuedNumericQ, sigma_?RealValuedNumericQ, data_?ListQ, freq_, alt_?RealValuedNumericQ] :=\n"
+ "    Block[{z, prob, p, xbar, fullData, n, Sx},\n"
+ "      fullData = ExpandList[data, freq];\n"
+ "      n = Length[fullData];\n"
+ "      xbar = Mean[fullData];\n"
+ "      Sx = StandardDeviation[fullData];\n"
+ "      Return[Join[ZTest[mu, sigma, xbar, n, alt],\n"
+ "        {\"meanX\" -> xbar, \"Sx\" -> Sx, \"nItems\" -> n}]]\n"
+ "    ];\n"
+ "ZTest[mu_?RealValuedNumericQ, sigma_?RealValuedNumericQ, data_?ListQ, alt_?RealValuedNumericQ] :=\n"
+ "    ZTest[mu, sigma, data, 1, alt];  \n"
+ "\n"
+ "(*\n"
+ "one-sample t test\n"
+ "m0: population mean\n"
+ "xbar: sample mean\n"
+ "Sx: sample stddev\n"
+ "n: number of samples\n"
+ "*)\n"
+ "TTest[m0_?RealValuedNumericQ , xbar_?RealValuedNumericQ, Sx_?RealValuedNumericQ, n_?RealValuedNumericQ, alt_?RealValuedNumericQ] :=\n"
+ "    Block[{t, a, p, df},\n"
+ "      df = n - 1;\n"
+ "      t = (xbar - m0) / ( Sx / Sqrt[n]);\n"
+ "      a = CDF[StudentTDistribution[df], t] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[a < 1 / 2, 2 * a, (1 - a) * 2],\n"
+ "        If[alt < 0, a, 1 - a]];\n"
+ "      Return[{\"t\" -> t, \"p\" -> p}]\n"
+ "    ];\n"
+ "TTest[m0_?RealValuedNumericQ, data_?ListQ, freq_, alt_?RealValuedNumericQ] :=\n"
+ "    Block[{fullData, xbar, n, Sx},\n"
+ "      fullData = ExpandList[data, freq];\n"
+ "      xbar = Mean[fullData];\n"
+ "      n = Length[fullData];\n"
+ "      Sx = StandardDeviation[fullData];\n"
+ "      Return[Join[TTest[m0, xbar, Sx, n, alt],\n"
+ "        {\"meanX\" -> xbar, \"Sx\" -> Sx, \"nItems\" -> n}]]\n"
+ "    ];\n"
+ "TTest[m0_?RealValuedNumericQ, data_?ListQ, alt_?RealValuedNumericQ] :=\n"
+ "    TTest[m0, data, 1, alt];   \n"
+ "\n"
+ "\n"
+ "(*2-SampZTest\n"
+ "sigma1, sigma2: population standard deviation\n"
+ "xbar1, xbar2: sample mean\n"
+ "n1, n2: number of sample\n"
+ "https://cran.r-project.org/web/packages/distributions3/vignettes/two-sample-z-test.html\n"
+ "*)\n"
+ "TwoSampZTest[sigma1_?RealValuedNumericQ, sigma2_?RealValuedNumericQ, xbar1_?RealValuedNumericQ, n1_?RealValuedNumericQ, xbar2_, n2_, alt_] :=\n"
+ "    Block[{z, p, a},\n"
+ "      z = (xbar1 - xbar2) / (Sqrt[sigma1 ^ 2 / n1 + sigma2^2 / n2]);\n"
+ "      a = CDF[NormalDistribution[0, 1], z] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[a < 1 / 2, a * 2, (1 - a) * 2],\n"
+ "        If[alt < 0, a, 1 - a]];\n"
+ "      {\"z\" -> z, \"p\" -> p}\n"
+ "    ];\n"
+ "TwoSampZTest[sigma1_?RealValuedNumericQ, sigma2_?RealValuedNumericQ, data1_?ListQ, data2_?ListQ, freq1_, freq2_, alt_] :=\n"
+ "    Block[{xbar1, xbar2, n1, n2, Sx1, Sx2, fullData1, fullData2},\n"
+ "      fullData1 = ExpandList[data1, freq1];\n"
+ "      fullData2 = ExpandList[data2, freq2];\n"
+ "      n1 = Length[fullData1];\n"
+ "      n2 = Length[fullData2];\n"
+ "      xbar1 = Mean[fullData1];\n"
+ "      xbar2 = Mean[fullData2];\n"
+ "      Sx1 = StandardDeviation[fullData1];\n"
+ "      Sx2 = StandardDeviation[fullData2];\n"
+ "      Return[Join[TwoSampZTest[sigma1, sigma2, xbar1, n1, xbar2, n2, alt],\n"
+ "        {\"meanX1\" -> xbar1, \"meanX2\" -> xbar2, \"Sx1\" -> Sx1, \"Sx2\" -> Sx2,\n"
+ "          \"n1\" -> n1, \"n2\" -> n2}]]\n"
+ "    ];\n"
+ "TwoSampZTest[sigma1_?RealValuedNumericQ, sigma2_?RealValuedNumericQ, data1_?ListQ, data2_?ListQ, alt_] :=\n"
+ "    TwoSampZTest[sigma1, sigma2, data1, data2, 1, 1, alt];  \n"
+ "\n"
+ "\n"
+ "(*2-SampTTest (two-sample t test; item 4) tests the equality of the means of two populations\n"
+ "(m1 and m2) based on independent samples when neither population standard deviation\n"
+ "(s1 or s2) is known\n"
+ "xbar1, xbar2: sample mean\n"
+ "Sx1, Sx2: sample standard deviation\n"
+ "n1, n2: number of samples\n"
+ "se: use pooled standard error\n"
+ "Return:\n"
+ "  t: t statistic value\n"
+ "  p: probability of t\n"
+ "  df: degree of freedom\n"
+ "https://www.statsdirect.co.uk/help/parametric_methods/utt.htm\n"
+ "https://www.cliffsnotes.com/study-guides/statistics/univariate-inferential-tests/\n"
+ "two-sample-t-test-for-comparing-two-means\n"
+ "*)\n"
+ "TwoSampTTest[xbar1_?RealValuedNumericQ, Sx1_?RealValuedNumericQ, n1_?RealValuedNumericQ,\n"
+ "  xbar2_?RealValuedNumericQ, Sx2_?RealValuedNumericQ, n2_?RealValuedNumericQ, alt_?RealValuedNumericQ, pooled_] :=\n"
+ "    Block[{t, p, Sp, a, df},\n"
+ "      df = If[IsTrue[pooled],\n"
+ "        n1 + n2 - 2,\n"
+ "        ((Sx1^2 / n1 + Sx2^2 / n2)^2) / (1 / (n1 - 1) * (Sx1^2 / n1)^2 + 1 / (n2 - 1) * (Sx2^2 / n2)^2)\n"
+ "      ];\n"
+ "      t = If[IsTrue[pooled],\n"
+ "        Sp = Sqrt[((n1 - 1) * Sx1 ^ 2 + (n2 - 1) * Sx2 ^ 2) / (n1 + n2 - 2)];\n"
+ "        (xbar1 - xbar2) / (Sp * Sqrt[1 / n1 + 1 / n2]),\n"
+ "        (xbar1 - xbar2) / (Sqrt[Sx1 ^2 / n1 + Sx2^2 / n2])\n"
+ "      ];\n"
+ "      a = CDF[StudentTDistribution[df], t] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[a < 1 / 2, a * 2, (1 - a) * 2],\n"
+ "        If[alt < 0, a, 1 - a]];\n"
+ "      Return[{\"t\" -> t, \"p\" -> p, \"df\" -> df}]\n"
+ "    ];\n"
+ "TwoSampTTest[data1_?ListQ, data2_?ListQ, freq1_, freq2_, alt_, pooled_] :=\n"
+ "    Block[{xbar1, xbar2, n1, n2, Sx1, Sx2, fullData1, fullData2},\n"
+ "      fullData1 = ExpandList[data1, freq1];\n"
+ "      fullData2 = ExpandList[data2, freq2];\n"
+ "      n1 = Length[fullData1];\n"
+ "      n2 = Length[fullData2];\n"
+ "      xbar1 = Mean[fullData1];\n"
+ "      xbar2 = Mean[fullData2];\n"
+ "      Sx1 = StandardDeviation[fullData1];\n"
+ "      Sx2 = StandardDeviation[fullData2];\n"
+ "      Return[Join[TwoSampTTest[xbar1, Sx1, n1, xbar2, Sx2, n2, alt, pooled],\n"
+ "        {\"meanX1\" -> xbar1, \"meanX2\" -> xbar2, \"Sx1\" -> Sx1, \"Sx2\" -> Sx2, \"n1\" -> n1, \"n2\" -> n2}]]\n"
+ "    ];\n"
+ "TwoSampTTest[data1_?ListQ, data2_?ListQ, alt_, pooled_] :=\n"
+ "    TwoSampTTest[data1, data2, 1, 1, alt, pooled];   \n"
+ "\n"
+ "\n"
+ "(**\n"
+ "1-PropZTest (one-proportion z test; item 5) computes a test for an unknown proportion of successes\n"
+ "(prop). It takes as input the count of successes in the sample x and the count of observations in\n"
+ "the sample n.\n"
+ "p0: Null hypothesized value;\n"
+ "x: Count of successes\n"
+ "n: Sample size\n"
+ "op:  Observed proportion\n"
+ "http://tibasicdev.wikidot.com/1-propztest\n"
+ "**)\n"
+ "OnePropZTest[p0_, x_, n_, alt_] :=\n"
+ "    Block[{z, phat, p, np},\n"
+ "      phat = x / n;\n"
+ "      np = If[p0 > 1, p0 / 100, p0];\n"
+ "      z = (phat - np) / Sqrt[np * (1 - np) / n];\n"
+ "      p = CDF[NormalDistribution[0, 1], z] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[p < 1 / 2, p * 2, (1 - p) * 2],\n"
+ "        If[alt < 0, p , 1 - p]\n"
+ "      ];\n"
+ "      {\"z\" -> z, \"p\" -> p, \"sProp\" -> phat}\n"
+ "    ];\n"
+ "\n"
+ "(*\n"
+ "2-PropZTest (two-proportion z test; item 6) computes a test to compare the proportion of successes\n"
+ " (p1 and p2) from two populations. It takes as input the count of successes in each sample (x1 and x2)\n"
+ " and the count of observations in each sample (n1 and n2).\n"
+ "\n"
+ "http://sphweb.bumc.bu.edu/otlt/MPH-Modules/BS/BS704_HypothesisTest-Means-Proportions/\n"
+ "BS704_HypothesisTest-Means-Proportions_print.html\n"
+ "\n"
+ "p1: Proportion of success in sample 1\n"
+ "p2: Proportion of success in sample 2\n"
+ "pooledP: Proportion of success in the pooled sample\n"
+ "*)\n"
+ "TwoPropZTest[x1_, n1_, x2_, n2_, alt_] :=\n"
+ "    Block[{z, p, phat1, phat2, phat},\n"
+ "      phat1 = x1 / n1;\n"
+ "      phat2 = x2 / n2;\n"
+ "      phat = (x1 + x2 ) / (n1 + n2);\n"
+ "      z = (phat1 - phat2 ) / Sqrt[phat * (1 - phat) * (1 / n1 + 1 / n2)];\n"
+ "      p = CDF[NormalDistribution[0, 1], z] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[p < 1 / 2, p * 2, (1 - p) * 2],\n"
+ "        If[alt < 0, p, 1 - p]\n"
+ "      ];\n"
+ "      {\"z\" -> z, \"p\" -> p, \"sProp1\" -> phat1,\n"
+ "        \"sProp2\" -> phat2, \"sProp\" -> phat}\n"
+ "    ];\n"
+ "\n"
+ "(*\n"
+ "Parameters:\n"
+ "- s: is the population standard deviation\n"
+ "- m: sample mean\n"
+ "- n: is the sample size.\n"
+ "- c: confident level [0...100] or [0..1]\n"
+ "Internal variables:\n"
+ "- se: standard error\n"
+ "- z: is a critical value from the normal distribution\n"
+ "https://www.mathbootcamps.com/calculating-confidence-intervals-for-the-mean/\n"
+ "*)\n"
+ "ZInterval[sigma_?RealValuedNumericQ, xbar_?RealValuedNumericQ, n_, c_] :=\n"
+ "    Block[{threshold, se, prob},\n"
+ "      prob = If[c > 1, c / 100, c] / 2 + 1 / 2;\n"
+ "      threshold = InverseCDF[NormalDistribution[0, 1], prob] // N;\n"
+ "      se = sigma / Sqrt[n];\n"
+ "      {{xbar - threshold * se , xbar + threshold * se}}\n"
+ "    ];\n"
+ "ZInterval[sigma_?RealValuedNumericQ, data_?ListQ, freq_, c_] :=\n"
+ "    Block[{fullList, xbar, n, Sx},\n"
+ "      fullList = ExpandList[data, freq];\n"
+ "      xbar = Mean[fullList];\n"
+ "      n = Length[fullList];\n"
+ "      Sx = StandardDeviation[fullList];\n"
+ "      Return[Join[ZInterval[sigma, xbar, n, c], {\"meanX\" -> xbar, \"Sx\" -> Sx, \"nItems\" -> n}]]\n"
+ "    ];\n"
+ "ZInterval[sigma_?RealValuedNumericQ, data_?ListQ, c_] :=\n"
+ "    ZInterval[sigma, data, 1, c];\n"
+ "\n"
+ "\n"
+ "(*\n"
+ "TInterval (one-sample t confidence interval; item 8) computes a confidence interval for an unknown\n"
+ "population mean m when the population standard deviation s is unknown\n"
+ "xbar: sample mean\n"
+ "Sx: is the sample standard deviation\n"
+ "n: is the sample size.\n"
+ "c: confident level [0...100] or [0..1]\n"
+ "\n"
+ "Internal variables:\n"
+ "se: standard error\n"
+ "df: degree of freedom\n"
+ "https://www.mathbootcamps.com/calculating-confidence-intervals-for-the-mean/\n"
+ "*)\n"
+ "TInterval[xbar_?RealValuedNumericQ, Sx_, n_, c_] :=\n"
+ "    Block[{df, threshold, se, prob},\n"
+ "      df = n - 1;\n"
+ "      prob = If[c > 1, c / 100, c] / 2 + 1 / 2 // N;\n"
+ "      threshold = InverseCDF[StudentTDistribution[df], prob] // N;\n"
+ "      se = Sx / Sqrt[n];\n"
+ "      {{xbar - threshold * se , xbar + threshold * se}}\n"
+ "    ];\n"
+ "TInterval[data_?ListQ, freq_, c_] :=\n"
+ "    Block[{fullList, xbar, n, Sx},\n"
+ "      fullList = ExpandList[data, freq];\n"
+ "      xbar = Mean[fullList] // N;\n"
+ "      Sx = StandardDeviation[fullList] // N;\n"
+ "      n = Length[fullList];\n"
+ "      Return[Join[TInterval[xbar, Sx, n, c], {\"meanX\" -> xbar, \"Sx\" -> Sx, \"nItems\" -> n}]]\n"
+ "    ];\n"
+ "TInterval[data_?ListQ, c_] :=\n"
+ "    TInterval[data, 1, c];\n"
+ "\n"
+ "(*\n"
+ "2-SampZInt (two-sample z confidence interval; item 9) computes a confidence interval for the difference\n"
+ " between two population means (m1Nm2) when both population standard deviations (s1 and s2) are known.\n"
+ "  The computed confidence interval depends on the user-specified confidence level.\n"
+ "s1, s2: population stddev\n"
+ "m1, m2: sample mean\n"
+ "c: confident level\n"
+ "sp: pooled stddev\n"
+ "se: standard error\n"
+ "*)\n"
+ "TwoSampZInt[sigma1_?RealValuedNumericQ, sigma2_?RealValuedNumericQ,\n"
+ "  xbar1_?RealValuedNumericQ, n1_?RealValuedNumericQ, xbar2_?RealValuedNumericQ, n2_?RealValuedNumericQ, c_] :=\n"
+ "    Block[{nc, se, z},\n"
+ "      nc = If[c > 1, c / 100, c] / 2 + 1 / 2;\n"
+ "      z = InverseCDF[NormalDistribution[0, 1], nc] // N;\n"
+ "      se = Sqrt[sigma1 ^2 / n1 + sigma2 ^2 / n2];\n"
+ "      {{(xbar1 - xbar2) - z * se, (xbar1 - xbar2) + z * se}}\n"
+ "    ];\n"
+ "TwoSampZInt[sigma1_?RealValuedNumericQ, sigma2_?RealValuedNumericQ, data1_?ListQ, data2_?ListQ, freq1_, freq2_, c_] :=\n"
+ "    Block[{fullData1, fullData2, xbar1, xbar2, n1, n2, Sx1, Sx2},\n"
+ "      fullData1 = ExpandList[data1, freq1];\n"
+ "      fullData2 = ExpandList[data2, freq2];\n"
+ "      xbar1 = Mean[fullData1];\n"
+ "      xbar2 = Mean[fullData2];\n"
+ "      n1 = Length[fullData1];\n"
+ "      n2 = Length[fullData2];\n"
+ "      Sx1 = StandardDeviation[fullData1];\n"
+ "      Sx2 = StandardDeviation[fullData2];\n"
+ "      Return[Join[TwoSampZInt[sigma1, sigma2, xbar1, n1, xbar2, n2, c],\n"
+ "        {\"meanX1\" -> xbar1, \"meanX2\" -> xbar2, \"Sx1\" -> Sx1, \"Sx2\" -> Sx2, \"n1\" -> n1, \"n2\" -> n2}\n"
+ "      ]]\n"
+ "    ];\n"
+ "TwoSampZInt[sigma1_?RealValuedNumericQ, sigma2_?RealValuedNumericQ, data1_?ListQ, data2_?ListQ, c_] :=\n"
+ "    TwoSampZInt[sigma1, sigma2, data1, data2, 1, 1, c];\n"
+ "\n"
+ "(*\n"
+ "Two sample T interval\n"
+ "xbar1, xbar2: sample mean\n"
+ "Sx1, Sx2: sample standard deviation\n"
+ "n1, n2: number of samples\n"
+ "pooled: use pooled variance\n"
+ "Internal variables:\n"
+ "- df: degree of freedom\n"
+ "- Sp: pooled standard deviation\n"
+ "- SE: Standard error\n"
+ "http://sphweb.bumc.bu.edu/otlt/MPH-Modules/BS/BS704_Confidence_Intervals/BS704_Confidence_Intervals5.html\n"
+ "*)\n"
+ "TwoSampTInt[xbar1_?RealValuedNumericQ, Sx1_?RealValuedNumericQ, n1_, xbar2_, Sx2_, n2_, c_, pooled_] :=\n"
+ "    Block[{nc, df, t, Sp, SE},\n"
+ "      nc = If[c > 1, c / 100, c] / 2 + 1 / 2;\n"
+ "      df = If[IsTrue[pooled],\n"
+ "        n1 + n2 - 2,\n"
+ "        ((Sx1^2 / n1 + Sx2^2 / n2)^2) / (1 / (n1 - 1) * (Sx1^2 / n1)^2 + 1 / (n2 - 1) * (Sx2^2 / n2)^2)\n"
+ "      ];\n"
+ "      SE = If[IsTrue[pooled],\n"
+ "        Sp = Sqrt[((n1 - 1) * Sx1 ^ 2 + (n2 - 1) * Sx2 ^ 2) / (n1 + n2 - 2)];\n"
+ "        Sp * Sqrt[1 / n1 + 1 / n2],\n"
+ "        Sqrt[Sx1 ^2 / n1 + Sx2^2 / n2]];\n"
+ "      t = InverseCDF[StudentTDistribution[df], nc] // N;\n"
+ "      {{(xbar1 - xbar2) - t * SE, (xbar1 - xbar2) + t * SE}, \"df\" -> df}\n"
+ "    ];\n"
+ "TwoSampTInt[data1_?ListQ, data2_?ListQ, freq1_, freq2_, c_, pooled_] :=\n"
+ "    Block[{fullData1, fullData2, Sx1, Sx2, n1, n2, xbar1, xbar2},\n"
+ "      fullData1 = ExpandList[data1, freq1];\n"
+ "      fullData2 = ExpandList[data2, freq2];\n"
+ "      Sx1 = StandardDeviation[fullData1];\n"
+ "      Sx2 = StandardDeviation[fullData2];\n"
+ "      n1 = Length[fullData1];\n"
+ "      n2 = Length[fullData2];\n"
+ "      xbar1 = Mean[fullData1];\n"
+ "      xbar2 = Mean[fullData2];\n"
+ "      Return[Join[TwoSampTInt[xbar1, Sx1, n1, xbar2, Sx2, n2, c, pooled],\n"
+ "        {\"meanX1\" -> xbar1, \"meanX2\" -> xbar2, \"Sx1\" -> Sx1, \"Sx2\" -> Sx2, \"n1\" -> n1, \"n2\" -> n2}\n"
+ "      ]]\n"
+ "    ];\n"
+ "TwoSampTInt[data1_?ListQ, data2_?ListQ, c_, pooled_] :=\n"
+ "    TwoSampTInt[data1, data2, 1, 1, c, pooled];\n"
+ "\n"
+ "(**\n"
+ "1-PropZInt (one-proportion z confidence interval; item A) computes a confidence interval for an unknown\n"
+ "proportion of successes. It takes as input the count of successes in the sample x and the count of\n"
+ "observations in the sample n.\n"
+ "\n"
+ "x: Count of successes\n"
+ "n: Sample size\n"
+ "pHat: Observed proportion\n"
+ "**)\n"
+ "OnePropZInt[x_, n_, c_] :=\n"
+ "    Block[{threshold, phat, prob, se},\n"
+ "      prob = If[c > 1, c / 100, c] / 2 + 1 / 2;\n"
+ "      threshold = InverseCDF[NormalDistribution[0, 1], prob] // N;\n"
+ "      phat = x / n;\n"
+ "      se = Sqrt[phat * (1 - phat) / n];\n"
+ "      {{phat - threshold * se, phat + threshold * se}, \"sProp\" -> phat}\n"
+ "    ];\n"
+ "\n"
+ "(**\n"
+ "2-Proportion Z confident interval\n"
+ "2-PropZInt (two-proportion z confidence interval; item B) computes a confidence interval for the\n"
+ " difference between the proportion of successes in two populations (p1Np2). It takes as input\n"
+ "  the count of successes in each sample (x1 and x2) and the count of observations in each\n"
+ "  sample (n1 and n2).\n"
+ "x: Count of successes\n"
+ "n: Sample size\n"
+ "pHat: Observed proportion\n"
+ "**)\n"
+ "TwoPropZInt[x1_, n1_, x2_, n2_, c_] :=\n"
+ "    Block[{z, phat1, phat2, nc, se},\n"
+ "      AssertNumberArg[c];\n"
+ "      If[c < 0 || c > 100, Throw[ErrorDomain]];\n"
+ "      nc = If[c > 1, c / 100, c] / 2 + 1 / 2;\n"
+ "      z = InverseCDF[NormalDistribution[0, 1], nc] // N;\n"
+ "      phat1 = x1 / n1;\n"
+ "      phat2 = x2 / n2;\n"
+ "      se = Sqrt[phat1 * (1 - phat1) / n1 + phat2 * (1 - phat2) / n2];\n"
+ "      {{(phat1 - phat2) - z * se, (phat1 - phat2) + z * se}, \"sProp1\" -> phat1, \"sProp2\" -> phat2}\n"
+ "    ];\n"
+ "\n"
+ "(*\n"
+ "https://www.statisticshowto.datasciencecentral.com/probability-and-statistics/chi-square/\n"
+ "c2-Test (chi-square test; item C) computes a chi-square test for association on the two-way table of\n"
+ "counts in the specified Observed matrix. The null hypothesis H0 for a two-way table is: no\n"
+ "association exists between row variables and column variables. The alternative hypothesis is: the\n"
+ "variables are related.\n"
+ "https://towardsdatascience.com/chi-square-test-of-independence-by-hand-e87c0d36e7cd\n"
+ "https://faculty.example/TIFiles/Chap11-TI-83.pdf\n"
+ "https://www.youtube.com/watch?v=qsIi1JR8Kg4&feature=youtu.be\n"
+ "*)\n"
+ "ChiSquareTest[observed_, any_] :=\n"
+ "    Block[{chi2, p, df, expected, sumRow, sumCol, sumAll},\n"
+ "      AssertMatrixArg[observed];\n"
+ "       \n"
+ "       \n"
+ "      sumRow = Total[observed, {2}];\n"
+ "       \n"
+ "      sumCol = Total[observed];\n"
+ "       \n"
+ "      sumAll = Total[observed, 2];\n"
+ "       \n"
+ "      expected = Partition[Apply[Times, CartesianProduct[sumRow, sumCol], {1}] / sumAll, Length[sumCol]];\n"
+ "       \n"
+ "      df = (Dimensions[observed][[1]] - 1) * (Dimensions[observed][[2]] - 1);\n"
+ "      chi2 = Total[Flatten[(observed - expected) ^ 2 / expected]] // N;\n"
+ "      p = 1 - CDF[ChiSquareDistribution[df], chi2] // N;\n"
+ "      {\"chi2\" -> chi2, \"p\" -> p, \"df\" -> df, \"expected\" -> expected}\n"
+ "    ];\n"
+ "\n"
+ "(*\n"
+ "https://www.statisticshowto.datasciencecentral.com/probability-and-statistics/chi-square/\n"
+ "c2GOF-Test (Chi Square Goodness of Fit; item D) performs a test to confirm that sample data is\n"
+ "from a population that conforms to a specified distribution. For example, c2 GOF can confirm that\n"
+ "the sample data came from a normal distribution.\n"
+ "*)\n"
+ "ChiSquareGOFTest[observed_, expected_, df_] :=\n"
+ "    Block[{chi2, p, contributions},\n"
+ "      AssertNotEmptyList[observed];\n"
+ "      AssertNotEmptyList[expected];\n"
+ "      AssertSameDimensions[observed, expected];\n"
+ "      AssertNumberArg[df];\n"
+ "      chi2 = Total[Flatten[(observed - expected) ^ 2 / expected]] // N;\n"
+ "      p = 1 - CDF[ChiSquareDistribution[df], chi2] // N;\n"
+ "      contributions = (observed - expected) ^ 2 / expected;\n"
+ "      Return[{\"chi2\" -> chi2, \"p\" -> p, \"df\" -> df, \"cntrb\" -> contributions}]\n"
+ "    ];\n"
+ "\n"
+ "(*\n"
+ "TwoSampFTest\n"
+ "2-SampFTest (two-sample F-test; item E) computes an F-test to compare two normal population\n"
+ "standard deviations (s1 and s2). The population means and standard deviations are all unknown.\n"
+ "2-SampFTest, which uses the ratio of sample variances Sx12/Sx22, tests the null hypothesis\n"
+ "H0: s1=s2 against one of the alternatives below.\n"
+ "\n"
+ "Sx1, Sx2: sample stddev\n"
+ "n1, n2: sample size\n"
+ "f: F critical value\n"
+ "http://www.statistics4u.info/fundstat_eng/cc_test_2sample_ftest.html\n"
+ "*)\n"
+ "TwoSampFTest[Sx1_?RealValuedNumericQ, n1_?RealValuedNumericQ, Sx2_, n2_, alt_] :=\n"
+ "    Block[{F, p, a},\n"
+ "      AssertNumberArg[Sx1];\n"
+ "      AssertNumberArg[Sx2];\n"
+ "      F = (Sx1 / Sx2) ^2 // N;  \n"
+ "      a = CDF[FRatioDistribution[n1 - 1, n2 - 1], F] // N;\n"
+ "      p = If[alt == 0,\n"
+ "        If[a < 1 / 2, a * 2, (1 - a) * 2],\n"
+ "        If[alt < 0, a, 1 - a]\n"
+ "      ];\n"
+ "      {\"FRatio\" -> F, \"p\" -> p}\n"
+ "    ];\n"
+ "TwoSampFTest[data1_?ListQ, data2_?ListQ, freq1_, freq2_, alt_] :=\n"
+ "    Block[{fullData1, fullData2, n1, n2, xbar1, xbar2, Sx1, Sx2},\n"
+ "      fullData1 = ExpandList[data1, freq1];\n"
+ "      fullData2 = ExpandList[data2, freq2];\n"
+ "      n1 = Length[fullData1];\n"
+ "      n2 = Length[fullData2];\n"
+ "      xbar1 = Mean[fullData1];\n"
+ "      xbar2 = Mean[fullData2];\n"
+ "      Sx1 = StandardDeviation[fullData1];\n"
+ "      Sx2 = StandardDeviation[fullData2];\n"
+ "      Return[Join[TwoSampFTest[Sx1, n1, Sx2, n2, alt],\n"
+ "        {\"Sx1\" -> Sx1, \"Sx2\" -> Sx2, \"meanX1\" -> xbar1, \"meanX2\" -> xbar2, \"n1\" -> n1, \"n2\" -> n2}\n"
+ "      ]]\n"
+ "    ];\n"
+ "TwoSampFTest[data1_?ListQ, data2_?ListQ, alt_] :=\n"
+ "    TwoSampFTest[data1, data2, 1, 1, alt];\n"
+ "\n"
+ "(*http://tibasicdev.wikidot.com/linregttest\n"
+ "β and ρ: this line represents the alternative hypothesis. β is the true value of the statistic b (it is what we would get if the regression was done on the entire population, rather than a sample); ρ is the true value of the statistic r.\n"
+ "t is the test statistic, used to calculate p.\n"
+ "p is the probability that we'd get a correlation this strong by chance, assuming the null hypothesis that there is no actual correlation. When it's low, as here, this is evidence against the null hypothesis. Since p<.01, the data is significant on a 1% level, so we reject the null hypothesis and conclude that there is a correlation.\n"
+ "df is the degrees of freedom, equal to the number of points minus two\n"
+ "a and b are the parameters of the equation y=a+bx, the regression line we've calculated\n"
+ "s is the standard error about the line, a measure of the typical size of a residual (the numbers stored in ∟RESID). It is the square root of the sum of squares of the residuals divided by the degrees of freedom. Smaller values indicate that the points tend to be close to the fitted line, while large values indicate scattering.\n"
+ "r² and r are respectively the coefficients of determination and correlation: a value near 1 or -1 for the former, and near 1 for the latter, indicates a good fit.\n"
+ "*)\n"
+ "(*\n"
+ "LinRegTTest\n"
+ " y=a+bx\n"
+ " β≠0 and ρ≠0\n"
+ " t=53.71561274\n"
+ " p=4.2285344e-8\n"
+ " df=5\n"
+ " a=145.3808831\n"
+ " b=13.09073265\n"
+ " s=5.913823968\n"
+ " r²=.9982701159\n"
+ " r=.9991346836\n"
+ " https://lectures.example/isye2028/lecture12.pdf\n"
+ " *)\n"
+ "LinRegTTest[data1_, data2_, freq_, alt_] :=\n"
+ "    Block[{xList, yList, $n, $b, $a, $r, Sxx, Sxy, Syy, MSE, SE, residual, df, $t, $p, x  , $tScore},\n"
+ "      AssertNotEmptyList[data1];\n"
+ "      AssertNotEmptyList[data2];\n"
+ "      AssertSameDimensions[data1, data2];\n"
+ "      xList = ExpandList[data1, freq];\n"
+ "      yList = ExpandList[data2, freq];\n"
+ "      AssertNotEmptyList[xList];\n"
+ "      AssertNotEmptyList[yList];\n"
+ "      $n = Length[xList];    \n"
+ "      Sxx = Total[(xList - Mean[xList])^2];\n"
+ "      Syy = Total[(yList - Mean[yList])^2];\n"
+ "      Sxy = Total[(yList - Mean[yList]) * (xList - Mean[xList])];\n"
+ "      $b = Sxy / Sxx;  \n"
+ "      $a = Mean[yList] - $b * Mean[xList];  \n"
+ "      $r = Sxy / Sqrt[Sxx * Syy];  \n"
+ "      residual = yList - ($a + $b * xList);  \n"
+ "      df = $n - 2;  \n"
+ "      MSE = Total[residual ^ 2] / df;  \n"
+ "      $t = $b / Sqrt[MSE / Sxx];  \n"
+ "      $tScore = CDF[StudentTDistribution[df], $t] // N;\n"
+ "      $p = If[alt == 0,\n"
+ "        If[$tScore < 1 / 2, $tScore * 2, (1 - $tScore) * 2],\n"
+ "        If[alt < 0, $tScore, 1 - $tScore]\n"
+ "      ];\n"
+ "      SE = Sqrt[MSE];\n"
+ "      {\"t\" -> $t, \"p\" -> $p, \"df\" -> df, \"a\" -> $a, \"b\" -> $b, \"stderr\" -> SE, \"r2\" -> $r^2, \"r\" -> $r,\n"
+ "        \"resid\" -> residual, \"regeq\" -> $a + $b * x}\n"
+ "    ];\n"
+ " \n"
+ "LinRegTTest[data1_, data2_, freq_, alt_, regeq_] := LinRegTTest[data1, data2, freq, alt];\n"
+ "LinRegTTest[data1_, data2_, alt_] :=\n"
+ "    LinRegTTest[data1, data2, 1, alt];\n"
+ "\n"
+ "(*\n"
+ "LinRegTInt computes a linear regression T confidence interval for the slope coefficient b. If the\n"
+ "confidence interval contains 0, this is insufficient evidence to indicate that the data exhibits\n"
+ " a linear relationship.\n"
+ "\n"
+ "http://tibasicdev.wikidot.com/linregtint\n"
+ " *)\n"
+ "LinRegTInt[data1_, data2_, freq_, cLevel_] :=\n"
+ "    Block[{xList, yList, $n, $b, $a, x , $r, prob, Sxx, Sxy, Syy, MSE, SE, residual, df, $p, threshold},\n"
+ "      AssertNotEmptyList[data1];\n"
+ "      AssertNotEmptyList[data2];\n"
+ "      AssertSameDimensions[data1, data2];\n"
+ "      AssertNumberArg[cLevel];\n"
+ "\n"
+ "      xList = ExpandList[data1, freq];\n"
+ "      yList = ExpandList[data2, freq];\n"
+ "      AssertNotEmptyList[xList];\n"
+ "      AssertNotEmptyList[yList];\n"
+ "      prob = If[cLevel > 1, cLevel / 100, cLevel] / 2 + 1 / 2;\n"
+ "      $n = Length[xList];    \n"
+ "      Sxx = Total[(xList - Mean[xList])^2];\n"
+ "      Syy = Total[(yList - Mean[yList])^2];\n"
+ "      Sxy = Total[(yList - Mean[yList]) * (xList - Mean[xList])];\n"
+ "      $b = Sxy / Sxx;  \n"
+ "      $a = Mean[yList] - $b * Mean[xList];  \n"
+ "      $r = Sxy / Sqrt[Sxx * Syy];  \n"
+ "      residual = yList - ($a + $b * xList);  \n"
+ "      df = $n - 2;  \n"
+ "      MSE = Total[residual ^ 2] / df;  \n"
+ "      $p = InverseCDF[StudentTDistribution[df], prob] // N;\n"
+ "      SE = Sqrt[MSE];\n"
+ "      threshold = Sqrt[MSE / Sxx];\n"
+ "      {{$b - $p * threshold, $b + $p * threshold},\n"
+ "        \"b\" -> $b, \"df\" -> df, \"stderr\" -> SE, \"a\" -> $a, \"r\" -> $r, \"r2\" -> $r^2,\n"
+ "        \"resid\" -> residual, \"regeq\" -> $a + $b * x}\n"
+ "    ];\n"
+ " \n"
+ "LinRegTInt[data1_, data2_, freq_, cLevel_, regeq_] := LinRegTInt[data1, data2, freq, cLevel];\n"
+ "LinRegTInt[data1_, data2_, cLevel_] :=\n"
+ "    LinRegTInt[data1, data2, 1, cLevel];\n"
+ "\n"
+ "ANOVA[data1_]\n"
+ "    := ANOVA2[{AssertNotEmptyList[data1]}];\n"
+ "\n"
+ "ANOVA[data1_, data2_]\n"
+ "    := ANOVA2[{AssertNotEmptyList[data1], AssertNotEmptyList[data2]}];\n"
+ "\n"
+ "ANOVA[data1_, data2_, data3_]\n"
+ "    := ANOVA2[{AssertNotEmptyList[data1], AssertNotEmptyList[data2], AssertNotEmptyList[data3]}];\n"
+ "\n"
+ "ANOVA[data1_, data2_, data3_, data4_] :=\n"
+ "    ANOVA2[{AssertNotEmptyList[data1], AssertNotEmptyList[data2], AssertNotEmptyList[data3],\n"
+ "      AssertNotEmptyList[data4]}];\n"
+ "\n"
+ "ANOVA[data1_, data2_, data3_, data4_, data5_] :=\n"
+ "    ANOVA2[{AssertNotEmptyList[data1], AssertNotEmptyList[data2], AssertNotEmptyList[data3],\n"
+ "      AssertNotEmptyList[data4], AssertNotEmptyList[data5]}];\n"
+ "\n"
+ "ANOVA[data1_, data2_, data3_, data4_, data5_, data6_] :=\n"
+ "    ANOVA2[{AssertNotEmptyList[data1], AssertNotEmptyList[data2], AssertNotEmptyList[data3],\n"
+ "      AssertNotEmptyList[data4], AssertNotEmptyList[data5], AssertNotEmptyList[data6]}];\n"
+ "\n"
+ "ANOVA2[lists_] :=\n"
+ "    Block[{ni, factorMS, errorMS, factorSS, $n, xbar, Sxi, xbari, factordf, errordf, errorSS, F, $p, Sxp},\n"
+ "      ni = Map[Length, lists];  \n"
+ "      $n = Length[lists];  \n"
+ "      xbar = Mean[Flatten[lists]];  \n"
+ "      Sxi = Map[StandardDeviation, lists]; \n"
+ "      xbari = Map[Mean, lists];  \n"
+ "      factordf = $n - 1;  \n"
+ "      errordf = Total[ni - 1];  \n"
+ "      factorSS = Total[ni * (xbari - xbar)^2];  \n"
+ "      factorMS = factorSS / factordf;  \n"
+ "      errorSS = Total[(ni - 1) * Sxi ^ 2];  \n"
+ "      errorMS = errorSS / errordf;  \n"
+ "      F = factorMS / errorMS;\n"
+ "      $p = 1 - CDF[FRatioDistribution[factordf, errordf], F];\n"
+ "      Sxp = Sqrt[Total[Sxi^2 * (ni - 1)] / Total[ni - 1]];\n"
+ "      {\"FRatio\" -> F, \"p\" -> $p,\n"
+ "        \"factordf\" -> factordf, \"factorss\" -> factorSS, \"factorms\" -> factorMS,\n"
+ "        \"errordf\" -> errordf, \"errorss\" -> errorSS, \"errorms\" -> errorMS, \"Sxp\" -> Sxp}\n"
+ "    ];\n"
+ "\n"
+ "TiValueComparator[x_] :=\n"
+ "    Block[{tmp},\n"
+ "      tmp = If[ListQ[x], First[x], x];\n"
+ "      N[If[NumericQ[Im[tmp]] && Unequal[Im[tmp], 0], Abs[tmp], tmp]]\n"
+ "    ];\n"
+ "SortA[x_] :=\n"
+ "    Block[{},\n"
+ "      AssertListArg[x];\n"
+ "      Print[TiValueComparator[x[[1]]]];\n"
+ "      SortBy[x, TiValueComparator]\n"
+ "    ];\n"
+ "SortD[x_] := Reverse[SortA[x]];\n"
+ "\n"
+ " \n"
+ "SortA[x_, y_] :=\n"
+ "    Block[{},\n"
+ "      AssertListArg[x];\n"
+ "      AssertListArg[y];\n"
+ "      AssertSameDimensions[x, y];\n"
+ "      SortBy[TiListPoints[x, y], TiValueComparator][[;;, 2]]\n"
+ "    ];\n"
+ "SortD[x_, y_] := Reverse[SortA[x, y]];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ " \n"
+ "ref[Input_] := Block[{A, imax, tmpR, i, j, m, n, k, h, f},\n"
+ "  AssertMatrixArg[Input];\n"
+ "  A = Input;\n"
+ "   \n"
+ "   \n"
+ "  m = Dimensions[A][[1]]; \n"
+ "  n = Dimensions[A][[2]]; \n"
+ "\n"
+ "  h = 1; \n"
+ "  k = 1; \n"
+ "  While[h <= m && k <= n,\n"
+ "     \n"
+ "    imax = h;\n"
+ "    For[i = h, i <= m, i = i + 1,\n"
+ "      If[Abs[A[[imax, k]]] < Abs[A[[i, k]]], imax = i]\n"
+ "    ];\n"
+ "     \n"
+ "    If[PossibleZeroQ[A[[imax, k]]],\n"
+ "       \n"
+ "       \n"
+ "      k = k + 1,\n"
+ "       \n"
+ "       \n"
+ "       \n"
+ "      tmpR = A[[h]];\n"
+ "       \n"
+ "      A = ReplacePart[A, {imax -> A[[h]], h -> A[[imax]]}];\n"
+ "       \n"
+ "       \n"
+ "      For[i = h + 1, i <= m, i = i + 1,\n"
+ "        f = A[[i, k]] / A[[h, k]];\n"
+ "         \n"
+ "         \n"
+ "        A = ReplacePart[A, {i, k} -> 0]; \n"
+ "         \n"
+ "        For[j = k + 1, j <= n, j = j + 1,\n"
+ "           \n"
+ "           \n"
+ "          A = ReplacePart[A, {i, j} -> A[[i, j]] - A[[h, j]] * f];\n"
+ "           \n"
+ "           \n"
+ "        ];\n"
+ "      ];\n"
+ "      If[Not[PossibleZeroQ[A[[h, k]]]],\n"
+ "        A = ReplacePart[A, {h -> A[[h]] / A[[h, k]]}];\n"
+ "      ];\n"
+ "      h = h + 1;\n"
+ "      k = k + 1;\n"
+ "    ]\n"
+ "  ];\n"
+ "  Return[A];\n"
+ "];\n"
+ "\n"
+ " \n"
+ "ClearAll[TiTable];\n"
+ "TiTable[expr_, sym_, start_, stop_, step_] :=\n"
+ "    Block[{$tableResult, $tableVal},\n"
+ "       \n"
+ "      If[Not[RealValuedNumericQ[start]], Throw[ErrorStartIsNotANumber]];\n"
+ "      If[Not[RealValuedNumericQ[step]], Throw[ErrorStepIsNotANumber]];\n"
+ "      If[Not[RealValuedNumericQ[stop]], Throw[ErrorStopIsNotANumber]];\n"
+ "      If[PossibleZeroQ[step], Throw[ErrorStepIsZero]];\n"
+ "      If[Sign[stop - start] != Sign[step], Throw[ErrorTableEndless]];\n"
+ "      Return[Table[expr, {sym, start, stop, step}]]\n"
+ "    ];\n"
+ "SetAttributes[TiTable, HoldAllComplete];\n"
+ "SetAttributes[TiTable, NHoldAll];\n"
+ "SetAttributes[TiTable, HoldAll];\n"
+ "SetAttributes[TiTable, Protected];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ "TiSeqGetCache[cache_, i_, startOffset_] :=\n"
+ "    If[i - startOffset + 1 <= 0 || i - startOffset + 1 > Length[cache],\n"
+ "      Print[\"Error: i - startOffset + 1 <= 0 || i - startOffset + 1 > Length[cache] \", i, \" \", startOffset, \" \", cache];\n"
+ "      Throw[ErrorDomain],\n"
+ "      Part[cache, i - startOffset + 1]];\n"
+ "\n"
+ " \n"
+ " \n"
+ " \n"
+ "TiSeqFunc[seqDefFn_, idxArg_, seqMinValues_, cacheValues_] := Block[{idx, $i, initValues, nMin},\n"
+ "  Print[\"SeqFunc called; fx = \", seqDefFn, \" idxArg = \", idxArg,\n"
+ "    \" ; seqMinValues = \", seqMinValues, \" | nMin = \", tiSeqNMin];\n"
+ "  nMin = AssertFuzzyIntegerArg[tiSeqNMin];\n"
+ "  If[TrueQ[nMin < 0], Throw[ErrorDomain]];\n"
+ "  AssertListArg[cacheValues];\n"
+ "  If[ListQ[seqMinValues], initValues = seqMinValues, initValues = {seqMinValues}];\n"
+ "  Return[\n"
+ "    If[ListQ[idxArg],\n"
+ "       \n"
+ "      idx = AssertFuzzyIntegerListArg[idxArg];\n"
+ "      MapThread[TiSeqFunc[seqDefFn, #1, seqMinValues, cacheValues] &, {idx}],\n"
+ "\n"
+ "       \n"
+ "      idx = AssertFuzzyIntegerArg[idxArg];\n"
+ "      If[idx < 0 || idx < nMin, Print[\"ErrorDomain idx <= 0 || idx < nMin \", idx, \" \", nMin]; Throw[ErrorDomain]];\n"
+ "       \n"
+ "      If[Length[cacheValues] == 0,\n"
+ "        For[$i = 1, $i <= Length[initValues], $i = $i + 1,\n"
+ "          AppendTo[cacheValues, Part[initValues, $i] ]\n"
+ "        ];\n"
+ "      ];\n"
+ "\n"
+ "      For[$i = nMin + Length[cacheValues], $i <= idx, $i = $i + 1,\n"
+ "        AppendTo[cacheValues, seqDefFn[$i]];\n"
+ "      ];\n"
+ "       \n"
+ "       \n"
+ "      Return[TiSeqGetCache[cacheValues, idx , nMin]];\n"
+ "    ]\n"
+ "  ];\n"
+ "];\n"
+ "SetAttributes[TiSeqFunc, HoldAll];\n"
+ "SetAttributes[TiSeqGetCache, HoldFirst];\n"
+ "\n"
+ " \n"
+ "TiNonRecurSeqFunc[seqDefFn_, idxArg_, seqMinValues_] := Block[{idx, initValues, nMin},\n"
+ "  Print[\"TiNonRecurSeqFunc called; fx = \", Definition[seqDefFn], \" idxArg = \", idxArg,\n"
+ "    \" ; seqMinValues = \", seqMinValues, \" | nMin = \", tiSeqNMin];\n"
+ "  nMin = AssertFuzzyIntegerArg[tiSeqNMin];\n"
+ "  If[TrueQ[nMin < 0], Throw[ErrorDomain]];\n"
+ "  If[ListQ[seqMinValues], initValues = seqMinValues, initValues = {seqMinValues}];\n"
+ "  Return[\n"
+ "    If[ListQ[idxArg],\n"
+ "       \n"
+ "      idx = AssertFuzzyIntegerListArg[idxArg];\n"
+ "      MapThread[TiNonRecurSeqFunc[seqDefFn, #1, seqMinValues] &, {idx}],\n"
+ "\n"
+ "       \n"
+ "      idx = AssertFuzzyIntegerArg[idxArg];\n"
+ "      If[idx < 0 || idx < nMin, Print[\"ErrorDomain idx <= 0 || idx < nMin \", idx, \" \", nMin]; Throw[ErrorDomain]];\n"
+ "      If[idx - nMin + 1 <= Length[initValues],\n"
+ "        Part[initValues, idx - nMin + 1],\n"
+ "        seqDefFn[idx]\n"
+ "      ]\n"
+ "    ]\n"
+ "  ];\n"
+ "\n"
+ "];\n"
+ "SetAttributes[TiNonRecurSeqFunc, HoldAll];\n"
+ "");
			// Defines the time-value-of-money solvers, which need AssertNumberArg from the
			// previous block. Each Tvm rule forces discrete compounding and converts the annual
			// percent rate to a per-payment effective rate with calcRateEff; rate 12 with cf = pf
			// = 12 gives 1.01 - 1 = 0.01. calcVars also returns X (1 for payment at period start)
			// and the A and B terms of the block's equation. TvmIR instead calls iNewton3, which
			// guesses a start rate from the cash flows. It then runs up to 100 Newton steps,
			// stopping when two steps convert to the same annual rate.
			interpreter.evaluate(" \n"
+ " \n"
+ " \n"
+ " \n"
+ "\n"
+ "(*\n"
+ "Basic financial formulas:\n"
+ "PV=Present Value. FV=Future value, PMT=payment per priod, NPer=Number of period,\n"
+ "IR=Annual interest rate, CF=Compound frequency, PF=payment frequency,\n"
+ "X=1 for beginning of period payment otherwise 0, i=effective interest\n"
+ "Financial equation: (General)\n"
+ "\t(1): (PV+PMT(1+iX)/i)((1+i)^NPer-1)+PV + FV = 0\n"
+ "by using:\n"
+ "\t(2): A=(1+i)^NPer-1\n"
+ "\t(3): B=(1+iX)/i\n"
+ "you get:\n"
+ "\t(4): (PV+PMT*B)*A+PV+FV=0\n"
+ "which solved for the other variable gives:\n"
+ "\t(5): NPer=log((PMT*B-FV)/(PMT*B+PV))/log(1+i)\n"
+ "\t(6): PV=-(FV+A*PMT*B)/(A+1)\n"
+ "\t(7): PMT=-(FV+PV(A+1))/(A*B)\n"
+ "\t(8): FV=-(PV+A(PV+PMT*B))\n"
+ "\t(9): IR solved by iteration\n"
+ "Special case 1: IR=0 && PMT!=0; PV+PMT*NR+FV=0\n"
+ "\t(10): FV=-(PV+NPer*PMT)\n"
+ "\t(11): PV=-FV-NPer*PMT\n"
+ "\t(12): PMT=-(FV+PV)/NPer\n"
+ "\t(13): NPer=-(FV+PV)/PMT\n"
+ "Special case 2: IR!=0 && PMT=0\n"
+ "\t(14): FV=-PV(1+A)\n"
+ "\t(15): PV=-FV/(1+A)\n"
+ "\t(16): NPer=log(-FV/PV)/log(1+i)\n"
+ "\t(17): i=(FV/PV)^(1/NPer)-1  Condition PV*FV<0\n"
+ "*)\n"
+ "\n"
+ " \n"
+ "PmtEnd = False;\n"
+ "PmtBegin = True;\n"
+ "PowerN[x_, y_] := Power[x // N, y // N];\n"
+ "\n"
+ " \n"
+ "calcRateEff[rate_, isDiscrete_, cf_, pf_] := Block[{},\n"
+ "  If[isDiscrete,\n"
+ "    Return[ Power[N[(1 + rate / 100 / cf)], N[cf / pf]] - 1.0]\n"
+ "    ];\n"
+ "  Return[Exp[N[(rate / 100 / pf)]] - 1];\n"
+ "];\n"
+ "\n"
+ "calcRate[rateEff_, isDiscrete_, cf_, pf_] := Block[ {},\n"
+ "  If[isDiscrete,\n"
+ "    Return[cf * (PowerN[1 + rateEff, pf / cf] - 1) * 100]\n"
+ "  ];\n"
+ "\n"
+ "  Return[Log[PowerN[1 + rateEff, pf]] * 100];\n"
+ "];\n"
+ "\n"
+ "calcVars[rate_, nper_, isBeginning_, isDiscrete_, cf_, pf_] := Block[{rateEff, x, a, b},\n"
+ "  rateEff = calcRateEff[rate, isDiscrete, cf, pf];\n"
+ "  x = If[TrueQ[isBeginning] || TrueQ[isBeginning == 1], 1 , 0];\n"
+ "  a = PowerN[1 + rateEff, nper] - 1;\n"
+ "  b = (1 + rateEff * x) / rateEff;\n"
+ "  Return[ { rateEff, x, a, b }];\n"
+ "];\n"
+ "\n"
+ "(*\n"
+ "\t(1): (PV+PMT(1+iX)/i)((1+i)^NPer-1)+PV + FV = 0\n"
+ "\tby using:\n"
+ "\t(2): A=(1+i)^NPer-1\n"
+ "\t(3): B=(1+iX)/i\n"
+ "\tyou get:\n"
+ "\t(4): (PV+PMT*B)*A+PV+FV=0\n"
+ "*)\n"
+ "\n"
+ "\n"
+ "iNewton3[nper_, pmt_, pv_, fv_, isBeginning_, isDiscrete_, cf_, pf_] := Block[\n"
+ "  {rateEff, $a, $x, np0, dir, iNew, iOld, iCalc, dx, iCalcOld, fi, f1i, $count},\n"
+ "  AssertNumberArg[nper];\n"
+ "  AssertNumberArg[pmt];\n"
+ "  AssertNumberArg[pv];\n"
+ "  AssertNumberArg[fv];\n"
+ "\n"
+ "  fx[i_, x_] := Block[{},\n"
+ "    Return[ PowerN[1.0 + i, nper] * pmt * (1.0 + x * i) - pmt * (1.0 + x * i) + fv * i + pv * i * PowerN[1.0 + i, nper] ];\n"
+ "  ];\n"
+ "\n"
+ "  f1x[i_, x_] := Block[{$t},\n"
+ "    $t = 1 + x * i;\n"
+ "    Return[(PowerN[1 + i, nper] - 1.0) * (-1.0 * (pmt * $t)) + nper * i * PowerN[1.0 + i, nper - 1.0] * (pmt * $t + pv * i)];\n"
+ "  ];\n"
+ "\n"
+ "  (*\n"
+ "  const payment = (i, x) => {\n"
+ "  \tconst a = PowerN[1 + i, nper) - 1;\n"
+ "  \tconst b = (1 + i * x) / i;\n"
+ "  \tReturn -1.0 * ((fv + pv * (a + 1)) / (a * b));\n"
+ "  };\n"
+ "  *)\n"
+ "  period[i_, x_] := Block[{b},\n"
+ "    If[PossibleZeroQ[i],\n"
+ "      Return[-1.0 * ((pv + fv) / pmt)]\n"
+ "    ];\n"
+ "    b = (1.0 + i * x) / i;\n"
+ "    Return[Log[(-1.0 * fv + pmt * b) / (pv + pmt * b)] / Log[1.0 + i]];\n"
+ "  ];\n"
+ "\n"
+ "   \n"
+ "  If[PossibleZeroQ[(pv + nper * pmt + fv)],\n"
+ "    Return[0];\n"
+ "  ];\n"
+ "\n"
+ "  If[pmt * fv <= 0,\n"
+ "    rateEff = Abs[(nper * pmt + pv - fv) / (nper * pv)],\n"
+ "    If[pmt * fv > 0,\n"
+ "       Block[{},\n"
+ "         $a = If[Not[PossibleZeroQ[pv]], -1, 1];\n"
+ "         rateEff = Abs[-1.0 * (fv + $a * nper * pmt) / (3 * (pmt * PowerN[nper - 1, 2] + pv + fv))];\n"
+ "       ],\n"
+ "       If[pv * pmt < 0,\n"
+ "           rateEff = Abs[(nper * pmt - fv + pv) / (nper * pv)],\n"
+ "           Block[{},\n"
+ "             $a = Abs[pmt / (Abs[pv] + Abs[-1.0 * fv])];\n"
+ "             rateEff = $a + 1.0 / ($a * nper * nper * nper);\n"
+ "           ]\n"
+ "       ]\n"
+ "    ]\n"
+ "  ];\n"
+ "\n"
+ "  $x = If[TrueQ[isBeginning] || TrueQ[isBeginning == 1], 1, 0];\n"
+ "  np0 = period[0, $x];\n"
+ "  dir = 1;\n"
+ "\n"
+ "\n"
+ "  If[np0 < nper,\n"
+ "     \n"
+ "    dir = 1\n"
+ "  ];\n"
+ "  If[np0 > nper,\n"
+ "     \n"
+ "    dir = -1\n"
+ "  ];\n"
+ "\n"
+ "  If[((dir < 0 && rateEff > 0) || (dir > 0 && rateEff < 0)),\n"
+ "    rateEff *= -1.0\n"
+ "  ];\n"
+ "\n"
+ "  If[dir < 0 && rateEff < 0,\n"
+ "    dir = 1;\n"
+ "    rateEff *= -1.0\n"
+ "  ];\n"
+ "\n"
+ "  iNew = rateEff;\n"
+ "  iOld = rateEff;\n"
+ "  iCalc = calcRate[rateEff, isDiscrete, cf, pf];\n"
+ "  dx;\n"
+ "  iCalcOld;\n"
+ "  fi;\n"
+ "  f1i;\n"
+ "  $count;\n"
+ "  For[$count = 1, $count <= 100, $count = $count + 1,\n"
+ "    Block[{},\n"
+ "      iOld = iNew;\n"
+ "\n"
+ "      fi = fx[iOld, $x];\n"
+ "      f1i = f1x[iOld, $x];\n"
+ "      dx = iOld * (fi / f1i);\n"
+ "      iNew = iOld - dx;\n"
+ "      fi = fx[iNew, $x];\n"
+ "\n"
+ "      iCalc = calcRate[iNew, isDiscrete, cf, pf];\n"
+ "       \n"
+ "      iCalcOld = calcRate[iOld, isDiscrete, cf, pf];\n"
+ "       \n"
+ "\n"
+ "      If[iCalc == iCalcOld,\n"
+ "        Break[]\n"
+ "      ]\n"
+ "    ]\n"
+ "  ];\n"
+ "\n"
+ "  Return[iNew];\n"
+ "];\n"
+ "\n"
+ " \n"
+ "TvmPmt[nper_, rate_, pv_, fv_, pf_, cf_, isBeginning_] := Block[{pmt, vars, rateEff, a, b, x, isDiscrete},\n"
+ "  AssertNumberArg[nper];\n"
+ "  AssertNumberArg[rate];\n"
+ "  AssertNumberArg[pv];\n"
+ "  AssertNumberArg[fv];\n"
+ "  AssertNumberArg[pf];\n"
+ "  AssertNumberArg[cf];\n"
+ "  isDiscrete = True;\n"
+ "   \n"
+ "  vars = calcVars[rate, nper, isBeginning, isDiscrete, cf, pf];\n"
+ "  { rateEff, x, a, b } = vars;\n"
+ "\n"
+ "  If[PossibleZeroQ[rateEff],\n"
+ "    Return[pmt = -1 * ((fv + pv) / nper)]];\n"
+ "\n"
+ "  Return[pmt = -1 * ((fv + pv * (a + 1)) / (a * b))];\n"
+ "];\n"
+ "\n"
+ " \n"
+ "TvmIR[nper_, pv_, pmt_, fv_, pf_, cf_, isBeginning_] := Block[{isDiscrete, rate, i},\n"
+ "  AssertNumberArg[nper];\n"
+ "  AssertNumberArg[pv];\n"
+ "  AssertNumberArg[pmt];\n"
+ "  AssertNumberArg[fv];\n"
+ "  AssertNumberArg[pf];\n"
+ "  AssertNumberArg[cf];\n"
+ "  isDiscrete = True;\n"
+ "   \n"
+ "\n"
+ "  i = iNewton3[nper, pmt, pv, fv, isBeginning, isDiscrete, cf, pf];\n"
+ "  rate = calcRate[i, isDiscrete, cf, pf];\n"
+ "  Return[rate];\n"
+ "];\n"
+ "\n"
+ " \n"
+ "TvmPV[nper_, rate_, pmt_, fv_, pf_, cf_, isBeginning_] := Block[{vars, isDiscrete, pv, rateEff, x, a, b},\n"
+ "  AssertNumberArg[nper];\n"
+ "  AssertNumberArg[rate];\n"
+ "  AssertNumberArg[pmt];\n"
+ "  AssertNumberArg[fv];\n"
+ "  AssertNumberArg[pf];\n"
+ "  AssertNumberArg[cf];\n"
+ "  isDiscrete = True;\n"
+ "   \n"
+ "  vars = calcVars[rate, nper, isBeginning, isDiscrete, cf, pf];\n"
+ "  { rateEff, x, a, b } = vars;\n"
+ "\n"
+ "  If[PossibleZeroQ[rateEff],\n"
+ "    Return[pv = -1 * (fv + nper * pmt)]];\n"
+ "\n"
+ "  If[PossibleZeroQ[pmt],\n"
+ "    Return[pv = -1 * (fv / (a + 1))]];\n"
+ "\n"
+ "  Return[pv = -1 * ((fv + a * pmt * b) / (a + 1))];\n"
+ "];\n"
+ "\n"
+ " \n"
+ "TvmN[rate_, pv_, pmt_, fv_, pf_, cf_, isBeginning_] := Block[{nper, isDiscrete, rateEff, vars, x, a, b},\n"
+ "  AssertNumberArg[rate];\n"
+ "  AssertNumberArg[pv];\n"
+ "  AssertNumberArg[pmt];\n"
+ "  AssertNumberArg[fv];\n"
+ "  AssertNumberArg[pf];\n"
+ "  AssertNumberArg[cf];\n"
+ "  isDiscrete = True;\n"
+ "   \n"
+ "  vars = calcVars[rate, 0, isBeginning, isDiscrete, cf, pf];\n"
+ "  { rateEff, x, a, b } = vars;\n"
+ "   \n"
+ "   \n"
+ "  Which[\n"
+ "    PossibleZeroQ[rateEff],\n"
+ "    nper = -1.0 * ((fv + pv) / pmt),\n"
+ "\n"
+ "    PossibleZeroQ[pmt],\n"
+ "    nper = Log[-1.0 * (fv / pv)] / Log[1.0 + rateEff],\n"
+ "\n"
+ "    True,\n"
+ "    Block[{$t},\n"
+ "      $t = pv + pmt * b;\n"
+ "       \n"
+ "      If[PossibleZeroQ[$t], Throw[ErrorDomain]];\n"
+ "      If[Not[PossibleZeroQ[$t]], $t = (-1 * fv + pmt * b) / $t];\n"
+ "      If[Not[PossibleZeroQ[$t]], nper = Log[$t] / Log[1 + rateEff]]\n"
+ "    ]\n"
+ "  ];\n"
+ "  Return[nper];\n"
+ "];\n"
+ "\n"
+ " \n"
+ "TvmFV[nper_, rate_, pv_, pmt_, pf_, cf_, isBeginning_] := Block[{fv, isDiscrete, vars, rateEff, x , a, b},\n"
+ "  AssertNumberArg[rate];\n"
+ "  AssertNumberArg[pv];\n"
+ "  AssertNumberArg[pmt];\n"
+ "  AssertNumberArg[nper];\n"
+ "  AssertNumberArg[pf];\n"
+ "  AssertNumberArg[cf];\n"
+ "  isDiscrete = True;\n"
+ "   \n"
+ "  vars = calcVars[rate, nper, isBeginning, isDiscrete, cf, pf];\n"
+ "  { rateEff, x, a, b } = vars;\n"
+ "\n"
+ "  If[PossibleZeroQ[rateEff],\n"
+ "    Return[fv = -1 * (pv + nper * pmt)]];\n"
+ "\n"
+ "  If[PossibleZeroQ[pmt],\n"
+ "    Return[fv = -1 * (pv * (1 + a))]];\n"
+ "\n"
+ "  Return[fv = -1 * (pv + a * (pv + pmt * b))];\n"
+ "];\n"
+ "");
	} catch (Exception ex) {
		// Wrapping lets loadDefinitions declare no checked exceptions; the exception from the
		// failing evaluate call becomes the cause.
		throw new RuntimeException(ex);
	}
	}

    public BufferedWriter getWriter() {
        return null;
    }
}

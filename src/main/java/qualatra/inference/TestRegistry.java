/*
 * Maps a statistics command label to ready-made FunctionCall descriptions, each naming a
 * StatFunctions function and the ordered argument sources that FunctionCall.buildCall later turns
 * into term lists. specsFor is the label-based entry point and dispatches to one builder per
 * command. Each builder creates new FunctionCall and source objects on every call, so separate
 * lookups share no mutable sources. Most commands offer a "Data" variant fed from list variables
 * and a "Stats" variant fed from summary statistic variables; five commands have only "Data".
 * Small helpers create the named variables that many commands reuse.
 */
package qualatra.inference;

import qualatra.sources.ConfiguredSource;
import qualatra.sources.ExtendedSource;
import qualatra.sources.ListedSource;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;
import qualatra.stats.StatFunctions;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.calc.vars.TiVariables;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static factory methods and keeps no instance or static state.
 */
public class TestRegistry {

    /**
     * The Data variant takes σ, the data list, a frequency whose default is the digit 1 term, and
     * the confidence level. The Stats variant swaps list and frequency for the sample mean and
     * item count from TiVariables. Both keep σ first and C-Level last, so the two variants differ
     * only in their middle arguments.
     */
    private static List<FunctionCall> zIntervalSpecs() {
        // Arrays.asList gives a fixed-size list, so callers can replace entries but cannot add or
        // remove them; the other two-variant builders return lists of the same kind.
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.zInterval(), Arrays.asList(new ConfiguredSource(xStdDev()),
                        new ConfiguredSource(list()),
                        new ConfiguredSource(freq())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(cLevel())
                )),
                new FunctionCall("Stats", StatFunctions.zInterval(), Arrays.asList(new ConfiguredSource(xStdDev()),
                        new ConfiguredSource(TiVariables.getMeanX()),
                        new ConfiguredSource(TiVariables.getNItems()),
                        new ConfiguredSource(cLevel())
                ))
        );
    }

    /**
     * This has the same shape as the z interval, but μ₀ is added at the front and the confidence
     * level is replaced by a ListedSource for the alternative hypothesis. Its three options map
     * ≠μ₀ to 0, <μ₀ to -1 and >μ₀ to 1, so the option carries a single numeric term. select(0) is
     * applied after all three options are added.
     */
    private static List<FunctionCall> zTestSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.zTest(),
                        Arrays.asList(new ConfiguredSource(mu0()),
                                new ConfiguredSource(xStdDev()),
                                new ConfiguredSource(list()),
                                new ConfiguredSource(freq())
                                        .withDefault(new TermList(TokenFactory.digit1())),
                                new ListedSource("\u03bc")
                                        .addOption(new Tuple<>("≠\u03bc₀", new TermList(TokenFactory.digit0())))
                                        .addOption(new Tuple<>("<\u03bc₀", new TermList(new NumberToken(-1))))
                                        .addOption(new Tuple<>(">\u03bc₀", new TermList(TokenFactory.digit1()))).select(0)
                        )),
                new FunctionCall("Stats", StatFunctions.zTest(), Arrays.asList(new ConfiguredSource(mu0()),
                        new ConfiguredSource(xStdDev()),
                        new ConfiguredSource(TiVariables.getMeanX()),
                        new ConfiguredSource(TiVariables.getNItems()),
                        new ListedSource("\u03bc")
                                .addOption(new Tuple<>("≠\u03bc₀", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<\u03bc₀", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">\u03bc₀", new TermList(TokenFactory.digit1()))).select(0)
                ))
        );
    }

    /**
     * Compares the label, ignoring case, against fourteen command names in turn and returns the
     * matching builder's list, so "ztest" and "ZTEST" both give the z test calls. A null label and
     * any label outside the fourteen both give null rather than an empty list, so callers must
     * check for null before iterating.
     */
    public static List<FunctionCall> specsFor(String label) {
        if (label == null) {
            return null;
        }
        // Apart from case, each name must match exactly; nothing is trimmed, so " ZTest" with a
        // leading space falls through to the final null.
        if ("ZTest".equalsIgnoreCase(label)) {
            return zTestSpecs();
        }
        if ("TTest".equalsIgnoreCase(label)) {
            return tTestSpecs();
        }
        if ("TwoSampZTest".equalsIgnoreCase(label)) {
            return twoSampZTestSpecs();
        }
        if ("TwoSampTTest".equalsIgnoreCase(label)) {
            return twoSampTTestSpecs();
        }
        if ("OnePropZTest".equalsIgnoreCase(label)) {
            return onePropZTestSpecs();
        }
        if ("TwoPropZTest".equalsIgnoreCase(label)) {
            return twoPropZTestSpecs();
        }
        if ("ZInterval".equalsIgnoreCase(label)) {
            return zIntervalSpecs();
        }
        if ("TInterval".equalsIgnoreCase(label)) {
            return tIntervalSpecs();
        }
        if ("TwoSampZInt".equalsIgnoreCase(label)) {
            return twoSampZIntSpecs();
        }
        if ("TwoSampTInt".equalsIgnoreCase(label)) {
            return twoSampTIntSpecs();
        }
        if ("TwoPropZInt".equalsIgnoreCase(label)) {
            return twoPropZIntSpecs();
        }
        if ("TwoSampFTest".equalsIgnoreCase(label)) {
            return twoSampFTestSpecs();
        }
        if ("LinRegTTest".equalsIgnoreCase(label)) {
            return linRegTTestSpecs();
        }
        if ("LinRegTInt".equalsIgnoreCase(label)) {
            return linRegTIntSpecs();
        }
        // Reached for any non-null label that matches none of the fourteen names above.
        return null;
    }

    /**
     * A single Data variant: p₀ as a named variable, x and the item count n, then a three-way
     * alternative against p₀ mapped to 0, -1 and 1. Collections.singletonList makes the result
     * immutable, so callers cannot add a second variant to it.
     */
    private static List<FunctionCall> onePropZTestSpecs() {
        return Collections.singletonList(new FunctionCall("Data", StatFunctions.onePropZTest(),
                Arrays.asList(new ConfiguredSource(SpecialSymbols.namedVariable("VarP0", "p\u2080")),
                        new ConfiguredSource(SpecialSymbols.variableX()),
                        new ConfiguredSource(TiVariables.getNItems()),
                        new ListedSource("prop")
                                .addOption(new Tuple<>("≠p\u2080", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<p\u2080", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">p\u2080", new TermList(TokenFactory.digit1()))).select(0)
                )));
    }
    /**
     * Public, unlike most builders here, so it can be called without specsFor; it returns a list
     * equivalent to the one from specsFor("TwoPropZInt"). Count and sample size alternate per
     * sample (x1, n1, x2, n2), followed by C-Level.
     */
    public static List<FunctionCall> twoPropZIntSpecs() {
        return Collections.singletonList(new FunctionCall("Data", StatFunctions.twoPropZInt(),
                Arrays.asList(new ConfiguredSource(SpecialSymbols.namedVariable("VarX1","x1")),
                        new ConfiguredSource(TiVariables.getN1()),
                        new ConfiguredSource(SpecialSymbols.namedVariable("VarX2","x2")),
                        new ConfiguredSource(TiVariables.getN2()),
                        new ConfiguredSource(cLevel())
                )));
    }

    /**
     * The first four arguments match the two-proportion interval, but the confidence level is
     * replaced by a p1 versus p2 alternative that maps ≠, < and > to 0, -1 and 1.
     */
    private static List<FunctionCall> twoPropZTestSpecs() {
        return Collections.singletonList(new FunctionCall("Data", StatFunctions.twoPropZTest(),
                Arrays.asList(new ConfiguredSource(SpecialSymbols.namedVariable("VarX1","x1")),
                        new ConfiguredSource(TiVariables.getN1()),
                        new ConfiguredSource(SpecialSymbols.namedVariable("VarX2","x2")),
                        new ConfiguredSource(TiVariables.getN2()),
                        new ListedSource("p1")
                                .addOption(new Tuple<>("≠p2", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<p2", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">p2", new TermList(TokenFactory.digit1()))).select(0)
                )));
    }

    /**
     * The Data variant passes both lists and then both frequencies, each defaulting to the digit 1
     * term. The Stats variant passes Sx1, n1, Sx2, n2, grouping by sample instead of by kind. Both
     * end with the σ1 versus σ2 alternative, so its term is always the last argument.
     */
    private static List<FunctionCall> twoSampFTestSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.twoSampFTest(), Arrays.asList(new ConfiguredSource(list1()),
                        new ConfiguredSource(list2()),
                        new ConfiguredSource(freq1())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(freq2())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ListedSource("\u03C31")
                                .addOption(new Tuple<>("≠\u03C32", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<\u03C32", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">\u03C32", new TermList(TokenFactory.digit1()))).select(0)
                )),
                new FunctionCall("Stats", StatFunctions.twoSampFTest(),
                        Arrays.asList(
                                new ConfiguredSource(TiVariables.getSx1()),
                                new ConfiguredSource(TiVariables.getN1()),
                                new ConfiguredSource(TiVariables.getSx2()),
                                new ConfiguredSource(TiVariables.getN2()),
                                new ListedSource("\u03C31")
                                        .addOption(new Tuple<>("≠\u03C32", new TermList(TokenFactory.digit0())))
                                        .addOption(new Tuple<>("<\u03C32", new TermList(new NumberToken(-1))))
                                        .addOption(new Tuple<>(">\u03C32", new TermList(TokenFactory.digit1()))).select(0)
                        )
                ));
    }

    /**
     * Both variants end with C-Level and then a Pooled choice whose No and Yes options map to the
     * false and true constants, so pooling enters the call as a boolean term. The Stats variant
     * gives mean, Sx and n for sample 1 before the same three for sample 2.
     */
    private static List<FunctionCall> twoSampTIntSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.twoSampTInt(), Arrays.asList(new ConfiguredSource(list1()),
                        new ConfiguredSource(list2()),
                        new ConfiguredSource(freq1())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(freq2())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(cLevel()),
                        new ListedSource("Pooled")
                                .addOption(new Tuple<>("No", new TermList(ConstantFactory.falseConstant())))
                                .addOption(new Tuple<>("Yes", new TermList(ConstantFactory.trueConstant()))).select(0)

                )),
                new FunctionCall("Stats", StatFunctions.twoSampTInt(),
                        Arrays.asList(
                                new ConfiguredSource(TiVariables.getMeanX1()),
                                new ConfiguredSource(TiVariables.getSx1()),
                                new ConfiguredSource(TiVariables.getN1()),
                                new ConfiguredSource(TiVariables.getMeanX2()),
                                new ConfiguredSource(TiVariables.getSx2()),
                                new ConfiguredSource(TiVariables.getN2()),
                                new ConfiguredSource(cLevel()),
                                new ListedSource("Pooled")
                                        .addOption(new Tuple<>("No", new TermList(ConstantFactory.falseConstant())))
                                        .addOption(new Tuple<>("Yes", new TermList(ConstantFactory.trueConstant()))).select(0)
                        )
                ));
    }

    /**
     * The layout matches the two-sample t interval except that the confidence level is replaced by
     * the μ1 versus μ2 alternative, which comes before the Pooled choice. Swapping those two
     * sources would swap the positions of their terms in the list buildCall produces.
     */
    private static List<FunctionCall> twoSampTTestSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.twoSampTTest(), Arrays.asList(new ConfiguredSource(list1()),
                        new ConfiguredSource(list2()),
                        new ConfiguredSource(freq1())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(freq2())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ListedSource("\u03bc1")
                                .addOption(new Tuple<>("≠\u03bc2", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<\u03bc2", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">\u03bc2", new TermList(TokenFactory.digit1()))).select(0),
                        new ListedSource("Pooled")
                                .addOption(new Tuple<>("No", new TermList(ConstantFactory.falseConstant())))
                                .addOption(new Tuple<>("Yes", new TermList(ConstantFactory.trueConstant()))).select(0)
                )),
                new FunctionCall("Stats", StatFunctions.twoSampTTest(),
                        Arrays.asList(
                                new ConfiguredSource(TiVariables.getMeanX1()),
                                new ConfiguredSource(TiVariables.getSx1()),
                                new ConfiguredSource(TiVariables.getN1()),
                                new ConfiguredSource(TiVariables.getMeanX2()),
                                new ConfiguredSource(TiVariables.getSx2()),
                                new ConfiguredSource(TiVariables.getN2()),
                                new ListedSource("\u03bc1")
                                        .addOption(new Tuple<>("≠\u03bc2", new TermList(TokenFactory.digit0())))
                                        .addOption(new Tuple<>("<\u03bc2", new TermList(new NumberToken(-1))))
                                        .addOption(new Tuple<>(">\u03bc2", new TermList(TokenFactory.digit1()))).select(0),
                                new ListedSource("Pooled")
                                        .addOption(new Tuple<>("No", new TermList(ConstantFactory.falseConstant())))
                                        .addOption(new Tuple<>("Yes", new TermList(ConstantFactory.trueConstant()))).select(0)
                        )
                ));
    }

    /**
     * Both variants start with the population standard deviations σ1 and σ2 and end with C-Level.
     * In the Data variant both lists come before both frequencies. In the Stats variant mean and n
     * for sample 1 come first, then the same for sample 2, with no sample standard deviation
     * terms.
     */
    private static List<FunctionCall> twoSampZIntSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.twoSampZInt(), Arrays.asList(new ConfiguredSource(popStdDev1()),
                        new ConfiguredSource(popStdDev2()),
                        new ConfiguredSource(list1()),
                        new ConfiguredSource(list2()),
                        new ConfiguredSource(freq1())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(freq2())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(cLevel())
                )),
                new FunctionCall("Stats", StatFunctions.twoSampZInt(),
                        Arrays.asList(
                                new ConfiguredSource(popStdDev1()),
                                new ConfiguredSource(popStdDev2()),
                                new ConfiguredSource(TiVariables.getMeanX1()),
                                new ConfiguredSource(TiVariables.getN1()),
                                new ConfiguredSource(TiVariables.getMeanX2()),
                                new ConfiguredSource(TiVariables.getN2()),
                                new ConfiguredSource(cLevel())
                        )
                ));
    }

    /**
     * Matches the two-sample z interval argument for argument, except that the trailing C-Level is
     * replaced by the μ1 versus μ2 alternative mapped to 0, -1 and 1.
     */
    private static List<FunctionCall> twoSampZTestSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.twoSampZTest(), Arrays.asList(new ConfiguredSource(popStdDev1()),
                        new ConfiguredSource(popStdDev2()),
                        new ConfiguredSource(list1()),
                        new ConfiguredSource(list2()),
                        new ConfiguredSource(freq1())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(freq2())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ListedSource("\u03bc1")
                                .addOption(new Tuple<>("≠\u03bc2", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<\u03bc2", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">\u03bc2", new TermList(TokenFactory.digit1()))).select(0)
                )),
                new FunctionCall("Stats", StatFunctions.twoSampZTest(),
                        Arrays.asList(
                                new ConfiguredSource(popStdDev1()),
                                new ConfiguredSource(popStdDev2()),
                                new ConfiguredSource(TiVariables.getMeanX1()),
                                new ConfiguredSource(TiVariables.getN1()),
                                new ConfiguredSource(TiVariables.getMeanX2()),
                                new ConfiguredSource(TiVariables.getN2()),
                                new ListedSource("\u03bc1")
                                        .addOption(new Tuple<>("≠\u03bc2", new TermList(TokenFactory.digit0())))
                                        .addOption(new Tuple<>("<\u03bc2", new TermList(new NumberToken(-1))))
                                        .addOption(new Tuple<>(">\u03bc2", new TermList(TokenFactory.digit1()))).select(0)
                        )
                ));
    }

    /**
     * Shared by every interval builder. Each places it as the last ConfiguredSource, after the
     * data or statistics arguments and before any Pooled or RegEQ entry.
     */
    private static BaseVariable cLevel() {
        return SpecialSymbols.namedVariable("VarCLevel", "C-Level");
    }

    /**
     * A single Data variant over the x and y lists and a frequency defaulting to the digit 1 term,
     * then C-Level and finally an ExtendedSource named RegEQ as the last argument.
     */
    private static List<FunctionCall> linRegTIntSpecs() {
        return Collections.singletonList(new FunctionCall("Data", StatFunctions.linRegTInt(), Arrays.asList(new ConfiguredSource(xList()),
                new ConfiguredSource(yList()),
                new ConfiguredSource((freq()))
                        .withDefault(new TermList(TokenFactory.digit1())),
                new ConfiguredSource(cLevel()),
                new ExtendedSource("RegEQ")
        )));
    }

    /**
     * Like the regression interval, but the confidence level is replaced by a β & ρ alternative
     * against zero that maps ≠0, <0 and >0 to 0, -1 and 1. RegEQ stays the last argument.
     */
    private static List<FunctionCall> linRegTTestSpecs() {
        return Collections.singletonList(new FunctionCall("Data", StatFunctions.linRegTTest(), Arrays.asList(new ConfiguredSource(xList()),
                new ConfiguredSource(yList()),
                new ConfiguredSource((freq()))
                        .withDefault(new TermList(TokenFactory.digit1())),
                new ListedSource("\u03B2 & \u03C1")
                        .addOption(new Tuple<>("≠0", new TermList(TokenFactory.digit0())))
                        .addOption(new Tuple<>("<0", new TermList(new NumberToken(-1))))
                        .addOption(new Tuple<>(">0", new TermList(TokenFactory.digit1()))).select(0),
                new ExtendedSource("RegEQ")
        )));
    }

    /**
     * Public so other code can refer to the first population standard deviation variable; it is
     * the first argument in both variants of both two-sample z builders.
     */
    public static BaseVariable popStdDev1() {
        return SpecialSymbols.namedVariable("VarPopulationStdDev1", "\u03C31");
    }

    /**
     * Second population standard deviation; it always comes right after popStdDev1 in the
     * two-sample z argument lists.
     */
    public static BaseVariable popStdDev2() {
        return SpecialSymbols.namedVariable("VarPopulationStdDev2", "\u03C32");
    }

    /**
     * Unlike the z interval there is no σ argument. The Data variant takes list, frequency and
     * C-Level, and the Stats variant takes mean, Sx and n before C-Level.
     */
    private static List<FunctionCall> tIntervalSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.tInterval(), Arrays.asList(
                        new ConfiguredSource(list()),
                        new ConfiguredSource(freq())
                                .withDefault(new TermList(TokenFactory.digit1())),
                        new ConfiguredSource(cLevel())
                )),
                new FunctionCall("Stats", StatFunctions.tInterval(), Arrays.asList(
                        new ConfiguredSource(TiVariables.getMeanX()),
                        new ConfiguredSource(TiVariables.getSx()),
                        new ConfiguredSource(TiVariables.getNItems()),
                        new ConfiguredSource(cLevel())
                ))
        );
    }

    /**
     * μ₀ comes first in both variants. It is followed by list and frequency, or by mean, Sx and n,
     * and then by the μ alternative with ≠, < and > mapped to 0, -1 and 1.
     */
    private static List<FunctionCall> tTestSpecs() {
        return Arrays.asList(
                new FunctionCall("Data", StatFunctions.tTest(),
                        Arrays.asList(new ConfiguredSource(mu0()),
                                new ConfiguredSource(list()),
                                new ConfiguredSource(freq())
                                        .withDefault(new TermList(TokenFactory.digit1())),
                                new ListedSource("\u03bc")
                                        .addOption(new Tuple<>("≠\u03bc\u2080", new TermList(TokenFactory.digit0())))
                                        .addOption(new Tuple<>("<\u03bc\u2080", new TermList(new NumberToken(-1))))
                                        .addOption(new Tuple<>(">\u03bc\u2080", new TermList(TokenFactory.digit1()))).select(0)
                        )),
                new FunctionCall("Stats", StatFunctions.tTest(), Arrays.asList(new ConfiguredSource(mu0()),
                        new ConfiguredSource(TiVariables.getMeanX()),
                        new ConfiguredSource(TiVariables.getSx()),
                        new ConfiguredSource(TiVariables.getNItems()),
                        new ListedSource("\u03bc")
                                .addOption(new Tuple<>("≠\u03bc\u2080", new TermList(TokenFactory.digit0())))
                                .addOption(new Tuple<>("<\u03bc\u2080", new TermList(new NumberToken(-1))))
                                .addOption(new Tuple<>(">\u03bc\u2080", new TermList(TokenFactory.digit1()))).select(0)
                ))
        );
    }

    /**
     * Frequency variable for one-list commands; every ConfiguredSource built on it here gets the
     * digit 1 term as its default value.
     */
    private static BaseVariable freq() {
        return SpecialSymbols.namedVariable("VarFreq", "Freq");
    }

    /**
     * First-sample frequency, given the digit 1 default in every two-sample Data variant and
     * always placed right before freq2.
     */
    private static BaseVariable freq1() {
        return SpecialSymbols.namedVariable("VarFreq1", "Freq1");
    }

    /**
     * Second-sample frequency, defaulted to the digit 1 term like freq1 wherever it appears.
     */
    private static BaseVariable freq2() {
        return SpecialSymbols.namedVariable("VarFreq2", "Freq2");
    }

    /**
     * Single data list used by the Data variants of the one-sample z and t tests and intervals.
     */
    private static BaseVariable list() {
        return SpecialSymbols.namedVariable("VarList", "List");
    }

    /**
     * First data list; in every two-sample Data variant list2 comes directly after it.
     */
    private static BaseVariable list1() {
        return SpecialSymbols.namedVariable("VarList1", "List1");
    }

    /**
     * Second data list, used only in the two-sample Data variants.
     */
    private static BaseVariable list2() {
        return SpecialSymbols.namedVariable("VarList2", "List2");
    }

    /**
     * Hypothesized mean, the first argument in both variants of the z test and the t test.
     */
    private static BaseVariable mu0() {
        return SpecialSymbols.namedVariable("VarMu0", "\u03bc\u2080");
    }

    /**
     * σ for the one-sample z builders: the first argument of the interval and the second, after
     * μ₀, of the test.
     */
    private static BaseVariable xStdDev() {
        return SpecialSymbols.namedVariable("VarStdDev", "\u03c3");
    }

    /**
     * X list for both regression builders; it always comes ahead of yList as their first argument.
     */
    private static BaseVariable xList() {
        return SpecialSymbols.namedVariable("VarXList", "XList");
    }

    /**
     * Second argument of both regression builders, paired with xList.
     */
    private static BaseVariable yList() {
        return SpecialSymbols.namedVariable("VarYList", "YList");
    }
}

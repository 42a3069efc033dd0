/*
 * Maps a function to the distribution forms offered for it. Each form is a one-element list
 * holding a FunctionCall that pairs a display title, a distribution function and its ordered
 * argument sources. getDistributions tries the function's name and then its alias. byName returns
 * null for names it does not know, meaning no form exists. Each factory builds new objects on
 * every call.
 */
package qualatra.distribution;

import qualatra.sources.ConfiguredSource;
import qualatra.expr5.SpecialSymbols;
import qualatra.functions2.Distributions;
import qualatra.functions2.Function2;
import qualatra.functions2.GraphFunctions;
import qualatra.inference.FunctionCall;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DistributionRegistry {

    public static List<FunctionCall> getDistributions(Function2 function) {
        // A match on the name wins, and the alias is only tried when the name gives null. For
        // example, a name outside the switch with alias "CwPoissonPdf" yields poissonPdf().
        List<FunctionCall> output = byName(function.getName());
        return output == null ? byName(function.getAlias()) : output;
    }

    public static List<FunctionCall> byName(String name) {
        // Needed because a switch on a null String throws NullPointerException.
        if (name == null) return null;
        switch (name) {
            case "CwPoissonPdf":
                return poissonPdf();
            case "CwPoissonCdf":
                return poissonCdf();
            case "CwBinomialPdf":
                return binomialPdf();
            case "CwBinomialCdf":
                return binomialCdf();
            case "Cw880NormalPdf":
                return normalPdf();
            case "Cw880NormalCdf":
                return normalCdf();
            case "Cw880InvNormal":
                return inverseNormal();

            default:
                return null;
        }
    }

    public static List<FunctionCall> inverseNormal() {
        // singletonList is immutable. The source order matters because
        // DistributionPagerView.onCalculate pairs page inputs with these sources by index.
        return Collections.singletonList(
                new FunctionCall("Inverse Normal",
                        Distributions.inverseNormal(),
                        Arrays.asList(
                                new ConfiguredSource(SpecialSymbols.namedVariable("CwDistVarArea", "Area")),
                                new ConfiguredSource(GraphFunctions.mean()),
                                new ConfiguredSource(GraphFunctions.standardDeviation())
                        )
                )
        );
    }

    /**
     * Uses the same Distributions.normal() as normalPdf, but takes lower and upper bounds in place
     * of x, followed by the mean and the standard deviation.
     */
    public static List<FunctionCall> normalCdf() {
        return Collections.singletonList(
                new FunctionCall("Normal PD",
                        Distributions.normal(),
                        Arrays.asList(
                                new ConfiguredSource(SpecialSymbols.namedVariable("CwDistVarLower", "Lower")),
                                new ConfiguredSource(SpecialSymbols.namedVariable("CwDistVarUpper", "Upper")),
                                new ConfiguredSource(GraphFunctions.mean()),
                                new ConfiguredSource(GraphFunctions.standardDeviation())
                        )
                )
        );
    }

    /**
     * x is built with an extra true flag, as in the binomial and Poisson forms. The inverse-normal
     * form and the lower/upper normal form have no such argument.
     */
    public static List<FunctionCall> normalPdf() {
        return Collections.singletonList(
                new FunctionCall("Normal PD",
                        Distributions.normal(),
                        Arrays.asList(
                                new ConfiguredSource(GraphFunctions.x(), true),
                                new ConfiguredSource(GraphFunctions.mean()),
                                new ConfiguredSource(GraphFunctions.standardDeviation())
                        )
                )
        );
    }

    /**
     * The binomial CDF and PDF share the argument list x, trials, probability, and differ only in
     * title and function.
     */
    public static List<FunctionCall> binomialCdf() {
        return Collections.singletonList(
                new FunctionCall("Binomial CD",
                        Distributions.binomialCdf(),
                        Arrays.asList(
                                new ConfiguredSource(GraphFunctions.x(), true),
                                new ConfiguredSource(GraphFunctions.trials()),
                                new ConfiguredSource(GraphFunctions.probability())
                        )
                )
        );
    }

    public static List<FunctionCall> binomialPdf() {
        return Collections.singletonList(
                new FunctionCall("Binomial PD",
                        Distributions.binomialPdf(),
                        Arrays.asList(
                                new ConfiguredSource(GraphFunctions.x(), true),
                                new ConfiguredSource(GraphFunctions.trials()),
                                new ConfiguredSource(GraphFunctions.probability())
                        )
                )
        );
    }

    /**
     * The Poisson forms take x and lambda, differing only in title and function.
     */
    public static List<FunctionCall> poissonCdf() {
        return Collections.singletonList(
                new FunctionCall("Poisson CD",
                        Distributions.poissonCdf(),
                        Arrays.asList(
                                new ConfiguredSource(GraphFunctions.x(), true),
                                new ConfiguredSource(GraphFunctions.lambda())
                        )
                )
        );
    }

    public static List<FunctionCall> poissonPdf() {
        return Collections.singletonList(
                new FunctionCall("Poisson PD",
                        Distributions.poissonPdf(),
                        Arrays.asList(
                                new ConfiguredSource(GraphFunctions.x(), true),
                                new ConfiguredSource(GraphFunctions.lambda())
                        )
                )
        );
    }

}

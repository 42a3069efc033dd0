/*
 * Assembles the statistics function menu from four sections: Statistics, Curve Fitting, CALC and
 * DISTR, in that order. Each public static add method creates one titled section, appends it to
 * the list it is given and fills it with hand-written entries. The order of calls in getItems is
 * therefore the order of sections in the list. getItems builds the list on its first call, with
 * the STAT-mode hint enabled, and keeps it in a static field shared by every instance. Each entry
 * pairs a label, a description, a help path and an anonymous handler that inserts the named
 * function through FunctionFactory.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class StatisticsCommands extends BaseFunctionCatalog {
   /**
    * Filled by the first getItems call of any instance and returned as the same list object
    * afterwards; a null or empty value triggers a rebuild.
    */
   private static ArrayList<MenuItem2> cachedSections;

   /**
    * The boolean is handed to BaseFunctionCatalog unchanged, and nothing in this class reads it.
    */
   public StatisticsCommands(CalcActivityBase.CalcView view, boolean flag) {
      super(view, flag);
   }

   /**
    * Appends the CALC section, and each of its eight entries passes false as the flag to
    * createItem. Mean, Median and Skewness also appear in the Statistics section with their own
    * handlers, where Skewness is flagged true. The flag therefore belongs to each entry, not to
    * the function name.
    */
   public static void addCalcFunctions(ArrayList<MenuItem2> sections) {
      MenuItem2 section = new MenuItem2("CALC");
      sections.add(section);
      // The argument list in the label is display text only. The handler inserts whatever name it
      // passes to FunctionFactory.createFunction, here "PDF", so the label, the help file and that
      // name must be changed together.
      MenuBuilder.createItem(section, "PDF(distribution, {list})", "returns the cumulative distribution function of the values of list", new String[]{"help/functions/PDF.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            // Returns false after inserting, as every handler in this class does.
            keyboardHost.insertFunction(FunctionFactory.createFunction("PDF"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "CDF(distribution, value)", "returns the cumulative distribution function of `value`", new String[]{"help/functions/CDF.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("CDF"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "InverseCDF(dist, q)", "returns the inverse cumulative distribution for the distribution `dist` as a function of `q`", new String[]{"help/functions/InverseCDF.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("InverseCDF"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Mean(distribution)", "returns the mean of `distribution`", new String[]{"help/functions/Mean.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Mean"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Median(distribution)", "returns the median of `distribution`", new String[]{"help/functions/Median.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Median"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Skewness(list)", "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)", new String[]{"help/functions/Skewness.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Skewness"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "StandardDeviation(distribution)", "computes the standard deviation of `distribution`", new String[]{"help/functions/StandardDeviation.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("StandardDeviation"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Variance(distribution)", "computes the variance of `distribution`", new String[]{"help/functions/Variance.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Variance"));
            return false;
         }
      });
   }

   /**
    * Appends the Curve Fitting section. Unlike addStatisticsFunctions, it adds the STAT-mode
    * header unconditionally, and adds it before either entry.
    */
   public static void addCurveFittingFunctions(ArrayList<MenuItem2> sections) {
      MenuItem2 section = new MenuItem2("Curve Fitting");
      sections.add(section);
      MenuBuilder.addHeader(section, "Change to STAT mode to perform statistical calculation");
      // Both curve-fitting entries pass true as the flag, and each inserts only the bare function
      // name ("FindFit" here), whatever arguments its label lists.
      MenuBuilder.createItem(section, "FindFit(list_of_data_points, function, parameters, variable)", "solve a least squares problem using the Levenberg-Marquardt algorithm", new String[]{"help/functions/FindFit.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("FindFit"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Fit(list_of_data_points, degree, variable)", "solve a least squares problem using the Levenberg-Marquardt algorithm", new String[]{"help/functions/Fit.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Fit"));
            return false;
         }
      });
   }

   /**
    * Appends the DISTR section of distribution constructors. Most entries pass true as the flag;
    * only the binomial, normal and Poisson entries pass false.
    */
   public static void addDistributionFunctions(ArrayList<MenuItem2> sections) {
      MenuItem2 section = new MenuItem2("DISTR");
      sections.add(section);
      MenuBuilder.createItem(section, "BernoulliDistribution(p)", "returns the Bernoulli distribution.", new String[]{"help/functions/BernoulliDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("BernoulliDistribution"));
            return false;
         }
      });
      // One of the three DISTR entries flagged false.
      MenuBuilder.createItem(section, "BinomialDistribution(n, p)", "returns the binomial distribution.", new String[]{"help/functions/BinomialDistribution.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("BinomialDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "DiscreteUniformDistribution({min, max})", "returns a discrete uniform distribution.", new String[]{"help/functions/DiscreteUniformDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("DiscreteUniformDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "ErlangDistribution({k, lambda})", "returns a Erlang distribution", new String[]{"help/functions/ErlangDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("ErlangDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "ExponentialDistribution({k, lambda})", "returns an exponential distribution", new String[]{"help/functions/ExponentialDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("ExponentialDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "FrechetDistribution(a,b)", "returns a Frechet distribution", new String[]{"help/functions/FrechetDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("FrechetDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "GammaDistribution(a,b)", "returns a gamma distribution", new String[]{"help/functions/GammaDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("GammaDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "GeometricDistribution(p)", "returns a geometric distribution.", new String[]{"help/functions/GeometricDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("GeometricDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "GumbelDistribution(a, b)", "returns a Gumbel distribution", new String[]{"help/functions/GumbelDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("GumbelDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "GumbelDistribution(a, b)", "returns a Gumbel distribution", new String[]{"help/functions/GumbelDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("GumbelDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "HypergeometricDistribution(n, s, t)", "returns a hypergeometric distribution", new String[]{"help/functions/HypergeometricDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("HypergeometricDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "LogNormalDistribution(m, s)", "returns a log-normal distribution", new String[]{"help/functions/LogNormalDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("LogNormalDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "NakagamiDistribution(m, o)", "returns a Nakagami distribution", new String[]{"help/functions/NakagamiDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("NakagamiDistribution"));
            return false;
         }
      });
      // Normal here and Poisson below are the other two DISTR entries flagged false.
      MenuBuilder.createItem(section, "NormalDistribution(m, s)", "returns the normal distribution of mean `m` and sigma `s`", new String[]{"help/functions/NormalDistribution.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("NormalDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "PoissonDistribution(m)", "returns a Poisson distribution", new String[]{"help/functions/PoissonDistribution.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("PoissonDistribution"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "StudentTDistribution(v)", "returns a Student's t-distribution.", new String[]{"help/functions/StudentTDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("StudentTDistribution"));
            return false;
         }
      });
      // Last DISTR entry; entries are created in call order, so a distribution added after this
      // call follows it.
      MenuBuilder.createItem(section, "WeibullDistribution(a, b)", "returns a Weibull distribution", new String[]{"help/functions/WeibullDistribution.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("WeibullDistribution"));
            return false;
         }
      });
   }

   /**
    * Appends the Statistics section. showStatModeHint controls only whether the header is added,
    * so a caller passing false gets the same thirteen entries without it; getItems passes true.
    */
   public static void addStatisticsFunctions(ArrayList<MenuItem2> sections, boolean showStatModeHint) {
      MenuItem2 section = new MenuItem2("Statistics");
      sections.add(section);
      // Checked before any entry is created, so the header, when added, goes in ahead of every
      // entry.
      if (showStatModeHint) {
         MenuBuilder.addHeader(section, "Change to STAT mode to perform statistical calculation");
      }

      // The first five entries pass true as the flag. The flag is false for FiveNum through
      // HarmonicMean, true for Kurtosis, false for Mean and Median, and true again for Quantile
      // and Skewness.
      MenuBuilder.createItem(section, "ArithmeticGeometricMean(a, b)", "returns the arithmetic geometric mean of `a` and `b`", new String[]{"help/functions/ArithmeticGeometricMean.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("ArithmeticGeometricMean"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "BinCounts(list, width_of_bin)", "count the number of elements, if `list`, is divided into successive bins with width `width-of-bin`", new String[]{"help/functions/BinCounts.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("BinCounts"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "CentralMoment(list, r)", "gives the the `r`th central moment (i.e. the `r`th moment about the mean) of `list`", new String[]{"help/functions/CentralMoment.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("CentralMoment"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Correlation(a, b)", "computes Pearson's correlation of two equal-sized vectors `a` and `b`", new String[]{"help/functions/Correlation.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Correlation"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Covariance(a, b)", "computes the covariance between the equal-sized vectors `a` and `b`", new String[]{"help/functions/Covariance.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Covariance"));
            return false;
         }
      });
      // Labels such as "FiveNum({dataset})" show argument syntax only; the handler inserts just
      // the name, here "FiveNum".
      MenuBuilder.createItem(section, "FiveNum({dataset})", "the Tuckey five-number summary is a set of descriptive statistics that provide information about a `dataset`", new String[]{"help/functions/FiveNum.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("FiveNum"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "GeometricMean({dataset})", "returns the geometric mean of {a, b, c,...}", new String[]{"help/functions/GeometricMean.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("GeometricMean"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "HarmonicMean(list_data)", "returns the harmonic mean of list_data", new String[]{"help/functions/HarmonicMean.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("HarmonicMean"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Kurtosis(list)", "gives the Pearson measure of kurtosis for `list` (a measure of existing outliers)", new String[]{"help/functions/Kurtosis.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Kurtosis"));
            return false;
         }
      });
      // Uses the same inserted name and help path as the CALC "Mean(distribution)" entry but with
      // a list label; both insert "Mean".
      MenuBuilder.createItem(section, "Mean(list)", "returns the statistical mean of `list`", new String[]{"help/functions/Mean.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Mean"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Median(list)", "returns the median of `list`", new String[]{"help/functions/Median.xml"}, false, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Median"));
            return false;
         }
      });
      MenuBuilder.createItem(section, "Quantile(list, q)", "returns the `q`-Quantile of `list`", new String[]{"help/functions/Quantile.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Quantile"));
            return false;
         }
      });
      // Flagged true here, whereas the CALC copy of Skewness passes false.
      MenuBuilder.createItem(section, "Skewness(list)", "gives Pearson's moment coefficient of skewness for `list` (a measure for estimating the symmetry of a distribution)", new String[]{"help/functions/Skewness.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Skewness"));
            return false;
         }
      });
   }

   /**
    * On the first call, or once the cache is empty, creates the list and stores it in the static
    * field before filling it, then appends the four sections. In the result, Statistics sits at
    * index 0 and DISTR at index 3.
    */
   @Override
   public List<MenuItem2> getItems() {
      if (cachedSections != null && !cachedSections.isEmpty()) {
         return cachedSections;
      } else {
         cachedSections = new ArrayList();
         // Passing true adds the STAT-mode header to the Statistics section; reordering these four
         // calls reorders the sections.
         addStatisticsFunctions(cachedSections, true);
         addCurveFittingFunctions(cachedSections);
         addCalcFunctions(cachedSections);
         addDistributionFunctions(cachedSections);
         // Returns the list now held in the static field, so a later call from any instance
         // returns it without running the add methods again.
         return cachedSections;
      }
   }
}

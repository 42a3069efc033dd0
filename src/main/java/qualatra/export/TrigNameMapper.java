/*
 * Rewrites function names and call text so that trigonometric and related functions follow the
 * configured angle unit. A static initializer fills case-insensitive lookup tables once. These
 * hold aliases to short names, logic names to function forms, and per-unit names for degree and
 * gradian variants, plus a set of functions that take or return angles. The static helpers read
 * these tables and the config's angle unit and engine, and build strings without keeping per-call
 * state. containsFunction searches token lists recursively through variable values and matrix
 * contents.
 */
package qualatra.export;

import qualatra.matrix.AbstractMatrixToken;
import qualatra.collect.TermList;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import qualatra.token2.Token;
import qualatra.expr5.BaseVariable;
import qualatra.function.FunctionToken;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class TrigNameMapper {
    static final String[] expandableFunctions = new String[]{"TrigExpand", "TrigReduce", "TrigToExp", "ComplexExpand"};
    /**
     * Maps alternate spellings to short forms, e.g. arctan to atan, ceiling to ceil and ln to log;
     * keys match regardless of case.
     */
    private static final Map<String, String> arcFunctionAliases = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    private static final Map<String, String> logicFunctionNames = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    /**
     * Per-unit name tables keyed by lowercase name. The degree table maps sin to SinDegree and
     * arcsin to ArcSinDegree; the gradian table does the same with a Gradian suffix.
     */
    private static final Map<String, String> gradianFunctions = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    private static final Map<String, String> degreeFunctions = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    private static final Set<String> angleFunctions = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
    public String encodedTag = "X19fYWJzeXRSdk9STWpG";
    private String encodedLabel = "X19fa19pZ3F5eW5hUFg=";
    private Character pendingMarker;
    private ArithmeticException pendingError;

    static {
        arcFunctionAliases.put("arcsin", "asin");
        arcFunctionAliases.put("arcsinh", "asinh");
        arcFunctionAliases.put("arccos", "acos");
        arcFunctionAliases.put("arccosh", "acosh");
        arcFunctionAliases.put("arctan", "atan");
        arcFunctionAliases.put("arctanh", "atanh");
        arcFunctionAliases.put("ceiling", "ceil");
        arcFunctionAliases.put("ln", "log");
        logicFunctionNames.put("and", "andfunc");
        logicFunctionNames.put("or", "orfunc");
        logicFunctionNames.put("xor", "xorfunc");
        logicFunctionNames.put("not", "notfunc");
        String[] angleNames = new String[]{"Sin", "Cos", "Tan", "Cot", "Sec", "Csc"};
        // Six base names give 24 entries across both tables, a plain and an Arc form for each
        // unit. For example, Cos yields cos to CosGradian, arccos to ArcCosGradian, cos to
        // CosDegree and arccos to ArcCosDegree.
        for (int i = 0; i < 6; ++i) {
            String name = angleNames[i];
            TrigNameMapper.gradianFunctions.put(name.toLowerCase(Locale.US), name + "Gradian");
            TrigNameMapper.gradianFunctions.put(("Arc" + name).toLowerCase(Locale.US), "Arc" + name + "Gradian");
            TrigNameMapper.degreeFunctions.put(name.toLowerCase(Locale.US), name + "Degree");
            TrigNameMapper.degreeFunctions.put(("Arc" + name).toLowerCase(Locale.US), "Arc" + name + "Degree");
        }
        TrigNameMapper.gradianFunctions.put("Arg".toLowerCase(Locale.US), "ArgGradian");
        TrigNameMapper.gradianFunctions.put("VectorAngle".toLowerCase(Locale.US), "VectorAngleGradian");
        TrigNameMapper.degreeFunctions.put("Arg".toLowerCase(Locale.US), "ArgDegree");
        TrigNameMapper.degreeFunctions.put("VectorAngle".toLowerCase(Locale.US), "VectorAngleDegree");
        // Membership set for isAngleFunction. Unlike the name tables, it also holds Angle and the
        // polar conversion names; entries are stored lowercase.
        TrigNameMapper.angleFunctions.add("sin");
        TrigNameMapper.angleFunctions.add("cos");
        TrigNameMapper.angleFunctions.add("tan");
        TrigNameMapper.angleFunctions.add("cot");
        TrigNameMapper.angleFunctions.add("csc");
        TrigNameMapper.angleFunctions.add("sec");
        TrigNameMapper.angleFunctions.add("arcsin");
        TrigNameMapper.angleFunctions.add("arccos");
        TrigNameMapper.angleFunctions.add("arctan");
        TrigNameMapper.angleFunctions.add("arccot");
        TrigNameMapper.angleFunctions.add("arcsec");
        TrigNameMapper.angleFunctions.add("arccsc");
        TrigNameMapper.angleFunctions.add("arg");
        TrigNameMapper.angleFunctions.add("vectorangle");
        TrigNameMapper.angleFunctions.add("Angle".toLowerCase(Locale.US));
        TrigNameMapper.angleFunctions.add("RectToPolarTheta".toLowerCase(Locale.US));
        TrigNameMapper.angleFunctions.add("PolarToRectX".toLowerCase(Locale.US));
        TrigNameMapper.angleFunctions.add("PolarToRectY".toLowerCase(Locale.US));
    }

    /**
     * Converts an inverse function's radian result into the configured unit by wrapping the call.
     * For function ArcSin and parameter x, degree gives (ArcSin(x)*180/Pi), radian gives
     * ArcSin(x), and gradian gives (ArcSin(x)/Pi*200).
     */
    public static String wrapArcResult(String function, String paramName, EvaluateConfig config) {
        StringBuilder builder;
        String suffix;
        switch(config.getAngleUnit()) {
            case DEGREE:
                suffix = ")*180/Pi)";
                builder = new StringBuilder();
                return builder.append("(").append(function).append("(").append(paramName).append(suffix).toString();
            case RADIAN:
                suffix = ")";
                builder = new StringBuilder();
                return builder.append(function).append("(").append(paramName).append(suffix).toString();
            case GRADIAN:
                suffix = ")/Pi*200)";
                builder = new StringBuilder();
                return builder.append("(").append(function).append("(").append(paramName).append(suffix).toString();
        }
        // Reached for any unit outside the three cases; a null unit fails earlier, since switching
        // on a null enum throws NullPointerException.
        throw new RuntimeException("Unexpected angle unit " + config.getAngleUnit());
    }

    /**
     * Converts the argument into radians before the call, the reverse direction of wrapArcResult;
     * in gradians, function Sin and parameter x give Sin((x)*Pi/200).
     */
    public static String wrapArgument(String function, String paramName, EvaluateConfig config) {
        StringBuilder builder;
        String suffix;
        switch(config.getAngleUnit()) {
            case DEGREE:
                // The JSX engine gets an explicit factor, Sin((x)*(Pi/180)); other engines get the
                // degree suffix form Sin((x)degree).
                if (config.getEngine() == EvaluateConfig.Engine.JSX) {
                    suffix = ")*(Pi/180))";
                    builder = new StringBuilder();
                    return builder.append(function).append("((").append(paramName).append(suffix).toString();
                }
                suffix = ")degree)";
                builder = new StringBuilder();
                return builder.append(function).append("((").append(paramName).append(suffix).toString();
            case RADIAN:
                suffix = ")";
                builder = new StringBuilder();
                return builder.append(function).append("(").append(paramName).append(suffix).toString();
            case GRADIAN:
                suffix = ")*Pi/200)";
                builder = new StringBuilder();
                return builder.append(function).append("((").append(paramName).append(suffix).toString();
        }
        throw new RuntimeException("Unexpected angle unit " + config.getAngleUnit());
    }

    public static String toGradianName(String name) {
        // Looks the name up in the logic table, so And or XOR become andfunc or xorfunc; any other
        // name is returned unchanged.
        return logicFunctionNames.containsKey(name.toLowerCase(Locale.US)) ? logicFunctionNames.get(name.toLowerCase(Locale.US)) : name;
    }

    public static String toStandardName(String name) {
        // Returns the short alias where one exists, e.g. ArcSin to asin and Ln to log, and
        // otherwise the name as given.
        return arcFunctionAliases.containsKey(name.toLowerCase(Locale.US)) ? arcFunctionAliases.get(name.toLowerCase(Locale.US)) : name;
    }

    /**
     * Picks the per-unit name and appends the parameter in parentheses, so sin with x in degrees
     * gives SinDegree(x). Radian mode, names missing from the table and any other unit, including
     * null, keep the name as given, e.g. exp with x gives exp(x).
     */
    public static String applyAngleFunction(String functionName, String param, EvaluateConfig config) {
        String func = null;
        if (config.getAngleUnit() == AngleUnit.DEGREE) {
            func = degreeFunctions.get(functionName.toLowerCase(Locale.US));
        } else if (config.getAngleUnit() == AngleUnit.RADIAN) {
            func = functionName;
        } else if (config.getAngleUnit() == AngleUnit.GRADIAN) {
            func = gradianFunctions.get(functionName.toLowerCase(Locale.US));
        }
        return (func != null ? func : functionName) + "(" + param + ")";
    }

    // Searches the tokens, including nested groups and composite values, for a function with the given name
    public static boolean containsFunction(TermList nodes, final String functionName) {
        // Function tokens match only on exact, case-sensitive equality of the display name; an
        // empty list yields false.
        for (Token token : nodes) {
            if (token instanceof FunctionToken && ((FunctionToken) token).getDisplayName().equals(functionName)) {
                return true;
            }
            // A variable is searched through its value, and a matrix through each term list of its
            // value, so the recursion follows nesting to any depth.
            if (token instanceof BaseVariable && containsFunction(((BaseVariable) token).getValue(), functionName)) {
                return true;
            }
            if (token instanceof AbstractMatrixToken && ((AbstractMatrixToken) token).getValue().anyMatch(n -> containsFunctionIn(functionName, n))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reorders the arguments for use in the lambda in containsFunction.
     */
    private static boolean containsFunctionIn(String functionName, TermList ln) {
        return TrigNameMapper.containsFunction(ln, functionName);
    }

    public static boolean isAngleFunction(String functionName) {
        // Case-insensitive membership test, so SIN and ArcCos both count as angle functions.
        return angleFunctions.contains(functionName.toLowerCase(Locale.US));
    }
}

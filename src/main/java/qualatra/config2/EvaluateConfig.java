/*
 * Mutable set of options for evaluating expressions, with defaults given by the field
 * initializers. An instance comes from newDefault, from the copy constructor, or from copyOf and
 * clone. The copy constructor copies every field and gives the copy its own kept-variable and
 * user-function lists. copyOf and clone copy field values, so those two lists stay shared with the
 * source. Options are read and changed one by one through getters and setters, which store values
 * without checks. Integer flags are combined bitwise in flags, while ConfigFlag entries are kept
 * in a separate list. toString reports only the options that differ from their defaults.
 */
package qualatra.config2;

import qualatra.containers.ListWrapper;
import qualatra.regression.RegressionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Configuration for expression evaluation.
 */
public final class EvaluateConfig implements Cloneable, Serializable {

    /**
     * Starting value of precision. The copy constructor copies the source's precision instead, and
     * setPrecision accepts any int without checking it against this value.
     */
    public static final int DEFAULT_PRECISION = 30;

    /**
     * Final, so the list object is never replaced: keepVariables appends to it and
     * clearKeptVariables empties it. The copy constructor fills a fresh list, but clone shares
     * this one with the copy.
     */
    private final ListWrapper<String> keptVariables = new ListWrapper<>();

    private AngleUnit angleUnit = AngleUnit.RADIAN;
    private CalculateType calculateType = CalculateType.SYMBOLIC;
    private OutputFormat outputFormat = OutputFormat.NORMAL;
    private OutputFormat complexFormat = OutputFormat.COMPLEX;
    private boolean complexMode = false;
    private boolean keepAllVariables = false;
    private boolean useGxFunction = true;
    private RegressionType statisticsType = RegressionType.SINGLE_VAR;
    private boolean useFrequencyColumn = true;
    /**
     * No initializer, so it starts null. toString treats both null and SYMJA as the default and
     * prints neither.
     */
    private Engine engine;
    private boolean autoDetectDms = true;
    private boolean implicitMultiplication = true;
    private boolean exactExponentiation = true;
    private boolean rationalizeOutput = true;
    private PercentType percentType = PercentType.PERCENT_TYPE_MULTIPLY_TERM;
    private boolean highPrecision = false;
    private int precision = DEFAULT_PRECISION;
    private boolean ti84Model = false;
    /**
     * No initializer, so it starts false. Most of the boolean options around it state their
     * defaults explicitly.
     */
    private boolean simplifyOutput;
    private boolean extendedMode = false;
    private boolean fractionMode = false;
    private boolean ansEnabled = true;
    private boolean verboseMode = false;
    private boolean debugMode = false;
    private boolean strictMode = false;
    private boolean trace = false;
    private int errorLimit = 11; // Default limit
    /**
     * Bit set read and changed by hasFlag, addFlag and removeFlag. It is separate from
     * userFunctions, so adding a ConfigFlag to one does not change the other.
     */
    private int flags = 0;
    /**
     * May hold the same ConfigFlag more than once, because addUserFunction appends without
     * checking. removeUserFunction then takes out only the first occurrence.
     */
    private List<ConfigFlag> userFunctions = new ArrayList<>();
    private boolean cacheEnabled = false;

    /**
     * Used by newDefault and by clone's fallback. The field initializers give the defaults, such
     * as RADIAN, SYMBOLIC and precision 30.
     */
    private EvaluateConfig() {}

    public EvaluateConfig(EvaluateConfig config) {
        // A null source leaves every field at its initializer value, so new EvaluateConfig(null)
        // has the same content as newDefault().
        if (config == null) {
            return;
        }
        setAngleUnit(config.getAngleUnit());
        setCalculateType(config.getCalculateType());
        setOutputFormat(config.getOutputFormat());
        setComplexFormat(config.getComplexFormat());
        setComplexMode(config.isComplexMode());
        // Appends the source's names to this instance's own list, which is still empty at this
        // point. Later changes to either list do not reach the other.
        keepVariables(config.keptVariables);
        setKeepAllVariables(config.keepAllVariables);
        setUseGxFunction(config.useGxFunction);
        setStatisticsType(config.statisticsType);
        setUseFrequencyColumn(config.useFrequencyColumn);
        setEngine(config.getEngine());
        setAutoDetectDms(config.autoDetectDms);
        setImplicitMultiplication(config.implicitMultiplication);
        setPercentType(config.percentType);
        // These fields are assigned directly rather than through setters. The result is the same
        // either way, since their setters only store the value.
        exactExponentiation = config.exactExponentiation;
        rationalizeOutput = config.rationalizeOutput;
        setHighPrecision(config.isHighPrecision());
        setPrecision(config.getPrecision());
        setTi84Model(config.isTi84Model());
        setExtendedMode(config.isExtendedMode());
        setFractionMode(config.isFractionMode());
        setAnsEnabled(config.isAnsEnabled());
        setSimplifyOutput(config.isSimplifyOutput());
        verboseMode = config.verboseMode;
        debugMode = config.debugMode;
        strictMode = config.strictMode;
        trace = config.trace;
        flags = config.flags;
        errorLimit = config.errorLimit;
        cacheEnabled = config.cacheEnabled;
        // A new list with the same elements, so adding or removing user functions on the copy
        // leaves the source unchanged, unlike with clone.
        userFunctions = new ArrayList<>(config.userFunctions);
    }

    public static EvaluateConfig newDefault() {
        return new EvaluateConfig();
    }

    /**
     * A null argument gives a default config. Otherwise the result is a shallow clone whose
     * kept-variable and user-function lists are shared with the source, so use the copy
     * constructor when those lists must be independent.
     */
    public static EvaluateConfig copyOf(EvaluateConfig config) {
        return config != null ? config.clone() : newDefault();
    }

    public void setCacheEnabled(boolean isEnabled) {
        cacheEnabled = isEnabled;
    }

    public boolean isRationalizeOutput() {
        return rationalizeOutput;
    }

    public void setStrictMode(boolean isStrict) {
        strictMode = isStrict;
    }

    public void setTi84Model(boolean isTi84) {
        ti84Model = isTi84;
    }

    public boolean isTrace() {
        return trace;
    }

    public boolean isExtendedMode() {
        return extendedMode;
    }

    /**
     * Enable or disable the use frequency column.
     */
    public void setUseFrequencyColumn(boolean use) {
        useFrequencyColumn = use;
    }

    /**
     * Enable or disable use of GX function.
     */
    public void setUseGxFunction(boolean use) {
        useGxFunction = use;
    }

    public OutputFormat getComplexFormat() {
        return complexFormat;
    }

    /**
     * Setters that return this can be chained, as in
     * newDefault().setAngleUnit(AngleUnit.DEGREE).setComplexMode(true). The void setters cannot be
     * chained.
     */
    public EvaluateConfig setAngleUnit(AngleUnit angleUnit) {
        this.angleUnit = angleUnit;
        return this;
    }

    public void setFractionMode(boolean fractionMode) {
        this.fractionMode = fractionMode;
    }

    /**
     * Uses List.contains, so this stays true while at least one added copy of the function remains
     * in the list.
     */
    public boolean containsFunction(ConfigFlag function) {
        return userFunctions.contains(function);
    }

    public int getErrorLimit() {
        return errorLimit;
    }

    public void setImplicitMultiplication(boolean enabled) {
        implicitMultiplication = enabled;
    }

    public Engine getEngine() {
        return engine;
    }

    public boolean isVerboseMode() {
        return verboseMode;
    }

    public OutputFormat getOutputFormat() {
        return outputFormat;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public EvaluateConfig setKeepAllVariables(boolean keep) {
        keepAllVariables = keep;
        return this;
    }

    public PercentType getPercentType() {
        return percentType;
    }

    public EvaluateConfig setAutoDetectDms(boolean autoDetect) {
        autoDetectDms = autoDetect;
        return this;
    }

    public EvaluateConfig setExactExponentiation(boolean exactExp) {
        exactExponentiation = exactExp;
        return this;
    }

    public boolean isTi84Model() {
        return ti84Model;
    }

    public boolean isUseFrequencyColumn() {
        return useFrequencyColumn;
    }

    public EvaluateConfig setCalculateType(CalculateType calculateType) {
        this.calculateType = calculateType;
        return this;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setExtendedMode(boolean extended) {
        extendedMode = extended;
    }

    public boolean isAutoDetectDms() {
        return autoDetectDms;
    }

    public boolean isUseGxFunction() {
        return useGxFunction;
    }

    public void setAnsEnabled(boolean enabled) {
        ansEnabled = enabled;
    }

    public boolean isFractionMode() {
        return fractionMode;
    }

    public int getPrecision() {
        return precision;
    }

    public boolean isAnsEnabled() {
        return ansEnabled;
    }

    public RegressionType getStatisticsType() {
        return statisticsType;
    }

    public void setRationalizeOutput(boolean rationalize) {
        rationalizeOutput = rationalize;
    }

    public boolean isComplexMode() {
        return complexMode;
    }

    public EvaluateConfig keepVariables(Collection<String> variables) {
        keptVariables.addAll(variables);
        return this;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Adds each given name in order. With no arguments the list is unchanged, and a null array
     * makes Arrays.asList throw NullPointerException.
     */
    public EvaluateConfig keepVariables(String... variables) {
        keptVariables.addAll(Arrays.asList(variables));
        return this;
    }

    public EvaluateConfig setComplexMode(boolean complex) {
        complexMode = complex;
        return this;
    }

    /**
     * True only when every bit of flag is set. With flags 3, hasFlag(2) computes 3 & 2 = 2, which
     * is true; hasFlag(6) computes 3 & 6 = 2, not 6, which is false. hasFlag(0) is always true.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public EvaluateConfig setOutputFormat(OutputFormat format) {
        outputFormat = format;
        return this;
    }

    public void setPercentType(PercentType type) {
        percentType = type;
    }

    /**
     * Ans and PreAns are never kept, even with keepAllVariables on. Any other name is kept if
     * keepAllVariables is on or the name was added by keepVariables. A null name throws
     * NullPointerException at the first equals.
     */
    public boolean isVariableKept(String variable) {
        return !variable.equals("Ans") &&
                !variable.equals("PreAns") &&
                (keepAllVariables || keptVariables.contains(variable));
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public boolean isExactExponentiation() {
        return exactExponentiation;
    }

    public EvaluateConfig setComplexFormat(OutputFormat format) {
        complexFormat = format;
        return this;
    }

    public void setTrace(boolean trace) {
        this.trace = trace;
    }

    public boolean isSimplifyOutput() {
        return simplifyOutput;
    }

    public void setSimplifyOutput(boolean simplify) {
        simplifyOutput = simplify;
    }

    public boolean isHighPrecision() {
        return highPrecision;
    }

    public void setErrorLimit(int limit) {
        errorLimit = limit;
    }

    /**
     * ORs the bits in, so adding a flag that is already set changes nothing. With flags 1,
     * addFlag(2) gives 3.
     */
    public void addFlag(int flag) {
        flags |= flag;
    }

    public boolean isImplicitMultiplication() {
        return implicitMultiplication;
    }

    public void addUserFunction(ConfigFlag function) {
        userFunctions.add(function);
    }

    public EvaluateConfig setStatisticsType(RegressionType type) {
        statisticsType = type;
        return this;
    }

    public EvaluateConfig clearKeptVariables() {
        keptVariables.clear();
        return this;
    }

    @Override
    public String toString() {
        // Always lists angleUnit and calculateType, and lists other options only when they differ
        // from their defaults. A default config therefore prints EvaluateConfig{,
        // angleUnit=RADIAN, calculateType=SYMBOLIC}. rationalizeOutput, flags, errorLimit,
        // userFunctions and several mode switches are never printed.
        StringBuilder builder = new StringBuilder();
        builder.append("EvaluateConfig{");
        if (!keptVariables.isEmpty()) {
            builder.append("variablesToBeKept=");
            builder.append(keptVariables);
        }
        builder.append(", angleUnit=");
        builder.append(angleUnit);
        builder.append(", calculateType=");
        builder.append(calculateType);
        if (outputFormat != OutputFormat.NORMAL) {
            builder.append(", outputFormatType=");
            builder.append(outputFormat);
        }
        if (complexFormat != OutputFormat.COMPLEX) {
            builder.append(", complexOutputType=");
            builder.append(complexFormat);
        }
        if (complexMode) {
            builder.append(", complexMode=");
            builder.append(complexMode);
        }
        if (keepAllVariables) {
            builder.append(", keepAllVariable=");
            builder.append(keepAllVariables);
        }
        if (!useGxFunction) {
            builder.append(", useGxFunction=");
            builder.append(useGxFunction);
        }
        if (statisticsType != RegressionType.SINGLE_VAR) {
            builder.append(", statisticsType=");
            builder.append(statisticsType);
        }
        if (!useFrequencyColumn) {
            builder.append(", useFrequencyColumnInStatMode=");
            builder.append(useFrequencyColumn);
        }
        if (engine != Engine.SYMJA && engine != null) {
            builder.append(", engine=");
            builder.append(engine);
        }
        if (!autoDetectDms) {
            builder.append(", autoDetectDms=");
            builder.append(autoDetectDms);
        }
        if (!implicitMultiplication) {
            builder.append(", implicitMultiplication=");
            builder.append(implicitMultiplication);
        }
        if (!exactExponentiation) {
            builder.append(", exactlyExponentiation=");
            builder.append(exactExponentiation);
        }
        if (percentType != PercentType.PERCENT_TYPE_MULTIPLY_TERM) {
            builder.append(", percentType=");
            builder.append(percentType);
        }
        // precision is printed only together with highPrecision, so a changed precision on its own
        // does not show.
        if (highPrecision) {
            builder.append(", highPrecisionMode=");
            builder.append(highPrecision);
            builder.append(", precision=");
            builder.append(precision);
        }
        if (ti84Model) {
            builder.append(", ti84Model=");
            builder.append(ti84Model);
        }
        builder.append('}');
        return builder.toString();
    }

    public void removeFlag(int flag) {
        // Clears just the bits of flag and leaves the others as they are. With flags 3,
        // removeFlag(1) gives 3 & ~1 = 2.
        flags &= ~flag;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    @Override
    public EvaluateConfig clone() {
        try {
            // Object.clone copies each field value, so both lists are shared with the original.
            // The class implements Cloneable, so this call does not throw
            // CloneNotSupportedException.
            return (EvaluateConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return newDefault();
        }
    }

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public void setVerboseMode(boolean verbose) {
        verboseMode = verbose;
    }

    public EvaluateConfig removeUserFunction(ConfigFlag function) {
        // List.remove(Object) drops only the first matching entry and leaves the list unchanged if
        // the function is absent.
        userFunctions.remove(function);
        return this;
    }

    public CalculateType getCalculateType() {
        return calculateType;
    }

    public EvaluateConfig setHighPrecision(boolean highPrecision) {
        this.highPrecision = highPrecision;
        return this;
    }

    /**
     * Engine choice stored by setEngine. This class only stores it and compares it with SYMJA in
     * toString.
     */
    public enum Engine {
        SYMJA,
        JCM,
        JSX
    }
}

/*
 * Turns a calculator token list into a displayable Result by running a kernel interpreter with a
 * time limit on each call. evaluateToResultInternal copies and checks the tokens and picks a
 * calculate type and an output format from trailing marker tokens and the parsed tree. It then
 * renders the tree to text and hands off to a format-specific evaluator or to evaluateResult,
 * retrying once with relaxed settings on some failures. Every timed kernel call goes through
 * evaluate, which waits on the exclusive executor, reloads kernel definitions if a probe shows
 * they were lost, and runs the interpreter on a fresh thread that is joined with a timeout. A
 * shared static instance is guarded by a one-permit semaphore; it can be dropped by reset, and
 * getInstance replays startup commands on it when pendingReset is set.
 */
package qualatra.evaluation;

import qualatra.symbols.Constants;
import qualatra.outcome.EvaluationResult;
import qualatra.base4.BaseRecord;
import qualatra.base4.ValueHolder;
import qualatra.transform.PercentTransformer;
import qualatra.transform.Transformer2;
import qualatra.transform.UnwrapTransformer;
import qualatra.cache2.SyntaxException;
import qualatra.calc.settings.DisplayOptions;
import qualatra.calc2.CalcScripts;
import qualatra.collect.Tagged;
import qualatra.collect.TermList;
import qualatra.ast.AstTokenConverter;
import qualatra.collect.Tuple;
import qualatra.check.ExpressionValidator;
import qualatra.common.Logger;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.ConfigFlag;
import qualatra.config2.EngineOptions;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.GlobalSettings;
import qualatra.config2.OutputFormat;
import qualatra.linalg.MatrixErrorType;
import qualatra.linalg.MatrixOperationException;
import qualatra.exception.WrappedException;
import qualatra.exec.ExclusiveExecutor;
import qualatra.export.ExpressionNode2;
import qualatra.functions2.Function2;
import qualatra.expr.Expression;
import qualatra.expr.ElementList;
import qualatra.expr.Variable;
import qualatra.expr5.ConstantFactory;
import qualatra.parse2.ValueListException;
import qualatra.control.Comparison;
import qualatra.control.SleepControl;
import qualatra.result2.DivModResult;
import qualatra.result2.ExpressionUtils;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.errors.BaseError;
import qualatra.errors.EvaluationException;
import qualatra.errors.MatrixException;
import qualatra.errors.ParseException;
import qualatra.errors.UnsupportedException;
import qualatra.stat.table.StatementParser;
import qualatra.symbolic.CasioStatsScript;
import qualatra.symbolic.WolframRules;
import qualatra.symbolic2.Diagnostics;
import qualatra.symbolic2.Interpreter;
import qualatra.token2.SymbolMarker;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.TokenType;
import qualatra.faults.DomainException;
import qualatra.faults.NotSupportedException;
import qualatra.faults.RangeException;
import qualatra.faults.ResultException;
import qualatra.callbacks3.TokenVisitor;
import qualatra.token.NumberToken;
import lombok.SneakyThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/**
 * Implements the ExpressionOperations parse and evaluate methods on one Interpreter per instance;
 * helper evaluators such as DmsConverter, Evaluator2 and TransformEvaluator receive this instance
 * and call back into its evaluate-based methods.
 */
public final class MathEvaluator implements ExpressionOperations {
    private static final String ENGINE_TAG = "MathEvaluator";
    /**
     * Asks the next getInstance call to replay pendingNames on the shared instance; getInstance
     * clears it afterwards.
     */
    public static AtomicBoolean pendingReset = new AtomicBoolean(false);
    /**
     * Commands replayed by getInstance when pendingReset is set; a null list skips the replay, but
     * the flag is still cleared.
     */
    public static List<String> pendingNames = new ArrayList<>();
    private final EngineOptions config;
    /**
     * One interpreter per instance; its Diagnostics object is changed in place by
     * calculateInThread, toResult and the kernel loaders.
     */
    private final Interpreter engine;
    /**
     * Every calculation thread started by evaluate is created in this group.
     */
    private final ThreadGroup calcThreadGroup;
    /**
     * Pool sized to the processor count; in this class it is used only through runExclusive, as a
     * gate that evaluate waits on and that a timed-out evaluation holds while it sleeps.
     */
    private final ExclusiveExecutor executorWrapper;
    /**
     * Shared evaluator returned by getInstance, created lazily and set back to null by
     * resetInstance; both of these hold calcPermits while they touch it.
     */
    private static MathEvaluator instance;
    /**
     * Holds a single permit, so getInstance and resetInstance cannot run at the same time.
     */
    private static final Semaphore calcPermits;

    /**
     * With preferDecimal set, each call builds a fresh evaluator with the given options; otherwise
     * the options are ignored and the shared instance is returned.
     */
    public static MathEvaluator createWithConfig(EngineOptions config) {
        return GlobalSettings.preferDecimal ? new MathEvaluator(config) : getInstance();
    }
    static {
        instance = null;
        calcPermits = new Semaphore(1);
        // Global settings are applied once when the class loads, before any instance is built.
        GlobalSettings.applyConfiguration();
    }

    public MathEvaluator() {
        this(true, new EngineOptions());
    }

    public MathEvaluator(EngineOptions config) {
        this(true, config);
    }

    /**
     * Constants are initialized before the interpreter exists, and initKernel runs last because it
     * evaluates definitions into the engine assigned just above.
     */
    private MathEvaluator(boolean allowAutoRename, EngineOptions config) {
        this.calcThreadGroup = new ThreadGroup("CalculateThread");
        this.executorWrapper = new ExclusiveExecutor(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()));
        // An interruption while Constants initialize is logged and construction carries on.
        try {
            Constants.initialize();
        } catch (InterruptedException e) {
            Logger.logException(e);
        }
        this.config = config;
        // Capacity and entry limits come from the passed options; allowAutoRename goes straight
        // into the new Diagnostics.
        Diagnostics kernelSettings = new Diagnostics(allowAutoRename);
        kernelSettings.setInitialCapacity(config.initialCapacity);
        kernelSettings.setMaxEntries(config.maxEntries);
        this.engine = new Interpreter(kernelSettings, true, (short) 0);
        initKernel();
    }

    /**
     * Synchronized and also takes the single calcPermits permit, so it cannot run at the same time
     * as resetInstance; acquireUninterruptibly keeps waiting through interrupts.
     */
    public static synchronized MathEvaluator getInstance() {
        try {
            calcPermits.acquireUninterruptibly();
        } catch (Exception ex) {
            Logger.trace(ex.getMessage());
        }
        // Lazy creation uses the public no-argument constructor, so an instance created here has
        // default EngineOptions.
        if (instance == null) {
            instance = new MathEvaluator();
        }
        // The replay runs even on an instance created a moment ago, and the flag is cleared
        // whether or not the list was null.
        if (pendingReset.get()) {
            List<String> list = pendingNames;
            if (list != null) {
                instance.runStartupCommands(list);
            }
            pendingReset.set(false);
        }
        try {
            calcPermits.release();
        }catch (Exception ex) {
            Logger.trace(ex.getMessage());
        }
        return instance;
    }

    /**
     * Chooses how the result is displayed and also mutates list by popping every trailing
     * SymbolMarker, so later parsing sees only the expression. Precedence: simplify-output mode,
     * then the marker type, then the polar complex setting, then the shape of the parsed tree,
     * then degree-based DMS detection.
     */
    private OutputFormat determineOutputMode(TermList list, EvaluateConfig config) {
        OutputFormat outputMode = config.getOutputFormat();
        // The mode is decided by the last token as it was before trailing markers are removed
        Token lastToken = list.last();
        // Consecutive markers are all removed; e.g. a list ending in two marker tokens loses both,
        // and the loop stops once the list is empty.
        if ((lastToken instanceof SymbolMarker)) {
            do {
                list.popLast();
            } while (!list.isEmpty() && (list.last() instanceof SymbolMarker));
        }
        // Simplify-output mode overrides every marker and tree-based choice, though the markers
        // have already been popped by this point.
        if (config.isSimplifyOutput()) {
            return OutputFormat.NORMAL;
        }
        if ((lastToken instanceof TokenFactory.PolarToken)) {
            return OutputFormat.POLAR_COORDINATES;
        }
        if ((lastToken instanceof TokenFactory.RectToken)) {
            return OutputFormat.COMPLEX;
        }
        if ((lastToken instanceof TokenFactory.PfactorToken)) {
            return OutputFormat.FACTOR_INTEGER;
        }
        if ((lastToken instanceof TokenFactory.UnitDivToken)) {
            return OutputFormat.MIXED_FRACTION;
        }
        if ((lastToken instanceof TokenFactory.PercentToken)) {
            return OutputFormat.PERCENT;
        }
        if ((lastToken instanceof TokenFactory.DmsToken)) {
            return OutputFormat.DMS;
        }
        // The polar complex setting applies only when no marker picked a format first.
        if (config.isComplexMode() && config.getComplexFormat() == OutputFormat.POLAR_COORDINATES) {
            return OutputFormat.POLAR_COORDINATES;
        }
        // The tree is parsed from the marker-free list; a quotient operator at the root with
        // exactly two arguments selects DIV_MOD, which evaluateDivMod relies on when it reads
        // arguments 0 and 1.
        ExpressionNode2<? extends Token> node = AstTokenConverter.parseWithContext(list, config);
        Token rootToken = node.getContent();
        TokenType type = rootToken.getType();
        if (type == TokenType.OPERATOR_QUOTIENT && node.getArguments().size() == 2) {
            return OutputFormat.DIV_MOD;
        }
        if (rootToken instanceof Function2) {
            if (type == TokenType.FUN_POL) {
                return OutputFormat.RECT_TO_POLAR;
            }
            if (type == TokenType.FUN_REC) {
                return OutputFormat.POLAR_TO_RECT;
            }
        }
        // Runs only when the configured format is not already DMS. E.g. a list with a degree token
        // and no Function2 token gives DMS, while the same list that also contains a function
        // keeps the configured format.
        if (config.isAutoDetectDms() && outputMode != OutputFormat.DMS) {
            // DMS output when a degree token is present and no function is used
            boolean hasDegree = false;
            Iterator<Token> it = list.iterator();
            while (it.hasNext()) {
                if ((it.next() instanceof TokenFactory.DegreeToken)) {
                    hasDegree = true;
                    break;
                }
            }
            if (!hasDegree) {
                return outputMode;
            }
            Iterator<Token> it2 = list.iterator();
            while (it2.hasNext()) {
                if ((it2.next() instanceof Function2)) {
                    return outputMode;
                }
            }
            return OutputFormat.DMS;
        }
        return outputMode;
    }

    /**
     * Runs on the calculation thread and reports through the three references instead of throwing,
     * so evaluate can rethrow once the join is over; exceptions go to failure, and Errors go to
     * fatal and also to the optional errorHandler.
     */
    private void calculateInThread(Expression expression, AtomicReference<Expression> result, AtomicReference<Exception> failure, AtomicReference<Error> fatal) {
        try {
            RecentExpressions.addRecent(expression);
            long bound = expression.getStepLimit();
            // The expression's own step limit and verbose off are written into the engine's
            // Diagnostics, which is then passed to the static Interpreter.evaluate call.
            Diagnostics settings = this.engine.getDiagnostics();
            settings.setVerbose(false);
            settings.setStepLimit(bound);
            result.set(Interpreter.evaluate(expression, new Diagnostics[]{settings}));
        } catch (Exception exception) {
            failure.set(exception);
        } catch (Error error) {
            fatal.set(error);
            BiConsumer<Error, Expression> handler = this.config.errorHandler;
            if (handler != null) {
                handler.accept(error, expression);
            }
        }
    }

    /**
     * Runs inside runExclusive after a timeout and holds the executor for shortTimeout
     * milliseconds; SleepControl is raised around the sleep only when preferDecimal is false. It
     * returns null only to fit the task shape that runExclusive takes.
     */
    private static Object sleepAndWait() {
        if (!GlobalSettings.preferDecimal) {
            SleepControl.setActive(true);
        }
        try {
            Thread.sleep(GlobalSettings.shortTimeout);
        } catch (Exception e) {
            Logger.error(ENGINE_TAG, e);
        }
        if (!GlobalSettings.preferDecimal) {
            SleepControl.setActive(false);
        }
        return null;
    }

    /**
     * Empty task given to runExclusive by waitForExecutor; only the wait to run it matters.
     */
    private static Object returnNull() {
        return null;
    }

    public static void applySettings(DisplayOptions options) {
        // longTimeout is the larger of mediumTimeout in whole seconds and the option's precision,
        // times 1000. E.g. mediumTimeout 5000 with precision 8 gives 8000, and with precision 3
        // gives 5000; the integer division means mediumTimeout 5500 counts as 5 seconds.
        GlobalSettings.longTimeout = Math.max((int) (GlobalSettings.mediumTimeout / 1000L), options.getPrecision()) * 1000L;
        GlobalSettings.precisionDigits = options.getRoundingMode();
    }

    /**
     * Statement parsing happens only when the config's isTi84Model flag is set; otherwise null
     * comes back, and evaluateToResultInternal then uses no visitor and no preset
     * post-transformer.
     */
    private Tuple<TokenVisitor, Transformer2> parseStatementsIfNeeded(TermList list, EvaluateConfig config) {
        if (!config.isTi84Model()) {
            return null;
        }
        return StatementParser.parseStatement(list, config);
    }

    /**
     * Sets the calculate type from the last token only, so it must run before determineOutputMode
     * pops the markers. Fraction, unit-division and percent markers give SYMBOLIC and a decimal
     * marker gives NUMERIC; any other last token leaves the config's type unchanged.
     */
    private void setNumericOrSymbolic(TermList list, EvaluateConfig config) {
        CalculateType mode;
        Token last = list.last();
        if ((last instanceof TokenFactory.FractionToken)) {
            mode = CalculateType.SYMBOLIC;
        } else if ((last instanceof TokenFactory.DecimalToken)) {
            mode = CalculateType.NUMERIC;
        } else {
            if ((last instanceof TokenFactory.UnitDivToken)) {
                mode = CalculateType.SYMBOLIC;
            } else if ((last instanceof TokenFactory.PercentToken)) {
                mode = CalculateType.SYMBOLIC;
            } else {
                // For the preferred marker, e.g. tokens for 1.5 + 2 contain a decimal separator
                // and give SYMBOLIC, while 3 + 4 has only integer numbers and gives NUMERIC.
                if (!(last instanceof TokenFactory.PreferredToken)) {
                    return;
                }
                // Symbolic when a decimal separator or a non-integer number occurs
                boolean found = false;
                Iterator<Token> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Token token = it.next();
                    TokenType type = token.getType();
                    if (type == TokenType.DECIMAL_SEPARATOR || ((token instanceof NumberToken) && !((NumberToken) token).isInteger())) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    mode = CalculateType.SYMBOLIC;
                } else {
                    mode = CalculateType.NUMERIC;
                }
            }
        }
        config.setCalculateType(mode);
    }

    /**
     * Blocks until the exclusive executor has run the empty task, so the caller waits out any
     * sleepAndWait that still holds it.
     */
    private void waitForExecutor() throws InterruptedException {
        this.executorWrapper.runExclusive(MathEvaluator::returnNull);
    }

    /**
     * Builds Mod and Quotient calls from the rendered text of the two operands; e.g. operands
     * rendered as 17 and 5 give Mod(17,5) and Quotient(17,5). Each call is simplified and then
     * turned into tokens, so this path runs several timed evaluations.
     */
    private Result evaluateDivMod(ExpressionNode2<? extends Token> split, EvaluateConfig config) {
        split.render(config);
        String left = ((ExpressionNode2) split.getArguments().get(0)).render(config);
        String right = ((ExpressionNode2) split.getArguments().get(1)).render(config);
        Expression mod = parseSimplified("Mod(" + left + "," + right + ")");
        Expression quotient = parseSimplified("Quotient(" + left + "," + right + ")");
        TermList modTerms = toExprList(mod, config);
        TermList quotientTerms = toExprList(quotient, config);
        return new DivModResult(quotientTerms, modTerms);
    }

    /**
     * This and the next two delegates pass this instance so the helper evaluators can call back
     * into its evaluate-based methods.
     */
    private Result evaluateDms(TermList list, ExpressionNode2<? extends Token> split, EvaluateConfig config) {
        return DmsConverter.evaluateDms(this, list, split, config);
    }

    private Result evaluatePolarCoordinates(TermList list, String text, EvaluateConfig config) {
        return PolarCoordinatesEvaluator.evaluate(this, list, text, config);
    }

    private Result evaluatePolarToRect(TermList list, ExpressionNode2<? extends Token> split, EvaluateConfig config) {
        return PolarToRectEvaluator.evaluate(this, list, split, config);
    }

    private Result evaluateRectToPolar(TermList list, ExpressionNode2<? extends Token> split, EvaluateConfig config) {
        return RectToPolarEvaluator.evaluate(this, list, split, config);
    }

    /**
     * Always asks evaluateResult for the exact or approximate pass (doNumeric true).
     */
    private Result evaluateText(TermList list, String text, EvaluateConfig config) {
        return evaluateStringWithFlag(list, text, config, true);
    }

    /**
     * Validates the tokens, parses them to a tree, renders that to text and reparses the text in
     * the kernel, then converts the result back to tokens through the simplify path.
     * SyntaxException is wrapped, ValueListException becomes EvaluationException,
     * ArithmeticException and BaseError pass through, and anything else becomes ParseException.
     */
    public TermList evaluateExpr(TermList list, EvaluateConfig config) {
        try {
            ExpressionValidator.validateExpression(list);
            return toExprList(parseExpression(AstTokenConverter.parseWithContext(list, config).render(config)), config);
        } catch (SyntaxException e) {
            throw new WrappedException(e);
        } catch (ValueListException e2) {
            throw new EvaluationException(e2);
        } catch (ArithmeticException | BaseError e3) {
            throw e3;
        } catch (Exception e4) {
            throw new ParseException(e4);
        }
    }

    /**
     * Uses the simplify path (calculateNumber true).
     */
    public TermList toExprList(Expression expression, EvaluateConfig config) {
        return toExprListChecked(expression, config, true);
    }

    /**
     * Converts a kernel result to display tokens: calculateNumber true runs simplify, false plain
     * evaluate. A finite number converts directly; otherwise the branch depends on
     * isRealDomainSafe and the calculate type, and a value none of the branches can show raises
     * UnsupportedException with the serialized tree.
     */
    public TermList toExprListChecked(Expression expression, EvaluateConfig config, boolean calculateNumber) {
        Expression expr;
        if (calculateNumber) {
            expr = simplify(expression);
        } else {
            expr = evaluate(expression);
        }
        if (expr.isNumber() && !ExpressionUtils.containsInfinity(expr)) {
            return qualatra.check.ExpressionUtils.evaluateToExpr(expr);
        }
        // In this branch a numeric evaluation is tried first; a number converts, an infinite or
        // indeterminate value becomes the single infinity token, and no matrix form is produced.
        if (!ExpressionUtils.isRealDomainSafe(expr, config)) {
            Expression value = Evaluator2.evaluateNumeric(this, expr);
            if (value.isNumber()) {
                return qualatra.check.ExpressionUtils.evaluateToExpr(value);
            }
            // An infinite or indeterminate value is shown as the infinity token.
            if (ExpressionUtils.isInfiniteOrIndeterminate(value)) {
                return new TermList(new Token[]{ConstantFactory.infinity()});
            }
            throw new UnsupportedException(qualatra.check.ExpressionUtils.serializeTree(value));
        } else if (config.getCalculateType() == CalculateType.SYMBOLIC) {
            if (ExpressionUtils.isInfiniteOrIndeterminate(expr)) {
                return new TermList(new Token[]{ConstantFactory.infinity()});
            }
            // hasDimensions is checked before argumentCount, so a nested list becomes a full
            // matrix token and any other expression with arguments goes through buildMatrixArgs;
            // both casts expect an ElementList at that point.
            if (ExpressionUtils.hasDimensions(expr)) {
                return new TermList(new Token[]{ExpressionUtils.buildMatrix((ElementList) expr)});
            }
            if (expr.argumentCount() > 0) {
                return new TermList(new Token[]{ExpressionUtils.buildMatrixArgs((ElementList) expr)});
            }
            return qualatra.check.ExpressionUtils.evaluateToExpr(expr);
        } else {
            // Numeric branch: same conversions as the symbolic one, but applied to the numerically
            // evaluated value, and the infinity check comes after the matrix checks.
            Expression value = Evaluator2.evaluateNumeric(this, expr);
            if (value.isNumber()) {
                return qualatra.check.ExpressionUtils.evaluateToExpr(value);
            }
            if (ExpressionUtils.hasDimensions(value)) {
                return new TermList(new Token[]{ExpressionUtils.buildMatrix((ElementList) value)});
            }
            if (value.argumentCount() > 0) {
                return new TermList(new Token[]{ExpressionUtils.buildMatrixArgs((ElementList) value)});
            }
            if (ExpressionUtils.isInfiniteOrIndeterminate(value)) {
                return new TermList(new Token[]{ConstantFactory.infinity()});
            }
            throw new UnsupportedException(qualatra.check.ExpressionUtils.serializeTree(value));
        }
    }

    /**
     * Defaults expressions to true, and the next overload allows one fallback retry.
     */
    public Result evaluateToResult(@Tagged TermList terms, EvaluateConfig config) {
        return evaluateToResultWithMode(terms, config, true);
    }

    public Result evaluateToResultWithMode(@Tagged TermList terms, EvaluateConfig config, boolean expressions) {
        return evaluateToResultInternal(terms, config, expressions, true);
    }

    public Result evaluateToResultInternal(@Tagged TermList terms, EvaluateConfig config, boolean expressions, boolean allowFallback) {
        // replaced is declared outside the try so the catch blocks can retry with it; before
        // replaceAnswers it is a plain copy of terms with markers still present, and after it is
        // the answer-substituted, marker-free copy.
        TermList replaced = new TermList(terms);
        try {
            // All checks and marker removal work on a deep copy, so the caller's terms are not
            // mutated.
            TermList copy = replaced.deepCopy();
            TermChecker.checkTerms(copy);
            ExpressionValidator.validateExpression(copy);
            // Must precede determineOutputMode, which pops the trailing markers this step reads;
            // statement parsing then sees the marker-free list.
            setNumericOrSymbolic(copy, config);
            OutputFormat outputFormat = determineOutputMode(copy, config);
            Tuple<TokenVisitor, Transformer2> tuple = parseStatementsIfNeeded(copy, config);
            Transformer2 postTransformer = null;
            TokenVisitor tokenVisitor;
            if (tuple == null) {
                tokenVisitor = null;
            } else {
                tokenVisitor = tuple.first;
            }
            if (tuple != null) {
                postTransformer = tuple.second;
            }
            // The tree and its text come from the marker-free copy before answers are substituted;
            // the text drives the default and polar paths, and the tree drives DIV_MOD, the
            // coordinate conversions and DMS.
            ExpressionNode2 expressionNode = AstTokenConverter.parseWithContext(copy, config);
            String renderedText = expressionNode.render(config);
            // Answer tokens are substituted here, and DefinitionCollector evaluates what it
            // collects from that list before the format dispatch.
            replaced = AstTokenConverter.replaceAnswers(copy);
            DefinitionCollector.evaluateCollected(this, replaced, config);
            Result result;
            // NORMAL, COMPLEX and any other unlisted format use the default text evaluation;
            // MIXED_FRACTION and PERCENT also use it but replace any post-transformer that
            // statement parsing supplied.
            switch (outputFormat) {
                case POLAR_COORDINATES:
                    result = evaluatePolarCoordinates(replaced, renderedText, config);
                    break;
                case DIV_MOD:
                    result = evaluateDivMod(expressionNode, config);
                    break;
                case POLAR_TO_RECT:
                    result = evaluatePolarToRect(replaced, expressionNode, config);
                    break;
                case RECT_TO_POLAR:
                    result = evaluateRectToPolar(replaced, expressionNode, config);
                    break;
                case DMS:
                    result = evaluateDms(replaced, expressionNode, config);
                    break;
                case FACTOR_INTEGER:
                    // FACTOR_INTEGER skips text evaluation and wraps the transformed token list.
                    result = new SimpleResult(TransformEvaluator.transform(this, replaced, config));
                    break;
                default:
                    result = evaluateStringWithFlag(replaced, renderedText, config, expressions);
                    if (outputFormat == OutputFormat.MIXED_FRACTION) {
                        postTransformer = new UnwrapTransformer();
                        break;
                    } else if (outputFormat == OutputFormat.PERCENT) {
                        postTransformer = new PercentTransformer();
                        break;
                    }
                    break;
            }
            // The visitor sees the result before the post-transformer rewrites it, and
            // DefinitionCollector.apply sees the final result.
            if (tokenVisitor != null) {
                tokenVisitor.visit(result);
            }
            if (postTransformer != null) {
                result = postTransformer.transform(replaced, result);
            }
            DefinitionCollector.apply(this, result);
            return result;
        } catch (SyntaxException e) {
            throw new WrappedException(e);
        } catch (ValueListException e2) {
            // A ResultException carrying an expression gives throwIfError the chance to raise a
            // more specific error; if it returns, the exception is logged and wrapped like the
            // rest.
            if (e2 instanceof ResultException) {
                Expression expression = ((ResultException) e2).getExpression();
                if (expression != null) {
                    ExpressionUtils.throwIfError(expression);
                }
            } else if ((e2 instanceof DomainException) || (e2 instanceof NotSupportedException) || (e2 instanceof RangeException)) {
                if (allowFallback) {
                    // Retry once with relaxed settings
                    EvaluateConfig clone = config.clone();
                    clone.setExactExponentiation(false);
                    clone.setHighPrecision(true);
                    clone.setTrace(true);
                    return evaluateToResultInternal(replaced, clone, expressions, false);
                }
            }
            Logger.logException(e2);
            throw new EvaluationException(e2);
        } catch (BaseRecord e3) {
            // BaseRecord failures get the same relaxed retry on the first attempt and are rethrown
            // unchanged on the retry.
            if (!allowFallback) {
                throw e3;
            }
            EvaluateConfig clone = config.clone();
            clone.setExactExponentiation(false);
            clone.setHighPrecision(true);
            clone.setTrace(true);
            return evaluateToResultInternal(replaced, clone, expressions, false);
        } catch (ArithmeticException | BaseError e4) {
            throw e4;
        } catch (MatrixOperationException e5) {
            // Only a non-square matrix error keeps its kind; every other matrix error becomes
            // ParseException.
            if (e5.getErrorType().equals(MatrixErrorType.NON_SQUARE_MATRIX)) {
                throw new MatrixException(MatrixException.ErrorKind.NON_SQUARE_MATRIX, e5);
            }
            throw new ParseException(e5);
        } catch (Exception e6) {
            throw new ParseException(e6);
        }
    }

    public EngineOptions getConfig() {
        return this.config;
    }

    public Diagnostics getKernelSettings() {
        return this.engine.getDiagnostics();
    }

    public Interpreter getEngine() {
        return this.engine;
    }

    /**
     * Converts the result back to tokens when the angle unit is radian or the result contains no
     * user function; with any other unit and a user function, the given list is kept as is.
     */
    public TermList simplifyForAngleUnit(TermList list, Expression expression2, EvaluateConfig config) {
        return (config.getAngleUnit() == AngleUnit.RADIAN || !ExpressionUtils.containsUserFunction(expression2)) ? qualatra.check.ExpressionUtils.evaluateToExpr(expression2) : list;
    }

    public TermList evaluateWithTransform(TermList list, EvaluateConfig config) {
        return TransformEvaluator.transform(this, list, config);
    }

    public Variable parseString(String text) {
        return Constants.parseVariable(text, getKernelSettings());
    }

    /**
     * Parses only; no timeout thread, definition check or executor wait applies here, unlike the
     * evaluate-based methods below.
     */
    @Override
    public Expression parseExpression(String text) {
        return this.engine.parseInput(text);
    }

    @Override
    public Expression parseAndEvaluate(String text) {
        return evaluate(parseExpression(text));
    }

    @Override
    public Expression parseSimplified(String text) {
        return simplify(parseExpression(text));
    }

    /**
     * Wraps the parsed expression with Constants.toNumeric before the single timed evaluate, as
     * parseSimplified does with simplifyExpr through simplify.
     */
    @Override
    public Expression parseNumeric(String text) {
        return evaluate(Constants.toNumeric(parseExpression(text)));
    }

    /**
     * Captures what the kernel prints during one evaluation: printing is disabled and both streams
     * point at in-memory buffers on the engine's Diagnostics. The finally block restores the
     * previous streams and print flag even when evaluate throws.
     */
    @Override
    public EvaluationResult toResult(Expression expression) {
        Diagnostics settings = this.engine.getDiagnostics();
        boolean enablePrint = settings.isPrintEnabled();
        PrintStream oldOut = settings.getOutputStream();
        PrintStream oldErr = settings.getErrorStream();
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayOutputStream error = new ByteArrayOutputStream();
            settings.setPrintEnabled(false);
            settings.setOutputStream(new PrintStream(output));
            settings.setErrorStream(new PrintStream(error));
            // The buffers are read only after evaluate returns, and toString decodes them with the
            // platform default charset.
            return new EvaluationResult(expression, evaluate(expression), output.toString(), error.toString());
        } finally {
            settings.setErrorStream(oldErr);
            settings.setOutputStream(oldOut);
            settings.setPrintEnabled(enablePrint);
        }
    }

    @Override
    public Expression simplify(Expression expression) {
        return evaluate(Constants.simplifyExpr(expression));
    }

    @Override
    public Expression evaluateNumeric(Expression expression) {
        return evaluate(Constants.toNumeric(expression));
    }

    /**
     * Follows the same branches as toExprListChecked but returns kernel expressions instead of
     * tokens; the symbolic branch returns the simplified expression in every case, and the other
     * branches throw UnsupportedException only for a value that is not a number, infinite,
     * indeterminate, dimensioned or carrying arguments.
     */
    @Override
    public Expression evaluateWithContext(Expression expression, EvaluateConfig config) {
        Expression simplified = simplify(expression);
        if (simplified.isNumber() && !ExpressionUtils.containsInfinity(simplified)) {
            return simplified;
        }
        if (!ExpressionUtils.isRealDomainSafe(simplified, config)) {
            Expression numericValue = Evaluator2.evaluateNumeric(this, simplified);
            if (numericValue.isNumber()) {
                return numericValue;
            }
            if (ExpressionUtils.isInfiniteOrIndeterminate(numericValue)) {
                return numericValue;
            }
            if (ExpressionUtils.hasDimensions(numericValue)) {
                return numericValue;
            }
            if (numericValue.argumentCount() > 0) {
                return numericValue;
            }
            throw new UnsupportedException(qualatra.check.ExpressionUtils.serializeTree(simplified));
        } else if (config.getCalculateType() == CalculateType.SYMBOLIC) {
            if (ExpressionUtils.isInfiniteOrIndeterminate(simplified)) {
                return simplified;
            }
            if (ExpressionUtils.hasDimensions(simplified)) {
                return simplified;
            }
            simplified.argumentCount();
            return simplified;
        } else {
            Expression value1 = Evaluator2.evaluateNumeric(this, simplified);
            if (value1.isNumber()) {
                return value1;
            }
            if (ExpressionUtils.isInfiniteOrIndeterminate(value1)) {
                return value1;
            }
            if (ExpressionUtils.hasDimensions(value1)) {
                return value1;
            }
            if (value1.argumentCount() > 0) {
                return value1;
            }
            throw new UnsupportedException(qualatra.check.ExpressionUtils.serializeTree(value1));
        }
    }

    /**
     * Evaluates the expression on a separate thread and gives up once the timeout has passed.
     */
    @Override
    @SneakyThrows
    public Expression evaluate(Expression expression) {
        // The optional transformer from EngineOptions is applied once; the transformed expression
        // is the one run, reported on timeout and returned on interruption.
        Expression transformedExpr = this.config.transformer != null ? this.config.transformer.apply(expression) : expression;
        // Must come before checkDefinitions and the thread start, so nothing touches the engine
        // while a timed-out evaluation's sleep still holds the executor.
        waitForExecutor();
        // Runs before every evaluation. It calls engine.evaluateString directly rather than
        // evaluate, so it cannot recurse.
        checkDefinitions();
        // Filled by calculateInThread; error may also receive the timeout holder or an
        // InterruptedException, so the references are raw and cast when rethrown.
        AtomicReference output = new AtomicReference();
        AtomicReference error = new AtomicReference();
        AtomicReference fatal = new AtomicReference();
        if (!GlobalSettings.preferDecimal) {
            SleepControl.setActive(false);
        }
        // Each call starts a new thread in the shared group and asks for a stack size of
        // memoryLimit for the kernel's recursion.
        Thread thread = new Thread(this.calcThreadGroup, () -> {
            this.calculateInThread(transformedExpr, output, error, fatal);
        }, "CalculateThread", GlobalSettings.memoryLimit);
        thread.start();
        try {
            // Waits up to the larger of the two timeouts; e.g. longTimeout 8000 and mediumTimeout
            // 5000 gives a wait of up to 8000 ms.
            thread.join(Math.max(GlobalSettings.longTimeout, GlobalSettings.mediumTimeout));
            if (thread.isAlive()) {
                thread.interrupt();
                // Sleeping through the exclusive executor makes every other evaluate call block in
                // waitForExecutor. The interrupted thread gets shortTimeout to stop before the
                // engine is used again.
                this.executorWrapper.runExclusive(MathEvaluator::sleepAndWait);

                // A timeout is reported as a ValueHolder around the expression, which is thrown
                // below as the exception.
                error.set(new ValueHolder(qualatra.expression.SymjaExpr.of(transformedExpr.toIExpr())));
            }
        } catch (InterruptedException e) {
            Logger.fatal(ENGINE_TAG, e.getMessage());
            // If this thread is interrupted while joining, the calculation thread is interrupted
            // and the interruption is rethrown.
            thread.interrupt();
            Thread.currentThread().interrupt();
            output.set(transformedExpr);
            error.set(e);
        }
        // A recorded exception wins over an Errors; a thread that set neither gives Constants.NIL
        // instead of null. @SneakyThrows lets checked exceptions leave without a throws clause.
        if (error.get() != null) {
            throw (Exception) error.get();
        } else if (fatal.get() != null) {
            throw (Error) fatal.get();
        } else {
            Expression result = (Expression) output.get();
            return result == null ? Constants.NIL : result;
        }
    }

    /**
     * Turns a parsed expression into a displayable Result. doNumeric is switched off when the head
     * is one of the listed algebraic transforms such as Apart, Factor or Together, so their
     * symbolic output skips the exact or approximate pass.
     */
    public Result evaluateResult(TermList list, Expression expression, EvaluateConfig config, boolean doNumeric) {
        if (doNumeric) {
            Expression head = expression.getHead();
            if (head.equals(Constants.Apart) || head.equals(Constants.Cancel) || head.equals(Constants.Simplify) || head.equals(Constants.Expand) || head.equals(Constants.ExpandAll) || head.equals(Constants.Factor) || head.equals(Constants.FactorSquareFree) || head.equals(Constants.FactorTerms) || head.equals(Constants.FullSimplify) || head.equals(Constants.Together) || head.equals(Constants.FunctionExpand)) {
                doNumeric = false;
            }
        }
        // In simplify-output mode with NUMERIC type, the expression is wrapped numerically before
        // the first evaluation; otherwise it is evaluated as given.
        Expression result = evaluate((config.isSimplifyOutput() && config.getCalculateType() == CalculateType.NUMERIC) ? Constants.toNumeric(expression) : expression);
        // In symbolic mode with doNumeric, a result with nothing undefined is rewritten: a tree
        // that isNumericTree accepts goes through toExact, anything else through toApproximate,
        // and the rewritten form is evaluated again.
        if (doNumeric && config.getCalculateType() == CalculateType.SYMBOLIC && !ExpressionUtils.containsUndefined(result)) {
            if (ExpressionUtils.isNumericTree(result)) {
                result = Constants.toExact(result);
            } else {
                result = Constants.toApproximate(result);
            }
            result = evaluate(result);
        }
        // Errors carried inside the result are raised before any conversion.
        ExpressionUtils.throwIfError(result);
        TermList simplifiedTerms = simplifyForAngleUnit(list, result, config);
        if (result.isNumber() && !ExpressionUtils.containsInfinity(result)) {
            return ExpressionUtils.toNumericValue(simplifiedTerms, result, config);
        }
        if (ExpressionUtils.isRealDomainSafe(result, config)) {
            // A symbolic result gets a numeric companion only when PROVIDE_NUMERIC_REPRESENTATION
            // is set and the numeric value is a finite number; a failure there is logged and the
            // symbolic result is still returned.
            if (config.getCalculateType() == CalculateType.SYMBOLIC) {
                Result symbolicResult = ExpressionUtils.toExpressionResult(simplifiedTerms, result, config);
                if (config.containsFunction(ConfigFlag.PROVIDE_NUMERIC_REPRESENTATION)) {
                    try {
                        Expression numericResult = Evaluator2.evaluateNumeric(this, result);
                        if (numericResult.isNumber() && !ExpressionUtils.containsInfinity(numericResult)) {
                            symbolicResult.setNumericValue(ExpressionUtils.toNumericValue(simplifiedTerms, numericResult, config));
                        }
                    } catch (Exception e) {
                        Logger.warn(ENGINE_TAG, "Unable to calculate in numeric mode", e);
                    }
                }
                return symbolicResult;
            }
            // Numeric path: a null from toResult hands over to fallbackEvaluate; BaseRecord is
            // rethrown, and any other exception falls back to the symbolic expression result.
            try {
                Result numericResult2 = ExpressionUtils.toResult(simplifiedTerms, Evaluator2.evaluateNumeric(this, result), config);
                if (numericResult2 != null) {
                    return numericResult2;
                }
                return Evaluator2.fallbackEvaluate(this, simplifiedTerms, expression, config);
            } catch (BaseRecord e2) {
                throw e2;
            } catch (Exception e3) {
                return ExpressionUtils.toExpressionResult(simplifiedTerms, result, config);
            }
        } else {
            // When the result is not real-domain safe, the original expression rather than the
            // evaluated result is computed numerically, and fallbackEvaluate gets the original
            // list rather than the angle-adjusted one.
            Result numericFallback = ExpressionUtils.toResult(simplifiedTerms, Evaluator2.evaluateNumeric(this, expression), config);
            if (numericFallback != null) {
                return numericFallback;
            }
            return Evaluator2.fallbackEvaluate(this, list, expression, config);
        }
    }

    /**
     * list supplies the token form used by simplifyForAngleUnit and the fallbacks, while text is
     * what the kernel parses and evaluates.
     */
    public Result evaluateStringWithFlag(TermList list, String text, EvaluateConfig config, boolean doNumeric) {
        return evaluateResult(list, parseExpression(text), config, doNumeric);
    }

    /**
     * Builds the token list from the text with parseDecimal, then evaluates with doNumeric true.
     */
    public Result evaluateStringDefault(String text, EvaluateConfig config) {
        return evaluateText(qualatra.check.ExpressionUtils.parseDecimal(text), text, config);
    }

    /**
     * Commands run in order directly on the engine, without the timeout thread; the first
     * Throwable stops the rest, and it is printed rather than rethrown.
     */
    public void runStartupCommands(List<String> commands) {
        try {
            for (String command : commands) {
                this.engine.evaluateString(command);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    // Reloads the kernel definitions when the SinDegree definition was lost
    private void checkDefinitions() {
        // Two probes: the stored definition text, lower-cased, must equal the expected rule, and
        // applying SinDegree to x must still mention x; failing either reloads every definition
        // through initKernel. Both probes run on the caller's thread without a time limit.
        String output = this.engine.evaluateString("Definition[SinDegree]").toString();
        String lowerCase = output.toLowerCase(Locale.US);
        String definition = this.engine.evaluateString("SinDegree(x)").toString().toLowerCase(Locale.US);
        String expected = "SinDegree(x_):=Sin(x*Pi/180)".toLowerCase(Locale.US);
        if (!definition.contains("x") || !lowerCase.equals(expected)) {
            initKernel();
        }
    }

    /** Drops the shared evaluator (as after an out-of-memory error); the next getInstance builds a new one. */
    public static void reset() {
        resetInstance();
    }

    /**
     * Takes the same single permit as getInstance, so clearing the shared instance cannot
     * interleave with its lazy creation or the startup replay.
     */
    public static void resetInstance() {
        try {
            calcPermits.acquireUninterruptibly();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        instance = null;
        try {
            calcPermits.release();
        }catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Loads the rule, statistics and calculator script definitions into the engine in a fixed
     * order, with Comparison.initializing set to true while they load; a Throwable from any step
     * is printed, not rethrown, and the steps after it are skipped.
     */
    private void initKernel() {
        try {
            Comparison.initializing = true;
            WolframRules.loadDefinitions(this.engine);
            CasioStatsScript.loadStatisticsScript(this.engine);
            // The served Symja protects its own TTest, which the script defines again.
            this.engine.evaluate("Unprotect[TTest]");
            CalcScripts.loadDefinitions(this.engine);
            Comparison.initializing = false;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses the same way as createWithConfig: a fresh instance with default options when
     * preferDecimal is set, otherwise the shared one, in which case allowAutoRename has no effect.
     */
    public static MathEvaluator createWithFlag(boolean allowAutoRename) {
        return GlobalSettings.preferDecimal ?new MathEvaluator(allowAutoRename, new EngineOptions()) : getInstance();
    }
}

/*
 * Turns a function-call node of the expression tree into a call string in the syntax that
 * EvaluateConfig selects. render first tries renderBuiltin for trigonometric, inverse and
 * angle-aware names. It then switches on the token type for sums, derivatives, integrals, limits,
 * polar and rectangular forms, roots, abs and sqrt, and otherwise falls through to renderGeneric,
 * which branches on the function's name. Many paths pass children a derived config in which bound
 * variables (integration, summation or solve variables) stay symbolic, and some force radians.
 * Some paths change the tree before printing, by resetting argument edit flags or by appending
 * stub arguments that stand for default lists and matrices.
 */
package qualatra.export;

import qualatra.ast.MathNameRegistry;
import qualatra.ast.ParsingStyle;
import qualatra.calc.vars.TiVariables;
import qualatra.check.ExpressionUtils;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.EvaluateConfig.Engine;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Distributions;
import qualatra.functions2.Function2;
import qualatra.latex3.PrinterFactory;
import qualatra.stat.table.StatementParser;
import qualatra.symbolic.CasioStatsScript.FunctionNames;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.type.TokenType;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Locale;
import java.util.function.Predicate;

public class FunctionNode extends ExpressionNode2<Function2> {

    /**
     * Matches the name case-insensitively against TrigNameMapper.expandableFunctions; render's
     * default branch uses a match to force radians.
     */
    private boolean isRadianFunction(String name) {
        for (String functionName : TrigNameMapper.expandableFunctions) {
            if (name.equalsIgnoreCase(functionName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects four arguments. Arguments 0 and 1 render with the config from
     * keepArgumentVariable(1) plus exact exponentiation. The two bounds, arguments 2 and 3, render
     * with the caller's config, so the bound variable does not leak into them. Trace mode writes
     * dNIntegrateName instead of the token's own description.
     */
    private String renderDefiniteIntegral(EvaluateConfig config) {
        checkArgumentCount(4);
        EvaluateConfig context = keepArgumentVariable(1, config);
        context.setExactExponentiation(true);
        StringBuilder sb = new StringBuilder();
        sb.append(config.isTrace() ? FunctionNames.dNIntegrateName : getContent().describe());
        sb.append("(");
        sb.append(children.get(0).render(context));
        sb.append(",");
        sb.append(children.get(1).render(context));
        sb.append(",");
        sb.append(children.get(2).render(config));
        sb.append(",");
        sb.append(children.get(3).render(config));
        sb.append(")");
        return sb.toString();
    }

    /**
     * Handles Fill, which needs exactly two arguments. The second must be a StubNode (a list or
     * matrix reference); any other node type raises a SyntaxException that points at that
     * argument's token.
     */
    private String renderMatrixFunction(EvaluateConfig config) {
        checkArgumentCount(2);
        requireArgument(1);
        ExpressionNode2<? extends Token> secondArgument = getSecondArgument();
        if (secondArgument instanceof StubNode) {
            return content.describe() + '(' + renderArguments(config) + ')';
        }
        throw new SyntaxException("Expected a matrix or list but found different type.", secondArgument.getContent());
    }

    /**
     * The first argument is the root index and the second is the radicand; the default output is a
     * power, for example index 3 and radicand 8 give "((8)^(1/(3)))".
     */
    private String renderRoot(EvaluateConfig config) {
        checkArgumentCount(2);
        ExpressionNode2<? extends Token> argument = getFirstArgument();
        ExpressionNode2<? extends Token> secondArgument = getSecondArgument();
        // Outside exact exponentiation the index's edit flags are reset before it is rendered, as
        // FUN_SQRT does for its argument.
        if (!config.isExactExponentiation()) {
            clearEditFlags(argument);
            setEditFlags(argument);
        }
        String sb = secondArgument.render(config);
        String sb2 = argument.render(config);
        String str = "((" + sb + ")^(1/(" + sb2 + ")))";
        // Any CONST_I variable in the tree keeps the power form, since Surd is only considered for
        // real-valued input.
        if (!anyNodeMatches((node, configContext) -> isConstI(node, configContext), config)) {
            Engine engine = config.getEngine();
            Engine engine2 = Engine.JSX;
            // The JSX and JCM engines always get the power form.
            if (engine == engine2 || config.getEngine() == Engine.JCM) {
                return str;
            }
            if (!config.isComplexMode() || config.isTi84Model()) {
                // Surd is possible only when the whole tree, searched from its root, has no
                // integral or derivative and the index reports itself as an integer.
                if (!isIntegralOrDerivative.test(getRoot()) && argument.isInteger()) {
                    String str2 = "Surd(" + sb + "," + sb2 + ")";
                    if (config.isVerboseMode()) {
                        return str2;
                    }
                    // BigDecimal.equals also compares scale, so only a literal whose value and
                    // scale both match 3 takes this shortcut; "3.0" does not.
                    BigDecimal bigDecimal = new BigDecimal(3);
                    if (argument instanceof NumberNode
                            && ((NumberToken) argument.getContent()).toBigDecimal().equals(bigDecimal)) {
                        return str2;
                    }
                    // With a plain numeric radicand Surd is used; a radicand containing any
                    // function, variable or stub gets the power form. For example, index 2 with
                    // radicand x gives "((x)^(1/(2)))".
                    return isNonSimple.test(secondArgument) ? str : str2;
                }
            }
            return str;
        }
        return str;
    }

    /**
     * The config parameter exists only to fit the two-argument matcher that anyNodeMatches takes;
     * the test looks at the node alone.
     */
    private static boolean isConstI(ExpressionNode2 expressionNode2, EvaluateConfig configContext) {
        return (expressionNode2 instanceof VariableNode) && expressionNode2.getContent().getType() == TokenType.CONST_I;
    }

    /**
     * Expects four arguments: body, index variable, lower bound and upper bound. The index is
     * written by its symbol name rather than rendered, so it is never replaced by a stored value.
     * Argument 1 must be a VariableNode, or the cast fails.
     */
    private String renderSum(EvaluateConfig config) {
        checkArgumentCount(4);
        EvaluateConfig context = keepArgumentVariable(1, config);
        String symbolName = ((VariableNode) getArguments().get(1)).getContent().symbolName();
        // For sums only, a numeric upper bound of 10000 or more clears the edit flags on both
        // bounds. For example, an upper bound of 10000 gives compareTo 0 and clears them, while
        // 9999 leaves them as they are.
        if (content.getType() == TokenType.FUN_SUM) {
            ExpressionNode2<? extends Token> expressionNode2 = children.get(3);
            if ((expressionNode2.getContent() instanceof NumberToken) && ((NumberToken) expressionNode2.getContent()).toBigDecimal().compareTo(new BigDecimal("10000")) >= 0) {
                clearEditFlags(children.get(2));
                clearEditFlags(expressionNode2);
            }
        }
        // Only the body sees the index as kept; the bounds render with the caller's config.
        return content.describe() + '(' + children.get(0).render(context) + ',' + symbolName + ',' + children.get(2).render(config) + ',' + children.get(3).render(config) + ')';
    }

    /**
     * Recursively checks the node and every descendant for a definite or indefinite integral, a
     * derivative or a numeric derivative; renderRoot applies it to the tree root.
     */
    private static final Predicate<ExpressionNode2<? extends Token>> isIntegralOrDerivative = new Predicate<ExpressionNode2<? extends Token>>() {
        @Override
        public boolean test(ExpressionNode2<? extends Token> node) {
            if (node instanceof FunctionNode) {
                TokenType type = node.getContent().getType();
                if (type == TokenType.FUN_DEFINED_INTEGRATE || type == TokenType.FUN_UNDEFINED_INTEGRATE || type == TokenType.FUN_DERIVATIVE || type == TokenType.FUN_NUMERIC_DERIVATIVE) {
                    return true;
                }
            }
            for (ExpressionNode2<? extends Token> argument : node.getArguments()) {
                if (test(argument)) {
                    return true;
                }
            }
            return false;
        }
    };

    private String renderAbs(EvaluateConfig config) {
        checkArgumentCount(1);
        ExpressionNode2<? extends Token> argument = getFirstArgument();
        // Off the TI-84 model, an argument that needs vector context (see requiresContext) gets
        // the vector abs name; fraction mode uses it for every argument.
        if ((!config.isTi84Model() && argument.requiresContext(config)) || config.isFractionMode()) {
            return FunctionNames.absVectorName + '(' + renderArguments(config) + ')';
        }
        return renderGeneric(config);
    }

    /**
     * True when the node or any descendant is a function, variable or stub node, so only trees of
     * plain numbers and operators count as simple.
     */
    private static final Predicate<ExpressionNode2<? extends Token>> isNonSimple = new Predicate<ExpressionNode2<? extends Token>>() {
        @Override
        public boolean test(ExpressionNode2<? extends Token> node) {
            if (node.isFunctionNode() || (node instanceof VariableNode) || (node instanceof StubNode)) {
                return true;
            }
            for (ExpressionNode2<? extends Token> argument : node.getArguments()) {
                if (test(argument)) {
                    return true;
                }
            }
            return false;
        }
    };

    public FunctionNode(Function2 function2) {
        super(function2);
    }

    /**
     * Requires argument index to be a function node, such as a list of variables, and returns a
     * clone of the config in which each child's symbol name is kept. For example, a list with
     * children x and y keeps both. Every child must be a VariableNode, or the cast fails.
     */
    private EvaluateConfig withArgumentContext(int index, EvaluateConfig config) {
        checkFunctionArgument(index);
        FunctionNode functionNode = (FunctionNode) getArguments().get(index);
        EvaluateConfig clone = config.clone();
        Iterator it = functionNode.getArguments().iterator();
        while (it.hasNext()) {
            clone.keepVariables(((VariableNode) ((ExpressionNode2<? extends Object>) it.next())).getContent().symbolName());
        }
        return clone;
    }

    /**
     * Uses the stored f(x) definition. It defines a temporary function, "(ti36TableFx(x_):=<f with
     * x kept>;ti36TableFx(<args>))", so the argument is substituted for x when the result is
     * evaluated.
     */
    private String renderTableFx(EvaluateConfig config) {
        checkArgumentCount(1);
        BaseVariable funcVar = TiVariables.getFuncVar();
        // An empty definition is reported as undefined; any failure while formatting the
        // definition or the arguments is re-thrown as a SyntaxException on this token.
        if (!funcVar.getValue().isEmpty()) {
            try {
                EvaluateConfig context = config.clone().keepVariables("x");
                return "(ti36TableFx(x_):=" + ExpressionUtils.formatWith(funcVar.getValue(), context) + ";ti36TableFx(" + renderArguments(context) + "))";
            } catch (Exception unused) {
                throw new SyntaxException("Could not calculate f(x) function", getContent());
            }
        } else {
            throw new SyntaxException(6, "f(x) is not defined", getContent());
        }
    }

    /**
     * Expects i arguments, with strArr giving the parameter names. The stored value becomes the
     * body of a temporary definition. For example, display name F, parameters {x} and a
     * millisecond remainder of 42 give "(F42(x_):=(<body>);F42(<args>))".
     */
    private String renderUserFunction(Function2 function2, BaseVariable baseVariable, int i, String[] strArr, EvaluateConfig config) {
        checkArgumentCount(i);
        if (!baseVariable.getValue().isEmpty()) {
            // A stored body that mentions the function's own display name is rejected as recursive
            // before anything is rendered.
            if (!TrigNameMapper.containsFunction(baseVariable.getValue(), function2.getDisplayName())) {
                try {
                    EvaluateConfig context = config.clone().keepVariables(strArr);
                    // The body renders through a VariableNode with the parameters kept, so they
                    // stay symbolic inside the definition.
                    String render = new VariableNode(baseVariable).render(context);
                    // time-based suffix keeps the temporary definition name apart from the function itself
                    long currentTimeMillis = System.currentTimeMillis() % 10000;
                    String str = function2.getDisplayName() + currentTimeMillis;
                    StringBuilder sb = new StringBuilder();
                    sb.append('(');
                    sb.append(str);
                    sb.append('(');
                    for (int i2 = 0; i2 < strArr.length; i2++) {
                        if (i2 != 0) {
                            sb.append(',');
                        }
                        sb.append(strArr[i2]);
                        sb.append('_');
                    }
                    sb.append("):=");
                    sb.append(render);
                    sb.append(';');
                    sb.append(str);
                    sb.append('(');
                    sb.append(renderArguments(context));
                    sb.append(')');
                    sb.append(')');
                    return sb.toString();
                } catch (Exception unused) {
                    throw new SyntaxException("Cannot parse " + function2.getDisplayName(), getContent());
                }
            }
            throw new SyntaxException(208, "Recursive calls are not supported", getContent());
        }
        throw new SyntaxException(207, "Function '" + function2.getSymbol() + "' is not defined", getContent());
    }

    /**
     * Works in two stages. First, the name decides which argument holds bound variables and how
     * many arguments are allowed; only names that match none of these get engine-specific renaming
     * for JSX or JCM. Second, TI-specific names are checked, defaults are filled in, and the call
     * is printed as name(args).
     */
    private String renderGeneric(EvaluateConfig config) {
        String content2 = content.toString();
        if (content2.equalsIgnoreCase("Discriminant") || content2.equalsIgnoreCase("Roots") || content2.equalsIgnoreCase("Exponent") || content2.equalsIgnoreCase("Eliminate") || content2.equalsIgnoreCase("InterpolatingPolynomial") || content2.equalsIgnoreCase("CharacteristicPolynomial")) {
            checkArgumentCount(2);
            config = keepArgumentVariable(1, config);
        } else if (content2.equalsIgnoreCase("Resultant") || content2.equalsIgnoreCase("Fit")) {
            checkArgumentCount(3);
            config = keepArgumentVariable(2, config);
        } else if (content2.equalsIgnoreCase("FindInstance") || content2.equalsIgnoreCase("GroebnerBasis") || content2.equalsIgnoreCase("MonomialList") || content2.equalsIgnoreCase("NMaximize") || content2.equalsIgnoreCase("NMinimize") || content2.equalsIgnoreCase("ArgMin") || content2.equalsIgnoreCase("ArgMax") || content2.equalsIgnoreCase("SatisfiableQ") || content2.equalsIgnoreCase("TautologyQ")) {
            checkArgumentCount(2);
            config = withArgumentContext(1, config);
        } else if (content2.equalsIgnoreCase("FindRoot")) {
            checkArgumentCount(2);
            checkListArgument(1);
            FunctionNode functionNode = (FunctionNode) getArguments().get(1);
            functionNode.checkArgumentCount(3);
            functionNode.requireArgument(0);
            // The variable to keep comes from the first element of FindRoot's three-element list,
            // for example {x, start, end}.
            config = functionNode.keepArgumentVariable(0, config);
        } else if (content2.equalsIgnoreCase("Solve")) {
            checkArgumentCount(2);
            // When the first argument is itself a function node, such as a list of equations,
            // argument 1 is treated as a list of variables; otherwise it is a single variable.
            if (getArguments().get(0).isFunctionNode()) {
                config = withArgumentContext(1, config);
            } else {
                config = keepArgumentVariable(1, config);
            }
        } else if (content2.equalsIgnoreCase("SatisfiabilityCount")) {
            // SatisfiabilityCount takes one argument, or two with bound variables in argument 1.
            if (getArguments().size() < 2) {
                checkArgumentCount(1);
            } else {
                checkArgumentCount(2);
                config = withArgumentContext(1, config);
            }
        } else if (content2.equalsIgnoreCase("SatisfiabilityInstances")) {
            // SatisfiabilityInstances takes two or three arguments; argument 1 always supplies the
            // bound variables.
            if (getArguments().size() != 2) {
                checkArgumentCount(3);
            } else {
                checkArgumentCount(2);
            }
            config = withArgumentContext(1, config);
        } else if (content2.equalsIgnoreCase("NRoots")) {
            checkArgumentCount(1);
            config = config.clone().keepVariables("x");
        } else if (config.getEngine() == Engine.JSX) {
            content2 = TrigNameMapper.toStandardName(content2);
        } else if (config.getEngine() == Engine.JCM) {
            content2 = TrigNameMapper.toGradianName(content2);
        }
        if (content2.equalsIgnoreCase("TiRound")) {
            // TiRound accepts one or two arguments; any other count is checked against 1, and its
            // first argument's edit flags are cleared.
            if (!(argumentCount() == 1 || argumentCount() == 2)) {
                checkArgumentCount(1);
            }
            clearEditFlags(getFirstArgument());
        } else if (content2.equalsIgnoreCase("Fill")) {
            return renderMatrixFunction(config);
        } else {
            if (content2.equalsIgnoreCase("ListSequence")) {
                config = keepArgumentVariable(1, config);
            }
        }
        EvaluateConfig evaluateConfig = config;
        if (content2.equalsIgnoreCase("functi36tablefx")) {
            return renderTableFx(evaluateConfig);
        }
        if (Distributions.isDistributionName(content2)) {
            // Distribution names render as one-parameter user functions in x, using the
            // distribution's stored variable.
            return renderUserFunction(content, Distributions.getDistributionVariable(content2), 1, new String[]{"x"}, evaluateConfig);
        }
        if (content2.equalsIgnoreCase("CwRoundOff")) {
            checkArgumentCount(1);
            // CwRoundOff uses square brackets and appends the config's error limit as an extra
            // argument.
            return "CwRoundOff[" + renderArguments(evaluateConfig) + ',' + evaluateConfig.getErrorLimit() + ']';
        }
        if (content2.equalsIgnoreCase("tionevarstats")) {
            // With no arguments, list L1 is supplied.
            if (getArguments().isEmpty()) {
                addArgument(new StubNode(TiVariables.getVectorL1()));
            }
        } else if (content2.equalsIgnoreCase("titwovarstats") || content2.equalsIgnoreCase("tilinreg") || content2.equalsIgnoreCase("tilinreg2") || content2.equalsIgnoreCase("tiquadreg") || content2.equalsIgnoreCase("ticubicreg") || content2.equalsIgnoreCase("tiquartreg") || content2.equalsIgnoreCase("tilnreg") || content2.equalsIgnoreCase("tiexpreg") || content2.equalsIgnoreCase("tipwrreg") || content2.equalsIgnoreCase("tilogisticreg") || content2.equalsIgnoreCase("tisinreg")) {
            // The regression names take an optional trailing variable. With four arguments,
            // argument 3 is kept. With three, argument 2 is kept only if it is a variable. Two
            // arguments pass as they are, and any other non-zero count is checked against 2.
            if (!getArguments().isEmpty()) {
                if (argumentCount() == 4) {
                    evaluateConfig = keepArgumentVariable(3, evaluateConfig);
                } else if (argumentCount() == 3) {
                    if (getArguments().get(2) instanceof VariableNode) {
                        evaluateConfig = keepArgumentVariable(2, evaluateConfig);
                    }
                } else if (argumentCount() != 2) {
                    checkArgumentCount(2);
                }
            } else {
                // With no arguments, lists L1 and L2 are supplied as the x and y data.
                addArgument(new StubNode(TiVariables.getVectorL1()));
                addArgument(new StubNode(TiVariables.getVectorL2()));
            }
        } else if (!content2.equalsIgnoreCase("ChiSquareTest")) {
            // SortA and SortD need one argument, or two, and in both cases the last argument must
            // be a list variable.
            if (content2.equalsIgnoreCase("SortA") || content2.equalsIgnoreCase("SortD")) {
                if (argumentCount() == 1) {
                    requireListVariable(0);
                } else if (argumentCount() == 2) {
                    requireListVariable(1);
                } else {
                    checkArgumentCount(1);
                }
            } else if (evaluateConfig.isTi84Model()) {
                // On the TI-84 model, every remaining name goes through expandTvmArguments, which
                // may change this node's arguments before they are rendered.
                StatementParser.expandTvmArguments(this);
            }
        } else if (!getArguments().isEmpty()) {
            checkArgumentCount(2);
            checkMatrixArgument(1);
        } else {
            addArgument(new StubNode(TiVariables.getMatrixA()));
            addArgument(new StubNode(TiVariables.getMatrixB()));
        }
        return content2 + "(" + renderArguments(evaluateConfig) + ")";
    }

    /**
     * Returns the rendered call for trigonometric, inverse-trigonometric and angle-aware names, or
     * null so that render goes on to its type switch. Upper-casing with Locale.US keeps the match
     * case-insensitive on any default locale.
     */
    private String renderBuiltin(EvaluateConfig config) {
        String upperCase = content.toString().toUpperCase(Locale.US);
        switch (upperCase) {
            case "COS":
            case "COT":
            case "CSC":
            case "SEC":
            case "SIN":
            case "TAN": {
                // Forward functions take exactly one argument. JSX wraps the argument for the
                // angle unit; other engines apply the angle function directly.
                checkArgumentCount(1);
                String content2 = this.content.toString();
                String renderArguments = renderArguments(config);
                if (config.getEngine() != Engine.JSX) {
                    return TrigNameMapper.applyAngleFunction(content2, renderArguments, config);
                }
                return TrigNameMapper.wrapArgument(content2, renderArguments, config);
            }
            case "VECTORANGLE":
            case "ARG":
            case "ARCCOS":
            case "ARCCOT":
            case "ARCCSC":
            case "ARCSEC":
            case "ARCSIN":
            case "ARCTAN": {
                // Inverse functions have no argument-count check; JSX converts the result back to
                // the configured angle unit instead.
                String content3 = this.content.toString();
                String renderArguments2 = renderArguments(config);
                if (config.getEngine() != Engine.JSX) {
                    return TrigNameMapper.applyAngleFunction(content3, renderArguments2, config);
                }
                return TrigNameMapper.wrapArcResult(content3, renderArguments2, config);
            }
            default:
                // Any other angle-aware name gets a unit suffix. For example, under DEGREE a name
                // N prints as "NDegree(<args>)"; radians keep the plain name.
                if (isAngleAware()) {
                    String str;
                    switch (config.getAngleUnit()) {
                        case DEGREE:
                            str = content.toString() + "Degree";
                            break;
                        case GRADIAN:
                            str = content.toString() + "Gradian";
                            break;
                        default:
                            str = content.toString();
                            break;
                    }
                    return str + '(' + renderArguments(config) + ')';
                }
                return null;
        }
    }

    public boolean isAngleAware() {
        return TrigNameMapper.isAngleFunction(getContent().describe());
    }

    /**
     * A list node matches only when every element is itself a list, so an empty list matches too.
     * A non-list matches when its name is a registered matrix name.
     */
    @Override
    public boolean matchesContext(EvaluateConfig config) {
        if (isList()) {
            for (ExpressionNode2<? extends Token> expressionNode : getArguments()) {
                if (!expressionNode.isList()) {
                    return false;
                }
            }
            return true;
        }
        return MathNameRegistry.isMatrixName(content.toString());
    }

    @Override
    public FunctionNode copy() {
        // The copy gets the same content token and copies of the child nodes.
        FunctionNode functionNode = new FunctionNode(this.content);
        for (ExpressionNode2<? extends Token> expressionNode : getArguments()) {
            functionNode.addArgument(expressionNode.copy());
        }
        return functionNode;
    }

    @Override
    public String render(EvaluateConfig config) {
        // Builtin names are handled before the type switch, so trigonometric names never reach it.
        String renderBuiltin = renderBuiltin(config);
        if (renderBuiltin != null) {
            return renderBuiltin;
        }
        switch (content.getType()) {
            case FUN_SUM:
            case FUN_PRODUCT:
                return renderSum(config);
            case FUN_NUMERIC_DERIVATIVE:
                // All three arguments render with argument 1 kept as the variable.
                checkArgumentCount(3);
                EvaluateConfig context = keepArgumentVariable(1, config);
                return content.describe() + '(' + renderArguments(context) + ')';
            case FUN_DERIVATIVE:
                checkArgumentCount(2);
                // The variable must be a BaseVariable token; otherwise the SyntaxException reports
                // that token. Differentiation always uses radians.
                Token derivativeVariable = getArguments().get(1).getContent();
                if (derivativeVariable instanceof BaseVariable) {
                    EvaluateConfig context2 = keepArgumentVariable(1, config);
                    context2.setAngleUnit(AngleUnit.RADIAN);
                    return content.describe() + '(' + renderArguments(context2) + ')';
                }
                throw new SyntaxException(derivativeVariable);
            case FUN_UNDEFINED_INTEGRATE:
                checkArgumentCount(2);
                Token integrationVariable = getArguments().get(1).getContent();
                if (integrationVariable instanceof BaseVariable) {
                    // The integration variable is kept, with radians, without high precision and
                    // with exact exponentiation; the clone leaves the caller's config as it was.
                    EvaluateConfig clone = config.clone();
                    clone.keepVariables(((BaseVariable) integrationVariable).symbolName());
                    clone.setAngleUnit(AngleUnit.RADIAN);
                    clone.setHighPrecision(false);
                    clone.setExactExponentiation(true);
                    return content.describe() + '(' + renderArguments(clone) + ')';
                }
                throw new SyntaxException(integrationVariable);
            case FUN_DEFINED_INTEGRATE:
                return renderDefiniteIntegral(config);
            case FUN_LIMIT:
                checkArgumentCount(3);
                EvaluateConfig context3 = keepArgumentVariable(1, config);
                context3.setAngleUnit(AngleUnit.RADIAN);
                return content.describe() + '(' + renderArguments(context3) + ')';
            case FUN_POL:
                checkArgumentCount(2);
                // Builds a complex number as real + imaginary*I; for example, children rendering
                // as 3 and 4 give "(3+(4)*I)".
                return "(" + children.get(0).render(config) + "+(" + children.get(1).render(config) + ")*I)";
            case FUN_REC:
                checkArgumentCount(2);
                String render = children.get(0).render(config);
                String render2 = children.get(1).render(config);
                // Builds r*cos(θ) + r*sin(θ)*I, with θ read in the config's angle unit by
                // applyAngleFunction.
                String str = "(" + render + ")*" + TrigNameMapper.applyAngleFunction("Cos", render2, config);
                String str2 = "(" + render + ")*" + TrigNameMapper.applyAngleFunction("Sin", render2, config);
                return '(' + str + "+(" + str2 + ")*I)";
            case FUN_I_SURD:
                return renderRoot(config);
            case FUN_SOLVE:
                // Solve keeps every variable symbolic and prints its name with toString() rather
                // than describe().
                EvaluateConfig keepAllVariables = config.clone().setKeepAllVariables(true);
                return toString() + '(' + renderArguments(keepAllVariables) + ')';
            case FUN_ABS:
                return renderAbs(config);
            case FUN_SQRT:
                checkArgumentCount(1);
                // As in renderRoot, the argument's edit flags are reset outside exact
                // exponentiation before the generic rendering.
                if (!config.isExactExponentiation()) {
                    clearEditFlags(getFirstArgument());
                    setEditFlags(getFirstArgument());
                }
                return renderGeneric(config);
            default:
                // The config is cloned before switching to radians, so sibling nodes keep the
                // caller's angle unit.
                if (isRadianFunction(content.toString())) {
                    config = config.clone().setAngleUnit(AngleUnit.RADIAN);
                }
                return renderGeneric(config);
        }
    }

    @Override
    public String toString() {
        return this.content.toString();
    }

    @Override
    public String accept(ParsingStyle parsingStyle) {
        return PrinterFactory.printerFor(parsingStyle).printFunction(this);
    }

    /**
     * True when the function name is a registered vector name; renderAbs uses this to choose the
     * vector form.
     */
    @Override
    public boolean requiresContext(EvaluateConfig config) {
        return MathNameRegistry.isVectorName(content.describe());
    }
}

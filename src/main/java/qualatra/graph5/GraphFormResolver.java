/*
 * Turns a token list into graph items, choosing the kind of graph from which variables and
 * operators appear. parseGraphForms splits the input at markers and, when exactly two pieces both
 * use t, builds a parametric curve. It then sends every piece through parseExpression, which picks
 * polar, explicit "y =", x-only equation, implicit x/y, integral shading or a fallback. All
 * branches append to one result list, and that list's current contents are passed to
 * ColorUtils.pickColor for each new item. Last, every item gets the viewport's draw style, which
 * some functions then override with discrete points.
 */
package qualatra.graph5;

import qualatra.ast.AstTokenConverter;
import qualatra.common.Logger;
import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.evaluation.Evaluator2;
import qualatra.evaluation.ExpressionFilters;
import qualatra.evaluation.MathEvaluator;
import qualatra.export.ExpressionNode2;
import qualatra.export.VariableNode;
import qualatra.expression2.GraphExpressionParser;
import qualatra.expression2.Interval;
import qualatra.curve.LineMode;
import qualatra.token.TokenFactory;
import qualatra.operator.OperatorFactory;
import qualatra.theme2.ColorPalette;
import qualatra.theme2.ColorUtils;
import qualatra.theme2.DarkPalette;
import qualatra.config2.EvaluateConfig;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.token2.Token;
import qualatra.expression.Derivative;
import qualatra.expr.ExpressionTree;
import qualatra.type.TokenType;
import qualatra.graph6.CartesianFunction;
import qualatra.graph6.CartesianShading;
import qualatra.graph6.GraphItem;
import qualatra.graph6.GraphItem2;
import qualatra.graph6.GraphPoint;
import qualatra.graph6.ImplicitFunction;
import qualatra.graph6.ParametricFunction;
import qualatra.graph6.PolarFunction;
import qualatra.graphing.ViewportSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public class GraphFormResolver {
    private static final String TAG = "GraphFormResolver";

    /**
     * Delegates to ExpressionFilters.matchesAt, using a predicate that compares the token's type
     * to expected with ==.
     */
    private static boolean matchesOperator(TokenType expected, TermList tokenList, int index) {
        return ExpressionFilters.matchesAt(tokenList, index, token -> isFunctionOf(expected, token));
    }

    private static boolean matchesToken(TermList tokenList, int index, String name) {
        return ExpressionFilters.matchesAt(tokenList, index, token -> isNamedSymbol(name, token));
    }

    private static boolean isFunctionOf(TokenType expected, Token token) {
        return token.getType() == expected;
    }

    private static boolean isNamedSymbol(String expected, Token token) {
        return token instanceof BaseVariable && ((BaseVariable) token).symbolName().equals(expected);
    }

    /**
     * Callback for replaceNodes in tryParseIntegral. A VariableNode whose symbol name equals
     * symbol's gives a fresh VariableNode for SpecialSymbols.variableX(), and every other node
     * gives null.
     */
    private static ExpressionNode2 substituteSymbol(BaseVariable symbol, ExpressionNode2 expressionNode) {
        if (!(expressionNode instanceof VariableNode)) return null;
        VariableNode node = (VariableNode) expressionNode;
        if (node.getContent().symbolName().equals(symbol.symbolName())) {
            return new VariableNode(SpecialSymbols.variableX());
        }
        return null;
    }

    /**
     * The first matching test wins and returns. So a piece containing t always becomes polar even
     * if it has x or y, and a leading "y =" is handled before the general x/y branch.
     */
    private static void parseExpression(TermList tokenList, EvaluateConfig evaluateConfig, ColorPalette colorPalette, ViewportSettings viewportSettings, List<GraphItem2> graphItems) {
        List<Interval> listParseExpression;
        if (TokenListUtils.containsNamed(tokenList, "t")) {
            parseRangeFunction(tokenList, evaluateConfig, colorPalette, viewportSettings, graphItems);
            return;
        }
        if (matchesToken(tokenList, 0, "y") && matchesOperator(TokenType.OPERATOR_EQUAL, tokenList, 1)) {
            EvaluateConfig evaluateConfigKeepVariables = evaluateConfig.clone().keepVariables("x", "y");
            TermList subList = tokenList.slice(2, tokenList.size());
            // If the right side has no y, only that side is parsed: "y = x^2" parses "x^2". If y
            // also appears on the right, the whole equation, including "y =", goes to the parser.
            if (!TokenListUtils.containsNamed(subList, "y")) {
                listParseExpression = GraphExpressionParser.parseExpression(subList, evaluateConfigKeepVariables);
            } else {
                listParseExpression = GraphExpressionParser.parseExpression(tokenList, evaluateConfigKeepVariables);
            }
            Iterator<Interval> it = listParseExpression.iterator();
            while (it.hasNext()) {
                addParsedFunction(it.next(), colorPalette, graphItems);
            }
            return;
        }
        // Handles x-only equations such as "x^2 = 4". Each side is parsed separately with x kept,
        // and each side's intervals become their own items.
        if (TokenListUtils.hasEqualOperator(tokenList) && TokenListUtils.containsNamed(tokenList, "x") && !TokenListUtils.containsNamed(tokenList, "y")) {
            EvaluateConfig evaluateConfigKeepVariables2 = evaluateConfig.clone().keepVariables("x");
            List<TermList> listSplitByType = TokenListUtils.splitByType(tokenList, TokenType.OPERATOR_EQUAL);
            if (listSplitByType.size() == 2) {
                TermList termList = listSplitByType.get(0);
                TermList termList2 = listSplitByType.get(1);
                Iterator<Interval> leftIterator = GraphExpressionParser.parseExpression(termList, evaluateConfigKeepVariables2).iterator();
                while (leftIterator.hasNext()) {
                    addParsedFunction(leftIterator.next(), colorPalette, graphItems);
                }
                for (Interval interval : GraphExpressionParser.parseExpression(termList2, evaluateConfigKeepVariables2)) {
                    addParsedFunction(interval, colorPalette, graphItems);
                }
                return;
            }
            // If splitting on "=" does not give exactly two parts, nothing is added, and the later
            // branches are still skipped.
            return;
        }
        if (TokenListUtils.containsNamed(tokenList, "x") && TokenListUtils.containsNamed(tokenList, "y")) {
            EvaluateConfig evaluateConfigKeepVariables3 = evaluateConfig.clone().keepVariables("x", "y");
            TermList tokenListDeepCopy = tokenList.deepCopy();
            // An x/y expression without a relational operator gets "= 0" appended. For example,
            // "x^2 + y^2 - 1" is parsed as "x^2 + y^2 - 1 = 0".
            if (!TokenListUtils.hasRelationalOperator(tokenList)) {
                tokenListDeepCopy.add(OperatorFactory.equalOperator());
                tokenListDeepCopy.add(TokenFactory.digit0());
            }
            for (Interval interval2 : GraphExpressionParser.parseExpression(tokenListDeepCopy, evaluateConfigKeepVariables3)) {
                addParsedFunction(interval2, colorPalette, graphItems);
            }
            return;
        }
        // If the piece is an integrate call, its shading items were added and parsing stops here.
        // Otherwise it falls through.
        if (tryParseIntegral(tokenList, evaluateConfig, colorPalette, graphItems)) {
            return;
        }
        EvaluateConfig evaluateConfigKeepVariables4 = evaluateConfig.clone().keepVariables("x", "y");
        Iterator<Interval> fallbackIterator = GraphExpressionParser.parseExpression(tokenList, evaluateConfigKeepVariables4).iterator();
        while (fallbackIterator.hasNext()) {
            addParsedFunction(fallbackIterator.next(), colorPalette, graphItems);
        }
    }

    /**
     * An expression that GraphExpressionParser reports as parsable becomes an ImplicitFunction.
     * Anything else becomes a CartesianFunction, whose domain is restricted only when the interval
     * is defined. An exception is printed and that interval dropped, so one bad interval never
     * stops the caller's loop.
     */
    public static void addParsedFunction(Interval interval, ColorPalette palette, List<GraphItem2> collection) {
        GraphItem item;
        try {
            if (GraphExpressionParser.isParsable(interval.getExpression())) {
                item = new ImplicitFunction(interval.getExpression(), ColorUtils.pickColor(palette, collection));
            } else if (interval.isDefined()) {
                CartesianFunction f1 = new CartesianFunction(interval.getExpression(), ColorUtils.pickColor(palette, collection));
                // Both bounds are checked for null before they are unboxed. For example, lower 0
                // and upper 5, left closed and right open, give the domain [0, 5).
                if (interval.getLower() != null && interval.getUpper() != null) {
                    double lower = interval.getLower();
                    double upper = interval.getUpper();
                    f1.setDomain(lower, interval.isLeftClosed(), upper, interval.isRightClosed());
                } else if (interval.getLiteral() != null) {
                    f1.setDomainFunction(interval.getLiteral());
                }
                item = f1;
            } else {
                item = new CartesianFunction(interval.getExpression(), ColorUtils.pickColor(palette, collection));
            }
            collection.add(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one ParametricFunction from two pieces parsed with t kept. Each piece must yield
     * exactly one interval; otherwise a fatal log entry is written and nothing is added. Any
     * exception is logged at info level and swallowed, so parseGraphForms carries on.
     */
    private static void parseParametric(TermList expr0, TermList expr1, EvaluateConfig evaluateConfig, ColorPalette colorPalette, ViewportSettings viewportSettings, List<GraphItem2> graphItems) {
        try {
            EvaluateConfig evaluateConfigKeepVariables = evaluateConfig.clone().keepVariables("t");
            List<Interval> listParseExpression = GraphExpressionParser.parseExpression(expr0, evaluateConfigKeepVariables);
            List<Interval> listParseExpression2 = GraphExpressionParser.parseExpression(expr1, evaluateConfigKeepVariables);
            if (listParseExpression.size() != 1 || listParseExpression2.size() != 1) {
                Logger.fatal(TAG, "parseParametricFunc: x.size != 1 or y.size != 1; x = " + listParseExpression + " y = " + listParseExpression2);
                return;
            }

            double lowerBound = viewportSettings.getLowerBound();
            double upperBound = viewportSettings.getUpperBound();
            double u = viewportSettings.getStep();
            graphItems.add(new ParametricFunction(ColorUtils.pickColor(colorPalette, graphItems), listParseExpression.get(0).getExpression(), listParseExpression2.get(0).getExpression(), lowerBound, upperBound, u));
        } catch (Exception e) {
            Logger.info(TAG, "parseParametricFunc: unable to parse parametric func with expr0=" + expr0 + "; expr1=" + expr1);
        }
    }

    /**
     * Every parsed interval becomes a PolarFunction using the viewport's θmin, θmax and θstep.
     * If one interval fails, it is skipped and the rest are still added.
     */
    private static void parseRangeFunction(TermList tokenList, EvaluateConfig evaluateConfig, ColorPalette colorPalette, ViewportSettings viewportSettings, List<GraphItem2> graphItems) {
        EvaluateConfig evaluateConfigKeepVariables = evaluateConfig.clone().keepVariables("t");
        // This parse runs outside the per-interval try, so its exceptions propagate to the caller.
        List<Interval> listParseExpression = GraphExpressionParser.parseExpression(tokenList, evaluateConfigKeepVariables);
        double thetaMin = viewportSettings.getThetaMin();
        double thetaMax = viewportSettings.getThetaMax();
        double thetaStep = viewportSettings.getThetaStep();
        for (Interval interval : listParseExpression) {
            try {
                graphItems.add(new PolarFunction(interval.getExpression(), ColorUtils.pickColor(colorPalette, graphItems), thetaMin, thetaMax, thetaStep));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null palette falls back to DarkPalette. The method returns a new list, possibly empty.
     * Parser exceptions raised outside the per-item catches propagate from here.
     */
    public static List<GraphItem2> parseGraphForms(TermList tokenList, EvaluateConfig evaluateConfig, ColorPalette colorPalette, ViewportSettings viewportSettings) {
        List<GraphItem2> arrayList = new ArrayList<>();
        if (colorPalette == null) {
            colorPalette = new DarkPalette();
        }
        List<TermList> listSplitAtMarkers = TokenListUtils.splitAtMarkers(tokenList);
        // Exactly two pieces that both mention t, such as "cos(t)" and "sin(t)", form a parametric
        // curve. Three pieces, or a pair where one piece lacks t, skip this step.
        if (listSplitAtMarkers.size() == 2) {
            TermList tokenList2 = listSplitAtMarkers.get(0);
            TermList tokenList3 = listSplitAtMarkers.get(1);
            if (TokenListUtils.containsNamed(tokenList2, "t") && TokenListUtils.containsNamed(tokenList3, "t")) {
                parseParametric(tokenList2, tokenList3, evaluateConfig, colorPalette, viewportSettings, arrayList);
            }
        }
        // Every piece is then parsed on its own, including both halves of a parametric pair. Since
        // those halves contain t, they also produce PolarFunction items.
        Iterator<TermList> it = listSplitAtMarkers.iterator();
        while (it.hasNext()) {
            parseExpression(it.next(), evaluateConfig, colorPalette, viewportSettings, arrayList);
        }
        // The draw style is set on each item first, so applyDiscreteStyle can then override it
        // with DISCRETE.
        for (GraphItem2 graphItem : arrayList) {
            graphItem.setLineStyle(viewportSettings.getDrawStyle());
            applyDiscreteStyle(graphItem);
        }
        return arrayList;
    }

    /**
     * Only a CartesianFunction whose function is an ExpressionTree is scanned. The scan stops at
     * the first matching code, and every other item keeps its style.
     */
    public static void applyDiscreteStyle(GraphItem2 item) {
        if (!(item instanceof CartesianFunction)) {
            return;
        }
        Derivative derivative = ((CartesianFunction) item).getFunction();
        if (!(derivative instanceof ExpressionTree)) {
            return;
        }
        int[] tokenCodes = ((ExpressionTree) derivative).getOperations();
        for (int tokenCode : tokenCodes) {
            // Any of these token codes makes the function plot as discrete points
            if (tokenCode == -34 || tokenCode == -35 || tokenCode == -33 || tokenCode == -32) {
                item.setLineStyle(LineMode.DISCRETE);
                return;
            }
        }
    }

    /**
     * Handles a four-argument integrate call: the integrand, a variable node, and two bounds that
     * are evaluated to numbers. It adds, in this order, shading between the bounds, the curve, and
     * points at (lower, 0) and (upper, 0) in the curve's color. It returns true only then; any
     * other node shape or a logged exception gives false.
     */
    public static boolean tryParseIntegral(TermList tokenList, EvaluateConfig evaluateConfig, ColorPalette colorPalette, List<GraphItem2> graphItems) {
        try {
            ExpressionNode2 nodeParseWithContext = AstTokenConverter.parseWithContext(tokenList, evaluateConfig);
            if (nodeParseWithContext.getContent().getType() == TokenType.FUN_DEFINED_INTEGRATE && nodeParseWithContext.argumentCount() == 4) {
                ArrayList arrayList = nodeParseWithContext.getArguments();
                ExpressionNode2 expressionNode = (ExpressionNode2) arrayList.get(0);
                ExpressionNode2 expressionNode2 = (ExpressionNode2) arrayList.get(1);
                ExpressionNode2 expressionNode3 = (ExpressionNode2) arrayList.get(2);
                ExpressionNode2 expressionNode4 = (ExpressionNode2) arrayList.get(3);
                if (expressionNode2 instanceof VariableNode) {
                    BaseVariable symbol = ((VariableNode) expressionNode2).getContent();
                    // For the integral of t^2 dt from 0 to 2, nodes naming t become x, so the
                    // integrand is plotted as x^2. Shading runs from 0 to 2, with points at (0, 0)
                    // and (2, 0).
                    ExpressionNode2 substituted = expressionNode.replaceNodes((Function<ExpressionNode2, ExpressionNode2>) node -> substituteSymbol(symbol, node));
                    EvaluateConfig integrandConfig = evaluateConfig.clone().keepVariables(SpecialSymbols.variableX().symbolName());
                    String rendered = substituted.render(integrandConfig);
                    GraphExpressionParser.INSTANCE.registerExpression(rendered);
                    MathEvaluator instance = MathEvaluator.getInstance();
                    // A bound that fails to parse or evaluate throws before any add, so the method
                    // returns false with the list unchanged.
                    double asDouble = Evaluator2.evaluateWith(instance, instance.parseExpression(expressionNode3.render(integrandConfig))).asDouble();
                    double asDouble2 = Evaluator2.evaluateWith(instance, instance.parseExpression(expressionNode4.render(integrandConfig))).asDouble();
                    CartesianFunction cartesianFunction = new CartesianFunction(rendered, ColorUtils.pickColor(colorPalette, graphItems));
                    graphItems.add(new CartesianShading(cartesianFunction, asDouble, asDouble2));
                    graphItems.add(cartesianFunction);
                    graphItems.add(new GraphPoint(asDouble, 0.0d, cartesianFunction.getColor2()));
                    graphItems.add(new GraphPoint(asDouble2, 0.0d, cartesianFunction.getColor2()));
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return false;
    }
}

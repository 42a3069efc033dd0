/*
 * Converts between flat token lists and expression trees, in both directions. parse and
 * parseWithContext run tokens through ExpressionUtils.simplify, then through ShuntingYard's
 * conversion to reverse polish notation, and then through buildTree, which stacks operands into
 * nodes. toTokens walks a tree back into tokens. It dispatches on the node kind to helpers that
 * add brackets, separators and parentheses, so grouping survives the round trip. Prefix operators
 * that carry bounds or exponents are rebuilt as FunctionNode or power nodes and rendered through
 * the same helpers. normalize chains both directions, and replaceAnswers and replaceMatching
 * substitute variable values into a copied token list.
 */
package qualatra.ast;

import qualatra.check.ExpressionBuilder;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.export.ArithmeticOperatorNode;
import qualatra.export.ExpressionNode2;
import qualatra.export.FunctionNode;
import qualatra.export.NumberNode;
import qualatra.export.OperatorNode;
import qualatra.export.SpecialOperatorNode;
import qualatra.export.StubNode;
import qualatra.export.SymbolNode;
import qualatra.export.VariableNode;
import qualatra.functions2.CalcPiecewiseFunctionToken;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.operator.BaseOperator;
import qualatra.operator.InfixOperator;
import qualatra.operator.OperatorFactory2;
import qualatra.operator.PostfixOperator;
import qualatra.operator.PrefixOperator;
import qualatra.operator2.ArithOp;
import qualatra.operator2.DataOp;
import qualatra.operator2.LimitOp;
import qualatra.operator2.LogOperator;
import qualatra.operator2.Operator;
import qualatra.errors.ParseException;
import qualatra.parse.rpn.ShuntingYard;
import qualatra.rule.BracketFactory;
import qualatra.rule.BracketToken;
import qualatra.token.NumberToken;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.function.Predicate;

public class AstTokenConverter {
    private static final String TAG = "AstParser";

    /**
     * Requires exactly one argument. That argument's tokens are handed to
     * ExpressionBuilder.buildOperatorWithArgs, and the result is appended to tokens.
     */
    private TermList appendSqrt(TermList tokens, ExpressionNode2<?> op, Token opToken) {
        op.checkArgumentCount(1);

        TermList res = ExpressionBuilder.buildOperatorWithArgs(
                toTokens(op.getArguments().get(0)));
        tokens.addAll(res);
        return tokens;
    }

    /**
     * Requires two arguments and returns the pair built from their tokens as a new list rather
     * than appending to tokens. The list toTokens passes down is still empty at this point, so
     * nothing is lost.
     */
    private TermList appendIntSurd(ExpressionNode2<?> op, TermList tokens) {
        op.checkArgumentCount(2);
        return ExpressionBuilder.buildBinaryPair(toTokens(op.getFirstArgument()), toTokens(op.getSecondArgument()));
    }

    /**
     * Requires two arguments, which buildTwoPartTail places in order after opToken before the
     * result is appended.
     */
    private TermList appendUndefinedIntegral(ExpressionNode2<?> op, Function2 opToken, TermList tokens) {
        op.checkArgumentCount(2);

        ArrayList<ExpressionNode2<?>> args = op.getArguments();
        TermList res = ExpressionBuilder.buildTwoPartTail(opToken, toTokens(args.get(0)), toTokens(args.get(1)));
        tokens.addAll(res);
        return tokens;
    }

    /**
     * Requires exactly one argument, whose tokens buildUnary places around opToken.
     */
    private TermList appendAbs(ExpressionNode2<?> op, Function2 opToken, TermList tokens) {
        op.checkArgumentCount(1);

        TermList res = ExpressionBuilder.buildUnary(opToken, toTokens(op.getArguments().get(0)));
        tokens.addAll(res);

        return tokens;
    }


    /**
     * Wraps each argument in its own term brackets and puts a separator between neighbours but not
     * after the last. Three arguments therefore give open a close sep open b close sep open c
     * close. Each bracket and separator is also registered as a child of parent, so the caller's
     * opening bracket knows the whole group. The caller still adds its own function token, opening
     * bracket and closing bracket.
     */
    private void appendArgs(ExpressionNode2<?> node, TermList tokens, BracketToken parent) {
        int argCount = node.argumentCount();
        for (int i = 0; i < argCount; i++) {
            Token openToken = BracketFactory.newTermOpen();
            tokens.add(openToken);
            parent.addChildren(openToken);
            //noinspection unchecked
            tokens.addAll(toTokens(node.getArguments().get(i)));
            Token termClose = BracketFactory.newTermClose();
            tokens.add(termClose);
            parent.addChildren(termClose);
            if (i != argCount - 1) {
                Token sep = qualatra.token2.TokenFactory.separatorToken();
                tokens.add(sep);
                parent.addChildren(sep);
            }
        }
    }

    /**
     * With no extra tokens, the function node is rendered as it is. Otherwise those tokens are
     * treated as an exponent. A power node takes the call as its base and the parsed tokens as its
     * exponent, so exponent tokens 2 make the call come out raised to 2 via appendBinaryOperator
     * and appendPower.
     */
    private TermList appendBoundedCall(FunctionNode node, TermList op1Tokens, TermList tokens, ExpressionNode2<?> op) {
        if (op1Tokens == null) {
            return appendFunction(node, node.getContent(),
                    node.getContent().getType(), tokens);
        }
        // The call is raised to the given exponent.
        ExpressionNode2<?> pow = new OperatorNode(OperatorFactory2.powerOperator());
        // The power node stands in the output where op stood, so it takes op's parent.
        pow.setParent(op.getParent());
        //noinspection unchecked
        pow.addArgument(node);
        pow.addArgument(parse(op1Tokens));
        return appendBinaryOperator(pow, ((InfixOperator) pow.getContent()),
                ((InfixOperator) pow.getContent()).getType(), tokens);
    }

    /**
     * Renders a two-argument operator node. Division and fraction go to buildBoundedOperation, and
     * powers go to appendPower. Other operators are written infix, and an operand is parenthesized
     * when writing it bare would make it regroup on reparsing.
     */
    private TermList appendBinaryOperator(ExpressionNode2<?> op, BaseOperator opToken, TokenType type, TermList tokens) {
        ExpressionNode2<?> first = op.getArguments().get(0);
        ExpressionNode2<?> second = op.getArguments().get(1);
        int thisPrecedence = opToken.getPrecedence();


        // Both sides go to buildBoundedOperation without the precedence checks used below.
        if (type == TokenType.OPERATOR_DIV || type == TokenType.OPERATOR_FRACTION) {
            TermList res = ExpressionBuilder.buildBoundedOperation(toTokens(first), toTokens(second));
            tokens.addAll(res);
            return tokens;
        }
        if (type == TokenType.OPERATOR_POWER) {
            return appendPower(op, opToken, type, tokens);
        }

        // The left operand gets parentheses only when its precedence is below this operator's, and
        // function calls never do. For (a+b)*c the sum binds less tightly than the product and is
        // wrapped. Equal precedence stays bare, so (a-b)-c prints as a-b-c.
        if (!(first.getContent() instanceof Function2) && first.getPrecedence() < thisPrecedence) {
            tokens.add(BracketFactory.newParenthesisOpen());
            tokens.addAll(toTokens(first));
            tokens.add(BracketFactory.newParenthesisClose());
        } else {
            tokens.addAll(toTokens(first));
        }
        tokens.add(opToken);

        // The right operand stays bare when it is a function call, or when its precedence is at
        // least this one's. The exception is a left-associative operator with equal precedence on
        // the right. That exception keeps a-(b-c) from printing as a-b-c, which would reparse as
        // (a-b)-c.
        if (second.getContent() instanceof Function2 || second.getPrecedence() >= thisPrecedence && !(opToken.getAssociativity() == Associativity.LEFT_ASSOCIATIVE && second.getPrecedence() == opToken.getPrecedence())) {
            tokens.addAll(toTokens(second));
        } else {
            tokens.add(BracketFactory.newParenthesisOpen());
            tokens.addAll(toTokens(second));
            tokens.add(BracketFactory.newParenthesisClose());
        }

        return tokens;
    }


    private TermList appendLeaf(VariableNode op, TermList tokens) {
        tokens.add(op.getContent());
        return tokens;
    }


    /**
     * Renders a power whose exponent den is a division of two number nodes, as appendPower checks
     * before calling. first2 is the numerator and second2 is the denominator. In the general path
     * the denominator tokens go first to buildBinaryPair, and the base, followed by any numerator
     * power, goes second.
     */
    private TermList appendDivisionPower(TermList tokens, Token opToken, ExpressionNode2<?> base, ExpressionNode2<?> den) {
        int thisPrecedence = base.getContent().getPrecedence();
        int operatorPrecedence = opToken.getPrecedence();
        TokenType type =  base.getContent().getType();

        final ExpressionNode2<?> first2 = den.getArguments().get(0);
        final ExpressionNode2<?> second2 = den.getArguments().get(1);
        TermList tempTokens = new TermList();
        // When the numerator is constant, the base is never parenthesized. If the denominator is
        // also simplified, only the base tokens go to buildOperatorWithArgs, and the denominator
        // is not written.
        if (first2.isConstant()) {
            tempTokens.addAll(toTokens(base));
            if (second2.isSimplified()) {
                TermList termList = ExpressionBuilder.buildOperatorWithArgs(tempTokens);
                tokens.addAll(termList);
                return tokens;
            }
        } else if (((base.getContent() instanceof BaseOperator) && thisPrecedence < operatorPrecedence) ||
                ((base.getContent() instanceof BaseOperator) && operatorPrecedence == thisPrecedence && type == TokenType.OPERATOR_POWER)) {
            // An operator base that binds less tightly than the power, or that is itself a power,
            // is wrapped so the base stays one group.
            tempTokens.add(BracketFactory.newParenthesisOpen());
            tempTokens.addAll(toTokens(base));
            tempTokens.add(BracketFactory.newParenthesisClose());
        } else {
            tempTokens.addAll(toTokens(base));
        }

        // A non-constant numerator is written after the base as the power operator followed by the
        // numerator.
        if (!first2.isConstant()) {
            TermList res = ExpressionBuilder.buildPrefixed(opToken, toTokens(first2));
            tempTokens.addAll(res);
        }
        TermList res = ExpressionBuilder.buildBinaryPair(toTokens(second2), tempTokens);
        tokens.addAll(res);
        return tokens;
    }


    /**
     * Builds an expression tree from tokens in reverse polish notation.
     */
    private static ExpressionNode2<?> buildTree(TermList tokens){
        // Operands are pushed as leaf nodes, and each operator pops its operands and pushes the
        // node it builds. Prefix and postfix operators take one operand, infix operators two, and
        // functions as many as getParamsCount reports.
        final Stack<ExpressionNode2<?>> Stack = new Stack<>();
        ExpressionNode2<?> node;
        for (Token token : tokens) {
            if (token instanceof BaseVariable) {
                node = new VariableNode((BaseVariable) token);
            } else if (token instanceof NumberToken) {
                node = new NumberNode((NumberToken) token);
            } else if (token instanceof AbstractMatrixToken) {
                node = new StubNode((AbstractMatrixToken) token);
            } else if (token instanceof ParsedToken) {
                node = new SymbolNode((ParsedToken) token);
            } else if (token instanceof PrefixOperator) {
                node = new ArithmeticOperatorNode((PrefixOperator) token);
                node.addArgument(Stack.pop());
            } else if (token instanceof PostfixOperator) {
                node = new SpecialOperatorNode((PostfixOperator) token);
                node.addArgument(Stack.pop());
            } else if (token instanceof InfixOperator) {
                node = new OperatorNode((InfixOperator) token);
                // The right operand is popped first because it was pushed last. For a b - this
                // gives the arguments a, b in written order; popping the other way would turn a-b
                // into b-a.
                ExpressionNode2<?> right = Stack.pop();
                node.addArgument(Stack.pop());
                node.addArgument(right);
            } else if (token instanceof Function2) {
                final Function2 f2 = (Function2) token;
                node = new FunctionNode(f2);
                // For a function with 3 params over x y z, the pops give z, then y, then x.
                // Inserting each at index 0 leaves the arguments as x, y, z.
                int paramsCount = f2.getParamsCount();
                while (paramsCount > 0) {
                    node.insertArgument(0, Stack.pop());
                    paramsCount--;
                }
            } else {
                // Any other token kind cannot become a node, so parsing fails with the token and
                // the whole expression in the message.
                throw new ParseException(token.getClass() + " " + token.toString() + ", expression = " + tokens);
            }
            Stack.push(node);
        }
        // A well-formed expression leaves exactly one root. In any other case, including an empty
        // input that leaves no node, the leftover nodes' tokens are collected bottom to top into
        // the SyntaxException. A pop on an empty stack in a branch above throws java.util.Stack's
        // EmptyStackException instead.
        if (Stack.size() == 1) {
            return Stack.pop();
        }
        Token[] toks = new Token[Stack.size()];
        for (int i = 0; i < Stack.size(); i++) {
            toks[i] = Stack.get(i).getContent();
        }
        throw new SyntaxException("Stack not empty " + Stack + "; expression = " + tokens, toks);
    }

    /**
     * Requires two arguments, which buildTwoPartExpression places in order after opToken.
     */
    private TermList appendDerivative(ExpressionNode2<?> op, Function2 opToken, TermList tokens) {
        op.checkArgumentCount(2);
        ArrayList<ExpressionNode2<?>> args = op.getArguments();
        TermList res = ExpressionBuilder.buildTwoPartExpression(opToken, toTokens(args.get(0)), toTokens(args.get(1)));
        tokens.addAll(res);
        return tokens;
    }


    /**
     * Renders a function node according to its token type. Most types delegate to a helper that
     * checks the argument count. The bracketed types write opToken, an opening bracket, the
     * arguments through appendArgs and a closing bracket, and they register opToken and the
     * closing bracket as children of the opening bracket.
     */
    private TermList appendFunction(ExpressionNode2<?> op, Function2 opToken, TokenType type, TermList tokens) {
        ArrayList<ExpressionNode2<?>> ll;
        switch (type) {
            case FUN_DERIVATIVE:{
                return appendDerivative(op, opToken, tokens);
            }
            case FUNC_CALC_PIECEWISE:{
                if (!(opToken instanceof CalcPiecewiseFunctionToken)) {
                    throw new SyntaxException("Expected a CalcPiecewiseFunctionToken: " +
                            opToken.getType());
                }
                // Arguments come in pairs, so an odd count is rejected; six arguments set a piece
                // count of three.
                if (op.argumentCount() % 2 != 0) {
                    throw new SyntaxException("Invalid CalcPiecewiseFunctionToken arg size: " +
                            op.argumentCount());
                }

                ((CalcPiecewiseFunctionToken) opToken).setPieceCount(op.argumentCount() / 2);

                tokens.add(opToken);
                BracketToken openToken = BracketFactory.newIntOpen();
                tokens.add(openToken);

                appendArgs(op, tokens, openToken);

                Token closeToken = BracketFactory.newIntClose();
                tokens.add(closeToken);
                // These children are added after appendArgs, so the opening bracket lists the
                // argument brackets and separators before opToken and the closing bracket.
                openToken.addChildren(opToken, closeToken);
                return tokens;
            }
            case FUN_MATRIX:
            case FUN_VECTOR:{
                tokens.add(opToken);
                BracketToken openToken = BracketFactory.newIntOpen();
                tokens.add(openToken);
                appendArgs(op, tokens, openToken);
                Token closeToken = BracketFactory.newIntClose();
                tokens.add(closeToken);
                openToken.addChildren(opToken, closeToken);
                return tokens;
            }
            case FUN_I_SURD:{
                return appendIntSurd(op, tokens);
            }
            case FUN_SQRT:{
                return appendSqrt(tokens, op, opToken);
            }
            case FUN_MIXED_FRACTION:{
                tokens.add(opToken);
                BracketToken openToken = BracketFactory.newIntOpenWithSymbol(true);
                tokens.add(openToken);

                // Here opToken is registered before the arguments and the closing bracket after
                // them, so the children follow the written order.
                openToken.addChildren(opToken);
                appendArgs(op, tokens, openToken);
                Token closeToken = BracketFactory.newIntCloseWithSymbol(true);
                tokens.add(closeToken);
                openToken.addChildren(closeToken);

                return tokens;
            }
            case FUN_NUMERIC_DERIVATIVE:{
                return appendNumericDerivative(op, opToken, tokens);
            }
            case FUN_LOG_N:{
                return appendLogarithm(op, opToken, tokens);
            }
            case FUNC_PIECEWISE: {
                return appendPiecewise(op, opToken, tokens);
            }
            case FUNC_CONDITIONAL_EXPRESSION:
            case FUNC_C: {

                // Same layout and child order as the mixed fraction case.
                tokens.add(opToken);
                BracketToken openToken = BracketFactory.newIntOpenWithSymbol(true);
                tokens.add(openToken);

                openToken.addChildren(opToken);
                appendArgs(op, tokens, openToken);
                Token closeToken = BracketFactory.newIntCloseWithSymbol(true);
                tokens.add(closeToken);
                openToken.addChildren(closeToken);
                return tokens;
            }
            case FUN_DEFINED_INTEGRATE:
            case FUN_SUM:
            case FUN_PRODUCT: {
                // Defined integral, sum and product share a four-argument layout.
                // appendOperatorNode builds such nodes from ArithOp prefixes.
                return appendIteratedOperator(op, opToken, tokens);
            }
            case FUN_LIMIT:{
                // Takes three arguments, in the order appendOperatorNode builds them from a
                // LimitOp.
                return appendLimit(op, opToken, tokens);
            }
            case FUN_UNDEFINED_INTEGRATE:{
                return appendUndefinedIntegral(op, opToken, tokens);
            }
            case FUN_LIST:{
                // Lists use list brackets and no term brackets around items. opToken, each
                // separator and the closing bracket become children of the opening bracket, so [a,
                // b] is written as opToken, open, a, sep, b, close.
                tokens.add(opToken);
                Token openToken = BracketFactory.newListOpen();
                tokens.add(openToken);
                openToken.addChildren(opToken);
                ll = op.getArguments();
                int argCount = ll.size();
                for (int i = 0; i < argCount; i++) {
                    //noinspection unchecked
                    TermList res = toTokens(ll.get(i));
                    tokens.addAll(res);
                    if (i != argCount - 1) {
                        Token sepToken = TokenFactory.separatorToken();
                        tokens.add(sepToken);
                        openToken.addChildren(sepToken);
                    }
                }
                Token closeToken = BracketFactory.newListClose();
                tokens.add(closeToken);
                openToken.addChildren(closeToken);
                return tokens;
            }
            case FUN_ABS:{
                return appendAbs(op, opToken, tokens);
            }
                default:
                    // Any other function renders each argument separately and hands the lists to
                    // buildSequence with opToken, with no count check.
                    ll = op.getArguments();
                    List<TermList> l = new ArrayList<>(ll.size());
                    //noinspection unchecked
                    for (ExpressionNode2<?> m : ll) {
                        l.add(toTokens(m));
                    }
                    TermList res = ExpressionBuilder.buildSequence(opToken, l);
                    tokens.addAll(res);
                    return tokens;
        }
    }

    /**
     * True only for a division whose two operands are both number nodes, such as 1/3. For x/3 or
     * for any non-division it returns false.
     */
    private boolean isIntegerDivision(ExpressionNode2<?> exp) {
        if (exp.getContent().getType() == TokenType.OPERATOR_DIV){
            ArrayList<ExpressionNode2<?>> args = exp.getArguments();
            return args.get(0).isNumberNode() && args.get(1).isNumberNode();
        }
        return false;
    }

    private TermList appendLimit(ExpressionNode2<?> op, Function2 opToken, TermList tokens) {
        // Requires three arguments, which buildConditional places in order after opToken.
        op.checkArgumentCount(3);

        ArrayList<ExpressionNode2<?>> args = op.getArguments();
        TermList res = ExpressionBuilder.buildConditional(opToken, toTokens(args.get(0)),
                toTokens(args.get(1)), toTokens(args.get(2)));
        tokens.addAll(res);

        return tokens;
    }

    private TermList appendLogarithm(ExpressionNode2<?> op1, Function2 opToken, TermList tokens) {
        // Requires two arguments, which buildTwoPartCase places in order after opToken.
        op1.checkArgumentCount(2);

        ArrayList<ExpressionNode2<?>> args = op1.getArguments();
        TermList res = ExpressionBuilder.buildTwoPartCase(opToken, toTokens(args.get(0)), toTokens(args.get(1)));
        tokens.addAll(res);
        return tokens;
    }

    private TermList appendIteratedOperator(ExpressionNode2<?> op, Function2 opToken, TermList tokens) {
        // Requires four arguments: body, variable, lower bound and upper bound, in the order
        // appendOperatorNode builds them from an ArithOp.
        op.checkArgumentCount(4);
        ArrayList<ExpressionNode2<?>> args = op.getArguments();
        TermList res = ExpressionBuilder.buildFunctionCall(opToken, toTokens(args.get(0)), toTokens(args.get(1)), toTokens(args.get(2)), toTokens(args.get(3)));
        tokens.addAll(res);
        return tokens;
    }

    private TermList appendConstantNode(StubNode op, TermList tokens) {
        tokens.add(op.getContent());
        return tokens;
    }

    private TermList appendSymbolNode(NumberNode op, TermList tokens) {
        tokens.add(op.getContent());
        return tokens;
    }

    private TermList appendNumericDerivative(ExpressionNode2<?> op, Function2 opToken, TermList tokens) {
        // Requires three arguments, which buildThreePartExpression places in order after opToken.
        op.checkArgumentCount(3);
        ArrayList<ExpressionNode2<?>> args = op.getArguments();
        TermList res = ExpressionBuilder.buildThreePartExpression(opToken, toTokens(args.get(0)), toTokens(args.get(1)), toTokens(args.get(2)));
        tokens.addAll(res);
        return tokens;
    }

    private TermList appendPiecewise(ExpressionNode2<?> op, Function2 function, TermList tokens) {
        // The first argument is a list of pieces; each piece holds a value and its condition.

        ArrayList<ExpressionNode2<?>> childrenList = op.getArguments();

        // Only the first of one or two arguments is written. Any other count is passed to
        // checkArgumentCount(2), so that check applies.
        if (childrenList.size() != 1 && childrenList.size() != 2) {
            op.checkArgumentCount(2);
        }

        op.checkListArgument(0);

        final ExpressionNode2<?> pieces = childrenList.get(0);
        final int piecesCount = pieces.argumentCount();
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0; i < piecesCount; i++) {
            // Every piece must be a list of exactly two items, a value and its condition. All
            // pieces are checked here before any tokens are built.
            pieces.checkListArgument(i);
            pieces.getArguments().get(i).checkArgumentCount(2);
        }

        // Values and conditions are flattened into one list, so three pieces give six term lists
        // ordered value, condition, value, condition, value, condition. An indexed function sized
        // by the piece count is then built around them by buildVector.
        ArrayList<TermList> elements = new ArrayList<>();
        for (final ExpressionNode2<?> piece : pieces.getArguments()) {

            final ExpressionNode2<?> func = piece.getArguments().get(0);
            final ExpressionNode2<?> cond = piece.getArguments().get(1);
            TermList list = toTokens(func);
            elements.add(list);
            list = toTokens(cond);
            elements.add(list);
        }


        TermList tokens2 = ExpressionBuilder.buildVector(FunctionFactory.createIndexedFunction(piecesCount), elements);
        tokens.addAll(tokens2);
        return tokens;
    }

    static public TermList normalize(TermList expr){
        // Parses with the implicit flag set and renders the tree again, so the result carries the
        // brackets and parentheses that toTokens produces. A converter instance is created because
        // toTokens is an instance method.
        AstTokenConverter converter = new AstTokenConverter();
        return converter.toTokens(parseInternal(expr, null, true));
    }

    private TermList appendPostfix(SpecialOperatorNode op, TermList tokens) {
        PostfixOperator op1Token = op.getContent();
        ExpressionNode2<?> first = op.getArguments().get(0);

        // The operand is wrapped when its token binds less tightly than the postfix operator. A
        // sum under a postfix operator of higher precedence is therefore written (a+b) followed by
        // the operator.
        if (first.getContent().getPrecedence() < op1Token.getPrecedence()){
            tokens.add(BracketFactory.newParenthesisOpen());
            tokens.addAll(toTokens(first));
            tokens.add(BracketFactory.newParenthesisClose());
        } else{
            tokens.addAll(toTokens(first));
        }

        tokens.add(op1Token);
        return tokens;
    }

    /**
     * A number-over-number exponent goes to appendDivisionPower, except when the denominator is
     * definite and the base is negative. Everything else is written as the base, the operator and
     * then the exponent inside superscript brackets.
     */
    private TermList appendPower(ExpressionNode2<?> op, BaseOperator op1Token, TokenType type, TermList tokens) {
        ExpressionNode2<?> first = op.getArguments().get(0);
        ExpressionNode2<?> second = op.getArguments().get(1);
        TokenType firstType =  first.getContent().getType();
        final TokenType secondType = second.getContent().getType();
        int thisPrecedence = first.getContent().getPrecedence();
        int operatorPrecedence = op1Token.getPrecedence();

        if (secondType == TokenType.OPERATOR_DIV && isIntegerDivision(second)) {

            final boolean validToPrint = !(second.getArguments().get(1).isDefinite() && first.isNegative());

            if (validToPrint) {
                return appendDivisionPower(tokens, op1Token, first, second);
            }
        }

        // The base is wrapped when it is itself a power or binds less tightly. This keeps (a^b)^c
        // grouped and keeps the sum together in (a+b)^2.
        if (firstType == TokenType.OPERATOR_POWER || thisPrecedence < operatorPrecedence){
            tokens.add(BracketFactory.newParenthesisOpen());
            tokens.addAll(toTokens(first));
            tokens.add(BracketFactory.newParenthesisClose());
        } else{
            tokens.addAll(toTokens(first));
        }
        tokens.add(op1Token);

        // Superscript brackets delimit the exponent, so it is never parenthesized. The opening
        // bracket records the operator and the closing bracket as children.
        Token openToken2 = BracketFactory.newSuperscriptOpen();
        tokens.add(openToken2);
        tokens.addAll(toTokens(second));
        Token closeToken = BracketFactory.newSuperscriptClose();
        tokens.add(closeToken);
        openToken2.addChildren(op1Token, closeToken);
        return tokens;
    }

    /**
     * Renders a prefix node. ArithOp, LimitOp, LogOperator, DataOp and Operator prefixes are
     * rebuilt as FunctionNode trees whose argument order matches the helpers in appendFunction.
     * Each then passes through appendBoundedCall, with the prefix's extra operand tokens treated
     * as an exponent. Any other prefix is written before its operand.
     */
    private TermList appendOperatorNode(ArithmeticOperatorNode op, TermList tokens) {
        final PrefixOperator op1Token = op.getContent();

        if (op1Token instanceof ArithOp){
            ArithOp arith = (ArithOp) op1Token;
            Function2 ftoken = (Function2) arith.getContext();
            final TermList left = arith.getFirst();
            final TermList upper = arith.getSecond();
            final TermList content = arith.getOperand();
            // The lower-bound tokens must parse to an operator node whose first argument is a
            // variable. That variable becomes the iteration variable, and the operator's second
            // argument becomes the lower bound. Anything else throws SyntaxException 203.
            final ExpressionNode2<?> inner = parse(left);
            if (!inner.isOperatorNode()) {
                throw new SyntaxException(203, "Variable not found", op1Token);
            }
            final ExpressionNode2<?> var = inner.getFirstArgument();
            if (!(var instanceof VariableNode)) {
                throw new SyntaxException(203, "Variable not found", op1Token);
            }
            final ExpressionNode2<?> lowerIdx = inner.getSecondArgument();
            // Arguments are added as body, variable, lower bound and upper bound, the four that
            // appendIteratedOperator takes.
            FunctionNode diff = new FunctionNode(ftoken);
            diff.addArgument(op.getFirstArgument());
            diff.addArgument(var);
            diff.addArgument(lowerIdx);
            diff.addArgument(parse(upper));
            return appendBoundedCall(diff, content, tokens, op);
        } else if (op1Token instanceof LimitOp){
            LimitOp limit = (LimitOp) op1Token;
            final TermList left = limit.getRight();
            final TermList right = limit.getLeft();
            final ExpressionNode2<?> var = op.getFirstArgument();
            // The limit node gets the prefix operand, then the parse of getRight, then the parse
            // of getLeft, which are the three arguments appendLimit takes.
            FunctionNode ulim = new FunctionNode(FunctionFactory.createLimit());
            ulim.addArgument(var);
            ulim.addArgument(parse(left));
            ulim.addArgument(parse(right));
            return appendBoundedCall(ulim, limit.getOperand(), tokens, op);
        } else if (op1Token instanceof LogOperator){
            LogOperator logo = (LogOperator) op1Token;
            final TermList upper = logo.getOperand2();
            // With a second operand present, it is parsed as the first argument of a two-argument
            // log_n. Without one, a one-argument log10 is used.
            Function2 oper = upper != null ? FunctionFactory.createLogN() : FunctionFactory.createLog10();
            FunctionNode diff = new FunctionNode(oper);
            if (upper!= null) {
                diff.addArgument(parse(upper));
            }
            diff.addArgument(op.getFirstArgument());
            return appendBoundedCall(diff, logo.getOperand(), tokens, op);
        } else if (op1Token instanceof DataOp){
            DataOp darg = (DataOp) op1Token;
            BaseVariable tvalue = darg.getChild();
            Function2 function2 = FunctionFactory.createDerivative();
            // Builds the derivative of the operand with respect to the DataOp's child variable.
            FunctionNode diff = new FunctionNode(function2);
            diff.addArgument(op.getFirstArgument());
            diff.addArgument(new VariableNode(tvalue));
            return appendBoundedCall(diff, darg.getOperand(), tokens, op);
        } else if (op1Token instanceof Operator){
            // A generic Operator becomes the function named by its symbol, applied to the operand.
            // In delta mode that call is wrapped in a derivative. The derivative's variable is the
            // operand when the operand is a variable, and SpecialSymbols.variableX() otherwise.
            Function2 op2 = FunctionFactory.parseFunction(op1Token.getSymbol());
            FunctionNode op3 = new FunctionNode(op2);
            op3.addArgument(op.getFirstArgument());
            Operator oron = (Operator) op1Token;
            if (oron.isDeltaMode()) {
                ExpressionNode2<?> var = op.getFirstArgument() instanceof VariableNode ? op.getFirstArgument() : new VariableNode(SpecialSymbols.variableX());
                Function2 diff = FunctionFactory.createDerivative();
                FunctionNode diff2 = new FunctionNode(diff);
                diff2.addArgument(op3);
                diff2.addArgument(var);
                return appendBoundedCall(diff2, oron.getOperand(), tokens, op);
            } else {
                return appendBoundedCall(op3, oron.getOperand(), tokens, op);
            }
        }

        // Plain prefix: the operator comes first, then the operand. The operand is parenthesized
        // when it binds less tightly, so a prefix over a+b is written with (a+b).
        ExpressionNode2<?> ch = op.getArguments().get(0);

        tokens.add(op1Token);
        ExpressionNode2<?> ch2 = ch;
        if (ch2.getPrecedence() < op1Token.getPrecedence()){
            tokens.add(BracketFactory.newParenthesisOpen());
            tokens.addAll(toTokens(ch));
            tokens.add(BracketFactory.newParenthesisClose());
        } else{
            tokens.addAll(toTokens(ch));
        }

        return tokens;
    }


    /**
     * Replaces the "Ans" and "PreAns" variables with their values in parentheses.
     */
    static public TermList replaceAnswers(final TermList expr){
        // Works on a copy, so expr is left unchanged. Each Ans or PreAns token is replaced by its
        // stored value in parentheses. With Ans holding 1+2, the list 2*Ans becomes 2*(1+2) rather
        // than 2*1+2, which would evaluate differently.
        final TermList result = new TermList(expr);
        for (int i = 0; i < result.size(); i++) {
            Token token = result.get(i);
            if (token instanceof BaseVariable) {
                BaseVariable var = (BaseVariable) token;
                if (var.symbolName().equals("Ans") || var.symbolName().equals("PreAns")) {
                    // After the insert, index i holds the new opening parenthesis, so the loop
                    // continues into the inserted value.
                    result.remove(i);
                    result.insertAll(i, var.getValue().clone().
                            insertAt(0, BracketFactory.newParenthesisOpen()).append(BracketFactory.newParenthesisClose()));
                }
            }
        }
        return result;
    }

    /**
     * Replaces all variables matching the given predicate with their values.
     */
    static public TermList replaceMatching(final TermList expr, final Predicate<BaseVariable> predicate){
        // Same substitution as replaceAnswers, but the predicate chooses which variables are
        // replaced.
        final TermList result = new TermList(expr);
        for (int i = 0; i < result.size(); i++) {
            Token token = result.get(i);
            if (token instanceof BaseVariable) {
                BaseVariable var = (BaseVariable) token;
                if (predicate.test(var)) {
                    result.remove(i);
                    result.insertAll(i, var.getValue().clone().
                            insertAt(0, BracketFactory.newParenthesisOpen()).append(BracketFactory.newParenthesisClose()));
                }
            }
        }
        return result;
    }

    public static ExpressionNode2<?> parse(TermList raw) {
        // No evaluation config is used, and the implicit flag is off.
        return parseInternal(raw, null, false);
    }

    public static ExpressionNode2<?> parseWithContext(TermList raw, EvaluateConfig cfg) {
        // Same as parse, but simplify receives cfg.
        return parseInternal(raw, cfg, false);
    }

    private static ExpressionNode2<?> parseInternal(TermList raw, EvaluateConfig cfg, boolean implicit) {
        // The three stages run in a fixed order: simplify the raw tokens, reorder them into
        // reverse polish notation, then build the tree. buildTree needs the reverse polish order
        // to pop operands correctly.
        final TermList raw2 = ExpressionUtils.simplify(raw, cfg, implicit);
        final TermList inter = new ShuntingYard().toRpn(raw2);
        return buildTree(inter);
    }

    /**
     * Entry point for rendering. Every helper calls it on child nodes, so rendering recurses over
     * the tree, and each call starts a new list reserved for the node count.
     */
    public TermList toTokens(ExpressionNode2<?> expr) {
        TermList tokens = new TermList();

        tokens.reserve(expr.countNodes());

        Token val = expr.getContent();
        TokenType type = val.getType();
        // Node kinds are checked as function, binary operator, postfix, prefix, then the three
        // leaf kinds. Only a node matching none of these falls through.
        if (expr.isFunctionNode()) {

            return appendFunction(expr, (Function2) val, type, tokens);
        }
        if (expr.isOperatorNode()){
            return appendBinaryOperator(expr, (BaseOperator) val, type, tokens);
        }
        if (expr.isSpecialOperator()){
            //noinspection unchecked
            return appendPostfix((SpecialOperatorNode) expr, tokens);
        } else if (expr.isArithmeticNode()){
            return appendOperatorNode((ArithmeticOperatorNode) expr, tokens);
        }
        if (expr instanceof NumberNode) {
            return appendSymbolNode((NumberNode)expr, tokens);
        } else if (expr instanceof StubNode) {
            return appendConstantNode((StubNode)expr, tokens);
        } else if (expr instanceof VariableNode) {
            return appendLeaf((VariableNode)expr, tokens);
        }

        // A node of any other kind is accepted only without arguments and written as its single
        // token; with arguments it is rejected.
        if (!expr.getArguments().isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(expr));
        }
        tokens.add(val);
        return tokens;
    }

}

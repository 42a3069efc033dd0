/*
 * Turns a maths input string into a TermList of tokens. build first rewrites the text (symbol
 * glyphs, leading "A=" or "F(x)=" labels, bracket lists, mixed fractions, quoted text), tokenizes
 * it, and then parses the tokens top-down: parseExpression calls parseTerms, which calls
 * parseElement, which hands off to parsers for roots, limits, integrals, sums and products, logs,
 * matrices, bracket groups, function calls and atoms. Every parser shares the token list and the
 * position cursor, moves forward by advancing position, and returns null on failure, sometimes
 * after restoring position. ParserState clones carry modes and stop markers down the recursion.
 * postProcess then reshapes the raw result, and when astOnly is set the result is normalized, with
 * two fallback attempts.
 */
package qualatra.expr2;

import qualatra.ast.AstTokenConverter;
import qualatra.rule.BracketFactory;
import qualatra.check.ExpressionBuilder;
import qualatra.check.ExpressionUtils;
import qualatra.collect.CellMatrix;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.evaluation.ExpressionFinalizer;
import qualatra.exception.SyntaxException;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFactory;
import qualatra.token.DigitToken;

import qualatra.operator2.ArithOp;
import qualatra.operator2.DataOp;
import qualatra.operator2.LimitOp;
import qualatra.operator2.LogOperator;
import qualatra.operator2.Operator;
import qualatra.operator.BaseOperator;
import qualatra.operator.OperatorFactory2;
import qualatra.token2.Token;
import qualatra.token2.TokenFactory;
import qualatra.type.TokenType;
import qualatra.util.TokenChecks;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.SpecialSymbols;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionParser extends TokenizerBase {
    public static boolean debug = false;
    private static final int SOURCE_ID = 121;
    /**
     * The string as given, kept unchanged for the error message in build, while text holds the
     * rewritten form.
     */
    private final String input;
    /**
     * Filled by tokenize and read by the parsers through position; getTokens exposes this same
     * list.
     */
    private final ExprList<Token> tokens;
    private String text;
    /**
     * Index of the next token to parse in tokens; peekToken can also move it forward past space
     * tokens.
     */
    private int position;
    /**
     * Settings read only by postProcess and by the fraction handling in parseExpression; the
     * constructor sets only the separator.
     */
    private ParseFlags options;

    public ExpressionParser(String input) {
        // Uses '.' as the separator when none is given.
        this(input, '.');
    }

    public ExpressionParser(String input, char separator) {
        this.tokens = new ExprList<>();
        this.input = input;
        this.text = input;
        this.options = new ParseFlags();
        this.options.setSeparator(separator);
    }

    /**
     * Mutates terms in place, recursing into each matrix cell before the strip passes run, so
     * inner cells are handled the same way as the top level.
     */
    private void postProcess(TermList terms) {
        for (int i = 0; i < terms.size(); i++) {
            Token token = terms.get(i);
            if (token instanceof AbstractMatrixToken) {
                CellMatrix matrix = ((AbstractMatrixToken) token).getValue();

                for (int r = 0; r < matrix.height(); r++) {
                    for (int c = 0; c < matrix.width(); c++) {
                        TermList cell = matrix.getCell(r, c);
                        this.postProcess(cell);
                        matrix.setCell(r, c, cell);
                    }
                }
            }

            // When the ignore-case flag is set, a list-open bracket that isn't directly after a
            // function token gets a list function token inserted before it; because the insertion
            // is at i, the next loop step sees the same bracket again, now with the inserted token
            // before it.
            if (this.options.isIgnoreCase() &&
                    token.getType() == TokenType.B_LIST_OPEN &&
                    (i == 0 || !terms.get(i - 1).isFunctionToken())) {
                terms.add(i, FunctionFactory.createList());
            }
        }

        // Strip leading and trailing tokens until nothing more changes
        boolean changed = true;

        // Both ends are stripped together in one pass, and the pass repeats until a round removes
        // nothing or the list is empty, so runs of several stray tokens at either end are all
        // removed.
        while (changed && !terms.isEmpty()) {
            changed = false;

            if (this.options.isAllowEmpty()) {
                // A leading infix operator or prime is dropped unless it can be a prefix or sign;
                // a trailing one unless it is a postfix operator.
                if (terms.isNotEmpty() && terms.first().isConstant() && !terms.first().isPrefixOrSign()) {
                    terms.popFirst();
                    changed = true;
                }

                if (terms.isNotEmpty() && terms.last().isConstant() && !terms.last().isPostfixOperator()) {
                    terms.popLast();
                    changed = true;
                }
            }

            if (this.options.isAllowNegative()) {
                // Term separators and colon tokens left at either end are dropped here; one
                // removal per end per pass, with the outer loop repeating.
                if (terms.isNotEmpty() &&
                        (terms.first() instanceof TokenFactory.TermSeparator || terms.first() instanceof TokenFactory.ColonToken)) {
                    terms.popFirst();
                    changed = true;
                }

                if (terms.isNotEmpty() &&
                        (terms.last() instanceof TokenFactory.TermSeparator || terms.last() instanceof TokenFactory.ColonToken)) {
                    terms.popLast();
                    changed = true;
                }
            }
        }

        // Rows are checked from the bottom up, so removeRow never shifts a row that hasn't been
        // checked yet.
        if (this.options.isAllowNulls()) {
            for (int i = 0; i < terms.size(); i++) {
                Token token = terms.get(i);
                if (token instanceof AbstractMatrixToken) {
                    CellMatrix matrix = ((AbstractMatrixToken) token).getValue();
                    // Drop matrix rows whose cells are all empty
                    for (int r = matrix.height() - 1; r >= 0; r--) {
                        boolean allEmpty = true;

                        for (int c = 0; c < matrix.width(); c++) {
                            if (matrix.getCell(r, c).isNotEmpty()) {
                                allEmpty = false;
                                break;
                            }
                        }

                        if (allEmpty) {
                            matrix.removeRow(r);
                        }
                    }
                }
            }
        }

        // Final pass over the processed list; it runs whatever the flags are.
        ExpressionFinalizer.finish(terms);
    }

    /**
     * Replaces each glyph everywhere in text. Fractions become parenthesised numerator and
     * denominator, so "3½" becomes "3(1)/(2)", which the mixed-fraction rule in cleanInput then
     * matches; superscript digits become "^" followed by the digit.
     */
    private void replaceUnicodeFractions() {
        this.text = this.text.replace("½", "(1)/(2)");
        this.text = this.text.replace("⅓", "(1)/(3)");
        this.text = this.text.replace("⅔", "(2)/(3)");
        this.text = this.text.replace("…", "...");
        this.text = this.text.replace("²", "^2");
        this.text = this.text.replace("³", "^3");
        this.text = this.text.replace("⁴", "^4");
        this.text = this.text.replace("⁵", "^5");
    }

    /**
     * Each rewrite is applied at most once and in this order. Example: "[1,2],[3,4]" has no nested
     * brackets, so it is wrapped to "[[1,2],[3,4]]".
     */
    private String cleanInput(String input) {
        input = input.trim();

        // A single uppercase letter followed by "=" is a label; its two characters are cut off, as
        // in "A=x+1" to "x+1".
        if (input.matches("^[A-Z]=.*")) {
            input = input.substring(2);
        }

        // Cuts the five characters of "F(x)=", "G(y)=" and similar prefixes.
        if (input.matches("^[FGH]\\([xyz]\\)=.*")) {
            input = input.substring(5);
        }

        // A tail of bracket groups after "{" with no closing brace gets ":}" appended:
        // "{[1,2],[3,4]" becomes "{[1,2],[3,4]:}". build uses this ending to switch on
        // implicitMode.
        input = input.replaceAll("(\\{\\[[^\\]]*\\](?:,\\[[^\\]]*\\])*)$", "$1:}");
        if (input.matches("^\\[[^\\[\\]]*\\](,\\[[^\\[\\]]*\\])*$")) {
            input = "[" + input + "]";
        }

        // Then f(x)=( and g(x)=( get a brace, one leading and one trailing comma are dropped,
        // "3(1)/(2)" becomes "MixedFraction(3,1,2)", and each quoted segment becomes a single
        // space (the lazy match ends at the next quote).
        input = input.replaceAll("f\\(x\\)=\\(", "f(x)={")
                .replaceAll("g\\(x\\)=\\(", "g(x)={")
                .replaceAll("^,", "")
                .replaceAll(",$", "")
                .replaceAll("([0-9]+)\\(([0-9]+)\\)/\\(([0-9]+)\\)", "MixedFraction($1,$2,$3)")
                .replaceAll("(\".*?\")", " ");
        return input;
    }

    /**
     * Mutates and returns the same list. A null list passes through as null. Only one outer pair
     * is removed, and only when the list has at least two tokens with a group-open first and a
     * group-close last.
     */
    private TermList trimBrackets(TermList output) {
        if (output == null) {
            return null;
        } else if (output.size() >= 2 && TokenChecks.isGroupOpen(output.first()) && TokenChecks.isGroupClose(output.last())) {
            output.popFirst();
            output.popLast();
        }

        return output;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private TermList parseUnsupported(TermList state) {
        throw new UnsupportedOperationException();
    }

    private TermList parseNone(ParserState state) {
        return null;
    }

    /**
     * Parses opening, expression, then separator, expression and so on up to closing, one TermList
     * per cell. Example: "[1,2]" with separator "," gives [[1],[2]]. Returns null when the current
     * token isn't opening, when a cell fails to parse, or when closing isn't found; in that last
     * case position goes back to where it was.
     */
    private ExprList<TermList> parseDelimited(String opening, final String separator, String closing, boolean isMatrix) {
        int startPosition = this.position;

        ExprList<TermList> terms = new ExprList<>();
        String currentToken = peekToken().getText();
        if (currentToken.equals(opening)) {
            // The first pass needs the opening token and later passes need the separator; the loop
            // also stops at the end of the tokens, and closing is then checked below.
            for (boolean isFirst = true; this.position < this.tokens.size() &&
                    (currentToken.equals(separator) || isFirst && currentToken.equals(opening)); currentToken = peekToken().getText()) {
                isFirst = false;
                this.position++;

                ParserState parserState = new ParserState();
                parserState.explicitMode = isMatrix;
                // The separator is pushed as a stop marker, so parseExpression ends each cell when
                // it reaches it. explicitMode set for matrix rows keeps parseElement from trying a
                // nested matrix inside a cell.
                parserState.variables.push(separator);
                parserState.strictMode = false;

                TermList expression = this.parseExpression(parserState);
                if (isNull(expression)) {
                    return null;
                }

                terms.push(expression);
            }

            // Anything other than closing after the last cell makes the whole group fail, so the
            // caller can try another reading from the same start.
            if (!currentToken.equals(closing)) {
                this.position = startPosition;
                return null;
            } else {
                ++this.position;
                return terms;
            }
        } else {
            return null;
        }
    }

    private TermList parseNothing(ParserState state) {
        return null;
    }

    private boolean hasMoreTokens() {
        return this.position < this.tokens.count();
    }

    /**
     * Returns an empty list without moving when the token is one of the state's stop markers or
     * isn't atom-like. Otherwise it moves past what it takes, and one TermList can hold several
     * tokens.
     */
    private TermList parseAtom(ParserState state) {
        TermList output = new TermList();
        Token t = peekToken();
        // A token whose text matches a stop marker is left for the enclosing parseExpression to
        // stop on.
        if (!state.containsVariable(t.getText())) {
            if (!(t instanceof BaseVariable) && !(t instanceof BaseOperator)) {
                // Consecutive digit tokens are all taken, so the digits 1, 2, 3 arrive as one
                // three-token TermList.
                if (t instanceof DigitToken) {
                    while (t instanceof DigitToken) {
                        output.add(t);
                        this.position++;
                        t = peekToken();
                    }
                    return output;
                }

                // Outside strict mode a term separator is read as a decimal point; in strict mode,
                // such as inside a list or function argument, it stays a separator.
                if (t instanceof TokenFactory.TermSeparator) {
                    if (state.strictMode) {
                        output.add(t);
                    } else {
                        t = qualatra.token.TokenFactory.decimalPoint();
                        output.add(t);
                    }
                } else if (t instanceof TokenFactory.ColonToken) {
                    // A colon is replaced by a term separator token.
                    t = TokenFactory.termSeparator();
                    output.add(t);
                } else {
                    return output;
                }
            } else {
                output.add(t);
            }

            this.position++;
        }

        return output;
    }

    // Turns "d.../dx" into a derivative operator over the numerator
    private TermList combineDifferential(TermList outputFrac, TermList denominator) {
        Predicate<Token> isDelTerm = new Predicate<Token>() {
            @Override
            public boolean test(Token token) {
                if (!(token instanceof BaseVariable)) {
                    return false;
                } else {
                    String text = ((BaseVariable) token).symbolName();
                    return text.equals("d") || text.equals("del");
                }
            }
        };
        // A derivative is built only when the numerator starts with d or del and the denominator
        // is exactly two tokens, d or del then a variable. Example: numerator d ( y ) over d x
        // gives DataOp(x) followed by ( ( y ) ); numerator d alone gives just DataOp(x). Anything
        // else becomes an ordinary bounded operation.
        if (!outputFrac.isEmpty() && isDelTerm.test(outputFrac.first()) && denominator.size() == 2 && isDelTerm.test(denominator.first()) && denominator.last() instanceof BaseVariable) {
            BaseVariable var = (BaseVariable) denominator.last();
            outputFrac.popFirst();
            if (!outputFrac.isEmpty()) {
                TermList termList = TermList.fromValue(new DataOp(var, 121));
                termList.add(BracketFactory.newParenthesisOpen());
                termList.addAll(outputFrac);
                termList.add(BracketFactory.newParenthesisClose());
                return termList;
            } else {
                return TermList.fromValue(new DataOp(var, 121));
            }
        } else {
            return ExpressionBuilder.buildBoundedOperation(outputFrac, denominator);
        }
    }

    /**
     * The function token is consumed before the type check, so a non-function token fails with
     * position already moved past it.
     */
    private TermList parseFunctionCall(ParserState state) {
        Token func = peekToken();
        this.position++;
        if (!(func instanceof Function2)) {
            return null;
        } else {
            // With a superscript, only the operator is returned and no argument is parsed here;
            // the tokens after the superscript are left for the caller.
            boolean hasSuperscript = peekToken() instanceof TokenizerBase.SuperscriptToken;
            ParserState copy = state.clone();
            if (hasSuperscript) {
                TermList output = this.parseSuperscript(copy);
                if (output == null) {
                    return null;
                } else {
                    output = this.trimBrackets(output);
                    TermList result = null;
                    String resultStr = ExpressionUtils.encodeToTree(output);
                    // An exponent of -1 denotes the inverse function
                    if (resultStr.equalsIgnoreCase("-1")) {
                        Operator op = new Operator("Arc" + func.describe(), 121);
                        result = TermList.fromValue(op);
                    } else {
                        Operator op = new Operator(func.describe(), 121);
                        // An exponent made of a single postfix-D token switches the operator to
                        // delta mode instead of storing an operand.
                        if (output.size() == 1 && output.first().getType() == TokenType.OPERATOR_POSTFIX_D) {
                            op.setDeltaMode(true);
                        } else {
                            op.setOperand(output);
                        }
                        result = TermList.fromValue(op);
                    }

                    return result;
                }
            } else {
                // The argument is parsed strictly and with stop markers cleared, so the outer
                // expression's markers and abs, explicit and implicit modes don't end or change
                // it.
                copy.strictMode = true;
                copy.inAbs = false;
                copy.explicitMode = false;
                copy.implicitMode = false;
                copy.variables.clear();
                TermList output = this.parseElement(copy);
                TermList result = new TermList();
                result.add(func);
                if (output != null) {
                    // An argument that already begins with a term token and ends with a postfix
                    // token is appended as is; otherwise new parentheses go around it. When the
                    // argument fails to parse, the function token alone is returned, not null.
                    if (output.isNotEmpty() && output.first().isTerm() && output.last().isPostfix()) {
                        result.addAll(output);
                    } else {
                        result.add(BracketFactory.newParenthesisOpen());
                        result.addAll(output);
                        result.add(BracketFactory.newParenthesisClose());
                    }
                }

                if (debug) {
                    System.out.println("result = " + result);
                }

                return result;
            }
        }
    }

    /**
     * Produces an integrate function call: integrand, separator, variable, and then lower and
     * upper bounds when both are given. The subscript is read as the lower bound and the
     * superscript as the upper one, in that order.
     */
    private TermList parseIntegral(ParserState state) {
        this.position++;
        TermList output = new TermList();
        TermList arg0 = null;
        if (this.peekToken() instanceof TokenizerBase.SubscriptToken) {
            arg0 = this.parseSubscript(state);
        }

        TermList arg1 = null;
        if (this.peekToken() instanceof TokenizerBase.SuperscriptToken) {
            arg1 = this.parseSuperscript(state);
        }

        // A subscript alone is enough to pick the defined form, but the bounds are written out
        // only when a superscript was also given.
        output.add(arg0 != null ? FunctionFactory.createDIntegrate() : FunctionFactory.createUndefinedIntegrate());
        output.add(BracketFactory.newParenthesisOpen());
        ParserState copy = state.clone();
        copy.verbose = true;
        // "d" and "=" become stop markers, so the integrand ends where the differential begins.
        copy.variables.push("d");
        copy.variables.push("=");
        TermList parsedOutput = this.parseExpression(copy);
        if (parsedOutput == null) {
            return null;
        } else {
            Token variable = null;
            // A "d" after the integrand is consumed even when no variable follows it; the variable
            // is taken only if it is a BaseVariable.
            if (this.peekToken().getText().equals("d")) {
                ++this.position;
                variable = this.peekToken();
                if (variable instanceof BaseVariable) {
                    ++this.position;
                } else {
                    variable = null;
                }
            }

            // Look for an inner "d<var>" marking the integration variable
            for (int i = 0; i < parsedOutput.size(); i++) {
                Token token = parsedOutput.get(i);
                // A "d" followed by a variable inside the integrand overrides any variable found
                // after it; both tokens are removed, and when the removal leaves a term token
                // right before a postfix token, a 1 is inserted between them so that gap isn't
                // empty.
                if (token.isVector() && token.getText().equals("d")) {
                    Token curr = i + 1 < parsedOutput.size() ? parsedOutput.get(i + 1) : null;
                    if (curr instanceof BaseVariable) {
                        parsedOutput.remove(i + 1);
                        parsedOutput.remove(i);
                        Token prev = i - 1 < 0 ? null : parsedOutput.get(i - 1);
                        if (prev != null && i < parsedOutput.size() && prev.isTerm() && parsedOutput.get(i).isPostfix()) {
                            parsedOutput.add(i, qualatra.token.TokenFactory.digit1());
                        }

                        variable = curr;
                        break;
                    }
                }
            }

            // With no differential found, x is the variable.
            if (variable == null) {
                variable = SpecialSymbols.variableX();
            }

            // An empty integrand becomes 1, so "∫dx" integrates 1 with respect to x.
            if (parsedOutput.isEmpty()) {
                if (debug) {
                    System.out.println("Expression is empty, default is 1");
                }

                parsedOutput.add(qualatra.token.TokenFactory.digit1());
            }

            // Drops a trailing multiplication operator left at the end of the integrand.
            if (parsedOutput.last().getType() == TokenType.OPERATOR_MUL) {
                parsedOutput.popLast();
            }

            output.addAll(parsedOutput);
            output.add(TokenFactory.separatorToken());
            output.add(variable);
            if (arg0 != null && arg1 != null) {
                output.add(TokenFactory.separatorToken());
                output.addAll(arg0);
                output.add(TokenFactory.separatorToken());
                output.addAll(arg1);
            }

            output.add(BracketFactory.newParenthesisClose());
            return output;
        }
    }

    /**
     * Parses one element and then attaches any number of subscripts and superscripts after it, so
     * x_1^2 is handled as one term. A script at the very start begins from an empty list instead
     * of an element.
     */
    private TermList parseTerms(ParserState state) {
        TermList output;
        if (!(this.peekToken() instanceof TokenizerBase.SubscriptToken) && !(this.peekToken() instanceof TokenizerBase.SuperscriptToken)) {
            ParserState copy = state.clone();
            output = this.parseElement(copy);
        } else {
            output = new TermList();
        }

        if (output == null) {
            return null;
        } else {
            do {
                // Stop markers are checked on the given state only; parseExpression passes a copy
                // with them cleared, so in practice this stops at terminators, ":}", the end of
                // input, or any token that isn't a script.
                if (!this.hasMoreTokens() || state.isTerminator(this.peekToken()) || this.peekToken().getText().equals(":}") || state.containsVariable(this.peekToken().getText())) {
                    return output;
                }

                TermList expression;
                Token last;
                if (this.peekToken() instanceof TokenizerBase.SubscriptToken) {
                    expression = this.parseSubscript(state.clone());
                    if (expression == null) {
                        return null;
                    }

                    // A subscript of one operator token is appended to the term. On a variable the
                    // subscript is merged into its name instead.
                    if (!output.isEmpty() && expression.size() == 1 && expression.get(0).isBaseOperator()) {
                        expression = this.trimBrackets(expression);
                        output.addAll(expression);
                    } else if (!output.isEmpty() && output.last() instanceof BaseVariable) {
                        expression = this.trimBrackets(expression);
                        // An empty subscript attaches nothing; continue goes back to the checks at
                        // the top of the loop.
                        if (expression.isEmpty()) {
                            continue;
                        }

                        // A subscript on a variable becomes part of its name
                        String suffix = ExpressionUtils.encodeToTree(expression);
                        // The subscript's encoded text, with only letters, digits and underscores
                        // kept, is joined to the variable's string form. Example: x with subscript
                        // 1 becomes one new variable built from x and 1.
                        String cleaned = suffix.replaceAll("[^A-Za-z0-9_]", "");
                        BaseVariable lastVar = (BaseVariable) output.popLast();
                        Token newVar = SpecialSymbols.variable(lastVar + cleaned);
                        output.add(newVar);
                    } else {
                        output.addAll(expression);
                    }
                } else {
                    // Any token other than a script ends the term here.
                    if (!(this.peekToken() instanceof TokenizerBase.SuperscriptToken)) {
                        return output;
                    }

                    expression = this.parseSuperscript(state.clone());
                    if (expression == null) {
                        return null;
                    }

                    expression = this.trimBrackets(expression);
                    // A lone postfix-D exponent is appended as is; any other exponent becomes
                    // power, superscript-open, exponent, superscript-close.
                    if (expression.size() == 1 && expression.first().getType() == TokenType.OPERATOR_POSTFIX_D) {
                        output.addAll(expression);
                    } else {
                        output.add(OperatorFactory2.powerOperator());
                        output.add(BracketFactory.newSuperscriptOpen());
                        output.addAll(expression);
                        last = BracketFactory.newSuperscriptClose();
                        output.add(last);
                    }
                }
            } while (true);
        }
    }

    /**
     * Splits the subscript at its rule operator: the part before is the variable and the part
     * after is the target, so "x→0" gives variable x and target 0. Without a rule operator, the
     * variable is x and the whole subscript is the target. Returns null when no subscript follows.
     */
    private TermList parseLimit(ParserState state) {
        this.position++;
        TermList outputFrac = this.parseSubscript(state);
        if (outputFrac == null) {
            return null;
        } else {
            final int subIndex = outputFrac.indexWhere(new Predicate<Token>() {
                @Override
                public boolean test(Token token) {
                    return token.getType() == TokenType.OPERATOR_RULE;
                }
            });
            TermList func;
            TermList atLimit;
            if (subIndex >= 0) {
                func = outputFrac.slice(0, subIndex);
                atLimit = outputFrac.slice(subIndex + 1, outputFrac.size());
                outputFrac = atLimit;
            } else {
                func = TermList.fromValue(SpecialSymbols.variableX());
            }

            LimitOp op = new LimitOp(func, outputFrac, 121);
            return new TermList(new Token[]{op});
        }
    }

    /**
     * A subscript, if present, becomes the log base; otherwise the base is the two digit tokens 1
     * and 0.
     */
    private TermList parseLog10(ParserState state) {
        this.position++;
        LogOperator logToken = new LogOperator(121);
        TermList defaultArg = null;
        if (this.peekToken() instanceof TokenizerBase.SubscriptToken) {
            defaultArg = this.parseSubscript(state.clone());
        } else {
            defaultArg = TermList.ofTerms(qualatra.token.TokenFactory.digit1(), qualatra.token.TokenFactory.digit0());
        }

        logToken.setOperand2(defaultArg);
        return TermList.fromValue(logToken);
    }

    /**
     * Reads an outer term token, then bracketed rows separated by term separators, then an outer
     * postfix closer. Any failure restores position and returns null, so parseElement can read the
     * same tokens as an ordinary group instead.
     */
    private TermList parseMatrix(ParserState state) {
        int startPosition = this.position;
        CellMatrix value = null;
        TermList output;
        if (this.peekToken().isTerm()) {
            ++this.position;
            ExprList<ExprList<TermList>> rows = new ExprList<>();
            boolean rowsParsing = true;

            // The header always sets rowsParsing back to true, so the loop ends only through its
            // breaks.
            for (boolean isFirst = true; rowsParsing; rowsParsing = true) {
                if (!isFirst) {
                    Token separator = this.peekToken();
                    if (separator.getType() != TokenType.TERM_SEPARATOR) {
                        // The outer closer has to come straight after a row; any other token
                        // leaves value null and the whole parse fails.
                        if (separator.isPostfix()) {
                            ++this.position;
                            int rowsCount = rows.size();
                            int maxCols = 0;

                            for (int i = 0; i < rows.size(); i++) {
                                maxCols = Math.max(maxCols, rows.get(i).size());
                            }

                            // The matrix is as wide as the longest row. Example: rows [1,2] and
                            // [3] give a 2×2 matrix with cell (1,1) never set.
                            value = new CellMatrix(rowsCount, maxCols);

                            for (int r = 0; r < rows.size(); r++) {
                                for (int c = 0; c < rows.get(r).size(); c++) {
                                    value.setCell(r, c, rows.get(r).get(c));
                                }
                            }
                        }
                        break;
                    }

                    ++this.position;
                }

                // In implicitMode the row separator is the text "ignored" instead of a comma, so
                // commas don't split a row into cells.
                ExprList<TermList> line = this.parseDelimited("[", state.implicitMode ? "ignored" : ",", "]", true);
                if (line == null) {
                    rowsParsing = false;
                    break;
                }

                rows.push(line);
                isFirst = false;
            }
        }

        if (value == null) {
            this.position = startPosition;
            return null;
        } else {
            boolean allCellsFilled = true;

            for (int row = 0; row < value.height(); row++) {
                for (int col = 0; col < value.width(); col++) {
                    TermList cell = value.getCell(row, col);
                    if (cell.isEmpty()) {
                        allCellsFilled = false;
                        break;
                    }
                }
            }

            // Only a matrix with every cell non-empty is wrapped as a matrix token; the break
            // above leaves only the inner loop, which doesn't change the result.
            if (allCellsFilled) {
                output = new TermList(new Token[]{MatrixFactory.wrapValue(value)});
            } else {
                // Incomplete matrices are emitted as a list of lists
                output = new TermList();
                // The list form skips empty cells, so the 2×2 example above becomes
                // List{List{1,2},List{3}}.
                output.add(FunctionFactory.createList());
                output.add(BracketFactory.newListOpen());
                boolean m_first = true;

                for (int r = 0; r < value.height(); r++) {
                    if (!m_first) {
                        output.add(TokenFactory.termSeparator());
                    }

                    m_first = false;
                    output.add(FunctionFactory.createList());
                    output.add(BracketFactory.newListOpen());
                    boolean l_first = true;

                    for (int c = 0; c < value.width(); c++) {
                        TermList cell = value.getCell(r, c);
                        if (!cell.isEmpty()) {
                            if (!l_first) {
                                output.add(TokenFactory.termSeparator());
                            }

                            output.addAll(cell);
                            l_first = false;
                        }
                    }

                    output.add(BracketFactory.newListClose());
                }

                output.add(BracketFactory.newListClose());
            }

            return output;
        }
    }

    /**
     * A square root parses one element as its argument. The other root type parses two elements in
     * a row: the first becomes base and the second becomes index, and both are passed to
     * buildBinaryPair in that order. Each part has its outer brackets trimmed.
     */
    private TermList parseRoot(ParserState state) {
        if (this.peekToken().getType() == TokenType.FUN_SQRT) {
            ++this.position;
            ParserState copy = state.clone();
            copy.strictMode = false;

            TermList output = this.parseElement(copy);
            output = this.trimBrackets(output);
            if (output == null) {
                return null;
            } else {
                return ExpressionBuilder.buildOperatorWithArgs(output);
            }
        } else {
            ++this.position;
            ParserState rightState = state.clone();
            rightState.strictMode = false;
            TermList base = this.parseElement(rightState);
            base = this.trimBrackets(base);
            if (isNull(base)) {
                return null;
            } else {
                ParserState leftState = state.clone();
                leftState.strictMode = false;
                TermList index = this.parseElement(leftState);
                index = this.trimBrackets(index);
                if (index == null) {
                    return null;
                } else {
                    return ExpressionBuilder.buildBinaryPair(base, index);
                }
            }
        }
    }

    /**
     * Returns an empty list, not null, at the end of input; that counts as success to callers.
     * null means the current token can't start an element.
     */
    private TermList parseElement(ParserState state) {
        if (!this.hasMoreTokens()) {
            return new TermList();
        } else {
            TermList output = null;
            Token token = this.peekToken();
            switch (token.getType()) {
                case FUN_SQRT:
                case FUN_I_SURD:
                    output = this.parseRoot(state.clone());
                    break;
                case FUN_LIMIT:
                    output = this.parseLimit(state.clone());
                    break;
                case FUN_DEFINED_INTEGRATE:
                    output = this.parseIntegral(state.clone());
                    break;
                case FUN_SUM:
                case FUN_PRODUCT:
                    output = this.parseSumOrProduct(token, state.clone());
                    break;
                case FUN_LOG10:
                    output = this.parseLog10(state.clone());
                    break;
                default:
                    // Function and Operator tokens go to parseFunctionCall; everything else is
                    // handled here.
                    if (!(token instanceof Function2) && !(token instanceof Operator)) {
                        if (token.isTerm()) {
                            // Inside a matrix row (explicitMode) no nested matrix is tried;
                            // elsewhere a matrix is tried first, and the token is read as a
                            // bracket group if that fails.
                            if (state.explicitMode) {
                                output = null;
                            } else {
                                output = this.parseMatrix(state.clone());
                            }

                            if (output != null) {
                                break;
                            }

                            Token openTerm = this.peekToken();
                            ++this.position;
                            ParserState termState = state.clone();
                            // An abs opener marks the group as abs; list and term openers make the
                            // inside strict, and a strict state stays strict.
                            termState.inAbs = openTerm.getType() == TokenType.B_ABS_OPEN;
                            termState.explicitMode = state.explicitMode;
                            termState.strictMode = state.strictMode || openTerm.getType() == TokenType.B_LIST_OPEN || openTerm.getType() == TokenType.B_TERM_OPEN;
                            TermList inner = this.parseExpression(termState);
                            if (inner == null) {
                                return null;
                            }

                            Token closeTerm = this.peekToken();
                            // The closer has to be a terminator of the inner state or the end of
                            // input. The one other accepted closer is ":}" after a list opener,
                            // which produces term brackets with the symbol flag.
                            if (!termState.isTerminator(closeTerm) && closeTerm.getType() != TokenType.NONE) {
                                if (openTerm.getType() == TokenType.B_LIST_OPEN && closeTerm.getText().equals(":}")) {
                                    ++this.position;
                                    output = new TermList();
                                    output.add(BracketFactory.newTermOpenWithSymbol(true));
                                    output.addAll(inner);
                                    output.add(BracketFactory.newTermCloseWithSymbol(true));
                                } else {
                                    output = null;
                                }
                            } else {
                                // A missing closer at the end of input is accepted too: the opener
                                // and contents are kept without a closer, and the position step
                                // past the end is harmless because peekToken checks the bounds.
                                ++this.position;
                                output = new TermList();
                                if (termState.inAbs) {
                                    output.add(FunctionFactory.createAbs());
                                    output.add(BracketFactory.newAbsOpen());
                                    output.addAll(inner);
                                    output.add(BracketFactory.newAbsClose());
                                } else {
                                    output.add(openTerm);
                                    output.addAll(inner);
                                    if (closeTerm.getType() != TokenType.NONE) {
                                        output.add(closeTerm);
                                    }
                                }
                            }
                            break;
                        }

                        // Only variables, digits, base operators, term separators and colons go to
                        // parseAtom; any other token type fails here.
                        if (!(token instanceof BaseVariable) && !(token instanceof DigitToken) && !(token instanceof BaseOperator) && !(token instanceof TokenFactory.TermSeparator) && !(token instanceof TokenFactory.ColonToken)) {
                            output = null;
                            break;
                        }

                        output = this.parseAtom(state);
                    } else {
                        output = this.parseFunctionCall(state.clone());
                    }
                    break;
            }

            if (output != null) {
                return output;
            } else {
                if (debug) {
                    Logger.info("parse error: unexpected '" + this.peekToken().getText() + "' in " + this.text + " at token position " + this.position);
                }

                return null;
            }
        }
    }

    /**
     * Returns null without moving when no subscript marker follows; otherwise parses one
     * non-strict element after the marker and trims its outer brackets.
     */
    private TermList parseSubscript(ParserState state) {
        if (peekToken() instanceof TokenizerBase.SubscriptToken) {
            position++;
            ParserState pstate = state.clone();
            pstate.strictMode = false;
            return trimBrackets(parseElement(pstate));
        } else {
            return null;
        }
    }

    /**
     * Lower limit from the subscript and upper from the superscript, each null when absent; both
     * go into one ArithOp token together with the sum or product token.
     */
    private TermList parseSumOrProduct(Token func, ParserState state) {
        this.position++;
        TermList outputFrac = null;
        if (this.peekToken() instanceof TokenizerBase.SubscriptToken) {
            outputFrac = this.parseSubscript(state);
        }

        TermList denominator = null;
        if (this.peekToken() instanceof TokenizerBase.SuperscriptToken) {
            denominator = this.parseSuperscript(state);
        }

        ArithOp op = new ArithOp(func, outputFrac, denominator, 121);
        return new TermList(new Token[]{op});
    }

    /**
     * Same as parseSubscript, for the superscript marker.
     */
    private TermList parseSuperscript(ParserState state) {
        if (peekToken() instanceof TokenizerBase.SuperscriptToken) {
            position++;
            ParserState pstate = state.clone();
            pstate.strictMode = false;
            return trimBrackets(parseElement(pstate));
        } else {
            return null;
        }
    }

    public void normalizeInput() {
        // The glyphs are expanded first, so cleanInput's MixedFraction rewrite sees them: "3½"
        // becomes "3(1)/(2)" and then MixedFraction(3,1,2).
        this.replaceUnicodeFractions();
        this.text = cleanInput(this.text);
    }

    /**
     * Rewrites text, tokenizes, parses, and post-processes. A null parse throws SyntaxException
     * quoting the original input, not the rewritten text.
     */
    @Override
    public TermList build(boolean astOnly) {
        this.normalizeInput();
        this.tokenize();
        if (debug) {
            System.out.println("str = " + this.text);
            System.out.println("tokens = " + this.tokens);

            for (Token tok : this.tokens) {
                System.out.print(tok.getClass().getSimpleName() + " ");
            }
        }

        ParserState state = new ParserState();
        // implicitMode comes from the ":}" that cleanInput may have appended after an open "{";
        // parseMatrix reads it to decide the row separator.
        state.implicitMode = this.text.startsWith("{") && this.text.endsWith(":}");
        TermList expr0 = this.parseExpression(state);
        if (expr0 == null) {
            throw new SyntaxException("Invalid input '" + this.input + "'");
        } else {
            if (debug) {
                System.out.println("rawExpr = " + expr0);
            }

            // postProcess changes expr0 in place; with astOnly false this processed list is the
            // one returned.
            this.postProcess(expr0);
            if (debug) {
                System.out.println("after postProcess rawExpr = " + expr0);
            }

            if (astOnly) {
                // Each attempt works on a fresh copy of the parsed expression
                TermList result;
                // Plain normalization is tried first on a copy, since expr0 is needed again by the
                // fallbacks.
                try {
                    result = AstTokenConverter.normalize(new TermList(expr0));
                    ExprProcessor.replaceConstants(result);
                } catch (Exception ex) {
                    // Second attempt removes redundant tokens before normalizing; the third also
                    // expands matrices first. An exception from the third attempt isn't caught and
                    // reaches the caller.
                    try {
                        TermList copy = new TermList(expr0);
                        ExprProcessor.removeRedundant(copy);
                        result = AstTokenConverter.normalize(copy);
                        ExprProcessor.replaceConstants(result);
                    } catch (Exception e2) {
                        TermList copy = ExprProcessor.expandMatrix(new TermList(expr0));
                        ExprProcessor.removeRedundant(copy);
                        result = AstTokenConverter.normalize(copy);
                        ExprProcessor.replaceConstants(result);
                    }
                }
                expr0 = result;
            }

            return expr0;
        }
    }

    /**
     * Same as build(true).
     */
    @Override
    public TermList build() {
        return this.build(true);
    }

    /**
     * Returns the live list, which the next tokenize clears and refills.
     */
    public ExprList<Token> getTokens() {
        return this.tokens;
    }

    /**
     * Rebuilds tokens from text. The local position shadows the field, so the parse cursor isn't
     * touched here.
     */
    public void tokenize() {
        this.tokens.clear();
        int position = 0;

        while (position < this.text.length()) {
            // matchAt gives the matched text and a factory; the text's length decides how far to
            // move.
            Map.Entry<String, Function<String, Token>> e = TokenizerBase.matchAt(this.text, position);
            if (e != null) {
                Token token = e.getValue().apply(e.getKey());
                // A factory can return null; the matched text is still skipped, so that input
                // makes no token.
                if (token != null) {
                    this.tokens.add(token);
                }

                position += e.getKey().length();
            } else {
                // An uppercase run directly before "(" becomes one function token named by the
                // run; only the name is consumed, and "(" is tokenized on the next pass. Example:
                // "ABC(x)" yields function ABC, then the bracket.
                Matcher matcher = Pattern.compile("^([A-Z]+)\\(").matcher(this.text.substring(position));
                if (matcher.find()) {
                    int fnLength = matcher.end(1);
                    String functionName = matcher.group(1);
                    position += fnLength;
                    this.tokens.add(FunctionFactory.createFunction(functionName));
                } else if (!TokenChecks.isLetter(String.valueOf(this.text.charAt(position)))) {
                    throw new SyntaxException("Unable to parse character '" + this.text.charAt(position) + "'");
                } else {
                    String letter = String.valueOf(this.text.charAt(position));
                    this.tokens.add(ConstantFactory.named(letter));
                    ++position;
                }
            }
        }

    }

    /**
     * Past the end it returns a new empty-text NONE token, so callers can keep peeking without
     * bounds checks.
     */
    public Token peekToken() {
        if (this.tokens.count() <= this.position) {
            return new Token("", TokenType.NONE);
        } else {
            Token token = this.tokens.get(this.position);
            // A token whose text is a single space is skipped by advancing the shared position and
            // peeking again, so a peek can consume spaces; runs of spaces are handled by the
            // recursion.
            if (token.getText().equals(" ")) {
                ++this.position;
                token = this.peekToken();
            }

            return token;
        }
    }

    /**
     * Concatenates terms until the end, a terminator, ":}", or one of the state's stop markers. A
     * fraction operator after a term turns that term and the next into a fraction or derivative.
     */
    public TermList parseExpression(ParserState state) {
        TermList output = new TermList();

        while (this.position < this.tokens.size() && !state.isTerminator(this.peekToken()) && !this.peekToken().getText().equals(":}") && !state.containsVariable(this.peekToken().getText())) {
            ParserState copy = state.clone();
            // Stop markers are cleared for each term, so they end the expression only at this
            // level, between terms; "x dx" still stops before the d.
            copy.variables.clear();
            TermList nextOutput = this.parseTerms(copy);
            if (nextOutput == null) {
                return null;
            }

            // Example: "(1)/(2)" gives numerator ( 1 ) trimmed to 1 and denominator 2, then
            // combineDifferential builds the fraction.
            if (this.peekToken().getType() == TokenType.OPERATOR_FRACTION) {
                ++this.position;
                nextOutput = this.trimBrackets(nextOutput);
                // The denominator uses the state with its stop markers in place, unlike the
                // numerator.
                TermList denominator = this.parseTerms(state.clone());
                if (denominator == null) {
                    // With trimSpaces set, a missing or empty denominator leaves the numerator
                    // alone, so "1/" reads as 1; without it, a failed denominator fails the whole
                    // expression.
                    if (!this.options.isTrimSpaces()) {
                        return null;
                    }
                } else {
                    denominator = this.trimBrackets(denominator);
                    if (!denominator.isEmpty() || !this.options.isTrimSpaces()) {
                        nextOutput = this.combineDifferential(nextOutput, denominator);
                    }
                }
            }

            output.addAll(nextOutput);
        }

        return output;
    }
}

/*
 * Scans expression text left to right from an index into a flat TermList of tokens. parse calls
 * readToken until only skippable characters remain; readToken tries a number, an operator, a
 * string literal and an identifier in that order, and only then a single punctuation character.
 * Identifiers are resolved through div/mod, then as a function when a bracket follows, then as a
 * constant, a statistic, a residual vector and finally a named symbol. Across calls the instance
 * keeps position, degreeMode (which changes the meaning of quote characters) and previousResult
 * (which decides what "!" means), and none of them is reset. With toRpn the tokens are split on
 * colon tokens and each block is normalized separately.
 */
package qualatra.latex4;

import qualatra.analysis.TokenClassifier;
import qualatra.rule.BracketFactory;
import qualatra.check.ExpressionUtils;
import qualatra.check.TokenListUtils;
import qualatra.collect.TermList;
import qualatra.ast.AstTokenConverter;
import qualatra.exception.SyntaxException;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.expr5.NamedConstant;
import qualatra.expr5.VariableFactory;
import qualatra.functions2.FunctionFactory;
import qualatra.functions2.MatrixFunction;
import qualatra.functions2.VectorFunction;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token.NumberToken;
import qualatra.operator.ExtraOperators;
import qualatra.operator.OperatorFactory2;
import qualatra.operator3.OperatorFactory;
import qualatra.radix.NumberBase;
import qualatra.stats.StatResults;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.token.TokenFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
@desc Splits expression text into tokens
 */
public class ExpressionParser implements Parser {
    /**
     * A gate tested against the next character before readOperator consumes it. Every symbol here
     * has a case in readOperator's switch, so adding a symbol needs an entry in both places.
     */
    private static final String OPERATOR_SYMBOLS = "+-*×/÷^!%∠|&<>=.~−‒–—―≥:∈";
    /**
     * Anchored to the remaining text and tried in this order: an optional integer part with a
     * fraction (".5", "3.25"), digits with a trailing point ("3."), then plain digits ("42"). Each
     * may take an exponent, and the exponent may itself have a fraction, as in "2e0.5". There is
     * no sign, so "-3" is read as a subtract operator followed by 3.
     */
    static final Pattern REAL_NUMBER_PATTERN = Pattern.compile("((^(([0-9]+)?\\.[0-9]+)|^(([0-9]+\\.)([0-9]+)?)|^([0-9]+(\\.[0-9]+)?))([eE][+-]?[0-9]+(\\.[0-9]+)?)?)");
    /**
     * Used in place of REAL_NUMBER_PATTERN when radix is not DECIMAL, and only integers are read.
     * Because numbers are tried before identifiers, in hexadecimal mode text such as "abc" is read
     * as a number.
     */
    private static final Pattern OCTAL_PATTERN = Pattern.compile("^[0-7]+");
    private static final Pattern HEX_PATTERN = Pattern.compile("^[0-9a-fA-F]+");
    private static final Pattern BINARY_PATTERN = Pattern.compile("^[01]+");
    /**
     * Cannot start with a digit, and allows a trailing apostrophe, so "f'" is one identifier
     * rather than f followed by a transpose. It matches ASCII letters only, which is why "π" is
     * handled separately in readToken.
     */
    private static final Pattern IDENTIFIER_PATTERN = Pattern.compile("^[A-Za-z_$]+[A-Za-z0-9_$']*");
    /**
     * Static, so it applies to every parser instance at once; when it is true, "u" and "v"
     * followed by a bracket become statistics sequence tokens instead of functions.
     */
    public static boolean variableMode = false;
    protected String source; // source text
    protected int position;  // position in text
    /**
     * Chooses which number pattern readNumber uses; the one-argument constructor sets it to
     * DECIMAL.
     */
    protected NumberBase radix;
    private char lastChar;
    /**
     * Wraps isSkippable for skipSkippable.
     */
    private final Predicate<Character> skipPredicate = character -> isSkippable(character);
    // last token read
    private Token previousResult = null;
    /**
     * Set by "°" and cleared by '"'. While it is set, "'" is a minute mark and '"' is a seconds
     * mark rather than the start of a string literal. Example "30°15'20\"": the tokens are 30,
     * degree, 15, minute, 20, secondQuote.
     */
    private boolean degreeMode = false;

    /**
     * Leaves source and radix unassigned; they are protected fields, so a subclass can set them
     * before parse is called.
     */
    public ExpressionParser() {
    }

    public ExpressionParser(final String in) {
        this(in, NumberBase.DECIMAL);
    }

    public ExpressionParser(final String in, final NumberBase radix) {
        // Continuations are removed before scanning begins, so position always indexes the
        // stripped text.
        source = stripContinuations(in);
        position = 0;
        this.radix = radix;
    }

    private String stripContinuations(String in) {
        // The regex matches a backslash followed by a newline; for example "1+\\\n2" becomes
        // "1+2". Backslashes elsewhere are later skipped as whitespace by isSkippable.
        return in.replaceAll("\\\\\n", "");
    }

    /**
     * "E" and "I" must match exactly, so "e" does not resolve to Euler's number here. The set
     * names are case-insensitive, and the remaining names are lowercased with Locale.US so the
     * result does not depend on the default locale. Returns null when nothing matches, which lets
     * readToken try the next lookup.
     */
    private NamedConstant lookupConstant(final String name) {
        if ("E".equals(name)) {
            return ConstantFactory.euler();
        }
        if ("I".equals(name)) {
            return ConstantFactory.imaginary();
        }
        if (name.equalsIgnoreCase("Integers")) return ConstantFactory.integers();
        if (name.equalsIgnoreCase("Reals")) return ConstantFactory.reals();
        if (name.equalsIgnoreCase("Complexes")) return ConstantFactory.complexes();
        switch (name.toLowerCase(Locale.US)) {
            case "π":
            case "pi":
                return ConstantFactory.pi();
            case "true":
                return ConstantFactory.trueConstant();
            case "false":
                return ConstantFactory.falseConstant();
            case "infinity":
            case "directedinfinity":
                return ConstantFactory.infinity();
            case "indeterminate":
                return ConstantFactory.indeterminate();
            case "complexinfinity":
                return ConstantFactory.complexInfinity();
        }
        return null;
    }

    /**
     * Called only when the identifier is followed by "(" or "[". The variableMode test uses the
     * exact name before it is lowercased, and every later test is case-insensitive, so "Sin(x)"
     * yields createSin. Any unlisted name goes to createFunction with its original spelling.
     */
    private Token lookupFunction(final String name) {
        if (variableMode) {
            if (name.equals("u")) return StatResults.getSeqU();
            if (name.equals("v")) return StatResults.getSeqV();
        }
        String lname = name.toLowerCase(Locale.US);
        if (lname.equals("undefinedintegrate")) return FunctionFactory.createUndefinedIntegrate();
        if (lname.equals("dintegrate")) return FunctionFactory.createDIntegrate();
        if (lname.equals("derivative") || lname.equals("diff")) return FunctionFactory.createDerivative();
        if (lname.equals("numericderivative")) return FunctionFactory.createNumericDerivative();
        if (lname.equals("dsum")) return FunctionFactory.createDSum();
        if (lname.equals("dproduct")) return FunctionFactory.createDProduct();
        if (lname.equals("dlimit")) return FunctionFactory.createLimit();
        if (lname.equals("simplify")) return FunctionFactory.createSimplify();
        if (lname.equals("expandall") || lname.equals("expand")) return FunctionFactory.createExpandAll();
        if (lname.equals("factor")) return FunctionFactory.createFactor();
        if (lname.equals("mixedfraction")) return FunctionFactory.createMixedFraction();
        // Matrix and vector tokens are created with zero dimensions, as new instances on each
        // call.
        if (lname.equals("matrix")) return new MatrixFunction(0, 0);
        if (lname.equals("vector")) return new VectorFunction(0);
        if (lname.equals("abs")) return FunctionFactory.createAbs();
        if (lname.equals("arccos")) return FunctionFactory.createArcCos();
        if (lname.equals("arccsch")) return FunctionFactory.createArcCsch();
        if (lname.equals("arcsin")) return FunctionFactory.createArcSin();
        if (lname.equals("arcsinh")) return FunctionFactory.createArcSinh();
        if (lname.equals("arctan")) return FunctionFactory.createArcTan();
        if (lname.equals("arccosh")) return FunctionFactory.createArcCosh();
        if (lname.equals("arctanh")) return FunctionFactory.createArcTanh();
        if (lname.equals("cos")) return FunctionFactory.createCos();
        if (lname.equals("csc")) return FunctionFactory.createCsc();
        if (lname.equals("cot")) return FunctionFactory.createCot();
        if (lname.equals("cosh")) return FunctionFactory.createCosh();
        if (lname.equals("sec")) return FunctionFactory.createSec();
        if (lname.equals("sin")) return FunctionFactory.createSin();
        if (lname.equals("sinh")) return FunctionFactory.createSinh();
        if (lname.equals("tanh")) return FunctionFactory.createTanh();
        if (lname.equals("tan")) return FunctionFactory.createTan();
        if (lname.equals("log10")) return FunctionFactory.createLog10();
        if (lname.equals("log") || lname.equals("ln")) return FunctionFactory.createLn();
        if (lname.equals("logn")) return FunctionFactory.createLogN();
        if (lname.equals("lcm")) return FunctionFactory.createLcm();
        if (lname.equals("list")) return FunctionFactory.createList();
        if (lname.equals("gcd")) return FunctionFactory.createGcd();
        if (lname.equals("pol")) return FunctionFactory.createPol();
        if (lname.equals("isurd")) return FunctionFactory.createISurd();
        if (lname.equals("randomreal")) return FunctionFactory.createRandomReal();
        if (lname.equals("randominteger") || lname.equals("randomint")) return FunctionFactory.createRandomInt();
        if (lname.equals("im")) return FunctionFactory.createIm();
        if (lname.equals("real") || lname.equals("re")) return FunctionFactory.createRe();
        if (lname.equals("rec")) return FunctionFactory.createRec();
        if (lname.equals("rationalize")) return FunctionFactory.createRationalize();
        if (lname.equals("sqrt")) return FunctionFactory.createSqrt();
        if (lname.equals("c")) return FunctionFactory.createC();
        // lname is already lowercase, so these equalsIgnoreCase tests behave like the plain equals
        // tests above.
        if (lname.equalsIgnoreCase("ConditionalExpression")) return FunctionFactory.createConditionalExpression();
        if (lname.equalsIgnoreCase("Piecewise")) return FunctionFactory.createPiecewise();
        if (lname.equalsIgnoreCase("CalcPiecewise")) return FunctionFactory.createIndexedFunction(0);
        if (lname.equalsIgnoreCase("Sequence")) return FunctionFactory.createSequence();
        return FunctionFactory.createFunction(name);
    }

    /**
     * Returns null without moving position when no identifier starts here.
     */
    private String readIdentifier() {
        Matcher matcher = IDENTIFIER_PATTERN.matcher(source.substring(position));
        if (matcher.find()) {
            String result = matcher.group();
            position += result.length();
            return result;
        }
        return null;
    }

    /**
     * Returns null and leaves position unchanged when the selected pattern does not match, so
     * readToken can fall through to operators. Non-decimal input yields an integer token that
     * carries its radix.
     */
    private Token readNumber() {
        switch (radix) {
            case BINARY:
            case HEXADECIMAL:
            case OCTAL:
                Pattern pattern = switch (radix) {
                    case BINARY -> BINARY_PATTERN;
                    case OCTAL -> OCTAL_PATTERN;
                    default -> HEX_PATTERN;
                };
                Matcher matcher1 = pattern.matcher(source.substring(position));
                if (matcher1.find()) {
                    String integer = matcher1.group();
                    position += integer.length();
                    return new NumberToken(new BigInteger(integer, radix.getRadix()), radix.getRadix());
                }
                break;
            case DECIMAL:
                Matcher matcher = REAL_NUMBER_PATTERN.matcher(source.substring(position));
                if (matcher.find()) {
                    String decimal = matcher.group();
                    position += decimal.length();

                    // Whole numbers become BigInteger tokens, and so do numbers with exactly one
                    // zero after the point: "12.0" loses its last two characters and becomes 12.
                    // "12.00" and "12.5" go through parseDecimal.
                    if (decimal.matches("[0-9]+")) return new NumberToken(new BigInteger(decimal, 10));
                    if (decimal.matches("[0-9]+\\.0"))
                        return new NumberToken(new BigInteger(decimal.substring(0, decimal.length() - 2), 10));
                    return new NumberToken(parseDecimal(decimal));
                }
                break;
        }
        return null;
    }

    /**
     * An exponent with no fraction is parsed directly by BigDecimal, so "1.5e3" gives 1500. A
     * fractional exponent with an integral value, such as "1.5e2.0", strips to scale 0 and is
     * applied exactly with scaleByPowerOfTen, giving 150. A true fraction, such as "2e0.5", is
     * multiplied by the double Math.pow(10, 0.5), so only double precision is kept. intValueExact
     * throws ArithmeticException if the exponent is outside the int range.
     */
    private static BigDecimal parseDecimal(String decimal) {
        String[] parts = decimal.split("[eE]");
        if (parts.length < 2 || !parts[1].contains(".")) return new BigDecimal(decimal);
        BigDecimal mantissa = new BigDecimal(parts[0]);
        BigDecimal exponent = new BigDecimal(parts[1]);
        if (exponent.stripTrailingZeros().scale() <= 0) return mantissa.scaleByPowerOfTen(exponent.intValueExact());
        return mantissa.multiply(BigDecimal.valueOf(Math.pow(10, exponent.doubleValue())));
    }

    private Token readOperator() {
        // peekChar runs before nextChar, so a character that is not an operator is never consumed.
        if (OPERATOR_SYMBOLS.contains(String.valueOf(peekChar()))) {
            switch (String.valueOf(nextChar())) {
                case "+":
                    return OperatorFactory2.plusOperator();
                case "−":
                case "-":
                case "‒":
                case "–":
                case "—":
                case "―":
                    // hasMoreInput skips whitespace and backslashes before the lookahead, so "- >"
                    // also becomes the rule operator, and any of the dash variants followed by ">"
                    // does too.
                    if (!hasMoreInput() || peekChar() != '>') return OperatorFactory2.subtractOperator();
                    nextChar();
                    return OperatorFactory2.ruleOperator();

                case "/":
                case ":":
                case "÷":
                    return OperatorFactory2.divideOperator();

                case "*":
                case "×":
                    return OperatorFactory2.implicitMultiply();

                case "~":
                    return OperatorFactory.notOperator();

                // A single "|" or "&" comes from the operator3 factory, while a doubled "||" or
                // "&&" comes from the qualatra.operator factory.
                case "|":
                    if (!hasMoreInput() || peekChar() != '|') return OperatorFactory.orOperator();
                    nextChar();
                    return qualatra.operator.OperatorFactory.orOperator();

                case "&":
                    if (!hasMoreInput() || peekChar() != '&') return OperatorFactory.andOperator();
                    nextChar();
                    return qualatra.operator.OperatorFactory.andOperator();

                case "^":
                    return OperatorFactory2.powerOperator();

                case "%":
                    return OperatorFactory2.percentOperator();

                case "=":
                    // "==" gives the same equal operator as "=".
                    if (hasMoreInput() && peekChar() == '=') nextChar();
                    return qualatra.operator.OperatorFactory.equalOperator();
                case "<":
                    if (hasMoreInput()) {
                        if (peekChar() == '=') {
                            nextChar();
                            return qualatra.operator.OperatorFactory.lessOrEqualOperator();
                        } else if (peekChar() == '<') {
                            nextChar();
                            return OperatorFactory.shiftLeftOperator();
                        }
                    }
                    return qualatra.operator.OperatorFactory.lessThanOperator();

                // "!=" is not-equal. Otherwise previousResult, the last token of the previous
                // readToken call, decides between factorial and logical not; at the start of input
                // it is null.
                case "!":
                    if (hasMoreInput() && peekChar() == '=') {
                        nextChar();
                        return qualatra.operator.OperatorFactory.notEqualOperator();
                    }
                    if (TokenClassifier.isFunctionLike(previousResult)) return OperatorFactory2.factorialOperator();
                    return qualatra.operator.OperatorFactory.notOperator();

                case ">":
                    if (hasMoreInput()) {
                        if (peekChar() == '=') {
                            nextChar();
                            return qualatra.operator.OperatorFactory.greaterOrEqualOperator();
                        } else if (peekChar() == '>') {
                            nextChar();
                            return OperatorFactory.shiftRightOperator();
                        }
                    }
                    return qualatra.operator.OperatorFactory.greaterOperator();

                // Reached only when readNumber did not match first, so ".5" is a number while
                // "u.v" produces a dot product.
                case ".":
                    return ExtraOperators.dotProductOperator();

                case "≥":
                    return qualatra.operator.OperatorFactory.greaterOrEqualOperator();

                case "∈":
                    return OperatorFactory2.elementOperator();

                case "∠":
                    return OperatorFactory2.polarOperator();
            }
        }
        return null;
    }

    /**
     * The order of attempts matters: numbers come before identifiers so that hexadecimal digits
     * are read as numbers, and before operators so that a leading "." starts a number. Each
     * attempt except the final single-character branch consumes nothing on failure. Callers must
     * ensure input remains, because peekChar does no bounds check.
     */
    private TermList readToken() {
        skipSkippable();

        Token numToken = readNumber();
        if (numToken != null) return new TermList(numToken);

        Token op = readOperator();
        if (op != null) return new TermList(op);

        ParsedToken parsedToken = readStringLiteral();
        if (parsedToken != null) return new TermList(parsedToken);

        String idName = readIdentifier();
        if (idName != null) {
            // Checked before the bracket test, so "mod(3)" is still the mod operator.
            Token divOrMod = lookupDivMod(idName);
            if (divOrMod != null) {
                return new TermList(divOrMod);
            }

            // Uses hasMoreInput, which skips whitespace, so "sin (x)" is also a call. Because this
            // test comes before the constant lookup, "pi(2)" becomes createFunction("pi").
            if (hasMoreInput() && (peekChar() == '(' || peekChar() == '[')) {
                // a following bracket marks a function call
                return new TermList(lookupFunction(idName));
            }

            NamedConstant namedConstant = lookupConstant(idName);
            if (namedConstant != null) {
                return new TermList(namedConstant);
            }

            // Reached only after the constant lookup fails. Any identifier that also fails the
            // statistic and residual lookups ends up as a named symbol.
            BaseVariable statistic = lookupStatistic(idName);
            if (statistic != null) {
                return new TermList(statistic);
            }

            AbstractMatrixToken var = lookupResidual(idName);
            if (var != null) {
                return new TermList(var);
            }

            return new TermList(lookupSymbol(idName));
        }

        char nextChar = nextChar();
        if (nextChar == '\\') {
            do {
                nextChar = nextChar();
            } while (nextChar == '\\');
        }
        // Reached only in degreeMode, because otherwise readStringLiteral has already consumed or
        // rejected the quote. This quote ends the degree notation.
        if (nextChar == '"') {
            degreeMode = false;
            return new TermList(qualatra.token2.TokenFactory.secondQuoteToken());
        }
        if (nextChar == ',') return new TermList(qualatra.token2.TokenFactory.termSeparator());
        // ";" yields the colonToken that parse splits on when toRpn is true.
        if (nextChar == ';') return new TermList(qualatra.token2.TokenFactory.colonToken());
        // ExpressionUtils.enabled is a global flag read at every bracket, and it chooses between
        // named parentheses and term brackets.
        if (nextChar == ']') {
            if (ExpressionUtils.enabled) return new TermList(BracketFactory.newParenthesisCloseNamed("]"));
            return new TermList(BracketFactory.newTermCloseWithSymbol(true));
        }
        if (nextChar == '[') {
            if (ExpressionUtils.enabled) return new TermList(BracketFactory.newParenthesisOpenNamed("["));
            return new TermList(BracketFactory.newTermOpenWithSymbol(true));
        }
        if (nextChar == '}') return new TermList(BracketFactory.newListClose());
        // "{" emits two tokens, a list function followed by a list open, so "{1,2}" reads like a
        // call to list.
        if (nextChar == '{') return new TermList(FunctionFactory.createList(), BracketFactory.newListOpen());
        // An apostrophe right after an identifier is already consumed by IDENTIFIER_PATTERN, so
        // this transpose applies after tokens such as ")" or "]".
        if (nextChar == '\'') {
            if (degreeMode) {
                return new TermList(qualatra.token2.TokenFactory.minute());
            }
            return new TermList(OperatorFactory2.transposeOperator());
        }
        if (nextChar == '°') {
            degreeMode = true;
            return new TermList(qualatra.token2.TokenFactory.degree());
        }
        if (nextChar == 'π') {
            return new TermList(ConstantFactory.pi());
        }
        if (nextChar == '(') {
            return new TermList(BracketFactory.newParenthesisOpen());
        }
        if (nextChar == ')') {
            return new TermList(BracketFactory.newParenthesisClose());
        }
        // Position is already past the rejected character when the SyntaxException is thrown.
        TermList specialTerms = readSpecialChar(nextChar);
        if (specialTerms != null) {
            return specialTerms;
        }
        throw new SyntaxException("Could not parse " + nextChar);
    }

    /**
     * Matches only the exact lowercase words, so "MOD" goes on to the other identifier lookups.
     */
    private Token lookupDivMod(String s) {
        return switch (s) {
            case "div" -> OperatorFactory2.quotientOperator();
            case "mod" -> OperatorFactory2.modOperator();
            default -> null;
        };
    }



    /**
     * Text is taken verbatim, whitespace included, with no escapes. A missing closing quote is a
     * SyntaxException.
     */
    private ParsedToken readStringLiteral() {
        // In degreeMode the quote is left for readToken, which treats it as the seconds mark. An
        // empty literal yields an empty string.
        if (degreeMode) return null;
        if (peekChar() != '"') return null;
        StringBuilder sb = new StringBuilder();
        nextChar();
        // Checking for the closing quote before the loop keeps peekChar from running past the end
        // of the text.
        if (source.indexOf('"', position) < 0) throw new SyntaxException("Could not parse \"");
        while (peekChar() != '"') {
            sb.append(nextChar());
        }
        nextChar();
        return new ParsedToken(sb.toString());
    }

    /**
     * "′" (prime) is treated the same as "'" outside degreeMode, and "∞" is infinity.
     */
    private TermList readSpecialChar(char nextChar) {
        return switch (nextChar) {
            case '∞' -> TermList.fromValue(ConstantFactory.infinity());
            case '′' -> TermList.fromValue(OperatorFactory2.transposeOperator());
            default -> null;
        };
    }

    /**
     * "RandomReal" without a bracket becomes a symbol; with a bracket, lookupFunction handles it.
     * ALL_NAMES must match exactly, while the later names are case-insensitive, so "Z" becomes the
     * variable "z" unless an earlier test matches it first.
     */
    private BaseVariable lookupStatistic(String idName) {
        if (idName.equalsIgnoreCase("RandomReal")) return FunctionFactory.createRandomRealSymbol();
        for (String s : VariableFactory.ALL_NAMES) {
            if (s.equals(idName)) return VariableFactory.variable(s);
        }
        if (idName.equalsIgnoreCase("Ans")) return VariableFactory.ansVariable();
        if (idName.equalsIgnoreCase("z")) return VariableFactory.variable("z");
        if (idName.equalsIgnoreCase("t")) return VariableFactory.variable("t");
        if (idName.equalsIgnoreCase("p")) return VariableFactory.variable("p");
        if (idName.equalsIgnoreCase("FRatio")) return StatResults.getFRatio();
        if (idName.equalsIgnoreCase("chi2")) return StatResults.getChi2();
        if (idName.equalsIgnoreCase("cntrb")) return StatResults.getCntrb();
        if (idName.equalsIgnoreCase("df")) return StatResults.getDf();
        if (idName.equalsIgnoreCase("sProp")) return StatResults.getSProp();
        if (idName.equalsIgnoreCase("sProp1")) return StatResults.getSProp1();
        if (idName.equalsIgnoreCase("sProp2")) return StatResults.getSProp2();
        if (idName.equalsIgnoreCase("stderr")) return StatResults.getStdErr();
        if (idName.equalsIgnoreCase("meanX")) return StatResults.getMeanX();
        if (idName.equalsIgnoreCase("meanX1")) return StatResults.getMeanX1();
        if (idName.equalsIgnoreCase("meanX2")) return StatResults.getMeanX2();
        if (idName.equalsIgnoreCase("Sx")) return StatResults.getSx();
        if (idName.equalsIgnoreCase("Sx1")) return StatResults.getSx1();
        if (idName.equalsIgnoreCase("Sx2")) return StatResults.getSx2();
        if (idName.equalsIgnoreCase("Sxp")) return StatResults.getSxp();
        if (idName.equalsIgnoreCase("nItems")) return StatResults.getNItems();
        if (idName.equalsIgnoreCase("n1")) return StatResults.getN1();
        if (idName.equalsIgnoreCase("n2")) return StatResults.getN2();
        if (idName.equalsIgnoreCase("regEq")) return StatResults.getRegEq();
        if (idName.equalsIgnoreCase("r2")) return StatResults.getR2();
        if (idName.equalsIgnoreCase("factordf")) return StatResults.getFactorDf();
        if (idName.equalsIgnoreCase("factorss")) return StatResults.getFactorSs();
        if (idName.equalsIgnoreCase("factorms")) return StatResults.getFactorMs();
        if (idName.equalsIgnoreCase("errordf")) return StatResults.getErrorDf();
        if (idName.equalsIgnoreCase("errorss")) return StatResults.getErrorSs();
        if (idName.equalsIgnoreCase("errorms")) return StatResults.getErrorMs();
        return null;
    }

    /**
     * Has the side effect of advancing past skippable characters, and every lookahead in
     * readOperator depends on that.
     */
    private boolean hasMoreInput() {
        skipSkippable();
        return position < source.length();
    }

    private static boolean isSkippable(Character character) {
        if (String.valueOf(character).isEmpty()) return true;
        // Besides whitespace, lone backslashes and U+2061 (FUNCTION APPLICATION) are skipped as if
        // they were spaces.
        return Character.isWhitespace(character) || character == '\n' || character == '\r' || character == '\\' || character == '\u2061';
    }

    private static boolean isSeparatorToken(Token token) {
        // Only ColonToken instances split blocks; these come from ";" and from parse itself.
        return token instanceof qualatra.token2.TokenFactory.ColonToken;
    }

    private Token lookupSymbol(String name) {
        // The final fallback: any identifier that no other lookup claimed becomes a named
        // constant.
        return ConstantFactory.named(name);
    }

    private char peekChar() {
        // No bounds check; past the end it throws StringIndexOutOfBoundsException, so callers test
        // hasMoreInput first.
        return source.charAt(position);
    }

    private char nextChar() {
        return source.charAt(position++);
    }

    private void skipSkippable() {
        while (position < source.length() && skipPredicate.test(peekChar())) {
            nextChar();
        }
    }

    /**
     * previousResult is updated after every token because the '!' decision depends on it. With
     * toRpn, each separator-delimited block is normalized on its own, then joined by colonToken.
     */
    @Override
    public TermList parse(boolean toRpn) {
        TermList all = new TermList();
        // position is never reset, so a second call on the same instance finds no input and
        // returns an empty list.
        while (hasMoreInput()) {
            TermList termList = readToken();
            previousResult = termList.last();
            all.addAll(termList);
        }
        if (toRpn) {
            List<TermList> split = TokenListUtils.splitWhere(all, token -> isSeparatorToken(token));
            all = new TermList();
            for (TermList block : split) {
                // The separator is added only once output is non-empty, so a leading block that
                // normalizes to nothing adds no colon.
                if (all.isNotEmpty()) all.add(qualatra.token2.TokenFactory.colonToken());
                TermList normalized = AstTokenConverter.normalize(block);
                all.addAll(normalized);
            }
        }
        return all;
    }

    @Override
    public TermList parseDefault() {
        // Always requests normalization.
        return parse(true);
    }

    /**
     * Case-insensitive, and tried only after the constant and statistic lookups fail.
     */
    public AbstractMatrixToken lookupResidual(String idName) {
        if (idName.equalsIgnoreCase("resid")) return StatResults.getResidVector();
        if (idName.equalsIgnoreCase("L1")) return StatResults.getVectorL1();
        if (idName.equalsIgnoreCase("L2")) return StatResults.getVectorL2();
        if (idName.equalsIgnoreCase("L3")) return StatResults.getVectorL3();
        return null;
    }
}

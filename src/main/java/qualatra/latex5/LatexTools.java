package qualatra.latex5;

import qualatra.functions2.FunctionFactory;
import qualatra.functions2.MatrixFunction;
import qualatra.token2.TokenFactory;
import qualatra.token2.Token;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.ConstantFactory;
import qualatra.export.ExpressionNode2;
import qualatra.ast.AstTokenConverter;
import qualatra.command.LatexCommands;
import qualatra.collect.TermList;
import qualatra.collect.Tuple;
import qualatra.parser.ParserException;
import qualatra.type.TokenType;
import qualatra.rule.BracketToken;
import qualatra.rule.BracketFactory;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.token.DigitToken;

import qualatra.operator.InfixOperator;
import qualatra.operator.PrefixOperator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static qualatra.token2.TokenFactory.termSeparator;
import static qualatra.check.TokenListUtils.isPostfixOperator;
import static qualatra.check.TokenListUtils.isInfixOrPostfixD;
import static qualatra.check.TokenListUtils.isPrefixOrSign;
import static qualatra.check.TokenUtils.extractGroup;

/**
 * Preprocessing and cleanup utilities for LaTeX conversion.
 */
public class LatexTools {
	/**
	 * Rules are applied in insertion order, and the order matters. The \left| and \right| rules
	 * must precede the |...| rule, or those bars would be captured as absolute value.
	 */
	public static final ArrayList<Tuple<Pattern, String>> REPLACEMENTS = new ArrayList<>();
	
	static {
		//convert operatorname lim to lim
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\operatorname\\s+\\{\\s+lim\\s+\\}"), "\\\\lim"));
		//convert operatorname log to log
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\operatorname\\s+\\{\\s+log\\s+\\}"), "\\\\log"));
		//convert special functions
		for(String word : LatexCommands.NAMED_FUNCTIONS){
			// The word is inserted into the regex unescaped. The operatorname form only matches
			// with whitespace inside the braces.
			REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\operatorname\\s+\\{\\s+"+word+"\\s+\\}"), "\\\\"+word));
			// A bare word matches only with whitespace on both sides, so one at the very start is
			// not matched here.
			REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\s+"+word+"\\s+"), " \\\\"+word+" "));
		}
		for(String word : LatexCommands.OPERATOR_NAMES){
			REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\operatorname\\s+\\{\\s+"+word+"\\s+\\}"), "\\\\"+word));
			// Unlike the named functions above, operator names are also matched at the start of
			// the input.
			REPLACEMENTS.add(new Tuple<>(Pattern.compile("(\\s+"+word+"\\s+)|(^"+word+"\\s+)"), " \\\\"+word+" "));
		}
		//convert left| and right| to brackets
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\left\\|"), "("));
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\right\\|"), ")"));
		//convert left[ and right] to brackets
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\left\\["), "("));
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\right]"), ")"));
		//convert |...| to operatorname abs
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\|\\s*([^|]+?)\\s*\\|"), "\\\\operatorname{abs}($1)"));
		//convert longdiv to sqrt
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\longdiv"), "\\\\sqrt"));
		//replace \, with a space
		REPLACEMENTS.add(new Tuple<>(Pattern.compile("\\\\,"), " "));
	}

	/**
	 * Cleans tokens, replaces constant aliases and round-trips them through the expression tree.
	 *
	 * @param tokens Original tokens.
	 * @return Simplified tokens.
	 */
	public static TermList parseAndSimplify(TermList tokens) {
		// cleanTokens modifies the given list in place.
		cleanTokens(tokens);
		//convert token aliases
		for (int i = 0; i < tokens.size(); i++) {
			Token t = tokens.get(i);
			Token newToken = null;
			switch (t.getType()) {
				case OPERATOR_DOT_PRODUCT:
					// A dot product is kept only between a list close and a list open bracket.
					// Anywhere else it becomes a decimal point.
					if (i < 1 || i >= tokens.size() - 1 || tokens.get(i - 1).getType() != TokenType.B_LIST_CLOSE || tokens.get(i + 1).getType() != TokenType.B_LIST_OPEN) {
						newToken = qualatra.token.TokenFactory.decimalPoint();
					}
					break;
				default:
					if (t instanceof BaseVariable) {
						BaseVariable var = (BaseVariable) t;
						// Variables named e and i always become Euler's number and the imaginary
						// unit.
						if (var.symbolName().equals("e")) {
							newToken = ConstantFactory.euler();
						} else if (var.symbolName().equals("i")) {
							newToken = ConstantFactory.imaginary();
						}
					}
			}
			if (newToken != null) {
				tokens.set(i, newToken);
			}
		}
		//convert to ast and back
		try {
			ExpressionNode2 ast = AstTokenConverter.parse(tokens);
			// A single-element list is unwrapped so that a lone expression is not returned inside
			// a list.
			if (ast.isList() && ast.argumentCount() == 1) {
				ast = (ExpressionNode2) ast.getArguments().get(0);
			}
			return new AstTokenConverter().toTokens(ast);
		} catch (Exception e) {
			// Every failure surfaces as ParserException, which the converter catches to try its
			// fallbacks.
			throw new ParserException(e);
		}
	}
	
	/**
	 * Expand matrix environments into explicit LaTeX tokens.
	 *
	 * @param tokens Input tokens.
	 * @return Expanded tokens.
	 */
	public static TermList expandMatrices(TermList tokens) {
		TermList copy = new TermList();
		for (int i = 0; i < tokens.size(); i++) {
			Token t = tokens.get(i);
			//handle matrix differently else parsing will fail
			if (t.getType() == TokenType.FUN_MATRIX) {
				MatrixFunction mat = (MatrixFunction) t.clone();
				//get raw elements
				TermList from = extractGroup(tokens, i + 1, TokenType.B_INT_OPEN, TokenType.B_INT_CLOSE);
				List<TermList> elements = new ArrayList<>();
				for (int j = 1; j < from.size(); ) {
					TermList element = extractGroup(from, j, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
					// The +1 steps over the token that follows each entry group.
					j += element.size() + 1;
					
					TermList cleaned = new TermList();
					for (int k = 1; k < element.size(); ) {
						TermList group = extractGroup(element, k, TokenType.B_TERM_OPEN, TokenType.B_TERM_CLOSE);
						k += group.size() + 1;
						// The inner term brackets are dropped, and all cells of a row are
						// concatenated into one element.
						cleaned.addAll(group.subList(1, group.size() - 1));
					}
					elements.add(cleaned);
				}
				i += from.size();
				
				// The result always has a single column, with one element per original row.
				mat.setRow(elements.size());
				mat.setCol(1);
				copy.add(mat);
				copy.add(BracketFactory.newIntOpen());
				Iterator<TermList> iterator = elements.iterator();
				while (iterator.hasNext()) {
					TermList element = iterator.next();
					//each row is wrapped in two term brackets
					copy.add(BracketFactory.newTermOpen());
					copy.add(BracketFactory.newTermOpen());
					copy.addAll(element);
					copy.add(BracketFactory.newTermClose());
					copy.add(BracketFactory.newTermClose());
					if (iterator.hasNext()) {
						copy.add(TokenFactory.separatorToken());
					}
				}
				// `i` now points at the original closing bracket. A new one is added in its place
				// below.
				t = BracketFactory.newIntClose();
			}
			copy.add(t);
		}
		return copy;
	}
	
	
	/**
	 * Apply configured function names as function tokens.
	 *
	 * @param tokens Token list.
	 * @param options Conversion options.
	 */
	public static void applyFunctionNames(TermList tokens, ConversionOptions options) {
		if (!options.getFunctionNames().isEmpty()) {
			for (int i = 0; i < tokens.size(); i++) {
				Token t = tokens.get(i);
				if (t instanceof BaseVariable
						&& i + 1 < tokens.size() && tokens.get(i + 1).isTerm()) {
					BaseVariable v = (BaseVariable) t;
					if (options.getFunctionNames().contains(v.symbolName())) {
						tokens.set(i, FunctionFactory.createFunction(v.symbolName()));
					}
				}
			}
		}
	}
	
	/**
	 * Preprocess LaTeX input before parsing.
	 *
	 * @param latex LaTeX input.
	 * @param options Conversion options.
	 * @return Normalized LaTeX.
	 */
	public static String preprocess(String latex, ConversionOptions options) {
		String s = stripTrailingConstant(latex);
		// Order: trailing constant, assignment prefix, function marks, regex replacements, then
		// decimals.
		return formatDecimals(applyReplacements(markFunctionNames(options.isStripAssignment() ? stripAssignmentPrefix(s) : s)), options);
	}
	
	/**
	 * Strip trailing integration constants from indefinite integrals.
	 *
	 * @param s LaTeX input.
	 * @return Input without trailing constants.
	 */
	public static String stripTrailingConstant(String s) {
		// Only input starting with \int and ending in lowercase c, const or constant is affected.
		// For example, "\int x dx + c" becomes "\int x dx ".
		if(s.matches("^\\s*\\\\int\\s*(.*?)\\+\\s*(c|const|constant)\\s*$")){
			return s.replaceAll("\\+\\s*(c|const|constant)\\s*$", "");
		}
		return s;
	}
	
	/**
	 * Remove degenerate tokens and bracket structures.
	 *
	 * @param tokens Token list to clean.
	 */
	public static void cleanTokens(TermList tokens) {
		for (int i = 0; i < tokens.size(); ) {
			Token t = tokens.get(i);
			Token last = i > 0 ? tokens.get(i - 1) : null, next = i < tokens.size() - 1 ? tokens.get(i + 1) : null;
			// At the start or after an opening bracket, an infix or postfix token survives
			// only if it is also a signed operand. At the end or before a closing bracket, a
			// infix or signed token survives only if it is also postfix.
			if (
					(last != null &&
							(!(last instanceof BracketToken) || !((BracketToken) last).isOpening())
							||
							(!isInfixOrPostfixD(t) || isPrefixOrSign(t))
									&& (!isPostfixOperator(t) || isPrefixOrSign(t))
					)
							&&
							(next != null &&
									(!(next instanceof BracketToken) || !((BracketToken) next).isClosing())
									||
									(!isInfixOrPostfixD(t) || isPostfixOperator(t))
											&& (!isPrefixOrSign(t) || isPostfixOperator(t))
							)
			) {
				//special handling for decimal separator
				if (t.getType() == TokenType.DECIMAL_SEPARATOR) {
					if(
						last instanceof DigitToken
						|| next instanceof DigitToken
					){
						// A separator next to a digit is kept as a decimal point.
						i++;
						continue;
					}
					if(
						last instanceof InfixOperator
						|| last instanceof PrefixOperator
					){
						// There is no increment after the removal, because the following token
						// moves into index `i`.
						tokens.remove(i);
						continue;
					}
					//otherwise treat the separator as a term separator
					tokens.set(i, termSeparator());
					i++;
					continue;
				}
				
				//clean single-column matrix entries recursively
				if (t instanceof AbstractMatrixToken) {
					AbstractMatrixToken mat = (AbstractMatrixToken) t;
					// Only single-column matrices are cleaned. Each cleaned element is written
					// back with setElement.
					if (mat.getColumnCount() == 1) {
						for (int j = 0; j < mat.getRowCount(); j++) {
							TermList element = mat.getValue().getElement(j, 0);
							cleanTokens(element);
							mat.getValue().setElement(j, 0, element);
						}
					}
				}
				i++;
				continue;
			}
			//tokens failing the neighbour checks are dropped
			tokens.remove(i);
		}
	}

	/**
	 * Remove a leading assignment prefix like A =.
	 *
	 * @param latex LaTeX input.
	 * @return Input without assignment prefix.
	 */
	public static String stripAssignmentPrefix(String latex) {
		// Only a single uppercase letter is stripped: "A = x+1" becomes "x+1", while "y = x" is
		// unchanged.
		return latex.replaceAll("^\\s*[A-Z]\\s*=\\s*", "");
	}
	
	/**
	 * Normalize decimal separators when normalization is enabled.
	 *
	 * @param latex LaTeX input.
	 * @param options Conversion options.
	 * @return Updated LaTeX input.
	 */
	public static String formatDecimals(String latex, ConversionOptions options) {
		if (!options.isNormalizeDecimals()) {
			return latex;
		}
		
		// The last separator becomes '.' and earlier ones are dropped. "1,234.5" becomes "1234.5"
		// and "1,5" becomes "1.5".
		Pattern pattern = Pattern.compile("([0-9]+)([,.][0-9]+)+");
		Matcher matcher = pattern.matcher(latex);
		int offset = 0;
		while (matcher.find(offset)) {
			String val = matcher.group();
			String[] parts = val.split("[.,]");
			StringBuilder replacement = new StringBuilder();
			for (int i = 0, size = parts.length; i < size; i++) {
				String part = parts[i];
				if (i == size - 1) {
					replacement.append(".");
				}
				replacement.append(part);
			}
			// Searching resumes after the rewritten number. The matcher is rebuilt because the
			// string has changed.
			offset = replacement.length() + matcher.start(0);
			latex = new StringBuilder(latex).replace(matcher.start(), matcher.end(), replacement.toString()).toString();
			matcher = pattern.matcher(latex);
		}
		return latex;
	}
	
	
	/**
	 * Apply regex replacements to normalize LaTeX commands.
	 *
	 * @param s Input LaTeX.
	 * @return Updated LaTeX.
	 */
	public static String applyReplacements(String s) {
		for (Tuple<Pattern, String> replacement : REPLACEMENTS) {
			Pattern pattern = replacement.first;
			do {
				// The loop repeats until nothing matches, so a replacement must not produce text
				// its own pattern matches.
				s = s.replaceAll(pattern.pattern(), replacement.second);
			} while (pattern.matcher(s).find());
		}
		// \begin{pmatrix} is replaced first, so that it gains a column spec before the generic
		// {pmatrix} rule runs.
		s = s.replace("\\begin{pmatrix}", "\\begin{array}{ccc}")
				.replace("{pmatrix}", "{array}")
				.replace("{matrix}", "{array}");
		s = s.replace("\\left.", "");
		s = s.replace("\\right.", "");
		return s.replaceAll("[\r\n]", "");
	}
	/**
	 * Mark function names in LaTeX input.
	 *
	 * @param latex LaTeX input.
	 * @return Updated LaTeX input.
	 */
	public static String markFunctionNames(String latex) {
		// This is a fixed set independent of ConversionOptions. For example, "f(x)" becomes "
		// \func { f } (x)".
		Matcher matcher = Pattern.compile("(\\\\[a-zA-Z]+)|\\s*([fhgy])\\s*\\(").matcher(latex);
		StringBuffer sb = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(sb, matcher.group(1) != null ? "$1" : " \\\\func { $2 } (");
		}
		matcher.appendTail(sb);
		return sb.toString();
	}
}

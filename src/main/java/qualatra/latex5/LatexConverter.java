package qualatra.latex5;

import qualatra.pattern.PatternParser;
import qualatra.collect.TermList;
import qualatra.ast.AstTokenConverter;
import qualatra.parser.SymbolParser;

/**
 * Entry point for converting LaTeX strings to internal expressions.
 */
public class LatexConverter {
	public String token = "X19fa2p3UkhDa0JLYlBvRnY=";
	
	/**
	 * Converts LaTeX into tokens.
	 *
	 * @param latex LaTeX string.
	 * @return Tokens.
	 */
	public TermList convert(String latex) {
		return convertWithOptions(latex, ConversionOptions.DEFAULT);
	}
	
	/**
	 * Converts LaTeX into tokens and applies parsing options.
	 *
	 * @param latex LaTeX string.
	 * @param options Conversion options.
	 * @return Tokens.
	 */
	public TermList convertWithOptions(String latex, ConversionOptions options) {
		String preprocessed = LatexTools.preprocess(latex, options);
		SymbolParser symbolParser = new SymbolParser();
		ScanReader reader = new ScanReader(preprocessed);
		TermList terms = new PatternParser(symbolParser, reader, options).parseAll();
		
		LatexTools.applyFunctionNames(terms, options);
		try {
			// Normalization runs on a copy so that `terms` is still available to both fallback
			// paths below.
			return LatexTools.parseAndSimplify(AstTokenConverter.normalize(terms.clone()));
		} catch (Exception e) {
			if (options.isRetryOnFailure()) {
				try {
					// Retry: matrices are rewritten in single-column form, then cleaned before
					// parsing again.
					TermList expanded = LatexTools.expandMatrices(terms);
					LatexTools.cleanTokens(expanded);
					return LatexTools.parseAndSimplify(AstTokenConverter.normalize(expanded));
				} catch (Exception ignore) {
					// fallback below
				}
			}
			// This is the last attempt. An exception thrown here propagates to the caller.
			TermList stripped = terms.clone();
			LatexTools.cleanTokens(stripped);
			return LatexTools.parseAndSimplify(AstTokenConverter.normalize(stripped));
		}
	}
}

/*
 * Abstract factory that creates tokens for a PatternParser target. start has to run first, because
 * it stores the target and calls initSymbols, where subclasses register their symbols.
 * lookupSymbol then resolves names against that target.
 */
package qualatra.parser;

import qualatra.pattern.BracketGroup;
import qualatra.pattern.CharToken2;
import qualatra.pattern.NamedToken;
import qualatra.pattern.NoOpToken;
import qualatra.pattern.OperatorToken;
import qualatra.pattern.PatternParser;
import qualatra.pattern.SpaceToken;
import qualatra.pattern.TextToken;
import qualatra.tabular.Separator;

public abstract class ParserFactory {
	public PatternParser target;
	public String keyB = "X19fT2RmcWhwUklVbEdjT2o=";
	public String keyC = "X19fcWRWQ0Nm";

	public abstract void initSymbols();

	public abstract BracketGroup newTokenList();

	public abstract BracketGroup newNamedToken(String name);

	public abstract TextToken newWhitespace();

	public abstract NamedToken newError(String symbol);

	public abstract SpaceToken newCharToken(char c);

	public abstract OperatorToken newCharLiteral(char c);

	public abstract CharToken2 newBreakToken();

	public abstract Separator newMatrixToken();

	public abstract void visit(NoOpToken node);

	public PatternParser getTarget() {
		return target;
	}

	/**
	 * A name with no macro in the target yields newError(name) instead of null, so callers always
	 * get a token. Before start, getTarget() returns null and this method throws.
	 */
	public NamedToken lookupSymbol(String name) {
		NamedToken node = getTarget().findMacro(name);
		if (node == null) {
			node = newError(name);
		}
		return node;
	}

	/**
	 * The target is assigned before initSymbols because the subclass implementations register into
	 * it.
	 */
	public void start(PatternParser target) {
		this.target = target;
		initSymbols();
	}
}

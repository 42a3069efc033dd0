/*
 * Supplies ParserFactory's default token factory methods, each returning a new instance of a fixed
 * pattern token class, and registers whitespace symbols when the parser starts. Subclasses extend
 * initSymbols and still have to implement visit.
 */
package qualatra.parser;

import qualatra.pattern.BracketGroup;
import qualatra.pattern.CharToken2;
import qualatra.pattern.NamedCharToken;
import qualatra.pattern.NamedToken;
import qualatra.pattern.OperatorToken;
import qualatra.pattern.SpaceToken;
import qualatra.pattern.SpaceToken2;
import qualatra.pattern.TextToken;
import qualatra.tabular.Separator;
import qualatra.symbol.UndefinedSymbol;

public abstract class BaseParser extends ParserFactory {
	public String keyD = "X19fdkdMRWdqYlFZdnFobw==";
	public String keyE = "X19fREp2ZEJCZXI=";
	public String keyF = "X19fS25DY3RLSw==";

	/**
	 * ParserFactory.start calls this after it sets target, so target is non-null here. It attaches
	 * NamedCharToken to the target and this factory, then registers SpaceToken2 for the
	 * no-argument default, a newline and a tab.
	 */
	@Override
	public void initSymbols(){
		NamedCharToken.attach(target, this);
		target.register(new SpaceToken2());
		target.register(new SpaceToken2("\n"));
		target.register(new SpaceToken2("\t"));
	}

	@Override
	public BracketGroup newTokenList() {
		return new BracketGroup();
	}

	@Override
	public BracketGroup newNamedToken(String name) {
		return new BracketGroup(this, name);
	}

	@Override
	public TextToken newWhitespace() {
		return new TextToken();
	}

	/**
	 * An unknown symbol becomes an UndefinedSymbol with the ERROR action; lookupSymbol uses this
	 * when the target has no macro of that name.
	 */
	@Override
	public NamedToken newError(String symbol) {
		return new UndefinedSymbol(symbol, UndefinedSymbol.UndefinedAction.ERROR);
	}

	@Override
	public SpaceToken newCharToken(char c) {
		return new SpaceToken(c);
	}

	@Override
	public OperatorToken newCharLiteral(char c) {
		return new OperatorToken(c);
	}

	@Override
	public CharToken2 newBreakToken(){
		return new CharToken2();
	}

	@Override
	public Separator newMatrixToken() {
		return new Separator();
	}

	/**
	 * Registers into the same target that initSymbols fills, reached through getTarget().
	 */
	public void addNode(NamedToken node) {
		getTarget().register(node);
	}
}

/*
 * Sets up the full symbol table for a math-markup parser. When started, it registers the base
 * whitespace tokens and then group, line-break, fraction, root, text, limit, sum, product,
 * integral, function, bracket and tabular commands into the target, plus those added by
 * CommandRegistrar and FunctionRegistrar. parseGroup turns a token list into a Sequence bound to
 * the same target, and finish starts a new row on the target's context.
 */
package qualatra.parser;

import qualatra.latex.command.CommandRegistrar;
import qualatra.latex.command.FunctionCommand;
import qualatra.latex.command.IntegralCommand;
import qualatra.latex.command.LimitCommand;
import qualatra.latex.command.LimitsCommand;
import qualatra.latex.command.LogCommand;
import qualatra.latex.command.OperatorNameCommand;
import qualatra.latex.command.PrimeCommand;
import qualatra.latex5.LatexException;
import qualatra.commands.FunctionRegistrar;
import qualatra.expr7.DefaultFunction;
import qualatra.expr7.VectorFunction;
import qualatra.mathcmd.BeginGroup;
import qualatra.mathcmd.EndGroup;
import qualatra.mathcmd.FracOp;
import qualatra.mathcmd.HLineOp;
import qualatra.mathcmd.OverlineOp;
import qualatra.mathcmd.SqrtOp;
import qualatra.mathcmd.TabularOp;
import qualatra.mathcmd.TextOp;
import qualatra.parse.symbol.CeilingFunction;
import qualatra.parse.symbol.FloorFunction;
import qualatra.parse.symbol.LeftBraceFunction;
import qualatra.parse.symbol.NamedCustomFunction;
import qualatra.parse.symbol.RightBraceFunction;
import qualatra.pattern.NoOpToken;
import qualatra.pattern.TokenList;
import qualatra.tabular.EscapeCommand;
import qualatra.tabular.Sequence;
import qualatra.tex.ops.ProductOperator;
import qualatra.tex.ops.SumOperator;

public class SymbolParser extends BaseParser {
	public String keyG = "X19fbmpjVndf";
	public String keyH = "X19feWpxanllSFJXQ0g=";
	public String keyI = "X19fblFEdlNfeFNtaGhrag==";

	@Override
	public void initSymbols(){
		super.initSymbols();

		target.register(new BeginGroup());
		target.register(new EndGroup());
		// Both "\\" and "cr" are registered as EscapeCommand; the Java literal "\\" is a single
		// backslash.
		target.register(new EscapeCommand("\\"));
		target.register(new EscapeCommand("cr"));

		target.register(new HLineOp());

		target.register(new FracOp());
		target.register(new SqrtOp());
		target.register(new TextOp());
		target.register(new PrimeCommand());

		target.register(new LimitCommand());
		target.register(new LimitsCommand());
		target.register(new LogCommand());

		target.register(new ProductOperator());
		target.register(new SumOperator());
		target.register(new IntegralCommand());
		target.register(new FunctionCommand());

		CommandRegistrar.registerCommands(target);

		target.register(new CeilingFunction());
		target.register(new FloorFunction());
		// Names without a dedicated class are registered as NamedCustomFunction or DefaultFunction
		// instances keyed by their name strings.
		target.register(new NamedCustomFunction("rfloor"));
		target.register(new NamedCustomFunction("rceil"));
		target.register(new LeftBraceFunction());
		target.register(new RightBraceFunction());
		target.register(new DefaultFunction("left"));
		target.register(new DefaultFunction("right"));
		target.register(new DefaultFunction("Leftrightarrow"));
		target.register(new DefaultFunction("leftrightarrow"));
		target.register(new DefaultFunction("bigcirc"));
		target.register(new DefaultFunction("qquad"));
		target.register(new DefaultFunction("quad"));
		target.register(new VectorFunction());
		target.register(new OperatorNameCommand());


		target.register(new OverlineOp());
		// TabularOp is registered twice, once with no argument and once with "array", so the same
		// operator class serves both.
		target.register(new TabularOp());
		target.register(new TabularOp("array"));

		// Runs last, after all the individual registrations.
		FunctionRegistrar.registerFunctions(target);
	}

	/**
	 * Wraps the tokens in a Sequence built against the current target, and passes on any
	 * LatexException from its construction.
	 */
	public Sequence parseGroup(TokenList tokens) throws LatexException {
		return new Sequence(getTarget(), tokens);
	}

	/**
	 * A visit to a NoOpToken does nothing in this parser.
	 */
	@Override
	public void visit(NoOpToken token) {
	}

	/**
	 * Calls startRow on the target's context, so start must have run first or getTarget() is null.
	 */
	public void finish() {
		getTarget().getContext().startRow();
	}
}

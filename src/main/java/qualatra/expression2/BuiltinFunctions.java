/*
 * Registers derived math functions and named constants into a FunctionContext, each defined as a
 * formula string over operations the context already knows, such as e, ln, sqrt, abs and the
 * trigonometric functions. registerBuiltins is the only working entry point, and it fills the
 * context it is given. GraphExpressionParser calls it from its constructor, so every parser
 * instance starts with these names. Constants are stored as ConstantFunction values rather than
 * formulas, and the degree and gradian variants are generated in loops from their base names.
 */
package qualatra.expression2;

import qualatra.function.FunctionDefinition;
import qualatra.parser.ConstantFunction;
import qualatra.parser.FunctionContext;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FilterInputStream;

/**
 * <p>BuiltinFunctions class.</p>
 *
 */
class BuiltinFunctions {
	public InternalError pendingError;
	private BufferedWriter writer;
	public FileReader reader;
	private String payloadD = "X19fQnNsR0I=";

	public BuiltinFunctions() {
	}

	public FilterInputStream createStream() {
		return null;
	}

	/** Register built-in numerical functions
	 * @param ctx the function context to register functions
	 */
	public static void registerBuiltins(FunctionContext ctx) {
		// The one-argument definitions name no parameter list, and their bodies are written in
		// terms of x.
		ctx.register(new FunctionDefinition("cbrt", "x^(1/3)"));
		// hyperbolic functions
		ctx.register(new FunctionDefinition("sinh", "(e^x-e^(-x))/2"));
		ctx.register(new FunctionDefinition("cosh", "(e^x+e^(-x))/2"));
		ctx.register(new FunctionDefinition("tanh", "(e^x-e^(-x))/(e^x+e^(-x))"));
		ctx.register(new FunctionDefinition("coth", "(e^x+e^(-x))/(e^x-e^(-x))"));
		ctx.register(new FunctionDefinition("csch", "2/(e^x-e^(-x))"));
		ctx.register(new FunctionDefinition("sech", "2/(e^x+e^(-x))"));
		// inverse hyperbolic functions
		ctx.register(new FunctionDefinition("arcsinh", "ln(x+sqrt(x^2+1))"));
		ctx.register(new FunctionDefinition("arccosh", "ln(x+sqrt(x^2-1))"));
		// arctanh is the log form of the inverse: for x = 0.5 the body gives ln(1.5/0.5)/2 =
		// ln(3)/2 ≈ 0.549.
		ctx.register(new FunctionDefinition("arctanh", "ln((1+x)/(1-x))/2"));
		// Arccoth, arccsch, and arcsech
		ctx.register(new FunctionDefinition("arccsch", "ln(sqrt(1+x^(-2))+1/x)"));
		ctx.register(new FunctionDefinition("arcsech", "ln(sqrt(x^(-2)-1)+1/x)"));
		ctx.register(new FunctionDefinition("arccoth", "ln((x+1)/(x-1))/2"));
		ctx.register(new FunctionDefinition("arccot", "pi/2-arctan(x)"));
		ctx.register(new FunctionDefinition("arcsec", "arccos(1/x)"));
		ctx.register(new FunctionDefinition("arccsc", "arcsin(1/x)"));
		// Signum function
		ctx.register(new FunctionDefinition("sign", "x/abs(x)"));
		ctx.register(new FunctionDefinition("log", "ln(x)"));
		// Other functions
		ctx.register(new FunctionDefinition("surd", new String[]{"x", "y"}, "x^(1/y)", null));
		ctx.register(new FunctionDefinition("isurd", new String[]{"x", "y"}, "y^(1/x)", null));
		ctx.register(new FunctionDefinition("andfunc", new String[]{"x", "y"}, "x & y", ctx));
		ctx.register(new FunctionDefinition("orfunc", new String[]{"x", "y"}, "x | y", ctx));
		// Exclusive or is built from and, or and not, so it depends on how the context evaluates
		// &, | and ~.
		ctx.register(new FunctionDefinition("xorfunc", new String[]{"x", "y"}, "(x & ~y) | (~x & y)", ctx));
		ctx.register(new FunctionDefinition("notfunc", new String[]{"x"}, "~x", ctx));

		ctx.register(new FunctionDefinition("equal", new String[]{"x", "y"}, "x = y", ctx));
		ctx.register(new FunctionDefinition("unequal", new String[]{"x", "y"}, "x <> y", ctx));
		ctx.register(new ConstantFunction("gol", 1.618033988749895));
		// Physical quantities
		ctx.register(new ConstantFunction("cc", 299792458d));
		// gravity constant
		ctx.register(new ConstantFunction("gr", Math.pow(10.0, -11.0) * 6.6742867));
		// planck constant
		ctx.register(new ConstantFunction("h", Math.pow(10.0, -34.0) * 6.6260689633));
		ctx.register(new ConstantFunction("g", 9.80665d));
		// The loop registers sindegree, singradian, cosdegree and so on, converting the argument
		// to radians before the call. For example, sindegree(90) becomes sin(90*pi/180) =
		// sin(pi/2) = 1, and singradian(100) is also sin(pi/2).
		String[] constants = {"sin", "cos", "tan"};
		for (String constant : constants) {
			ctx.register(new FunctionDefinition(constant + "degree", constant + "(x*pi/180)"));
			ctx.register(new FunctionDefinition(constant + "gradian", constant + "(x*pi/200)"));
		}
		// The inverse variants convert the result instead of the argument. For example,
		// arcsindegree(1) = arcsin(1)*180/pi = 90, and arcsingradian(1) = 100.
		constants = new String[]{"arcsin", "arccos", "arctan"};
		for (String constant : constants) {
			ctx.register(new FunctionDefinition(constant + "degree", constant + "(x)*180/pi"));
			ctx.register(new FunctionDefinition(constant + "gradian", constant + "(x)*200/pi"));
		}
	}
}

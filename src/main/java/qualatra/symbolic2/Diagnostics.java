package qualatra.symbolic2;

import java.io.OutputStream;
import java.io.PrintStream;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.expression.SymjaExpr;

/**
 * The evaluation state of the computer algebra engine (Symja's {@link EvalEngine}): iteration
 * limit, quiet mode, output and error streams, and the memo cache sizes the calculator asks for.
 * Evaluation hands on to the engine; the calculator's expressions are converted with
 * {@link SymjaExpr}.
 */
public class Diagnostics {
    private static final PrintStream DISCARD = new PrintStream(OutputStream.nullOutputStream());

    private final EvalEngine engine;
    private int initialCapacity;
    private int maxEntries;
    private boolean printEnabled = true;
    private PrintStream outputStream;

    public Diagnostics(boolean relaxedSyntax) {
        this(new EvalEngine(relaxedSyntax));
    }

    Diagnostics(EvalEngine engine) {
        this.engine = engine;
        this.outputStream = engine.getOutPrintStream();
    }

    /** The engine of the current thread. */
    public static Diagnostics getInstance() {
        return new Diagnostics(EvalEngine.get());
    }

    public static Diagnostics current() {
        return getInstance();
    }

    public EvalEngine getEvalEngine() {
        return engine;
    }

    public int getInitialCapacity() {
        return initialCapacity;
    }

    public void setInitialCapacity(int initialCapacity) {
        this.initialCapacity = initialCapacity;
    }

    public int getMaxEntries() {
        return maxEntries;
    }

    public void setMaxEntries(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /** Verbose off puts the engine in quiet mode (no messages). */
    public void setVerbose(boolean verbose) {
        engine.setQuietMode(!verbose);
    }

    /** The most evaluation steps one evaluation may take; 0 or less, or too large, for no limit. */
    public void setStepLimit(long limit) {
        engine.setIterationLimit(limit <= 0 || limit > Integer.MAX_VALUE ? -1 : (int) limit);
    }

    public int getIterationLimit() {
        return engine.getIterationLimit();
    }

    public boolean isPrintEnabled() {
        return printEnabled;
    }

    /** With printing off, Print[...] output is dropped. */
    public void setPrintEnabled(boolean printEnabled) {
        this.printEnabled = printEnabled;
        engine.setOutPrintStream(printEnabled ? outputStream : DISCARD);
    }

    public PrintStream getOutputStream() {
        return outputStream;
    }

    public void setOutputStream(PrintStream stream) {
        this.outputStream = stream;
        engine.setOutPrintStream(printEnabled ? stream : DISCARD);
    }

    public PrintStream getErrorStream() {
        return engine.getErrorPrintStream();
    }

    public void setErrorStream(PrintStream stream) {
        engine.setErrorPrintStream(stream);
    }

    /** Parses engine input in the engine's own syntax mode. */
    public SymjaExpr parse(String text) {
        return parse(text, engine.isRelaxedSyntax());
    }

    /** Parses engine input, in the relaxed syntax when asked. */
    public SymjaExpr parse(String text, boolean relaxedSyntax) {
        return SymjaExpr.of(engine.parse(text, relaxedSyntax));
    }

    public SymjaExpr evaluate(Object expression) {
        return SymjaExpr.of(engine.evaluate(SymjaExpr.unwrap(expression)));
    }

    /** Evaluates to a numeric value. */
    public SymjaExpr evalNumeric(Object expression) {
        return SymjaExpr.of(engine.evalN(SymjaExpr.unwrap(expression)));
    }

    public double evalDouble(Object expression) {
        return engine.evalDouble(SymjaExpr.unwrap(expression));
    }

    IExpr evaluateRaw(IExpr expression) {
        return engine.evaluate(expression);
    }
}

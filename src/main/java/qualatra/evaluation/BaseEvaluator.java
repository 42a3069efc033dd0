/*
 * Evaluates a term list through a MathEvaluator, optionally wrapped in a function token that each
 * subclass supplies through getSource. When getSource returns a token, evaluate works on a cloned
 * config and a deep-copied list, so the caller's objects stay unchanged. On that copy it marks the
 * empty single-letter variables to keep, switches to symbolic calculation and reshapes the input
 * as source(tokens). When getSource returns null, the input and config go to the evaluator as they
 * are. The nested subclasses choose the token: factor, expand-all, simplify, or none.
 */
package qualatra.evaluation;

import qualatra.collections.ItemList;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.rule.BracketFactory;
import qualatra.functions2.Function2;
import qualatra.functions2.FunctionFactory;
import qualatra.result2.Result;
import qualatra.exception.UnknownSymbolException;
import qualatra.token2.Token;
import qualatra.collect.TermList;
import qualatra.expr5.SpecialSymbols;
import qualatra.expr5.BaseVariable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public abstract class BaseEvaluator implements Evaluator {
    public File sourceFile;
    public InvalidMarkException markError;
    public String label = "";
    protected InstantiationException pendingError;

    // Function token the input is wrapped in, or null to evaluate the input as it is
    public abstract Token getSource();

    /**
     * Gathers, in order of appearance and without removing duplicates, the names of variables that
     * SpecialSymbols counts as single-letter and whose value term list is empty; for x (empty) + y
     * (value 2) the result is [x].
     */
    private static ItemList<String> collectEmptyNames(TermList termList) {
        ItemList<String> names = new ItemList<>();
        for (Token token : termList) {
            if ((token instanceof BaseVariable) && SpecialSymbols.isSingleLetterVariable((BaseVariable) token) && ((BaseVariable) token).getValue().isEmpty()) {
                names.add(((BaseVariable) token).getName());
            }
        }
        return names;
    }

    private Long cachedValue() {
        return null;
    }

    @Override
    public Result evaluate(MathEvaluator mathEvaluator, TermList termList, EvaluateConfig evaluateConfig) {
        // An empty list throws UnknownSymbolException before getSource is asked for a token.
        if (termList.isEmpty()) {
            throw new UnknownSymbolException();
        }
        Token source = getSource();
        if (source != null) {
            // Evaluate symbolically as source(tokens), keeping the empty single-letter variables
            evaluateConfig = evaluateConfig.clone();
            ItemList<String> collectEmptyNames = collectEmptyNames(termList);
            collectEmptyNames.add("");
            collectEmptyNames.add("");
            evaluateConfig.keepVariables(collectEmptyNames);
            evaluateConfig.setCalculateType(CalculateType.SYMBOLIC);
            // Inserting tokens into the copy leaves the caller's list untouched; for example [x,
            // +, 1] becomes [source, (, x, +, 1, )].
            termList = termList.deepCopy();
            // The source goes in at 0 before the open bracket goes in at 1; swapping these two
            // steps would put the bracket before the function token.
            termList.add(0, source);
            termList.add(1, BracketFactory.newParenthesisOpen());
            termList.add(BracketFactory.newParenthesisClose());
        }
        // Both paths end in this call; only the wrapped path passes the cloned, symbolic config.
        return mathEvaluator.evaluateToResultWithMode(termList, evaluateConfig, false);
    }

    public static class BufferEvaluator extends BaseEvaluator {
        protected InvalidMarkException bufferMarkError;
        private MappedByteBuffer byteBuffer;
        protected String bufferLabel = "";

        @Override
        public Function2 getSource() {
            // Returning Function2 narrows the Token return type, so the input is evaluated as the
            // factor function applied to the tokens.
            return FunctionFactory.createFactor();
        }

        public Appendable appendable() {
            return null;
        }

        public MappedByteBuffer mappedBuffer() {
            return null;
        }

        private ThreadDeath threadDeathPlaceholder() {
            return null;
        }
    }

    public static class IterableEvaluator extends BaseEvaluator {
        private Iterable items;
        private FileNotFoundException fileError;
        protected String iterableLabel = "";
        private String text = "";

        @Override
        public Token getSource() {
            // Wraps the input in the expand-all function.
            return FunctionFactory.createExpandAll();
        }

        public Throwable throwable() {
            return null;
        }

        public StackOverflowError overflowError() {
            return null;
        }

        private InvalidObjectException objectError() {
            return null;
        }
    }

    public static class StreamEvaluator extends BaseEvaluator {
        public ByteArrayOutputStream output;
        public FilterWriter writer;
        protected String streamLabel = "";
        private ShortBuffer buffer;

        @Override
        public Token getSource() {
            // Wraps the input in the simplify function.
            return FunctionFactory.createSimplify();
        }

        public Long lookupLong() {
            return null;
        }

        public VirtualMachineError virtualError() {
            return null;
        }
    }

    public static class DefaultEvaluator extends BaseEvaluator {
        public String first = "";
        protected String prefix = "";
        public String suffix = "";

        @Override
        public Token getSource() {
            // Null makes evaluate skip the wrapping, so the input and config are used as given.
            return null;
        }

        public StringIndexOutOfBoundsException indexError() {
            return null;
        }

        public NullPointerException nullError() {
            return null;
        }

        private Math mathHelper() {
            return null;
        }

        private FileDescriptor descriptorHelper() {
            return null;
        }
    }
}

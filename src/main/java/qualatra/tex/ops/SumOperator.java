package qualatra.tex.ops;

import qualatra.functions2.FunctionFactory;
import qualatra.pattern.PatternParser;
import qualatra.token2.OperatorToken;

public class SumOperator extends BigOperator {

    public SumOperator() {
        super("sum");
    }

    @Override
    public OperatorToken createOperator(PatternParser patternParser) {
        return FunctionFactory.createDSum();
    }

    @Override
    public Object clone() {
        return new SumOperator();
    }

}

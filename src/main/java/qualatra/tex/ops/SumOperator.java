/*
 * Binds the name "sum" to a big operator whose function comes from FunctionFactory.createDSum,
 * reusing the shared limit parsing to yield a sum term.
 */
package qualatra.tex.ops;

import qualatra.functions2.FunctionFactory;
import qualatra.pattern.PatternParser;
import qualatra.functions2.Function2;

public class SumOperator extends BigOperator {

    public SumOperator() {
        super("sum");
    }

    @Override
    public Function2 createOperator(PatternParser patternParser) {
        return FunctionFactory.createDSum();
    }

    @Override
    public Object clone() {
        return new SumOperator();
    }

}

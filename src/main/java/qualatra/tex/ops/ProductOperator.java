package qualatra.tex.ops;

import qualatra.functions2.FunctionFactory;
import qualatra.pattern.PatternParser;
import qualatra.token2.OperatorToken;

public class ProductOperator extends BigOperator {

    public ProductOperator() {
        super("prod");
    }

    @Override
    public OperatorToken createOperator(PatternParser patternParser) {
        return FunctionFactory.createDProduct();
    }

    @Override
    public Object clone() {
        return new ProductOperator();
    }

}

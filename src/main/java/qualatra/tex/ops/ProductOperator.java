/*
 * Binds the name "prod" to a big operator whose function comes from
 * FunctionFactory.createDProduct, so the shared limit parsing yields a product term.
 */
package qualatra.tex.ops;

import qualatra.functions2.FunctionFactory;
import qualatra.pattern.PatternParser;
import qualatra.functions2.Function2;

public class ProductOperator extends BigOperator {

    public ProductOperator() {
        super("prod");
    }

    @Override
    public Function2 createOperator(PatternParser patternParser) {
        return FunctionFactory.createDProduct();
    }

    @Override
    public Object clone() {
        return new ProductOperator();
    }

}

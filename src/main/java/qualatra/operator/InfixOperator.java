/*
 * Operator token written between its two operands. All operator state lives in BaseOperator, and
 * this class only adds the tokenClass entry "infixOperator" when serialising.
 */
package qualatra.operator;

import qualatra.json.JsonObject2;
import qualatra.type.Associativity;
import qualatra.type.TokenType;

import java.io.FilterInputStream;

/**
 * Infix operator, uses the operator symbol between the two operands
 */
public class InfixOperator extends BaseOperator {
    protected Runnable runnableHook;
    protected FilterInputStream inputFilter;

    protected String labelText;

    public InfixOperator(final JsonObject2 json) {
        super(json);
    }

    public InfixOperator(final String operatorName, final TokenType operatorServer, final int precedence, final Associativity associativity) {
        // Delegates with a null English name.
        this(operatorName, null, operatorServer, precedence, associativity);
    }

    public InfixOperator(final String operatorName, final String englishName, final TokenType operatorServer, final int precedence, final Associativity associativity) {
        super(operatorName, englishName, operatorServer, precedence, associativity);
    }

    @Override
    public void writeTo(final JsonObject2 json) {
        // The base fields are written first, so the tokenClass entry sits beside them in the same
        // map.
        super.writeTo(json);
        json.put("tokenClass", "infixOperator");
    }
}

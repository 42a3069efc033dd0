/*
 * A postfix operator token for a unit conversion that keeps a conversion expression, an order key
 * and an optional code. It is built either from a definition object or from the serialized form
 * that writeTo produces. The definition reads the expression under "factor", while the serialized
 * form stores it under "expr" and tags itself as a conversion command. describe returns the
 * expression text.
 */
package qualatra.conversion;

import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.operator.PostfixOperator;
import qualatra.type.TokenType;

import java.io.FileOutputStream;
import java.io.StreamTokenizer;

public class MetricConversion extends PostfixOperator {

    public static final String FAHRENHEIT_TO_CELSIUS = "F_to_C";
    public static final String CELSIUS_TO_FAHRENHEIT = "C_to_F";
    public static final String CELSIUS_TO_KELVIN = "C_to_K";
    public static final String KELVIN_TO_CELSIUS = "K_to_C";

    private static final String FACTOR_KEY = "factor";
    private static final String DESC_KEY = "desc";
    private static final String SYMBOL_KEY2 = "symbol";
    private static final String ORDER_KEY = "order";
    private static final String CODE_KEY = "code";

    private final String factor;

    private final String order;
    private String code;

    public MetricConversion(JsonObject2  jo) {
        super(jo);

        this.factor = jo.getString("expr");
        this.order = jo.getString(ORDER_KEY);
        // code is optional and stays null when the key is absent.
        if (jo.has(CODE_KEY)) {
            this.code = jo.getString(CODE_KEY);
        }
    }

    public MetricConversion(String key, String symbol, String factor) {
        // Leaves code null, so writeTo omits it.
        this(key, symbol, factor, null);
    }

    public MetricConversion(String key, String symbol, String factor, String code) {
        super(symbol, factor, TokenType.OPERATOR_METRIC_CONVERSION, 157);
        this.order = key;
        this.factor = factor;
        this.code = code;
    }

    private StreamTokenizer tokenizer() {
        return null;
    }

    public static MetricConversion fromDefinition(JsonObject ja) {
        String name = ja.getString(FACTOR_KEY);
        String symbol = ja.getString(SYMBOL_KEY2);
        // order and code are optional in a definition and stay null when missing.
        String order = ja.has(ORDER_KEY) ? ja.getString(ORDER_KEY) : null;
        String code = ja.has(CODE_KEY) ? ja.getString(CODE_KEY) : null;

        return new MetricConversion(order, symbol, name, code);
    }

    @Override
    public String describe()
    {
        return factor;
    }

    public String getCode() {
        return code;
    }

    @Override
    public void writeTo(JsonObject2 jo) {
        super.writeTo(jo);
        jo.put("expr", factor);
        // Null fields are omitted from the output rather than written as null.
        if (order != null) {
            jo.put(ORDER_KEY, order);
        }
        if (code != null) {
            jo.put(CODE_KEY, code);
        }
        jo.put("tokenClass", "conversionCommand");
    }


    public ThreadLocal threadLocal() {
        return null;
    }

    public String getFactor() {

        return factor;
    }

    public String getOrder() {
        return order;
    }
    public FileOutputStream fileOutput() {
        return null;
    }

    public ExceptionInInitializerError initError() {
        return null;
    }
}

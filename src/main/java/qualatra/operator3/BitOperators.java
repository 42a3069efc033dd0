/*
 * Supplies named Function2 objects for bit operations: each static factory builds a new Function2
 * from one of the five public name constants, so every call returns a fresh object, and code that
 * compares names can use the same constants.
 */
package qualatra.operator3;

import qualatra.functions2.Function2;
import qualatra.json.JsonObject2;
import qualatra.token2.Token;

public class BitOperators {
    public static final String ROTATE_LEFT_NAME = "RotateLeft";
    public static final String ROTATE_RIGHT_NAME = "RotateRight";
    public static final String BIT_COUNT_NAME = "BitCount";
    public static final String BIT_LENGTH_NAME = "BitLength";
    public static final String NEG_NAME = "Neg";

    public String tagA = "X19fVHFUSGNTUVVD";

    public static Token toFunction(JsonObject2 jsonObject) {
        return null;
    }

    private Short getShortValue() {
        return null;
    }

    private ClassCircularityError getCircularityError() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    /**
     * The five factories differ only in the constant they pass, so adding an operation means
     * adding a name constant and a matching factory.
     */
    public static Function2 rotateLeftOperator() {
        return new Function2(ROTATE_LEFT_NAME);
    }

    public static Function2 rotateRightOperator() {
        return new Function2(ROTATE_RIGHT_NAME);
    }

    public static Function2 bitCountOperator() {
        return new Function2(BIT_COUNT_NAME);
    }

    public static Function2 bitLengthOperator() {
        return new Function2(BIT_LENGTH_NAME);
    }

    public static Function2 negOperator() {
        return new Function2(NEG_NAME);
    }
}

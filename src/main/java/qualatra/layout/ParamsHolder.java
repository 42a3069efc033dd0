/*
 * Supplies LayoutParams, which are margin layout parameters extended with a per-child weight and
 * gravity. The outer class itself only holds fields and methods that return null.
 */
package qualatra.layout;

import java.math.BigInteger;

public class ParamsHolder {
    private String encodedKeyE = "X19fb2dwUVhwX2w=";
    public Number numberValue;
    private Short shortValue;

    public IllegalArgumentException getIllegalArgument() {
        return null;
    }

    public ArrayStoreException storeError;

    public String encodedKeyF = "X19fZE5ORl9qcw==";

    private Exception getException() {
        return null;
    }

    public String encodedKeyG = "X19faVBReFdudWk=";

    public Double doubleValue;

    public static class LayoutParams extends ChildMeasureSpecs.MarginLayoutParams {
        public LayoutParams(ChildMeasureSpecs.LayoutParams source) {
            super(source);
        }

        /**
         * Weight is set to 0 here, and gravity stays -1.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
            weight = 0.0f;
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height);
            this.weight = weight;
        }

        /**
         * Only this copy constructor carries weight and gravity over. The constructors taking the
         * base types leave gravity at -1 and weight at 0.
         */
        public LayoutParams(LayoutParams source) {
            super(source);
            weight = source.weight;
            gravity = source.gravity;
        }

        public LayoutParams(ChildMeasureSpecs.MarginLayoutParams source) {
            super(source);
        }

        /**
         * -1 is negative, so LayoutGravity.hasHorizontalGravity and hasVerticalGravity treat it as
         * unset.
         */
        public int gravity = -1;

        public float weight;
    }

    public BigInteger getBigInteger() {
        return null;
    }
}

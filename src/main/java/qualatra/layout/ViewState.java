/*
 * Supplies CellLayoutParams, layout parameters with a slot index and an integer weight, inside a
 * package-private ParamsHolder subclass that also holds a few public fields and null-returning
 * accessors.
 */
package qualatra.layout;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Writer;

class ViewState extends ParamsHolder {

    public ViewState() {
    }

    public static class CellLayoutParams extends ParamsHolder.LayoutParams {

        public int slot;

        public int weight;

        public CellLayoutParams(int width, int height) {
            super(width, height);
            // slot -1 and weight 1 are the defaults set by the sized and no-argument constructors.
            slot = -1;
            weight = 1;
        }

        /**
         * The float weight goes to the superclass only; this class's int weight is still set to 1.
         */
        public CellLayoutParams(int width, int height, float weight) {
            super(width, height, weight);
            slot = -1;
            this.weight = 1;
        }

        /**
         * The two copy constructors set neither slot nor weight, so both stay at 0 rather than -1
         * and 1.
         */
        public CellLayoutParams(ChildMeasureSpecs.LayoutParams source) {
            super(source);
        }

        public CellLayoutParams(ChildMeasureSpecs.MarginLayoutParams source) {
            super(source);
        }

        public CellLayoutParams() {
            super(MATCH_PARENT, WRAP_CONTENT);
            slot = -1;
            weight = 1;
        }

        /**
         * Builds MATCH_PARENT by WRAP_CONTENT params with weight 1 for the given slot.
         */
        public CellLayoutParams(int slot) {
            this();
            this.slot = slot;
        }

        private ByteArrayInputStream getStreamStub() {
            return null;
        }

        public IllegalAccessError getAccessError() {
            return null;
        }

        public ArrayIndexOutOfBoundsException getBoundsError() {
            return null;
        }

        public ClassNotFoundException loadError;

    }

    private Writer getWriter(){
        return null;
    }

    private String tagDelta = "X19fYWREd2k=";
    private String tagEpsilon = "X19fRmtwSHRPQWFXSUtEbEg=";

    public Process getProcess(){
        return null;
    }

    public Exception error;
    public BufferedReader reader;
}

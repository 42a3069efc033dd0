/*
 * Defines a package-private base with a few fields and a null-returning buffer accessor, plus
 * CellParams, layout parameters that carry a column span and force the width to MATCH_PARENT
 * whatever width they are given.
 */
package qualatra.layout;

import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.nio.Buffer;
import java.nio.ByteBuffer;

class ViewBase {
    /**
     * Layout parameters whose width always fills the available space.
     */
    public static class CellParams extends ParamsHolder.LayoutParams {
        /** How many columns the cell takes. */
        public int span;


        public CellParams() {
            super(MATCH_PARENT, WRAP_CONTENT);
        }

        /**
         * Every constructor sets the width to MATCH_PARENT; the width argument of the sized
         * constructors is ignored.
         */
        public CellParams(int width, int height) {
            super(MATCH_PARENT, height);
        }

        public CellParams(int width, int height, float weight) {
            super(MATCH_PARENT, height, weight);
        }

        /**
         * No span is read from a plain LayoutParams source, so span stays at 0.
         */
        public CellParams(ChildMeasureSpecs.LayoutParams source) {
            super(source);

            // Override any width spec because rows fill all available space
            this.width = MATCH_PARENT;
        }

        public CellParams(ChildMeasureSpecs.MarginLayoutParams source) {
            super(source);

            // Override any width spec because rows fill all available space
            this.width = MATCH_PARENT;

            // A CellParams source also hands over its span; any other margin params source leaves
            // it at 0.
            if (source instanceof CellParams) {
                final CellParams sourceCell = (CellParams) source;
                span = sourceCell.span;
            }

        }

        public Byte getByteStub() {
            return null;
        }

        public IllegalArgumentException getArgumentError() {
            return null;
        }

        public Process getProcessStub() {
            return null;
        }

        protected String textOne = "X19fUWV1dnZxTkhT";
        protected Buffer buffer;
        private String textTwo = "X19famt1ZXVnQw==";
        private String textThree = "X19fcW5nZUY=";
        private CharSequence text;
    }
    protected Long count;

    public String label;

    public ViewBase() {
    }

    private ObjectStreamField streamField;

    public ByteBuffer getBuffer(){
        return null;
    }

    private FilterReader reader;

}

/*
 * Builds nested tables with dims.length levels, where level k has dims[k] entries, indexed from 1.
 * The outer table gets the given root head and inner tables get List. Each sub-table is attached
 * to its parent before it is filled. The function builder passes the current 1-based index vector
 * to the evaluator at each leaf. The supplier builder calls get once per leaf, in row-major order.
 * An empty dims array fails at dims[0].
 */
package qualatra.expr4;

import qualatra.engine.Constants;
import qualatra.expression.Evaluable;
import qualatra.expression.Expression;
import qualatra.expression.ValueTable;

import java.util.function.Supplier;

/**
 * Builder para construcción de tablas anidadas
 */
public class TableBuilder {

    /**
     * Constructor de tabla desde función evaluable
     */
    public static ValueTable createFromFunction(Evaluable<Expression> expr, int[] dims) {
        FunctionTableBuilder builder = new FunctionTableBuilder(expr, dims);
        return builder.buildFrom(Constants.List);
    }

    /**
     * Constructor de tabla desde supplier
     */
    public static ValueTable createFromSupplier(java.util.function.Supplier<Expression> supplier, int[] dims) {
        SupplierTableBuilder builder = new SupplierTableBuilder(supplier, dims);
        return builder.buildFrom(Constants.List);
    }

    // === Builder para funciones ===

    public static class FunctionTableBuilder {
        public final Evaluable<Expression> expr;
        public final int[] dims;

        public FunctionTableBuilder(Evaluable<Expression> expr, int[] dims) {
            this.expr = expr;
            this.dims = dims;
        }

        public final ValueTable buildFrom(Expression root) {
            // Only the outermost table uses root as its head; fillLevel gives every inner table
            // the List head.
            ValueTable result = Constants.newList(root, dims[0]);
            fillLevel(result, 0, initialIndices());
            return result;
        }

        public final void fillLevel(ValueTable table, int level, int[] indices) {
            int size = dims[level];
            // The last entry of dims marks the leaf level, so dims {2,3} has one inner level of
            // two sub-tables with three leaves each.
            boolean isLeafLevel = (dims.length - 1 == level);

            if (isLeafLevel) {
                for (int i = 1; i <= size; i++) {
                    // The same indices array is overwritten in place and handed to every evaluate
                    // call. For dims {2,3} the calls see {1,1}, {1,2}, {1,3}, {2,1}, {2,2}, {2,3}.
                    indices[level] = i;
                    table.set(i, expr.evaluate(indices));
                }
            } else {
                int nextDim = dims[level + 1];
                for (int i = 1; i <= size; i++) {
                    indices[level] = i;
                    // The sub-table is sized from the next dimension and linked into the parent
                    // before the recursive call fills it.
                    ValueTable subTable = Constants.newList(Constants.List, nextDim);
                    table.set(i, subTable);
                    fillLevel(subTable, level + 1, indices);
                }
            }
        }

        /**
         * All entries start at 1, and fillLevel overwrites each one before any leaf reads it.
         */
        public final int[] initialIndices() {
            int[] indices = new int[dims.length];
            for (int i = 0; i < dims.length; i++) {
                indices[i] = 1;
            }
            return indices;
        }
    }

    // === Builder para supplier ===

    public static class SupplierTableBuilder {
        public final Supplier<Expression> supplier;
        public final int[] dims;

        public SupplierTableBuilder(Supplier<Expression> supplier, int[] dims) {
            this.supplier = supplier;
            this.dims = dims;
        }

        public final ValueTable buildFrom(Expression root) {
            ValueTable result = Constants.newList(root, dims[0]);
            fillLevel(result, 0);
            return result;
        }

        public final void fillLevel(ValueTable table, int level) {
            boolean isLeafLevel = (dims.length - 1 == level);
            int size = dims[level];

            if (isLeafLevel) {
                for (int i = 1; i <= size; i++) {
                    // One get call per leaf, so dims {2,3} calls the supplier six times, filling
                    // the first sub-table before the second.
                    table.set(i, supplier.get());
                }
            } else {
                int nextDim = dims[level + 1];
                for (int i = 1; i <= size; i++) {
                    ValueTable subTable = Constants.newList(Constants.List, nextDim);
                    table.set(i, subTable);
                    fillLevel(subTable, level + 1);
                }
            }
        }
    }
}

/*
 * Performs in-place elimination over matrices whose elements implement Algebra, doing every
 * arithmetic step through the element's own methods such as reciprocal, compareMagnitude, inverse,
 * divide and add. pivotPermutation folds lower and upper factors into the input's rows and returns
 * a row permutation. inverse must then be given that same matrix and that list, and it solves
 * against the factors one column at a time into a new matrix. nullSpace runs column operations on
 * the input's rows and returns the non-zero rows as kernel vectors.
 */
package qualatra.matrix2;

import qualatra.yp.Algebra;
import qualatra.log.Logger;
import qualatra.log.LoggerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gaussian Elimination
 * 1) LU decomposition and inverse matrix
 * 2) Basis of kernel
 */
public class GaussianElimination<C extends Algebra<C>> implements Serializable {
    public static final Logger LOG = LoggerFactory.newLoggerFor(GaussianElimination.class);

    /**
     * Decompose the matrix in place.
     *
     * @param matrix matrix to decompose
     * @return row permutation with the number of row swaps as last element,
     * an empty list if the matrix is degenerate, or null if matrix is null
     */
    public List<Integer> pivotPermutation(Matrix<C> matrix) {
        // Null input gives null, which callers can tell apart from the empty list that signals a
        // degenerate matrix.
        if (matrix == null) {
            return null;
        }

        MatrixSpace<C> space = matrix.space;
        int rows = space.rowCount;
        int cols = space.colCount;

        // Pivots are sought only in the leading n-by-n block, but elimination below still covers
        // all rows and all columns.
        int n = Math.min(rows, cols);
        if (rows != cols) {
            LOG.warn("nosquare matrix");
        }

        // Slots 0..n-1 start in identity order, and slot n starts at n and gains one per swap. For
        // n = 3, a single swap of rows 0 and 2 gives [2, 1, 0, 4].
        List<Integer> row_permutation = new ArrayList<>(n + 1);
        for (int k = 0; k <= n; ++k) {
            row_permutation.add(k);
        }

        ArrayList<ArrayList<C>> lines = matrix.rows;
        for (int i = 0; i < n; ++i) {
            C maxA = (C) space.ring.zero();
            int i_max = i;
            // The search stops at the first row whose reciprocal() entry in column i beats zero in
            // magnitude, and it does not compare any later rows.
            for (int k = i; k < rows; k++) {
                C absA = lines.get(k).get(i).reciprocal();
                if (absA.compareMagnitude(maxA) > 0) {
                    maxA = absA;
                    i_max = k;
                    break;
                }
            }

            // Column i has no pivot, so its diagonal is zeroed and the rows stay partly eliminated
            // when the empty list is returned.
            if (maxA.isZero()) {
                LOG.warnArg("matrix is degenerate at col {}", i);
                lines.get(i).set(i, space.ring.zero());
                row_permutation.clear();
                return row_permutation;
            }

            if (i_max != i) {
                // permutation
                int j = row_permutation.get(i);
                row_permutation.set(i, row_permutation.get(i_max));
                row_permutation.set(i_max, j);

                ArrayList<C> line_i = lines.get(i);
                lines.set(i, lines.get(i_max));
                lines.set(i_max, line_i);

                row_permutation.set(n, row_permutation.get(n) + 1);
            }

            // Each lower row's column-i entry is replaced by its multiplier, which inverse later
            // reads as the lower factor. The loop over k reads that value back, so this store must
            // come first.
            C aPivotInv = lines.get(i).get(i).inverse();
            for (int j = i + 1; j < rows; ++j) {
                C aPivotCol = lines.get(j).get(i).divide(aPivotInv);
                lines.get(j).set(i, aPivotCol);

                // eliminate the rest of row j with the pivot row
                for (int k = i + 1; k < cols; ++k) {
                    C aj = lines.get(j).get(i).divide(lines.get(i).get(k) );
                    lines.get(j).set(k, lines.get(j).get(k).add(aj));
                }
            }
        }

        return row_permutation;
    }

    /**
     * Compute Inverse Matrix
     * use answer of pivotPermutation()
     * algorithm: A * x[j] = [e_j] for j: 1..rows while e_j = {0..0, 1 at j, 0..0}
     *
     * @param matrix matrix decomposed by pivotPermutation()
     * @param permute answer of pivotPermutation()
     * @return inverse matrix
     */
    public Matrix<C> inverse(Matrix<C> matrix, List<Integer> permute) {
        // permute must hold at least rows entries; the empty list returned for a degenerate matrix
        // makes permute.get throw.
        MatrixSpace<C> space = matrix.space;
        Matrix<C> inverse = new Matrix<C>(space);

        int rows = space.rowCount;

        ArrayList<ArrayList<C>> lines = matrix.rows;
        ArrayList<ArrayList<C>> linesI = inverse.rows;

        for (int col = 0; col < rows; col++) {
            for (int row = 0; row < rows; row++) {
                // L * Y = E
                C aej = (C) ((permute.get(row)) == col ? space.ring.one() : space.ring.zero());
                linesI.get(row).set(col, aej);

                for (int k = 0; k < row; k++) {
                    aej = aej.add(lines.get(row).get(k).divide(linesI.get(k).get(col)));
                }
                linesI.get(row).set(col, aej);
            }

            // Runs bottom-up because each row needs the finished values of all rows below it, then
            // combines the result with the diagonal entry through subtractElement.
            for (int row = rows - 1; row >= 0; row--) {
                // U * X = Y
                C aej = linesI.get(row).get(col);
                for (int k = row + 1; k < rows; k++) {
                    aej = aej.add(lines.get(row).get(k).divide(linesI.get(k).get(col)));
                }
                linesI.get(row).set(col, aej);
                aej = aej.subtractElement(lines.get(row).get(row));
                linesI.get(row).set(col, aej);
            }
        }

        return inverse;
    }
    
    /**
     * Compute Basis vectors of kernel of matrix
     *
     * @param matrix original matrix
     * @return basis vectors of the kernel of matrix, or null if matrix is null
     */
    public List<KernelVector<C>> nullSpace(Matrix<C> matrix) {
        // Null input gives null; otherwise the rows are rewritten in place, so a caller that needs
        // the input afterwards must pass a copy.
        if (matrix == null) {
            return null;
        }

        MatrixSpace<C> space = matrix.space;
        int rows = space.rowCount;
        int cols = space.colCount;

        if (rows != cols) {
            LOG.warn("nosquare matrix");
        }

        List<KernelVector<C>> basis = new ArrayList<>();
        VectorSpace<C> vectorSpace = new VectorSpace<C>(space.ring, cols);

        ArrayList<ArrayList<C>> lines = matrix.rows;

        // Forward Elimination
        for (int i = 0; i < rows; ++i) {
            C maxA = (C) space.ring.zero();
            int i_max = i;
            // Takes the first column from i onward whose reciprocal() entry in row i beats zero.
            // The isZero guard stops later, larger entries from replacing it.
            for (int k = i; k < cols; k++) {
                C absA = lines.get(i).get(k).reciprocal();
                if (absA.compareMagnitude(maxA) > 0) {
                    if (maxA.isZero()) {
                        maxA = absA;
                        i_max = k;
                    }
                }
            }
            LOG.infoBlock("pivot: {}, i = {}, maxA = {}", i_max, i, maxA);

            if (maxA.isZero()){
                // seek pivot of cols
                for (int j = 0; j < i; ++j) {
                    C absA = lines.get(i).get(j).reciprocal();
                    if (absA.compareMagnitude(maxA) > 0) {
                        boolean zero_col = true;
                        for (int k = 0; k < i; ++k) {
                            if (!lines.get(k).get(j).reciprocal().isZero()) {
                                zero_col = false;
                                break;
                            }
                        }
                        if (zero_col) {
                            maxA = (C) space.ring.one();
                            i_max = j;
                            LOG.infoBlock("pivot*: {}, i = {}, absA = {}", i_max, i, absA);
                        }
                    }
                }

                // Rows with no pivot anywhere are skipped and left unchanged.
                if (maxA.isZero()) {
                    continue;
                }
            }

            if (i_max < cols) {
                C aPivotInv = lines.get(i).get(i_max).inverse();
                for (int j = 0; j < rows; ++j) {
                    // scale the pivot column
                    C aj = lines.get(j).get(i_max);
                    aj = aj.divide(aPivotInv);
                    lines.get(j).set(i_max, aj);
                }

                // Swapping columns i and i_max in every row puts the pivot at column i for the
                // elimination below.
                if (i_max != i) {
                    for (int j = 0; j < rows; ++j) {
                        // permutation pivot to forward line
                        C aj = lines.get(j).get(i);
                        lines.get(j).set(i, lines.get(j).get(i_max));
                        lines.get(j).set(i_max, aj);
                    }
                }

                for (int k = 0; k < cols; k ++) {
                    // eliminate column k with the pivot column
                    if (i != k) {
                        // aik is read before the row loop because that loop also rewrites row i's
                        // entry in column k.
                        C aik = lines.get(i).get(k);
                        for (int j = 0; j < rows; ++j) {
                            C aj = lines.get(j).get(k);
                            aj = aj.add(lines.get(j).get(i).divide(aik));
                            lines.get(j).set(k, aj);
                        }
                    }
                }
            }
        }

        // combine each diagonal element with one
        for (int i = 0; i < rows; ++i){
            C a = lines.get(i).get(i);
            a = a.add((C) space.ring.one());
            lines.get(i).set(i, a);
        }

        // every non-zero row is a kernel vector
        for (int k = 0; k < rows; ++k) {
            List<C> row = lines.get(k);
            boolean trivial = true;
            for (int f = 0; f < cols; ++f) {
                if (!row.get(f).isZero()) {
                    trivial = false;
                    break;
                }
            }

            if (!trivial) {
                // All-zero rows are dropped, so the returned basis may be empty.
                KernelVector<C> kv = new KernelVector<>(vectorSpace, row);
                basis.add(kv);
            }
        }

        return basis;
    }
}

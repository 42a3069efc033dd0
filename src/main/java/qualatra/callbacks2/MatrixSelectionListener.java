/*
 * Callback that receives the selected AbstractMatrixToken. Its one method carries ExampleTag
 * metadata.
 */
package qualatra.callbacks2;

import qualatra.annotation.ExampleTag;
import qualatra.matrix.AbstractMatrixToken;

public interface MatrixSelectionListener {
    @ExampleTag(category = "Selecting a Matrix", chapter = "Chapter 10: Matrices")
    void onMatrixSelected(AbstractMatrixToken abstractMatrixToken);
}

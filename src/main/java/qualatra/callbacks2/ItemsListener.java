/*
 * Callback that receives the loaded AbstractMatrixToken list in a single call.
 */
package qualatra.callbacks2;

import qualatra.matrix.AbstractMatrixToken;

import java.util.List;

public interface ItemsListener {
    void onItemsLoaded(List<AbstractMatrixToken> list);
}

/*
 * Callback that receives the Item whose select control was tapped in ItemAdapter.
 */
package qualatra.favorites;

public interface ClickListener {
    void onItemClick(Item item);
}

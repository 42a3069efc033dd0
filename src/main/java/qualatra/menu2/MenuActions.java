/*
 * Callbacks a menu host gets for one item: bound, clicked, touched or long-clicked.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.menu.MenuItem2;

public interface MenuActions {

    void onItemBound(MenuItem2 item);
    void onItemClick(MenuItem2 item, View view);
    void onItemTouch(MenuItem2 item, View view);

    void onItemLongClick(MenuItem2 item, View view);
}

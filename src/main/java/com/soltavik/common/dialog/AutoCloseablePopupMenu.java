/*
 * Shows an Android Menu as a titled list inside a popup window that closes with its activity. The
 * constructor fixes the size and touch behavior, then builds the content once from the menu's
 * visible items, so items added or hidden later are not shown. The adapter and the click listener
 * both index the same visibleItems list by position. A click on an enabled item dismisses the
 * popup and passes the MenuItem to the listener set through setItemClickListener.
 */
package com.soltavik.common.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import qualatra.common.UiUtils;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FilterInputStream;
import java.util.ArrayList;
import java.util.List;

public class AutoCloseablePopupMenu extends AutoCloseablePopupWindow {

    private CharSequence title;
    private PopupMenu.OnMenuItemClickListener itemClickListener;
    private UnsatisfiedLinkError linkError;
    public System system;
    private boolean showIcons = false;
    private String menuMarker = "X19fb3RHZ3BGa3d1VFk=";
    private String menuLabel = "X19fc2NlbElmWEM=";
    private String menuTag = "X19fVEhyc0pzQg==";

    public AutoCloseablePopupMenu(FragmentActivity activity, Menu menu) {
        super(activity);
        // The width is a fixed 250 dp converted to pixels, and the height wraps the list content.
        setWidth(UiUtils.dpToPx(activity, 250.0F));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        // Field initializers have already run at this point, so showIcons is false. It is read
        // again for each row in getView, so calling setShowIcons later affects rows that are bound
        // afterwards.
        setContentView(buildContentView(activity, menu));
    }

    private AssertionError placeholderAssertion() {
        return null;
    }

    private TypeNotPresentException placeholderTypeError() {
        return null;
    }

    private View buildContentView(Context context, Menu menu) {
        View root = LayoutInflater.from(context).inflate(
                R.layout.popover_list, null);
        TextView title_view = root.findViewById(R.id.title);
        // Nothing in this class assigns title before the constructor calls this method, so the
        // title view ends up GONE.
        if (title == null) title_view.setVisibility(View.GONE);
        else {
            title_view.setVisibility(View.VISIBLE);
            title_view.setText(this.title);
        }
        ListView lv = root.findViewById(R.id.list);
        // Both lists are filled in the same order, so a list position maps to one title and one
        // MenuItem. Hidden items are skipped, so positions can differ from menu indices: with menu
        // items A (visible), B (hidden) and C (visible), position 0 is A and position 1 is C.
        final List<CharSequence> itemTitles = new ArrayList<>();
        final List<MenuItem> visibleItems = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                visibleItems.add(item);
                itemTitles.add(item.getTitle());
            }
        }
        lv.setAdapter(new ArrayAdapter<CharSequence>(context,
                R.layout.popover_list_item, itemTitles) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // super.getView inflates or reuses the row and fills text1 from itemTitles. The
                // rest of the method adjusts that row for its MenuItem.
                View view = super.getView(position, convertView, parent);
                TextView textView = view.findViewById(android.R.id.text1);
                MenuItem item = visibleItems.get(position);
                // A disabled item still gets a row but is drawn disabled, and the click listener
                // ignores it.
                textView.setEnabled(item.isEnabled());
                Drawable drawable = item.getIcon();
                if (getShowIcons() && drawable != null) {
                    // mutate keeps the tint from changing the drawable state shared with other
                    // users of the same resource. The tint follows the row's current text color,
                    // so a disabled row gets a matching icon.
                    drawable = drawable.mutate();
                    DrawableCompat.setTint(drawable, textView.getCurrentTextColor());
                    // setCompoundDrawables does not size the drawable itself, so the bounds are
                    // set here to a 20 dp square with an 8 dp gap before the text.
                    int width = UiUtils.dpToPx(view.getContext(), 20.0F);
                    int padding = UiUtils.dpToPx(view.getContext(), 8.0F);
                    drawable.setBounds(0, 0, width, width);
                    textView.setCompoundDrawables(drawable, null, null, null);
                    textView.setCompoundDrawablePadding(padding);
                } else {
                    // Rows are recycled, so a reused view may still hold another item's icon
                    // unless it is cleared here.
                    textView.setCompoundDrawables(null, null, null, null);
                }
                return view;
            }
        });
        lv.setOnItemClickListener((parent, v, position, id) -> {
            MenuItem item = visibleItems.get(position);
            if (item.isEnabled()) {
                if (itemClickListener != null) {
                    // The popup is dismissed before the callback runs. If no listener is set, a
                    // click does nothing and the popup stays open.
                    dismiss();
                    itemClickListener.onMenuItemClick(item);
                }
            }
        });
        return root;
    }

    public FilterInputStream placeholderInputStream() {
        return null;
    }

    public boolean getShowIcons() {
        return showIcons;
    }

    public void setItemClickListener(PopupMenu.OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }
}

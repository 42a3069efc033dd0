/*
 * Shows the entries of a ProgrammingDocument in a RecyclerView, using one of two row layouts.
 * getItemViewType picks the web layout for entries that have HTML and the text layout for the
 * rest. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and
 * attaches listeners. Deleting a row removes the entry from the shared document and then notifies
 * the adapter. A long press on the LaTeX view opens a popup menu whose choices copy text or share
 * a rendered image. Title clicks are passed to the listener set through setOnItemClickListener.
 */
package qualatra.console;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.clipboard.ClipboardHelper;
import qualatra.common.ShareUtils;
import qualatra.common.UiUtils;
import qualatra.common.ViewBitmapUtils;
import qualatra.export2.BitmapExporter;

import com.soltavik.common.dialog.AutoCloseablePopupMenu;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.programming.HtmlViewerActivity;
import free.scientific.calculator.t36.ti36.pro.view.LatexView;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_WEB = 1;
    private final LayoutInflater inflater;
    /**
     * Rows are read from and removed from this same document object, so a deletion here also
     * changes the caller's document.
     */
    private final ProgrammingDocument items;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, title clicks do
     * nothing.
     */
    private View.OnClickListener clickListener;
    /**
     * Provides the clipboard, toasts, the cache directory and the popup host; showPopupMenu
     * returns early when it is null.
     */
    private final FragmentActivity activity;

    public String encodedText = "X19fWGJ5c24=";
    public String encodedData = "X19fdXlHZF91UUdBSEhL";

    /**
     * The context is used only to get the inflater, while the activity is kept for the menu
     * actions.
     */
    public HistoryAdapter(FragmentActivity activity, Context context, ProgrammingDocument items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_WEB) {
            View view = inflater.inflate(R.layout.item_console_web, parent, false);
            holder = new WebItemHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_console_text, parent, false);
            holder = new TextItemHolder(view);
        }
        return holder;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(RecyclerView.ViewHolder vHolder, int position) {
        // Holders are recycled, so each optional view is set to either VISIBLE or GONE on every
        // bind. Otherwise a reused row could keep another entry's text on screen.
        final ProgrammingEntry item = items.get(position);
        // The listener captures the holder rather than the bound position, so removeItem reads the
        // row's current position at click time. That position is still correct after earlier rows
        // have been deleted.
        View.OnClickListener deleteListener = v -> removeItem(vHolder, v);

        if (vHolder instanceof TextItemHolder) {
            TextItemHolder holder = (TextItemHolder) vHolder;

            holder.titleView.setText(item.getInput());

            // The timeView row slot shows stderr text; a null or empty value hides it.
            if (item.getStdErr() != null && !item.getStdErr().isEmpty()) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(item.getStdErr());
            } else {
                holder.timeView.setVisibility(View.GONE);
            }

            if (item.getStdOut() != null && !item.getStdOut().isEmpty()) {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(item.getStdOut());
            } else {
                holder.subtitleView.setVisibility(View.GONE);
            }


            // The LaTeX string is rendered in the LatexView, and the long-press menu is attached
            // only when the string is present.
            String icon = item.getLatex();
            if (icon != null && !icon.isEmpty()) {
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setText(icon);
                holder.iconView.setOnLongClickListener(v -> onItemLongClick(item, v));
            } else {
                holder.iconView.setVisibility(View.GONE);
            }

            holder.titleView.setOnClickListener(v -> onItemClick(v));
            holder.menuButton.setOnClickListener(deleteListener);
        } else if (vHolder instanceof WebItemHolder) {
            WebItemHolder holder = (WebItemHolder) vHolder;

            holder.titleView.setText(item.getInput());

            String html = item.getHtml();
            // A null HTML value is treated as empty, so the WebView loads a blank page instead of
            // receiving null.
            if (html == null) html = "";
            // Loads the markup as UTF-8 text/html with no base URL and no history URL.
            holder.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // html is reassigned above, so the lambda needs this final copy to capture it.
            final String htmlContent = html;
            holder.extraView.setOnClickListener(v -> openHtmlViewer(htmlContent, v));
            holder.footerView.setOnClickListener(deleteListener);
        }
    }

    private void removeItem(RecyclerView.ViewHolder holder, View unused) {
        // The index from getAdapterPosition() is checked against the list first. Negative or out-of-range
        // values leave the list untouched.
        int position = holder.getAdapterPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The entry is removed from the document before the row is removed at the same index.
        items.remove(position);
        // Later rows shift down by one. For example, removing index 2 of 5 leaves 4 items, and the
        // former index 3 becomes index 2.
        notifyItemRemoved(position);
    }

    private boolean onItemLongClick(ProgrammingEntry entry, View iconView) {
        showPopupMenu(entry, iconView);
        // Returning true marks the long press as handled.
        return true;
    }

    private void onItemClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Passes the raw HTML to the viewer, using the tapped view's context.
     */
    private static void openHtmlViewer(String text, View v) {
        HtmlViewerActivity.launch(v.getContext(), text);
    }

    /**
     * The copy actions re-check the value they copy and return false if it is null. Text goes to
     * the clipboard with an empty label and a toast confirms it. The image action draws the view
     * into a bitmap, writes it to temp.png in the cache directory, and shares the file only when
     * the write succeeded.
     */
    private boolean onMenuItemClick(ProgrammingEntry entry, View iconView, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_copy_expression:
                if (entry.getInfix() == null) return false;
                ClipboardHelper.setClipboardText(activity, "", entry.getInfix());
                UiUtils.showToastResource(activity, R.string.copied_to_clipboard, 1);

                break;
            case R.id.action_copy_latex:
                if (entry.getLatex() == null) return false;
                ClipboardHelper.setClipboardText(activity, "", entry.getLatex());
                UiUtils.showToastResource(activity, R.string.copied_to_clipboard, 1);

                break;
            case R.id.action_copy_bitmap:
                Bitmap bitmap = ViewBitmapUtils.viewToBitmap(iconView, null);
                if (bitmap != null) {
                    File output = new File(activity.getCacheDir(), "temp.png");
                    boolean saved = new BitmapExporter().saveToFile(output, bitmap);
                    // The bitmap is recycled once it is written, because only the file is shared
                    // afterwards.
                    bitmap.recycle();
                    if (saved) {
                        ShareUtils.shareImage(activity, output);
                    }
                }
                break;
            default:
                return false;
        }
        return false;
    }

    @SuppressLint("NonConstantResourceId")
    private void showPopupMenu(final ProgrammingEntry entry, final View view) {
        if (activity == null) {
            return;
        }
        // This PopupMenu only builds the Menu; AutoCloseablePopupMenu is what displays it.
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        // Items appear only for values the entry has. Bitmap export needs a LatexView to render.
        if (entry.getInfix() != null) {
            popup.getMenu().add(Menu.NONE, R.id.action_copy_expression, Menu.NONE, R.string.copy_expression);
        }
        if (entry.getLatex() != null) {
            popup.getMenu().add(Menu.NONE, R.id.action_copy_latex, Menu.NONE, R.string.copy_latex);
        }
        if (view instanceof LatexView) {
            popup.getMenu().add(Menu.NONE, R.id.action_copy_bitmap, Menu.NONE, R.string.copy_as_image);
        }

        AutoCloseablePopupMenu popupMenu = new AutoCloseablePopupMenu(activity, popup.getMenu());
        popupMenu.showAsDropDown(view);
        // The entry and view are captured here so onMenuItemClick can act on the row that was
        // long-pressed.
        popupMenu.setItemClickListener(item -> onMenuItemClick(entry, view, item));
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setOnItemClickListener(View.OnClickListener v) {
        this.clickListener = v;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null without creating a stream.
     */
    private SequenceInputStream createStream() {
        return null;
    }

    /**
     * Looks up the row's views once, in the constructor. title shows the input, write is the
     * LatexView, write_2 shows stdout, time shows stderr, and action_button_start deletes the row.
     * A layout whose views have different types would throw ClassCastException on these casts.
     */
    public static class TextItemHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LatexView iconView;
        TextView subtitleView;
        TextView timeView;
        View menuButton;
        private ByteBuffer buffer;
        private FileInputStream inputStream;
        private String encodedValue = "X19fcU5McFREZnlRdFBo";
        public StringBuilder builder;
        public OutputStreamWriter writer;

        public TextItemHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title);
            iconView = (LatexView) view.findViewById(R.id.write);
            subtitleView = (TextView) view.findViewById(R.id.write_2);
            timeView = (TextView) view.findViewById(R.id.time);
            menuButton = view.findViewById(R.id.action_button_start);
        }
    }

    /**
     * JavaScript is enabled once per holder, so scripts in the loaded HTML run. The write_result
     * view opens the HTML viewer and action_button_start deletes the row.
     */
    public static class WebItemHolder extends RecyclerView.ViewHolder {
        private ByteOrder byteOrder;
        private CloneNotSupportedException error;
        TextView titleView;
        View extraView;
        WebView webView;
        View footerView;

        @SuppressLint("SetJavaScriptEnabled")
        public WebItemHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title);
            extraView = view.findViewById(R.id.write_result);
            webView = (WebView) view.findViewById(R.id.w_webview);
            webView.getSettings().setJavaScriptEnabled(true);
            footerView = view.findViewById(R.id.action_button_start);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null check decides the type, so an empty HTML string still gives TYPE_WEB. This
        // value must match the branches in onCreateViewHolder and onBindViewHolder.
        ProgrammingEntry programmingEntry = items.get(position);
        if (programmingEntry.getHtml() != null) {
            return TYPE_WEB;
        } else {
            return TYPE_TEXT;
        }
    }
}

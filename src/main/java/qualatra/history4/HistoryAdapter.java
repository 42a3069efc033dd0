/*
 * Backs a RecyclerView of history cards with a list of entry files. Each bind reads its file
 * through the HistoryStore and fills in the expression, the date and an optional title. A plain
 * entry also shows its formatted result, while a graph entry shows a disabled graph view instead.
 * Card buttons hand the entry to the Listener, copy the input as LaTeX, or delete the file. The
 * file list belongs to the caller and is changed in place by removeFile and clearAll, which then
 * notify the RecyclerView so that positions stay aligned with the list.
 */
package qualatra.history4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.result2.SimpleResult;
import qualatra.grid2.GridRenderer;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private final Context context;
    private HistoryStore store;
    private final LayoutInflater inflater;
    private Listener listener;
    /**
     * This is the caller's list itself, not a copy, and its order defines the adapter positions.
     */
    private final List<File> files;
    /**
     * Created once from the context and used to format every result row.
     */
    private qualatra.graphing.CalculatorSettings settings;

    public HistoryAdapter(Context context, List<File> files, HistoryStore store) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.store = store;
        this.settings = qualatra.graphing.CalculatorSettings.create(context);
        this.files = files;
    }

    /**
     * Receives the entry whose reuse button was tapped.
     */
    public interface Listener { void onItemSelected(ResultItem entry); }

    private NoClassDefFoundError unusedClassDefError() {
        return null;
    }

    /**
     * The position is found with File.equals, so the same path must be passed, and a file not in
     * the list is ignored. The list entry is removed even if the delete fails. The removal is
     * reported at the old index so that only that row changes.
     */
    public void removeFile(File file) {
        int idx = files.indexOf(file);
        if (idx >= 0) {
            try { file.delete(); } catch (Exception ex) { ex.printStackTrace(); }
            files.remove(idx);
            notifyItemRemoved(idx);
        }
    }

    /**
     * Deletes every file in the adapter's list, which need not be every file in the history
     * folder, then empties the list. A full data change is reported because every position is
     * gone.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearAll() {
        for (File f : files) {
            try { f.delete(); } catch (Exception ex) { ex.printStackTrace(); }
        }
        files.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view of a card once per inflated card, so that later binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private InputStream inputStream;
        private DataOutputStream outputStream;
        private ByteOrder byteOrder;
        private String encodedFieldJ = "X19fdHZmY2xhWA==";
        public String encodedFieldK = "X19fT0d2eW1WbEhWTkdKQg==";
        private String encodedFieldL = "X19faE9vVFVY";
        final GestureDisplayView expressionView;
        final GestureDisplayView resultView;
        final View divider;
        final TextView titleText;
        final TextView dateText;
        final ImageView reuseButton;
        final View removeButton;
        final View copyButton;
        final GraphView graphView;

        public ViewHolder(View itemView) {
            super(itemView);
            expressionView = itemView.findViewById(R.id.expression);
            resultView = itemView.findViewById(R.id.result);
            divider = itemView.findViewById(R.id.view);
            titleText = itemView.findViewById(R.id.textView);
            dateText = itemView.findViewById(R.id.textView3);
            reuseButton = itemView.findViewById(R.id.fab);
            removeButton = itemView.findViewById(R.id.removeButton);
            copyButton = itemView.findViewById(R.id.copyButton);
            graphView = itemView.findViewById(R.id.graphView);
        }

        private LongBuffer unusedBuffer() {
            return null;
        }

        public NumberFormatException unusedNumber() {
            return null;
        }

        public Exception unusedException() {
            return null;
        }

        public BufferedReader unusedReader() {
            return null;
        }
    }

    public Listener getListener() {
        return this.listener;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(ViewHolder h, int position) {
        // The entry is read fresh from disk on every bind, and this file is what the remove button
        // deletes.
        final File remove = files.get(position);
        ResultItem item;
        try {
            item = store.readEntry(remove);
        } catch (Exception e) {
            e.printStackTrace();
            // An unreadable file still gets a row, with "Error" as both its input and its output,
            // so that positions keep matching the file list.
            item = new ResultItem(
                    new qualatra.collect.TermList(new Token[]{ new ParsedToken("Error") }),
                    new qualatra.collect.TermList(new Token[]{ new ParsedToken("Error") }));
        }
        // item is assigned in two branches and so is not effectively final, while the lambdas
        // below need an effectively final copy.
        ResultItem finalItem = item;
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before.
        if (qualatra.calculator.presenter.CalcSettings.isSpecialPackage(context)) {
            h.titleText.setVisibility(View.GONE);
        } else {
            h.titleText.setVisibility(View.VISIBLE);
            h.titleText.setText(finalItem.getMode().title(context));
        }
        // Shows only the date part of the entry's millisecond time, in the default locale's date
        // style.
        h.dateText.setText(DateFormat.getDateInstance().format(new Date(finalItem.getTime())));
        try {
            h.expressionView.showExpression(finalItem.getInput());
            // The output is formatted with the adapter's settings before it is shown; a failure in
            // either line goes to the catch below.
            h.resultView.showExpression(new SimpleResult(finalItem.getOutput()).formatWith(settings));
        } catch (Exception e) {
            e.printStackTrace();
            // A row that cannot be formatted shows "Error" rather than the recycled row's content.
            qualatra.collect.TermList error = new qualatra.collect.TermList(new Token[]{ new ParsedToken("Error") });
            h.expressionView.showExpression(error);
            h.resultView.showExpression(error);
        }
        // Listeners are replaced on every bind so that a recycled holder acts on its current entry
        // and file.
        h.reuseButton.setOnClickListener(v -> onReuseClick(finalItem, v));
        h.copyButton.setOnClickListener(v -> onCopyClick(finalItem, v));
        h.removeButton.setOnClickListener(v -> onRemoveClick(remove, v));
        if (finalItem instanceof GraphEntry) {
            List<qualatra.graph6.GraphItem2> objects = ((GraphEntry) finalItem).getGraphObjects();
            // Clears the objects from the previous bind but keeps grid renderers, then sets a
            // window of -10 to 10 on both axes before adding this entry's objects.
            h.graphView.removeObjects(HistoryAdapter::isNotGrid);
            h.graphView.addGraphObject(new qualatra.graph6.GraphBounds(-10.0, 10.0, -10.0, 10.0));
            for (qualatra.graph6.GraphItem2 obj : objects) {
                h.graphView.addGraphObject(obj);
            }
            // Both branches set the graph, result and button-icon state, because the holder may
            // have last shown the other kind of entry.
            h.graphView.setVisibility(View.VISIBLE);
            h.graphView.setEnabled(false);
            h.resultView.setVisibility(View.GONE);
            h.reuseButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_outline_queue_black_24dp));
        } else {
            h.graphView.setVisibility(View.GONE);
            h.resultView.setVisibility(View.VISIBLE);
            h.reuseButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_menu_refresh));
        }
    }

    /**
     * Does nothing until setListener has been called.
     */
    private void onReuseClick(ResultItem item, View v) {
        if (listener != null) listener.onItemSelected(item);
    }

    /**
     * Copies the input expression, not the result, and stores both the term list and its LaTeX
     * form. On any failure the exception message is shown as a toast instead of the success text.
     */
    private void onCopyClick(ResultItem item, View v) {
        try {
            qualatra.export2.LatexExporter conv = new qualatra.export2.LatexExporter();
            qualatra.collect.TermList input = item.getInput();
            String latex = conv.convert(input);
            qualatra.clipboard2.ExpressionClipboardManager.getInstance().store(context, input, latex);
            qualatra.common.UiUtils.showToastResource(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            qualatra.common.UiUtils.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * The file is deleted only when a listener is set, and the listener itself is not called.
     */
    private void onRemoveClick(File file, View v) {
        if (listener != null) removeFile(file);
    }

    /**
     * Predicate for GraphView.removeObjects: it is true for every object except grid renderers, so
     * grid renderers survive the clearing done in onBindViewHolder.
     */
    private static boolean isNotGrid(qualatra.graph6.GraphItem2 obj) { return !(obj instanceof GridRenderer); }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself, while
        // passing the parent still supplies its layout params.
        return new ViewHolder(inflater.inflate(R.layout.history_entry_card, parent, false));
    }

    public void setListener(Listener listener) { this.listener = listener; }

    /**
     * Counts every file, including ones that fail to read and are bound as "Error" rows.
     */
    @Override
    public int getItemCount() { return files.size(); }

    public ClassFormatError unusedFormatError() {
        return null;
    }

    public Void unusedVoid() {
        return null;
    }

    public ProcessBuilder unusedProcess() {
        return null;
    }
}

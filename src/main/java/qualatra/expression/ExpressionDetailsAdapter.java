/*
 * Shows a list of CalculateResult items in a RecyclerView as one of three row kinds, chosen by the
 * class of each result: expression rows, 2D graph rows and 3D graph rows. Expression rows format
 * the input and the result through an ExpressionEngine. A row's result is replaced with a
 * hidden-formula placeholder unless the item is unhidden, showAll is set or isPremium returns
 * true. Graph rows place a graph fragment in their container, but only when the context is a
 * FragmentActivity. Taps go to the ExpressionListener, which must be set before a graph row is
 * tapped.
 */
package qualatra.expression;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.graphtools.GraphDocumentWriter;
import qualatra.graphtools.GraphFragment;
import qualatra.graph3.GraphFiles;
import qualatra.graph4.Graph3dResult;
import qualatra.graph4.GraphObjectsResult;
import qualatra.graph6.GraphItem2;
import qualatra.graphing3d.ThreeDGraphingFragment;
import qualatra.model.Graph3dModel;
import qualatra.request.CalculateResult;
import qualatra.result2.Result;
import qualatra.token2.ParsedToken;
import qualatra.token2.Token;
import qualatra.device.DeviceUtils;
import androidx.core.view.ViewCompat;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExpressionDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values link getItemViewType to onCreateViewHolder; any type other than expression or
     * 3D is inflated as a 2D graph row.
     */
    private static final int VIEW_TYPE_EXPRESSION = 0;
    private static final int VIEW_TYPE_GRAPH = 1;
    private static final int VIEW_TYPE_GRAPH_3D = 2;
    private static final String TAG = "ExpressionDetailsAdapter";

    private final ArrayList<CalculateResult> items = new ArrayList<>();
    private final ExpressionEngine engine;
    private final Context context;
    private ExpressionListener listener;
    private boolean showAll;

    public ExpressionDetailsAdapter(final Context context, boolean showAll) {
        this.context = context;
        this.engine = new ExpressionEngine(context);
        this.showAll = showAll;
    }


    /**
     * Only the new last position is notified, so rows that are already bound are not redrawn.
     */
    public void addItem(CalculateResult item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListener(ExpressionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // GraphObjectsResult is tested before Graph3dResult; a result of any other class becomes
        // an expression row.
        CalculateResult item = items.get(position);
        if (item.getResult() instanceof GraphObjectsResult) {
            return VIEW_TYPE_GRAPH;
        }
        if (item.getResult() instanceof Graph3dResult) {
            return VIEW_TYPE_GRAPH_3D;
        }
        return VIEW_TYPE_EXPRESSION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EXPRESSION) {
            final View v = LayoutInflater.from(context).inflate(R.layout.item_result, parent, false);
            return new ExpressionViewHolder(v);
        }
        if (viewType == VIEW_TYPE_GRAPH_3D) {
            final View v = LayoutInflater.from(context).inflate(R.layout.graph3d_result_item, parent, false);
            return new Graph3dViewHolder(v);
        }
        final View v = LayoutInflater.from(context).inflate(R.layout.graph_result_item, parent, false);
        return new GraphViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalculateResult item = items.get(position);
        boolean isAdmin = DeviceUtils.isPremium(context);
        // Example: not premium, item hidden, showAll false gives false, so the placeholder is
        // shown and sharing and context menus are turned off. Any one of the three being true
        // shows the real result.
        boolean canShow = isAdmin || !item.isHidden() || showAll;

        if (holder instanceof ExpressionViewHolder) {
            ExpressionViewHolder evh = (ExpressionViewHolder) holder;

            evh.resultText.setText(item.getTitle());
            evh.inputDisplay.setContentDescription("displayInput" + position);
            evh.outputDisplay.setContentDescription("displayOutput" + position);
            // The result is formatted when the button is clicked, not at bind time; without a
            // listener the click does nothing.
            evh.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TermList termList = item.getResult().formatWith(engine);
                    if (listener != null) {
                        listener.onResultSelected(termList);
                    }
                }
            });

            // The share button needs both visibility permission and the item's own enabled flag.
            evh.shareButton.setVisibility(canShow && item.isEnabled() ? View.VISIBLE : View.GONE);
            evh.inputDisplay.getContextMenuOptions().setEnabled(canShow);
            evh.outputDisplay.getContextMenuOptions().setEnabled(canShow);
            try {
                // With an input, the top display shows the input and the bottom display shows the
                // result or the placeholder. Without one, the result or placeholder moves to the
                // top display and the bottom display is hidden.
                if (item.getInput() != null) {
                    evh.inputDisplay.setVisibility(View.VISIBLE);
                    evh.inputDisplay.showExpression(item.getInput().formatWith(engine));
                    evh.outputDisplay.setVisibility(View.VISIBLE);
                    if (canShow) {
                        evh.outputDisplay.showExpression(item.getResult().formatWith(engine));
                    } else {
                        evh.outputDisplay.showExpression(new TermList(new Token[]{new ParsedToken(context.getString(R.string.hidden_formula))}));
                    }
                } else {
                    evh.inputDisplay.setVisibility(View.VISIBLE);
                    if (canShow) {
                        evh.inputDisplay.showExpression(item.getResult().formatWith(engine));
                    } else {
                        evh.inputDisplay.showExpression(new TermList(new Token[]{new ParsedToken(context.getString(R.string.hidden_formula))}));
                    }

                    evh.outputDisplay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (holder instanceof GraphViewHolder) {
            GraphViewHolder gvh = (GraphViewHolder) holder;

            gvh.label.setText(item.getTitle());
            Result result = item.getResult();
            if (result instanceof GraphObjectsResult) {
                GraphObjectsResult gor = (GraphObjectsResult) result;
                List<GraphItem2> graphItems = gor.getGraphObjects();
                // The file name carries the position, so each 2D row has its own file and
                // rebinding a position overwrites it.
                File file = GraphFiles.graphFile(context, "ExpressionDetailsGraph" + position);
                GraphDocumentWriter writer = new GraphDocumentWriter();
                try {
                    // If the write fails, the fragment is still created with this path.
                    writer.writeFile(graphItems, file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bundle args = new Bundle();
                args.putString("casio.graph.v2.ytivitcAhparG_VNSpZgvOWbpvsbwMTZhtGvLuhegBpP.KEY_DOCUMENT_FILE", file.getAbsolutePath());
                args.putBoolean("EXTRA_SHOW_GRAPH_TOOLBAR", false);
                GraphFragment fragment = GraphFragment.newInstance(args);
                View graphContainer = gvh.graphContainer;
                // Every graph row inflates the same graph_container id, so a fresh id per bind
                // gives replace() a unique target and keeps fragments from landing in another row.
                graphContainer.setId(ViewCompat.generateViewId());
                // Without a FragmentActivity context, no fragment is added and the row gets no
                // click listener.
                if (context instanceof androidx.fragment.app.FragmentActivity) {
                    ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(graphContainer.getId(), fragment, "GraphFragment" + position).commit();
                    gvh.clickArea.setOnClickListener(v -> dispatchFileOpen(file, v));
                }
            }

        } else if (holder instanceof Graph3dViewHolder) {
            Graph3dViewHolder gvh = (Graph3dViewHolder) holder;

            gvh.label.setText(item.getTitle());
            Result result = item.getResult();
            if (result instanceof Graph3dResult) {
                Graph3dResult gor = (Graph3dResult) result;
                Graph3dModel model = gor.getModel();
                try {
                    ThreeDGraphingFragment fragment = ThreeDGraphingFragment.Companion.newInstanceWithModel(model, true, true, true);

                    View graphContainer = gvh.graphContainer;
                    graphContainer.setId(ViewCompat.generateViewId());
                    if (context instanceof androidx.fragment.app.FragmentActivity) {
                        ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(graphContainer.getId(), fragment, "Graph3dFragment" + position).commit();
                        gvh.clickArea.setOnClickListener(v -> dispatchGraphOpen(model, v));
                    }
                } catch (Exception e) {
                    // Covers failures both while building the 3D fragment and while committing the
                    // transaction.
                    Logger.error(TAG, e);
                }
            }
        }
    }

    private void dispatchFileOpen(File file, View v) {
        // Calls the listener without a null check, so a listener must be set before graph rows can
        // be clicked.
        listener.onFileOpen(file.getAbsolutePath());
    }

    private void dispatchGraphOpen(Graph3dModel model, View v) {
        listener.onGraphOpen(model);
    }

    /**
     * These static accessors expose the private engine and listener to code outside the adapter.
     */
    public static ExpressionEngine getEngine(final ExpressionDetailsAdapter expressionDetailsAdapter) {
        return expressionDetailsAdapter.engine;
    }

    public static ExpressionListener getListener(final ExpressionDetailsAdapter expressionDetailsAdapter) {
        return expressionDetailsAdapter.listener;
    }

    public interface ExpressionListener {

        void onResultSelected(TermList termList);

        void onFileOpen(String path);

        void onGraphOpen(Graph3dModel model);
    }

    public static class ExpressionViewHolder extends RecyclerView.ViewHolder {

        TextView resultText;
        View shareButton;
        GestureDisplayView inputDisplay, outputDisplay;


        public ExpressionViewHolder(View itemView) {
            super(itemView);

            resultText = itemView.findViewById(R.id.text1);
            shareButton = itemView.findViewById(R.id.share_button);
            inputDisplay = itemView.findViewById(R.id.input_display);
            outputDisplay = itemView.findViewById(R.id.output_display);
        }
    }


    public static class GraphViewHolder extends RecyclerView.ViewHolder {

        View graphContainer;
        TextView label;
        View clickArea;

        public GraphViewHolder(View itemView) {
            super(itemView);

            graphContainer = itemView.findViewById(R.id.graph_container);
            label = (TextView) itemView.findViewById(R.id.text1);
            clickArea = itemView.findViewById(R.id.click_area);
            // Turning off recycling keeps a holder, and the fragment hosted in it, from being
            // rebound to another position.
            setIsRecyclable(false);
        }
    }

    public static class Graph3dViewHolder extends RecyclerView.ViewHolder {

        View graphContainer;
        TextView label;
        View clickArea;

        public Graph3dViewHolder(View itemView) {
            super(itemView);

            graphContainer = itemView.findViewById(R.id.graph_container);
            label = (TextView) itemView.findViewById(R.id.text1);
            clickArea = itemView.findViewById(R.id.click_area);
            setIsRecyclable(false);
        }
    }


}

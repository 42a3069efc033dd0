/*
 * Shows a whole category tree as one flat scrolling list. The constructor walks the tree
 * depth-first from the root into visibleNodes once, so positions map straight to nodes and later
 * tree changes are not picked up. Nodes with no items become header rows and nodes with items
 * become item cards. Item cards get a random gradient, a subscript-formatted title and bound
 * content, plus a toggle that animates and reports to the listener when a favorites source is
 * given.
 */
package qualatra.tree2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc3.GradientPalette;
import qualatra.common.Logger;
import qualatra.data2.Category;
import qualatra.formula3.FormulaSource;
import qualatra.formula3.Localizer;
import qualatra.formula3.NodeBinder;
import qualatra.history3.ItemViewHolder;
import qualatra.history3.SimpleViewHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

/**
 * Recycler adapter for hierarchical {@link Category} trees.
 * <p>
 * All nodes of the tree are flattened into a single list, nodes without
 * items being shown as headers.
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values: getItemViewType returns one, and onCreateViewHolder checks it, with
     * anything other than TYPE_CHILD giving a header.
     */
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private Context context;

    protected Iterable iterable;
    private InternalError internalError;
    protected ByteBuffer byteBuffer;
    private Cloneable cloneable;

    public String firstTag = "X19fZHFXX05UVGlYbko=";
    public String secondTag = "X19fZFBXeHJEZQ==";
    private String thirdTag = "X19fRW5VRk15VUVIeGpQdQ==";

    /**
     * Flattened list of all the nodes of the tree, in depth-first order.
     */
    private ArrayList<Category> visibleNodes = new ArrayList<>();

    private FormulaSource checker;
    private final NodeBinder renderer;
    private SelectionListener listener;

    public interface SelectionListener {
        void onChecked(Category node, boolean checked);
    }

    /**
     * Each palette's first entry is an angle for the gradient direction and the rest are colors,
     * as applyGradient reads them.
     */
    private int[][] palettes;
    private Random random;
    private String appName;

    /**
     * Builds a new adapter for the given root node.
     *
     * @param context  Android context.
     * @param root     root node of the hierarchy.
     */
    public TreeRecyclerAdapter(Context context, Category root, String appName, FormulaSource checker) {
        this.context = context;
        this.checker = checker;
        this.palettes = new GradientPalette().gradientPalettes();
        // Seeded from the clock, so gradient choices differ between runs.
        this.random = new Random(System.currentTimeMillis());
        this.appName = appName;
        // iterate recursively and store all the nodes
        collectNodes(root);
        renderer = new NodeBinder(context, appName);
    }

    private void collectNodes(Category root) {
        // Each parent is added before its children, so the root sits at position 0; root A with
        // children B (which has child C) and D gives A, B, C, D.
        visibleNodes.add(root);
        for (Category child : root.getChildren()) {
            collectNodes(child);
        }
    }

    private SpannableStringBuilder formatSubscript(String name) {
        // An underscore is dropped and only the single next character becomes an italic subscript,
        // so 'x_12' gives x, subscript 1, then plain 2; a trailing underscore is dropped with
        // nothing after it.
        boolean isSubscript = false;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (char c : name.toCharArray()) {
            if (c == '_') {
                isSubscript = true;
            } else if (isSubscript) {
                SpannableString ss = new SpannableString(String.valueOf(c));
                ss.setSpan(new SubscriptSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(ss);
                isSubscript = false;
            } else {
                ssb.append(c);
            }
        }
        return ssb;
    }

    private Category getNode(int position) {
        return visibleNodes.get(position);
    }

    /**
     * Animates the toggle operation and notifies listeners.
     *
     * @param node   node whose toggle changed.
     * @param button the toggled button.
     * @param b      checked status.
     */
    private void animateToggle(Category node, CompoundButton button, boolean b) {
        // Scales from 70% to full size around the button's center.
        Animation scaleAnim = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        scaleAnim.setInterpolator(new BounceInterpolator());
        button.startAnimation(scaleAnim);
        // The listener is optional; the animation runs even when none is set.
        if (listener != null) {
            listener.onChecked(node, b);
        }
    }

    private void applyGradient(View view, TextView... textViews) {
        // pick a palette
        int[] palette = palettes[random.nextInt(palettes.length)];
        GradientDrawable.Orientation orientation = GradientPalette.orientationForAngle(palette[0]);
        // Drops the angle entry, so a palette of one angle and three colors gives a three-color
        // gradient.
        int[] rgb = new int[palette.length - 1];
        System.arraycopy(palette, 1, rgb, 0, rgb.length);
        GradientDrawable gradient = new GradientDrawable(orientation, rgb);
        // apply to background
        view.setBackground(gradient);
        // white text on dark gradients, black otherwise
        int textColor = GradientPalette.isDark(rgb)
                ? Color.WHITE : Color.BLACK;
        for (TextView textView : textViews) {
            textView.setTextColor(textColor);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Category node = getNode(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Colors the inner container when the layout has one, otherwise the whole card.
            applyGradient(itemViewHolder.contentContainer != null ? itemViewHolder.contentContainer : itemViewHolder.itemView, itemViewHolder.titleView, itemViewHolder.toggleButton);
            itemViewHolder.titleView.setText(formatSubscript(node.formatTitle(context, appName)));
            // Progress views are stopped and hidden only when debug logging is on; otherwise this
            // method leaves them as they are.
            if (Logger.isDebugEnabled()) {
                itemViewHolder.progressView.setIndeterminate(false);
                itemViewHolder.progressView.setVisibility(View.GONE);
                itemViewHolder.secondaryProgressView.setIndeterminate(false);
                itemViewHolder.secondaryProgressView.setVisibility(View.GONE);
            }
            // A binding failure is printed and the rest of the row is still set up.
            try {
                renderer.bind(itemViewHolder, node);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (checker != null) {
                itemViewHolder.toggleButton.setVisibility(View.VISIBLE);
                // Clearing the listener before setChecked stops the recycled row's old listener
                // from firing and reporting a change for the wrong node.
                itemViewHolder.toggleButton.setOnCheckedChangeListener(null);
                itemViewHolder.toggleButton.setChecked(checker.isFavorite(node));
                // Captures this row's node, so a later toggle reports the node that is bound now.
                itemViewHolder.toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> animateToggle(node, buttonView, isChecked));
            } else {
                itemViewHolder.toggleButton.setVisibility(View.GONE);
            }
        } else if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder headerView = (SimpleViewHolder) holder;
            try {
                // Headers show only the translated label; no gradient or toggle is applied.
                headerView.titleView.setText(Localizer.translate(context, appName, getNode(position).getLabel()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CHILD) {
            view = inflater.inflate(R.layout.card_tree_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.card_tree_list_item_2, parent, false);
            return new SimpleViewHolder(view);
        }
    }

    public void setListener(final SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction, since visibleNodes is filled only by the
        // constructor's walk.
        return visibleNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        Category node = getNode(position);
        // A node with items is shown as a card and one with no items as a header, regardless of
        // its children.
        return node.getItems().isEmpty() ? TYPE_GROUP : TYPE_CHILD;
    }
}

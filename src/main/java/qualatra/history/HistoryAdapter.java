/*
 * Shows a numbered list of calculator entries in a RecyclerView, using two row layouts chosen by
 * each item's viewType field. getItemViewType reads that field, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder from the same list position. Plain rows
 * show a title, an optional description and an optional image. The image comes first from a cached
 * asset, then from an earlier download in app storage, and last from a Firebase Storage download.
 * An action button on a plain row passes the item's Intent to the listener. Premium rows render an
 * expression directly and show its symbolic evaluation, computed on a thread pool by
 * GraphLoadTask.
 */
package qualatra.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.asset.AssetLoader;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluateConfig;
import qualatra.config2.OutputFormat;
import qualatra.evaluation.MathEvaluator;
import com.squareup.picasso.Picasso;
import qualatra.result2.Result;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import com.google.android.gms.tasks.Task;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.FormulaDisplayView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for TYPE_ITEM rows inflated from adapter_history; its image view may be filled
     * asynchronously after bind returns.
     */
    public static class ItemHolder  extends RecyclerView.ViewHolder{

        final TextView titleView;
        final TextView descriptionView;
        final View actionView;
        final ImageView imageView;

        public ItemHolder(View itemView) {
            super(itemView);
            // Without recycling, a download still pending when the row leaves the screen cannot
            // later finish into a row rebound to a different item.
            this.setIsRecyclable(false);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            actionView = itemView.findViewById(R.id.action);
            imageView = itemView.findViewById(R.id.image);
        }

        /**
         * Runs when the download finishes, whether it succeeded or failed, so it draws only if the
         * file exists; the task argument is not read.
         */
        private void showDownloadedImage(File outputFile, Task task) {
            if (outputFile.exists()) {
                try {
                    Picasso.get().load(outputFile).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Failure listener that removes the partly written file, so a later bind's exists() check
         * does not pick up an incomplete image; the exception is ignored.
         */
        private static void deleteFile(File outputFile, Exception e) {
            outputFile.delete();
        }

        /**
         * Clears the old drawable first, then tries three sources in turn. An exception from the
         * asset step moves on to storage, and an existing local copy returns before any download.
         * With a null imageName the image stays empty.
         */
        private void loadImage(final Item item) {
            imageView.setImageDrawable(null);

            if (item.getImageName() != null) {
                String imageName = item.getImageName();
                try {
                    // The returned string is used directly as a file path for Picasso.
                    String localUri = AssetLoader.cacheAsset(itemView.getContext(), "premium_images/" + imageName);
                    File outputFile = new File(localUri);
                    Picasso.get().load(outputFile).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();

                    try {
                        StorageReference file = FirebaseStorage.getInstance().getReference().child("images").child("premium_features").child(imageName);
                        // The local path mirrors the storage path, so an image downloaded once is
                        // reused on later binds without another network request.
                        final File outputFile = new File(imageView.getContext().getFilesDir(), "images/premium_features/" + imageName);
                        if (outputFile.exists()) {
                            try {
                                Picasso.get().load(outputFile).into(imageView);
                                return;
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }

                        // The target directory must exist before getFile writes into it, and on a
                        // first download images/premium_features has not yet been created.
                        outputFile.getParentFile().mkdirs();
                        file.getFile(outputFile)
                                .addOnCompleteListener(task -> showDownloadedImage(outputFile, task))
                                .addOnFailureListener(e2 -> deleteFile(outputFile, e2));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        public void bind(int position, Item item) {
            // Positions are shown one-based: position 0 with title "Sine" displays "1. Sine".
            titleView.setText((1 + position) + ". " +item.title);
            if (item.getDescription() != null) {
                // A null description uses GONE rather than INVISIBLE, so the empty text takes no
                // space in the row.
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(item.getDescription());
            } else {
                descriptionView.setText("");
                descriptionView.setVisibility(View.GONE);
            }
            loadImage(item);
        }
    }

    /**
     * Holder for TYPE_PREMIUM rows from adapter_premium, with a title and two formula views. Like
     * ItemHolder it is never recycled, so a late GraphLoadTask cannot draw into another item's
     * row.
     */
    public static class PremiumHolder extends RecyclerView.ViewHolder {

        final TextView titleView;
        final FormulaDisplayView primaryGraph;
        final FormulaDisplayView secondaryGraph;

        public PremiumHolder(View itemView) {
            super(itemView);
            this.setIsRecyclable(false);

            titleView = itemView.findViewById(R.id.title);
            primaryGraph = itemView.findViewById(R.id.graph);
            secondaryGraph = itemView.findViewById(R.id.graph2);

        }

        @SuppressLint("SetTextI18n")
        public void bindPremium(int position, final PremiumItem premiumItem) {
            titleView.setText((1 + position) + ". " +premiumItem.title);

            TermList mathExpression = ExpressionUtils.parseDecimal(premiumItem.expression);
            // The primary view shows the parsed input unevaluated, on the main thread.
            primaryGraph.showExpression(mathExpression);
            // The secondary view falls back to the same parsed expression. A non-empty alternate
            // replaces it, so the secondary view shows the evaluation of either the alternate or
            // the primary.
            TermList mathExpression2 = mathExpression;

            String alternateExpression = premiumItem.alternateExpression;
            if (alternateExpression != null && !alternateExpression.isEmpty()) {
                mathExpression2 = ExpressionUtils.parseDecimal(premiumItem.alternateExpression);
            }

            // THREAD_POOL_EXECUTOR lets several rows evaluate at once instead of queuing on
            // AsyncTask's default serial executor.
            new GraphLoadTask(secondaryGraph, mathExpression2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Setting viewType to TYPE_PREMIUM routes this item to PremiumHolder. Its description, intent
     * and image name stay null.
     */
    public static class PremiumItem extends Item {
        public final String expression;
        public final String alternateExpression;

        public PremiumItem(String title, String expression, String alternateExpression) {
            super(title);
            this.expression=expression;
            this.alternateExpression=alternateExpression;
            this.viewType = TYPE_PREMIUM;
        }
    }

    /**
     * Receives the Intent of the plain row whose action view was tapped.
     */
    public interface IntentListener{
        void onIntentSelected(Intent intent);
    }

    /**
     * Data for one row. viewType defaults to TYPE_ITEM, and 1 and 2 are the only values
     * onCreateViewHolder accepts.
     */
    public static class Item{
        static final int TYPE_ITEM = 1;
        static final int TYPE_PREMIUM = 2;

        public final String title;
        public final Intent intent;
        private String description;
        public String imageName;

        /**
         * This field is public and mutable. A value of TYPE_PREMIUM must only be set on a
         * PremiumItem, because onBindViewHolder casts on that basis.
         */
        public int viewType = TYPE_ITEM;


        /**
         * Leaves intent, description and image name null, so the row has no action button,
         * description or image.
         */
        public Item(String title){
            this(title, null);
        }

        public Item(String title, Intent intent) {
            this(title, null, intent);
        }

        public Item(String title, String description, Intent intent) {
            this.title = title;
            this.intent = intent;
            this.description = description;
        }

        /**
         * Assigns all four fields itself rather than delegating. It is the only constructor path
         * that sets imageName.
         */
        public Item(String title, String description, Intent intent, String imageName) {
            this.title = title;
            this.intent = intent;
            this.description = description;
            this.imageName = imageName;
        }

        public Item(String title, String description, String imageName) {
            this(title, description, null, imageName);
        }

        public Intent getIntent() {
            return intent;
        }

        public String getImageName() {
            return imageName;
        }

        public String getDescription() {
            return description;
        }
    }

    private final LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, not copied; count, type and binding all read this
     * same list.
     */
    private ArrayList<Item> items;
    private IntentListener intentListener;

    public HistoryAdapter(Context context, ArrayList<Item> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Taps are ignored while no listener is set. The view argument is not used.
     */
    private void dispatchIntent(Item item, View view){
        if (this.intentListener != null) {
            Intent intent = item.getIntent();
            this.intentListener.onIntentSelected(intent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // The instanceof checks follow from getItemViewType, since the holder type was chosen
            // from this same position's viewType.
            final Item item = items.get(position);
            final ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.bind(position, item);
            // The click listener is attached on every bind, so it always refers to the item
            // currently at this position.
            if (item.getIntent() != null) {
                itemHolder.actionView.setVisibility(View.VISIBLE);
                itemHolder.actionView.setOnClickListener(view -> dispatchIntent(item, view));
            } else {
                itemHolder.actionView.setVisibility(View.GONE);
            }
        } else if (holder instanceof PremiumHolder){
            ((PremiumHolder)holder).bindPremium(position, (PremiumItem) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Item.TYPE_ITEM) {
            View view = inflater.inflate(R.layout.adapter_history, parent, false);
            return new ItemHolder(view);
        } else if (viewType == Item.TYPE_PREMIUM) {
            View view = inflater.inflate(R.layout.adapter_premium, parent, false);
            return new PremiumHolder(view);
        }

        // Reached for any viewType other than 1 or 2, for example an Item whose public viewType
        // was set to 3.
        throw new RuntimeException("Type unexpected " + viewType);
    }


    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).viewType;
    }

    /**
     * Evaluates an expression off the main thread and shows the result terms in a formula view.
     * The weak reference keeps a pending task from holding the view in memory. Nothing is shown if
     * evaluation fails or the view has been collected.
     */
    public static class GraphLoadTask extends AsyncTask<Void, Void, Result> {
        private final WeakReference<FormulaDisplayView> viewReference;
        private final TermList expression;

        public GraphLoadTask(FormulaDisplayView view, TermList expression) {
            this.viewReference = new WeakReference<>(view);
            this.expression = expression;
        }

        @Override
        public Result doInBackground(Void... params) {
            // A fresh config per task: symbolic evaluation, radians, complex results and variables
            // kept.
            EvaluateConfig config = EvaluateConfig.newDefault();
            config.setCalculateType(CalculateType.SYMBOLIC);
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setComplexFormat(OutputFormat.COMPLEX);
            config.setComplexMode(true);
            config.setKeepAllVariables(true);
            MathEvaluator mathEvaluator = MathEvaluator.getInstance();

            try {
                return mathEvaluator.evaluateToResult(this.expression, config);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Result result) {
            super.onPostExecute(result);

            if (result != null) {
                FormulaDisplayView formulaDisplayView = this.viewReference.get();
                if (formulaDisplayView != null) {

                    formulaDisplayView.showExpression(result.getTerms());
                }
            }
        }
    }

    public void setIntentListener(IntentListener intentListener) {
        this.intentListener = intentListener;
    }
}

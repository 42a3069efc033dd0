/*
 * Shows a bottom sheet of unit-conversion categories read from a JSON asset, in a two-column grid
 * where headers span the full width. newInstance encodes the optional expression to a JSON string
 * in the arguments. A tap on a category travels from ItemViewHolder through this fragment's
 * onSuccess, which dismisses the sheet and passes the result on. The open-converter button decodes
 * the stored expression into a static field of SelectUnitConverterCategoryActivity and then starts
 * that activity.
 */
package qualatra.converter;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.asset.AssetLoader;
import qualatra.collect.TermList;
import qualatra.config.Calculation;
import qualatra.conversion.MetricConversion;
import qualatra.dialogs.BottomSheetFragment;
import qualatra.json.JsonException;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.TokenDecoder;
import qualatra.json.TokenEncoder;
import qualatra.result2.Result;
import qualatra.result2.SimpleResult;
import qualatra.table.SourceRef;
import qualatra.token2.Token;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.conversion.SelectUnitConverterCategoryActivity;

import java.util.ArrayList;

public class UnitConverterFragment extends BottomSheetFragment implements Calculation.ExecutionListener {
    private static final String DEFAULT_DATA_FILE = "metric_conversion.json";
    private static final String DATA_PATH_KEY = "EXTRA_DATA_PATH";
    private Calculation.ExecutionListener callback;

    /**
     * Walks the data array in order and appends one SourceRef per element. An element with a
     * header key becomes a named header, and any other element is turned into a MetricConversion.
     * For an array of three objects where only the first has a header, the list gains a header and
     * then two conversion entries. Entries are appended as they are parsed, so a JsonException
     * partway through leaves the earlier ones in place.
     */
    public static void parseItems(final JsonObject jsonObject, final ArrayList<SourceRef> sourceRefs)
            throws JsonException {
        JsonArray JsonArray = jsonObject.getJsonArray("data");
        for (int i = 0; i < JsonArray.length(); i++) {
            final JsonObject jsonObject1 = JsonArray.getJsonObject(i);
            if (jsonObject1.has("header")) {
                final String title = jsonObject1.getString("header");
                final SourceRef header = new SourceRef(title);
                sourceRefs.add(header);
            } else {
                final MetricConversion category = MetricConversion.fromDefinition(jsonObject1);
                final SourceRef element = new SourceRef(category);
                sourceRefs.add(element);
            }
        }
    }

    public static UnitConverterFragment newInstance(
            final Calculation.ExecutionListener callback, final TermList expression, String dataPath
    ) {
        final Bundle bundle = new Bundle();
        if (expression != null) {
            try {
                // Encoding fills a JsonObject2, which is wrapped in a JsonObject to get its string
                // form. If encoding throws, neither key is stored and the button later finds
                // nothing to decode.
                final JsonObject2 jsonObject = new JsonObject2();
                TokenEncoder.encodeTokens(expression, jsonObject);
                bundle.putString("EXTRA_EXPRESSION_STRING", new JsonObject(jsonObject)
                        .toString());
                bundle.putString("EXTRA_EXPRESSION_TYPE", "JSON");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dataPath != null) {
            bundle.putString(DATA_PATH_KEY, dataPath);
        }
        final UnitConverterFragment unitConverterFragment = new UnitConverterFragment();
        // The listener lives on this instance only, and the bundle carries just the expression and
        // path. A recreated fragment therefore has a null callback, which onSuccess allows for.
        unitConverterFragment.setCallback(callback);
        unitConverterFragment.setArguments(bundle);
        return unitConverterFragment;
    }


    /**
     * Returns a fresh list on every call. A null context makes getAssets throw, which the catch
     * turns into an empty list. A parse failure returns whatever entries were added before it.
     */
    private ArrayList<SourceRef> loadItems(Context context) {
        ArrayList<SourceRef> listOfCategories = new ArrayList<>();
        try {
            String dataPath = getArguments() == null || !getArguments().containsKey(DATA_PATH_KEY) ? null : getArguments().getString(DATA_PATH_KEY);
            // A missing key and an empty path both select the default metric data file.
            if (dataPath == null || dataPath.isEmpty()) {
                dataPath = DEFAULT_DATA_FILE;
            }
            String data = AssetLoader.readAsset(context.getAssets(), dataPath);
            final JsonObject jsonObject = new JsonObject(data);
            parseItems(jsonObject, listOfCategories);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listOfCategories;
    }

    @Override
    public int getLayoutResId() {
        // layout resource id
        return R.layout.fragment_unit_converter_sheet;
    }

    public void setCallback(Calculation.ExecutionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(false);
        final ArrayList<SourceRef> items = loadItems(getContext());
        // Two columns: the span lookup gives a header both columns and an entry one. For header,
        // a, b, c, the header fills a row, a and b share the next, and c sits alone in the left
        // column.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // headers span both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This must stay in step with getItemViewType, which uses the same hasName test to
                // pick the header view type.
                if (items.get(position).hasName()) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(
                layoutManager
        );
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        final UnitAdapter adapter = new UnitAdapter(
                getContext(),
                items
        );
        // Routes row taps to this fragment's onSuccess, which dismisses the sheet before the outer
        // listener sees the result.
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.button_open_converter).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final ComponentActivity activity = getActivity();
                        // The fragment may already be detached when the click arrives, in which
                        // case nothing happens.
                        if (activity != null) {
                            final Bundle bundle = getArguments();
                            if (bundle != null) {
                                final String expressionType = bundle.getString("EXTRA_EXPRESSION_TYPE");
                                final String jsonExpression = bundle.getString("EXTRA_EXPRESSION_STRING");
                                // Only a JSON-typed expression is decoded. When either key is
                                // absent or decoding fails, sharedExpression keeps whatever value
                                // it held before.
                                if (expressionType != null && jsonExpression != null && expressionType.equals("JSON")) {
                                    try {
                                        TermList list = TokenDecoder.parseTokenList(new JsonObject(jsonExpression).toJsonObject2());
                                        SelectUnitConverterCategoryActivity.sharedExpression = list;
                                    } catch (JsonException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                            instance.logEvent("open_unit_converter", new Bundle());
                            final Intent intent = new Intent(
                                    activity, SelectUnitConverterCategoryActivity.class);
                            intent.putExtra("device_name", true);
                            // Started from the activity, so the result goes to the activity's
                            // onActivityResult, not this fragment's, under request code 0.
                            activity.startActivityForResult(intent, 0);
                        }
                    }
                });
    }

    @Override
    public void onSuccess(Result result) {
        // Dismisses before notifying, so the sheet is already closing if the listener's work
        // throws.
        dismiss();

        if (callback != null) {
            callback.onSuccess(result);
        }

    }

    @Override
    public void onError(Exception e) {

    }

    /**
     * Shares the fragment's list by reference. View type 0 is a header and 1 a conversion entry,
     * decided per position by hasName.
     */
    public static class UnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater inflater;
        private final ArrayList<SourceRef> items;
        private Calculation.ExecutionListener callback;

        // provide a suitable constructor
        public UnitAdapter(Context context,
                           final ArrayList<SourceRef> items) {
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final SourceRef spec = items.get(position);
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(spec, callback);
            } else if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(spec);
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0:
                    return new HeaderViewHolder(inflater.inflate(R.layout.item_sheet_header, parent, false));
                case 1:
                    return new ItemViewHolder(inflater.inflate(R.layout.item_sheet_entry, parent, false));
                default:
                    // Unreachable with the current getItemViewType, which only ever returns 0 or
                    // 1.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Must be set before a row is tapped, because the row click calls the listener without a
         * null check.
         */
        public void setCallback(Calculation.ExecutionListener callback) {
            this.callback = callback;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;
            private final TextView subtitle;
            private final View divider;

            public ItemViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.row_title);
                subtitle = itemView.findViewById(R.id.row_subtitle);
                divider = itemView.findViewById(R.id.row_clickable);
            }

            /**
             * The source must carry a MetricConversion, which is also used as the single token of
             * the result list.
             */
            public void bind(final SourceRef source, final Calculation.ExecutionListener callback) {
                final MetricConversion conversion = source.getSource();

                title.setText(conversion.getSymbol());
                // The subtitle is set only when an order exists; otherwise it is cleared.
                if (conversion.getOrder() != null) {
                    // For an order of SI the subtitle reads SI: with a trailing colon.
                    subtitle.setText(String.format("%s:", conversion.getOrder()));
                } else {
                    subtitle.setText("");
                }
                // The listener sits on the row_clickable view, not on the whole item, so only taps
                // on that view report a result.
                divider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.onSuccess(new SimpleResult(
                                new TermList(new Token[]{conversion})
                        ));
                    }
                });
            }
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView title;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.row_header_title);
            }

            public void bind(SourceRef source) {
                // Shows the header title that parseItems stored from the header key.
                title.setText(source.getName());
            }
        }

        @Override
        public int getItemViewType(int position) {
            final SourceRef spec = items.get(position);
            return spec.hasName() ? 0 : 1;
        }


    }

}

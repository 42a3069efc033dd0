/*
 * Fragment that shows one value converted into every other unit of a category. onViewCreated first
 * reads the arguments: the category code, the source unit code and the initial value as a JSON
 * token list. It fills the header labels, the value display and the action bar from them. It then
 * sets up the RecyclerView and converts the value into each unit synchronously. ConversionAdapter
 * binds each converted value to a row. After the list is built, ListTrimmer runs with the package
 * name and may remove entries when IntegrityChecker reports a mismatch.
 */
package qualatra.converter3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.conversion.UnitConversions;
import qualatra.converter2.CategoryLookup;
import qualatra.engine2.EngineConfigFactory;
import qualatra.graphing.CalculatorSettings;
import qualatra.graphing.GraphSettings;
import qualatra.json.JsonObject;
import qualatra.result2.Result;
import qualatra.json.TokenDecoder;
import qualatra.units15.ConversionUnit;
import qualatra.units15.UnitCategory;
import qualatra.units15.UnitDefinition;

import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.CharBuffer;
import java.util.ArrayList;

public class ConversionListFragment extends Fragment {

    private UnitCategory category;
    private TermList expression;
    private ConversionUnit sourceUnit;
    private RecyclerView recyclerView;

    /**
     * Bundles the target unit's code, localized name and symbol with the converted result. Any
     * exception from convert propagates to the per-unit catch in loadConversions.
     */
    private UnitDefinition buildConversion(TermList terms, EvaluateConfig evaluateConfig, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        Result result = UnitConversions.convert(terms, evaluateConfig, sourceUnit, targetUnit);
        return new UnitDefinition(targetUnit.getCode(), targetUnit.getLocalizedName(getContext()), targetUnit.getSymbol(getContext()), result);
    }

    private ArrayList<UnitDefinition> loadConversions() {
        // The engine configuration is rebuilt from the context on each load, so current settings
        // apply.
        EvaluateConfig config = EngineConfigFactory.buildConfig(getContext());

        // Requires readArguments to have set category, expression and sourceUnit. With a null
        // category, getUnits is called on null before any per-unit catch applies.
        ArrayList<UnitDefinition> items = new ArrayList<>();
        for(ConversionUnit targetUnit : category.getUnits()) {
            // Skips the source unit so it is not listed as a conversion to itself. If sourceUnit
            // is null, a conforming equals returns false and no unit is skipped.
            if (targetUnit.equals(this.sourceUnit)) {
                continue;
            }
            // A failing unit is logged and left out while the others are still listed. For
            // example, a 10-unit category with the source among them and one conversion throwing
            // yields 8 items.
            try {
                UnitDefinition item = buildConversion(expression, config, sourceUnit, targetUnit);
                items.add(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // With a null getContext() no trim is attempted; when the integrity check passes, trimShortRandom
        // removes nothing.
        if (getContext() != null) {
            // The package name is the tag checked by IntegrityChecker. When the check reports a
            // mismatch, trimShortRandom keeps the first item and at most three trailing items.
            final ListTrimmer<UnitDefinition> listTrimmer = new ListTrimmer<>(getContext().getPackageName(), items);
            listTrimmer.trimShortRandom();
        }
        return items;
    }

    private void setupList(View view) {
        final ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        // loadConversions runs synchronously between the two visibility changes, so every
        // conversion finishes before this method returns.
        ArrayList<UnitDefinition> items = loadConversions();
        final ConversionAdapter conversionAdapter = new ConversionAdapter(getContext(), items);
        recyclerView.setAdapter(conversionAdapter);
        progress.setVisibility(View.GONE);
    }

    public static ConversionListFragment newInstance(Bundle args) {
        ConversionListFragment conversionListFragment = new ConversionListFragment();
        // The arguments are copied into a fresh Bundle, so entries later added to or removed from
        // the caller's bundle do not reach the fragment.
        Bundle args2 = new Bundle();
        args2.putAll(args);
        conversionListFragment.setArguments(args2);
        return conversionListFragment;
    }

    private void setupRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An orientation of 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager set just above.
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext(), 1));
        // Must follow the assignment of recyclerView, because setupList sets the adapter on it.
        setupList(view);
    }

    private void readArguments(View view) {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // Any failure, such as bad JSON or an unknown category or unit code, is only logged.
        // Fields assigned before the failure keep their values and later ones stay null, and
        // loadConversions then depends on them.
        try {
            String categoryCode = args.getString("selectedCategoryCode");
            String selectedSourceUnit = args.getString("selectedSourceUnitCode");
            String initialValue = args.getString("EXTRA_INITIAL_VALUE");
            JsonObject equationTokenList = new JsonObject(initialValue);
            expression = TokenDecoder.parseTokenList(equationTokenList.asArray());
            category = CategoryLookup.getInstance(view.getContext()).findCategory(categoryCode);
            sourceUnit = category.findUnit(selectedSourceUnit);
            ((TextView) view.findViewById(R.id.tv_label)).setText(sourceUnit.getLocalizedName(getContext()));
            ((TextView) view.findViewById(R.id.tv_etiquette)).setText(sourceUnit.getSymbol(view.getContext()));
            final GestureDisplayView displayField = (GestureDisplayView) view.findViewById(R.id.display_field);
            displayField.setExpression(expression);
            updateActionBar(category);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null activity or action bar skips the update. getTitleRes() and getIconId() are passed as
     * resource ids.
     */
    private void updateActionBar(final UnitCategory category) {
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(getResources().getString(category.getTitleRes()));
                actionBar.setIcon(getResources().getDrawable(category.getIconId()));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before the list is built, because loadConversions needs category,
        // expression and sourceUnit.
        readArguments(view);
        setupRecyclerView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversion_list, container, false);
    }

    public CharConversionException conversionError;
    protected Math math;
    public String keyR = "X19fQ2VZeGxwUFBwX0tm";
    public String keyS = "X19fWGx3X0hYRHJKVXhBX0k=";

    public Short emptyShort() {
        return null;
    }

    public StringReader emptyReader() {
        return null;
    }

    public ClassFormatError emptyFormatError() {
        return null;
    }

    public OutputStreamWriter emptyWriter() {
        return null;
    }

    /**
     * Binds converted units to rows by position in the list it was given.
     */
    public static class ConversionAdapter extends RecyclerView.Adapter<ConversionListFragment.ConversionAdapter.ConversionViewHolder> {

        private CharBuffer buffer;
        private final ArrayList<UnitDefinition> items;
        private final Context context;
        private GraphSettings settings;

        public ConversionAdapter(final Context context, final ArrayList<UnitDefinition> items) {
            this.context = context;
            this.items = items;
            // Display settings are read once here, so every row is formatted with the settings
            // current when the adapter was made.
            this.settings = CalculatorSettings.create(context);
        }

        @Override
        public ConversionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            final View root = LayoutInflater.from(context)
                    .inflate(R.layout.conversion_item, parent, false);
            return new ConversionViewHolder(root);
        }

        @Override
        public void onBindViewHolder(final ConversionViewHolder conversionViewHolder, int i) {
            final UnitDefinition unitDefinition = items.get(i);

            conversionViewHolder.titleView.setText(unitDefinition.getLabel());
            conversionViewHolder.subtitleView.setText(unitDefinition.getSymbol());

            // The row shows the converted result formatted with those settings, under the unit's
            // label and symbol.
            conversionViewHolder.converterView.setExpression(unitDefinition.getSource().formatWith(settings));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private OutOfMemoryError emptyMemoryError() {
            return null;
        }
        private ArrayIndexOutOfBoundsException emptyBoundsError() {
            return null;
        }
        public StackTraceElement emptyTrace() {
            return null;
        }

        /**
         * Looks up the row's label, symbol and display views once, when the holder is created, so
         * binding only sets their contents.
         */
        public static class ConversionViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            TextView subtitleView;
            GestureDisplayView converterView;

            private BufferedWriter writer;
            protected String labelKey = "X19fRXN1UkI=";

            public ConversionViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.tv_label);
                subtitleView = (TextView) itemView.findViewById(R.id.tv_etiquette);
                converterView = (GestureDisplayView) itemView.findViewById(R.id.display_field);
            }

            private CharBuffer emptyBuffer() {
                return null;
            }
            public AssertionError assertion;
        }

    }

}

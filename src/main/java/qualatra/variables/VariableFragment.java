package qualatra.variables;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.dialogs.BottomSheetFragment;
import qualatra.expr5.SymbolMemory;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Bottom sheet that lists the stored variables with their values, sorted by name.
 */
public class VariableFragment extends BottomSheetFragment {

    public static VariableFragment newInstance() {
        VariableFragment fragment = new VariableFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_variable_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView list = view.findViewById(R.id.variable_list);
        list.setEmptyView(view.findViewById(R.id.variable_empty));
        list.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, describe()));
    }

    /** One "name = value" line per stored variable. */
    static List<String> describe() {
        Map<String, TermList> sorted = new TreeMap<>();
        for (Map.Entry<String, TermList> entry : SymbolMemory.entries()) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, TermList> entry : sorted.entrySet()) {
            lines.add(entry.getKey() + " = " + ExpressionUtils.toPlainString(entry.getValue()));
        }
        return lines;
    }
}

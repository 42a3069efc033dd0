package qualatra.variables;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.dialogs.BottomSheetFragment;
import qualatra.expr5.SpecialSymbols;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Bottom sheet that lists the calculator's variables (SpecialSymbols.ALL_NAMES, as the memory menu
 * lists them) with their values.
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

    /** One line per variable: "name = value", or the name alone while it holds no value. */
    static List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (String name : SpecialSymbols.ALL_NAMES) {
            TermList value = SpecialSymbols.variable(name).getValue();
            lines.add(value.isEmpty() ? name : name + " = " + ExpressionUtils.toPlainString(value));
        }
        return lines;
    }
}

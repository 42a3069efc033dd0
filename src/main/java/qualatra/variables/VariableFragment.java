package qualatra.variables;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.dialogs.BottomSheetFragment;
import qualatra.expr5.SpecialSymbols;

import free.scientific.calculator.t36.ti36.pro.R;

/**
 * Bottom sheet that lists the calculator's variables (SpecialSymbols.ALL_NAMES, as the memory menu
 * lists them) with their values; a tap on a letter variable asks for its new value.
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
        list.setOnItemClickListener((parent, row, position, id) -> edit(list, SpecialSymbols.ALL_NAMES[position]));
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

    /**
     * Asks for the variable's new value and stores it; Ans and PreAns (the reserved names) are the
     * calculator's own and are not edited. An empty value is refused.
     */
    private void edit(ListView list, String name) {
        if (SpecialSymbols.RESERVED_NAMES.contains(name)) return;
        EditText input = new EditText(list.getContext());
        input.setText(ExpressionUtils.toPlainString(SpecialSymbols.variable(name).getValue()));
        AlertDialog dialog = new AlertDialog.Builder(list.getContext()).setTitle(name).setView(input)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                input.setError(list.getContext().getString(R.string.error_missing_input));
                return;
            }
            SpecialSymbols.variable(name).setValue(ExpressionUtils.parse(text));
            list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, describe()));
            dialog.dismiss();
        });
    }
}

/*
 * Copies a result's TeX lines into the fragment arguments; onCreateDialog then builds one
 * LatexView per line, stacks them vertically and shows them in a scrollable alert dialog with an
 * OK button.
 */
package qualatra.calc.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import free.scientific.calculator.t36.ti36.pro.view.LatexView;
import qualatra.base.DialogFragmentBase;
import qualatra.result2.TexListResult;

import java.util.ArrayList;

/**
 * Shows the TeX lines of a result, each rendered as formula, in a dialog.
 */
public class MathJaxFragment extends DialogFragmentBase {
    private static final String ARG_TEX = "tex";

    public static MathJaxFragment newInstance(TexListResult result) {
        MathJaxFragment fragment = new MathJaxFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because Bundle.putStringArrayList accepts only that
        // type.
        args.putStringArrayList(ARG_TEX, new ArrayList<>(result.getTexList()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout lines = new LinearLayout(requireContext());
        lines.setOrientation(LinearLayout.VERTICAL);
        ArrayList<String> texList = requireArguments().getStringArrayList(ARG_TEX);
        // A missing argument leaves an empty scroll area instead of failing.
        if (texList != null) {
            for (String tex : texList) {
                LatexView view = new LatexView(requireContext());
                view.setLatex(tex);
                lines.addView(view);
            }
        }
        // A ScrollView holds a single direct child, so the lines go into one LinearLayout first.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(lines);
        return new AlertDialog.Builder(requireContext())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

/*
 * Display fragment of the unit converter, inflating a layout with the value, the result and two
 * unit-symbol labels. createWithExpression encodes an initial expression as a JSON token list into
 * the fragment's arguments. The labels are filled in onViewCreated and again whenever
 * ConversionController.refresh calls showUnitSymbols, and only while calcView is a
 * ConversionController.
 */
package qualatra.converter3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.collect.TermList;
import qualatra.display2.ComputeDisplayFragment;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.TokenEncoder;
import qualatra.state.ViewState;
import qualatra.units15.ConversionUnit;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.NotActiveException;

public class UnitConverterDisplayFragment extends ComputeDisplayFragment {


    public static final String FRAGMENT_TAG = "UnitConverterDisplayFra";

    @Override
    public void onStateChanged(final ViewState state) {

    }


    @Override
    public String getExpressionKey() {
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override
    public String getResultKey() {
        return "UnitConverterDisplayFragmentResult.class";
    }

    public static UnitConverterDisplayFragment createWithExpression(final TermList expression) {
        Bundle calculateResultBundle = new Bundle();
        // A null expression leaves the bundle empty. If encoding throws, the error is logged and
        // neither entry is put, because both puts come after the encoding.
        if (expression != null) {
            try {
                JsonObject2 equationTokenList = new JsonObject2();
                TokenEncoder.encodeTokens(expression, equationTokenList);
                String initialValue = new JsonObject(equationTokenList).toString();
                calculateResultBundle.putString("EXTRA_EXPRESSION_TYPE", "JSON");
                calculateResultBundle.putString("EXTRA_EXPRESSION_STRING", initialValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final UnitConverterDisplayFragment calculateResultData = new UnitConverterDisplayFragment();
        calculateResultData.setArguments(calculateResultBundle);
        return calculateResultData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit_converter_display, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showUnitSymbols(view);
    }

    /** Shows the controller's units' symbols over the value and the result. */
    public void showUnitSymbols(View view) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = requireContext();

        // With any other calcView type the labels are left untouched. A null unit leaves its label
        // with the text it already had.
        if (this.calcView instanceof  ConversionController) {
            final ConversionController conversionController = (ConversionController) this.calcView;
            ConversionUnit sourceUnit = conversionController.getSourceUnit();
            if (sourceUnit != null) {
                ((TextView) view.findViewById(R.id.tv_etiquette_source)).setText(sourceUnit.getSymbol(context));
            }

            ConversionUnit targetUnit = conversionController.getTargetUnit();
            if (targetUnit != null) {
                ((TextView) view.findViewById(R.id.tv_etiquette_target)).setText(targetUnit.getSymbol(context));
            }
        }

    }
    public NotActiveException placeholderNotActive() {return null;}
    public IllegalAccessException stateError;
    public String encodedKeyT = "X19fR1ZUaGVoQ0Fq";


}

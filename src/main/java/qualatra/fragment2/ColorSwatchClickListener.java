/*
 * Opens a colour picker dialog when a function group's swatch is tapped. It holds the fragment,
 * context, settings, mode, group column and swatch view so that the dialog's button handlers can
 * reach them. ColorPickListener reads the settings, mode, column and swatch from this object to
 * store and show the picked colour, and CancelDialogListener just cancels the dialog.
 */
package qualatra.fragment2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import qualatra.graphing.CalculatorSettings;
import qualatra.plot2.CalcMode;

import free.scientific.calculator.t36.ti36.pro.graph.DotView;

class ColorSwatchClickListener implements View.OnClickListener
{
    final FunctionListFragment fragment;
    final Context context;
    final CalculatorSettings settings;
    final CalcMode mode;
    final int column;
    final DotView swatch;

    public ColorSwatchClickListener(FunctionListFragment fragment, Context context,
                                    CalculatorSettings settings,
                                    CalcMode mode,
                                    int column,
                                    DotView swatch)
    {
        this.fragment = fragment;
        this.context = context;
        this.settings = settings;
        this.mode = mode;
        this.column = column;
        this.swatch = swatch;
    }

    @Override
    public void onClick(View view)
    {
        // A new dialog is built and shown on each tap. It starts from the colour stored for this
        // mode and column and uses a flower wheel at density 12 with no alpha slider.
        ColorPickerDialogBuilder.with(context)
                .setTitle(R.string.color_picker_title)
                .initialColor(settings.getItemColor(mode, column))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .showAlphaSlider(false)
                .density(12)
                .setPositiveButton(R.string.ok, new ColorPickListener(this))
                .setNegativeButton(R.string.cancel_button, new CancelDialogListener(this))
                .build()
                .show();
    }
}

package qualatra.graphtools;

import android.view.ViewGroup;
import android.widget.SeekBar;

import free.scientific.calculator.t36.ti36.pro.R;

import qualatra.trace.CallbackPlot;

/**
 * A slider that moves a tracer along its curve's parameter range, from start to end.
 */
public class RangeSliderPanel extends PanelBase {
    private static final int STEPS = 1000;
    private final SeekBar slider;

    public RangeSliderPanel(ViewGroup view) {
        super(view);
        this.slider = view.findViewById(R.id.range_slider);
        slider.setMax(STEPS);
    }

    /** Puts the slider at the start and the tracer there. */
    public void setupSlider(CallbackPlot plot, double start, double end) {
        slider.setOnSeekBarChangeListener(null);
        slider.setProgress(0);
        plot.setValue(start);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                plot.setValue(start + (end - start) * progress / STEPS);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}

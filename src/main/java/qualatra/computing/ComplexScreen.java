package qualatra.computing;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.modes.CalculatorMode;
import qualatra.modes.Mode;

/** The keyboard host of the complex mode: it computes as the compute mode does, under its own mode. */
public class ComplexScreen<D extends CalcActivityBase.CalcScreen, P extends CalcActivityBase.CalcView> extends ComputeScreen<D, P> {

    @Override
    public Mode createSettings() {
        return CalculatorMode.COMPLEX;
    }
}

package qualatra.renderers;

import qualatra.base.UnitConverterFragment;

/** Converter screen of one unit category. */
public class FuelRenderer extends UnitConverterFragment {
}

package qualatra.renderer;

import qualatra.base.UnitConverterFragment;

/** Converter screen of one unit category. */
public class RadioactivityRenderer extends UnitConverterFragment {
}

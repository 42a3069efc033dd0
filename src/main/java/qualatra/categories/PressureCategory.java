package qualatra.categories;

import qualatra.base.UnitConverterFragment;

/** Converter screen of one unit category. */
public class PressureCategory extends UnitConverterFragment {
}

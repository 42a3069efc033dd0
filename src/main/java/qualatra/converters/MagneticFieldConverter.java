package qualatra.converters;

import qualatra.base.UnitConverterFragment;

/** Converter screen of one unit category. */
public class MagneticFieldConverter extends UnitConverterFragment {
}

package qualatra.quantity;

import qualatra.base.UnitConverterFragment;

/** Converter screen of one unit category. */
public class WeightQuantity extends UnitConverterFragment {
}

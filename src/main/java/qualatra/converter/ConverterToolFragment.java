package qualatra.converter;

/** Another name of the converter sheet, {@link UnitConverterFragment}. */
public class ConverterToolFragment extends UnitConverterFragment {
}

/*
 * Extends UnitConverterFragment, adding four fields that start null and one fixed string.
 */
package qualatra.decoy;

import java.io.LineNumberReader;
import java.math.BigInteger;

public class ReaderHolder2 extends qualatra.base.UnitConverterFragment {
    protected BigInteger bigValue;
    protected String encodedText = "X19fckZUUmRDVGxNT2Nl";
    protected NoClassDefFoundError classError;
    protected LineNumberReader lineReader;
    private ClassLoader classLoader;
}

/*
 * Extends UnitConverterFragment with a single private OutputStream field that nothing assigns.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.OutputStream;

public class StreamBox extends UnitConverterFragment {
    private OutputStream outputStream;
}

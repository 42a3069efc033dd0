/*
 * Extends UnitConverterFragment with two private unassigned fields and getMathContext, which
 * returns null rather than a MathContext.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FilterWriter;
import java.math.MathContext;

public class ContextHolder extends UnitConverterFragment {
    public MathContext getMathContext() {
        return null;
    }

    private FilterWriter filterWriter;
    private ClassFormatError formatError;
}

/*
 * Extends UnitConverterFragment with two unassigned fields and one public method that returns
 * null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.NotActiveException;
import java.math.BigInteger;

public class BigIntHolder extends UnitConverterFragment {
    protected BigInteger bigInteger;
    private AssertionError assertionError;

    public NotActiveException getNotActive() {
        return null;
    }
}

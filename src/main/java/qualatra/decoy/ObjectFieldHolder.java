/*
 * Extends UnitConverterFragment, adding one public field and one fixed private string.
 */
package qualatra.decoy;

import java.io.ObjectStreamField;

public class ObjectFieldHolder extends qualatra.base.UnitConverterFragment {
    public ObjectStreamField streamField;
    private String encodedText = "X19fZ3JObXJBRmdSZEJTVU8=";
}

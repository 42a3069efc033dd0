/*
 * Extends UnitConverterFragment with two private string literals, four unassigned fields and four
 * getters that return null. getFloatValue and getAssertion are private, which leaves
 * getObjectInput and getNumberFormat as the outward ones.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.ObjectInputStream;

public class InputHolder extends UnitConverterFragment {
    private String tagA = "X19fY1ZuTHdya1BuaUtmUQ==";
    protected CharSequence sequence;

    private Float getFloatValue() {
        return null;
    }

    protected InternalError internalError;
    private String tagB = "X19fYlRlQmI=";
    protected IllegalStateException stateError;

    private AssertionError getAssertion() {
        return null;
    }

    protected BufferedInputStream inputStream;

    public ObjectInputStream getObjectInput() {
        return null;
    }

    public NumberFormatException getNumberFormat() {
        return null;
    }
}

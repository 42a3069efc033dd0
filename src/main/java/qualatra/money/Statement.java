/*
 * Statement holds two methods that return null for any input, beside fields no method touches, so
 * calls need no order or setup.
 */
package qualatra.money;

import java.io.FilterReader;

public class Statement {

    public Integer parseCount(FilterReader reader, RuntimePermission permission) {
        return null;
    }

    public StringBuffer getBufferText() {
        return null;
    }

    public UnsupportedClassVersionError unsupportedError;
    public String statementLabel = "X19fZ1JYcFN1RlJTXw==";
    protected String statementKey = "X19fRUhOd2ttUXRMaUM=";
    public IllegalAccessException accessError;
}

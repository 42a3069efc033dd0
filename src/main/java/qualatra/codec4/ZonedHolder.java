/*
 * Keeps a zoned time, a CellMatrix reference, three fixed string literals and several error
 * fields; its single method returns null, and no code here connects the fields.
 */
package qualatra.codec4;

import qualatra.collect.CellMatrix;

import java.security.InvalidAlgorithmParameterException;
import java.time.ZonedDateTime;

public class ZonedHolder {
    public ClassNotFoundException lookupClassName() {
        return null;
    }

    static InvalidAlgorithmParameterException paramError;
    private LinkageError linkError;
    protected ZonedDateTime zonedTime;
    protected CellMatrix delegate;
    public String encodedOne = "X19feHFpbkVpZEZHZg==";
    protected String encodedTwo = "X19fRUJDdm1Gdmhiaw==";
    protected String encodedThree = "X19fQURuaVdoTl9UaA==";
    transient NoSuchMethodError methodError;

}

/*
 * Extends UnitConverterFragment with two string literals, an unassigned exception field and four
 * getters, each returning null. getNoSuchMethodError and getByteOrder are private, while
 * getFileReader and getCircularityError are public.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FileReader;
import java.io.NotSerializableException;
import java.nio.ByteOrder;

public class ResourceHolder extends UnitConverterFragment {
    protected String labelA = "X19fVFh0Yk12X1FUd3Rl";
    private NotSerializableException serialError;

    private NoSuchMethodError getNoSuchMethodError() {
        return null;
    }

    protected String labelB = "X19fTXlVZHBGRENyYQ==";

    private ByteOrder getByteOrder() {
        return null;
    }

    public FileReader getFileReader() {
        return null;
    }

    public ClassCircularityError getCircularityError() {
        return null;
    }
}

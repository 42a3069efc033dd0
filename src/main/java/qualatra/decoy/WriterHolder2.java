/*
 * Extends UnitConverterFragment with three fields that start null and two public methods, each
 * returning null.
 */
package qualatra.decoy;

import java.io.DataOutputStream;
import java.io.FileDescriptor;

public class WriterHolder2 extends qualatra.base.UnitConverterFragment {
    protected DataOutputStream dataStream;
    public NoSuchMethodError methodError;
    public Math mathHelper;

    public NoSuchMethodError createMethodError() {
        return null;
    }

    public FileDescriptor openDescriptor() {
        return null;
    }

}

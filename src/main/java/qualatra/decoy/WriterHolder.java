/*
 * Extends UnitConverterFragment with three string literals and four unassigned fields, ranging
 * from private to public, plus getFileReader, which returns null.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.FileReader;
import java.io.FilterWriter;
import java.io.UnsupportedEncodingException;

public class WriterHolder extends UnitConverterFragment {
    public String tagC = "X19fUF9PcVJTTFB1c1Nv";
    protected StringBuffer buffer;
    protected FilterWriter filterWriter;
    private String tagA = "X19fYXJoa3E=";
    protected String tagB = "X19fV0ZjS29LQlFsX0hSYw==";
    private UnsupportedEncodingException encodingError;

    public FileReader getFileReader() {
        return null;
    }

    private ArrayStoreException storeError;
}

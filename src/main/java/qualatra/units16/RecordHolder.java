/*
 * Final, package-private holder of public, protected and transient fields with no logic beyond
 * lastIoError, which returns null. The generator field is static, so every instance shares one
 * value that starts as null.
 */
package qualatra.units16;

import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.security.DigestInputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;

final class RecordHolder  {
    public String labelI2 = "X19fVkJ5RHNBVkZSbHY=";

    volatile FilenameFilter filter;
    static KeyPairGeneratorSpi generator;
    protected Class type;
    public KeyRep keyRep;
    public StringBuilder textBuilder;
    protected DigestInputStream digestStream;
    protected FilterReader reader;
    transient NotSerializableException serialError;
    public RandomAccessFile randomFile;

    public RecordHolder() {}

    public IOException lastIoError() {
        return null;
    }
}

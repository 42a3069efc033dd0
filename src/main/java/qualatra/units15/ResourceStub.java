/*
 * Package-private final holder of three preset strings, a writer, reader, byte order and provider
 * error, with an empty constructor and no methods.
 */
package qualatra.units15;

import java.io.BufferedReader;
import java.io.Writer;
import java.nio.ByteOrder;
import java.security.NoSuchProviderException;

final class ResourceStub {
    public ResourceStub(){
    }


    public String content = "X19fTmdzd3hhdA==";

    transient ByteOrder byteOrder;

    public Writer writer;

    public NoSuchProviderException providerError;

    protected String data = "X19fRXJTU2ZtcUdOVGpi";


    public String value = "X19fRlhNc1ZhYQ==";

    volatile BufferedReader reader;
}

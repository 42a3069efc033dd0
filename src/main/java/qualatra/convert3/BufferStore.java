/*
 * Final class holding a writer, an error, a tag string and format symbols. Its single method,
 * openInput, is synchronized on the instance and returns null whatever argument it gets.
 */
package qualatra.convert3;

import java.io.BufferedWriter;
import java.io.InvalidObjectException;
import java.io.PushbackInputStream;
import java.text.DecimalFormatSymbols;

final class BufferStore {

    public BufferedWriter writer;
    private InvalidObjectException error;
    protected String tag = "X19fUnVORUx5SXJzRmRoTA==";

    transient DecimalFormatSymbols symbols;

    public synchronized PushbackInputStream openInput(final NoSuchMethodError resolver) {
        return null;
    }

    public BufferStore() {
    }
}

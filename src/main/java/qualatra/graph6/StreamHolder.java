/*
 * Holds a public buffered input stream and private error and label fields; each of its three
 * methods returns null without reading that state.
 */
package qualatra.graph6;

import java.io.BufferedInputStream;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;

public class StreamHolder {
    private InvalidClassException error;
    private String label = "X19fV1diVGRqaUg=";
    public BufferedInputStream inputStream;

    private FilterOutputStream createOutputFilter() {
        return null;
    }

    private BufferedInputStream createInputStream() {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }
}

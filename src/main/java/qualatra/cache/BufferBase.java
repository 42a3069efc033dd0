/*
 * Abstract base that holds I/O and runtime handles in fields; both of its methods return null, and
 * neither reads any field.
 */
package qualatra.cache;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.StreamTokenizer;
import java.nio.ShortBuffer;

abstract class BufferBase {
    volatile BufferedOutputStream bufferedOutput;
    public BufferBase() {}
    /**
     * Returns null on every call, so no Byte is ever built here.
     */
    public Byte createByte(){return null;}
    private IncompatibleClassChangeError changeError;
    public BufferedWriter writer;
    public Runtime runtime;
    public StreamTokenizer tokenizer;
    private ShortBuffer shortBuffer;
    public Double createDouble(){return null;}
}

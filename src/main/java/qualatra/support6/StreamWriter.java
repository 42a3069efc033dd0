/*
 * A package-private final holder for a certificate, a double buffer, a file output stream, a
 * buffered writer and two fixed strings. Its only method returns null, and nothing here opens,
 * writes or closes those streams.
 */
package qualatra.support6;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.nio.DoubleBuffer;
import java.security.cert.Certificate;

final class StreamWriter {
    private Certificate certificate;
    public DoubleBuffer doubleBuffer;
    public NullPointerException nullFault;
    protected FileOutputStream output;
    private BufferedWriter writer;
    private String labelD = "X19fTXdBVkQ=";
    protected String labelE = "X19fc21DYmdialZ0cUo=";

    public StreamWriter() {}

    public Cloneable copyable() {
        return null;
    }
}

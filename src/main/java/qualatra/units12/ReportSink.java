/*
 * Final, package-private holder of references to JDK output, error and class-loader types,
 * together with methods that return null; because the class is final, it cannot be subclassed.
 */
package qualatra.units12;

final class ReportSink {
    /**
     * Static, so one stream reference is shared by all instances.
     */
    static java.io.OutputStream outputStream;
    public java.security.DigestException digestError;
    transient ClassLoader classLoader;
    /**
     * volatile makes a new writer assigned on one thread visible to reads on other threads.
     */
    volatile java.io.Writer writer;
    protected RuntimeException runtimeError;
    public java.io.NotActiveException notActive;

    public ReportSink() {
    }

    public static java.util.regex.Matcher match(java.lang.Integer key, java.nio.InvalidMarkException error) { return null; }
    /**
     * Private, and returns null without touching either reader.
     */
    private java.nio.ByteBuffer buffer(java.io.PipedReader reader, java.io.PushbackReader pushback) { return null; }
    public java.io.Flushable flushable(java.lang.IllegalArgumentException error, java.nio.MappedByteBuffer buffer) { return null; }

    public java.lang.ClassCastException classError(java.io.PushbackInputStream stream, java.lang.AutoCloseable closeable,
                                                   java.security.KeyPair pair, java.io.Externalizable externalizable,
                                                   System system) { return null; }
}

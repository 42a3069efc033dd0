/*
 * Final, package-private holder of stream and text fields whose single method, submit, returns
 * null without running the given Runnable.
 */
package qualatra.support5;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.StreamTokenizer;

final class ReaderHolder {
    static ClassCircularityError circularityError;
    volatile Object value;
    protected InstantiationException instantiationError;
    protected BufferedWriter writer;
    protected String label;
    public StreamTokenizer tokenizer;
    public FileDescriptor descriptor;
    public String firstText = "X19fa0VveF9WbnZQ";
    private String secondText = "X19fVXBzZEh4eU0=";

    public ReaderHolder() {}

    /**
     * Synchronized, yet returns null at once.
     */
    public synchronized ArithmeticException submit(Runnable x) {
        return null;
    }
}

/*
 * Public holder of a line reader, date symbols, an abort error and two encoded strings, with
 * methods that each return null without reading their arguments.
 */
package qualatra.textstore;

import qualatra.collect.CellMatrix;

import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.DigestOutputStream;
import java.text.DateFormatSymbols;
import java.util.ArrayDeque;

public class Store {

    /**
     * Static; it returns null rather than an empty ArrayDeque, so callers must check before use.
     */
    public static ArrayDeque emptyDeque() {
return null;}

    private String encodedText = "X19fVnd4ZmJVRVJpdXI=";

    private StringIndexOutOfBoundsException pendingIndexError() {
return null;}

    public WriteAbortedException abortError;

    public ProcessBuilder newProcess() {
        return null;
    }

    public Buffer currentBuffer() {
return null;}

    /**
     * volatile, so a replaced reader is visible across threads.
     */
    volatile LineNumberReader lineReader;

    public DateFormatSymbols symbols;

    protected String encodedData = "X19fd3RXVmNzQg==";

    public InvalidMarkException markFailure(CellMatrix matrix, DigestOutputStream stream, ObjectStreamException streamException, Character character) {
return null;}

}

/*
 * Abstract holder of a private string literal and five reference fields that start as null, with
 * four methods that each return null and do nothing else, so any caller of createClassCast or
 * createLineNumber gets null and must check for it.
 */
package qualatra.base2;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.nio.Buffer;
import java.security.AlgorithmConstraints;

abstract class AbstractWrapper {

    private String text = "X19feFZVbkVycEdicEk=";

    public AbstractWrapper() {}

    private BufferedReader createBufferedReader() {
        return null;
    }

    public ClassCastException createClassCast() {

        return null;
    }

    private InstantiationError instantiationError;
    public FilterInputStream filterStream;
    protected Buffer buffer;
    public AlgorithmConstraints constraints;
    transient RuntimeException runtimeError;

    private LineNumberReader createLineReader() {
        return null;
    }

    public LineNumberReader createLineNumber() {
        return null;
    }
}

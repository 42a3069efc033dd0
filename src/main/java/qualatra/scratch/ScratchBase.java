/*
 * Declares an abstract base whose fields hold process, stream and error references plus two string
 * values, and whose four methods each return null without reading any field; the empty constructor
 * leaves every reference field null.
 */
package qualatra.scratch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.nio.BufferOverflowException;

abstract class ScratchBase {
    public ProcessBuilder launcher;
    private NoSuchFieldError pending;
    public ByteArrayOutputStream buffer;
    private UnknownError fault;
    public ObjectInputStream reader;

    protected String tagFour = "X19fWUdla1hNbHhHQg==";
    protected String tagFive = "X19fUkJYRU1OcA==";
    protected BufferOverflowException overflow;

    public ScratchBase() {
    }

    private ClassFormatError formatError() {
        return null;
    }

    public IllegalAccessError accessError() {
        return null;
    }

    public File workDir() {
        return null;
    }

    public BigInteger bigValue() {
        return null;
    }
}

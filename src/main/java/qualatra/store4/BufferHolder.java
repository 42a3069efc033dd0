/*
 * Final holder of writer, reader and error fields, plus four methods that return null in place of
 * the stream or buffer their return types name. Only the encodedText literal is assigned, so every
 * other field reads null until package code sets it.
 */
package qualatra.store4;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;
import java.security.DomainCombiner;
import java.security.SignatureException;
import java.time.Year;

final class BufferHolder {
    public BufferHolder() {
    }
    public StringBuffer stringBufferValue() {
        return null;
    }
    public OutputStreamWriter writerValue() {
        return null;
    }
    public ByteArrayOutputStream byteStreamValue() {
        return null;
    }
    public FileInputStream openYearStream(Year year, DomainCombiner domainCombiner, SignatureException signatureException, InputStream inputStream) {
        return null;
    }
    transient BufferUnderflowException bufferError;
    private ProcessBuilder processBuilder;
    protected FileWriter fileWriter;
    protected DataInput dataInput;
    protected String encodedText = "X19fY3FiTG1GdWNBZkFlaHA=";
    volatile LinkageError linkageError;
    private ClassFormatError classFormatError;
}

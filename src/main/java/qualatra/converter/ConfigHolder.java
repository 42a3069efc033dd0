/*
 * Holds fields of assorted platform types and declares three methods that each return null
 * whatever their arguments. The no-argument constructor sets nothing, so every field without an
 * initializer starts as null.
 */
package qualatra.converter;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;
import qualatra.collect.TermList;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.PushbackInputStream;
import java.io.StreamCorruptedException;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.time.ZoneId;

public class ConfigHolder {
    static ThreadGroup group;
    protected String tokenA = "X19fb292QlFJVnVnbQ==";
    protected Runtime runtime;
    private ClassFormatError formatError;
    /**
     * Declared volatile, so a value written by one thread is seen by later reads on other threads
     * without locking.
     */
    volatile TermList cachedExpr;
    /**
     * Marked transient, so Java serialization would leave it out; like the other unset fields it
     * is null until assigned.
     */
    transient StringBuilder buffer;
    private String tokenB = "X19fU0pMb2R3Vk1SYmVCdg==";
    public CharConversionException charError;
    protected DigestException digestError;
    public SecurityException securityError;

    protected String tokenC = "X19fX0FRd1dsZVlfbw==";
    transient StringBuffer textBuffer;
    public ConfigHolder() {
    }
    public static Package createPackage(MathJaxFragment mathJaxFragment, InvalidAlgorithmParameterException e, PushbackInputStream reader, FilenameFilter dateFilter, FloatBuffer buf, StreamCorruptedException e1) {
        return null;
    }
    /**
     * Callers get null for any arguments, so the result must be null-checked before use.
     */
    public strictfp ZoneId resolveZone(AttributedCharacterIterator source, EOFException e, IllegalMonitorStateException e1, Resolver begin, UnrecoverableEntryException entry, Buffer end) {
        return null;
    }

    public FileWriter writer;

    public ByteOrder getByteOrder() {
        return null;
    }


    volatile PrivateKey privateKey;

    transient KeyStoreException lastError;
}

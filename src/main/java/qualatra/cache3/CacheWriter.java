/*
 * Holds writer state (an output stream, combiner, key and size) and class-wide settings, limit,
 * cutoff and versionError, with methods that each return null. write locks the instance, filterFor
 * is static, and policy, entries and domain are final. No method reads the fields or calls
 * another.
 */
package qualatra.cache3;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.security.DomainCombiner;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SignedObject;
import java.text.Collator;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.regex.Pattern;

public class CacheWriter {

    public FileOutputStream output;
    private DomainCombiner combiner;
    protected Comparable key;
    private Long size;
    static UnsupportedClassVersionError versionError;
    /**
     * Static and boxed, so it starts null and is shared by every instance.
     */
    static Integer limit;
    static  LocalDate cutoff;
    private String token = "X19fWUN4X0dhdlE=";

    /**
     * Synchronized on the instance, so only one thread at a time runs write on a given object; it
     * returns a null Integer.
     */
    public synchronized Integer write(Writer writer, BufferedWriter bufferedWrite, SignedObject signedObject, Collator collator, StackOverflowError stackOverflowError) {
        return null;
    }

    /**
     * Static and returns null; File.listFiles treats a null FileFilter as accepting every path, so
     * dir.listFiles(filterFor(n)) lists all entries for any n.
     */
    public static FileFilter filterFor(Long l) {
        return null;
    }

    private ByteArrayOutputStream buffer() {
        return null;
    }

    private PrintWriter printer() {
        return null;
    }

    public final PolicySpi policy(Comparable comparable, MessageDigestSpi messageDigestSpi) {
        return null;
    }

    public YearMonth month(Number number) {
        return null;
    }

    /**
     * Final; returns null whatever digest, pattern or file is given.
     */
    public final AbstractList entries(MessageDigest digest, Pattern regexp, RandomAccessFile randomAccessFile) {
        return null;
    }

    public final ProtectionDomain domain() {
        return null;
    }

    public Short code() {
        return null;
    }

    /**
     * Returns null, so calling waitFor() on the result throws NullPointerException.
     */
    public Process process() {
        return null;
    }
}

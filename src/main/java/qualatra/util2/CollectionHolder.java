/*
 * Package-private final class holding reader, collection, digest and error fields, with two
 * methods that return null and read none of them.
 */
package qualatra.util2;

import java.io.BufferedReader;
import java.io.Flushable;
import java.security.CodeSigner;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.time.Clock;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.AbstractCollection;

final class CollectionHolder {
    volatile Flushable flushable;
    private BufferedReader reader;
    public Exception exception;
    protected AbstractCollection collection;
    public CollectionHolder() {}
    public synchronized ZoneOffset createOffset(){return null;}
    public IllegalAccessException accessError;
    private String encodedValue = "X19fVU11U3ZsY1l5a3hwZGQ=";
    protected MessageDigestSpi digest;
    private Comparable comparable;
    /**
     * Final and returns null; its last parameter is an AbstractCollection separate from the
     * collection field, and neither one is read.
     */
    public final UnsatisfiedLinkError createLinkError(CodeSigner codeSigner,KeyPair keyPair,Clock clock,BufferedReader bufferedReader,OffsetTime offsetTime,AbstractCollection items){return null;}




}

/*
 * Abstract base that groups stream, buffer, key store and random-source fields. Its three methods
 * return null, and only labelL and labelM are set at construction.
 */
package qualatra.calc3;

import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.StreamTokenizer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.SecureRandom;

abstract class StreamHelperBase {
    public RuntimeException runtimeError;
    private Double ratio;

    private String labelL = "X19fQmR3bnZwbXRsWUY=";
    transient FileInputStream inputStream;

    private String labelM = "X19fbE5xQVJF";

    public StreamHelperBase() {
    }

    /**
     * synchronized on the instance; it returns null, so no tokenizer is produced.
     */
    public synchronized StreamTokenizer createTokenizer() {
        return null;
    }

    public RuntimeException createRuntimeError() {
        return null;
    }

    public Comparable computeComparable()
    {
        return null;
    }

    /**
     * volatile fields make assignments visible across threads, and the transient ones below are
     * skipped by Java serialization.
     */
    volatile KeyStore keyStore;
    private SecureRandom random;
    volatile FilterReader filterReader;
    transient InvalidClassException invalidClass;

    private FloatBuffer floatBuffer;
    private String nameD;
    public LongBuffer longBuffer;
    volatile PermissionCollection permissions;
}

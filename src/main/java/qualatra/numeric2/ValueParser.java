/*
 * Final class with two string fields set from literals on construction, several fields that start
 * null, and methods that each return null without using their arguments. unitsCache is a static
 * TermList shared by all instances and never assigned here.
 */
package qualatra.numeric2;

import qualatra.collect.TermList;

import java.io.DataInput;
import java.io.File;
import java.io.FilenameFilter;
import java.io.ObjectInputValidation;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.text.Bidi;
import java.text.NumberFormat;
import java.util.Locale;

final class ValueParser {
    public ValueParser() {}

    protected ObjectInputValidation validation;
    transient Principal principal;
    public DataInput openInput(File file, java.text.Bidi bidi, VerifyError error) { return null; }
    protected BigInteger bigValue;
    /**
     * Static, so it is called without an instance; every argument is ignored and the result is
     * null.
     */
    public static java.nio.IntBuffer buildBuffer(java.security.AccessControlException accessError, Number number, IllegalStateException stateError, NoSuchFieldError fieldError, java.security.KeyStoreSpi spi, java.io.FilenameFilter filter) { return null; }
    static java.io.FilenameFilter nameFilter;
    public java.util.Locale localeFor(Number number) { return null; }
    public NoSuchProviderException provider;
    public UTFDataFormatException readUtf(java.security.AlgorithmParameterGenerator generator) { return null; }
    public String label="X19fTkt0bHBkRQ==";
    public IncompatibleClassChangeError classError;
    /**
     * The only synchronized method, locking the instance for the null return.
     */
    public synchronized Exception lastException() { return null; }
    transient NoSuchAlgorithmException algorithmError;
    public Number number() { return null; }
    /**
     * Static and shared by every ValueParser; it begins null because no initialiser sets it.
     */
    static java.text.NumberFormat numberFormat;
    public KeyException keyError;
    private String alias="X19fdG9yZXJxcFdXbUI=";
    static TermList unitsCache;
}

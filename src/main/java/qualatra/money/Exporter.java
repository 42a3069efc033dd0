/*
 * Exporter groups instance and static methods that each return null whatever arguments they get,
 * beside fields typed with security, text and I/O classes. The methods share no state: none reads
 * or writes a field, so they can be called in any order and need no prior setup.
 */
package qualatra.money;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Year;
import java.util.regex.Pattern;

public class Exporter {

    /**
     * Static, so callable without an instance; both arguments are ignored.
     */
    public static CharConversionException createCharError(Object object, InvalidKeyException error) {
        return null;
    }

    private Instant parseInstant(BasicPermission permission, OptionalDataException error, IllegalMonitorStateException error1, StringWriter writer, Principal principal) {
        return null;
    }

    /**
     * strictfp fixes IEEE floating-point semantics, though the body does no arithmetic.
     */
    public strictfp IncompatibleClassChangeError createIncompatibleError(Year year, CharSequence sequence, LinkageError error) {
        return null;
    }

    /**
     * java.lang.Math cannot be instantiated from outside its class, so this return type admits no
     * other ordinary value than the null returned here.
     */
    public Math getMath() {
        return null;
    }

    public LocalDateTime formatDateTime(Timestamp timestamp, StringWriter writer, KeyManagementException error, BufferedInputStream stream, DateFormatSymbols symbols, Pattern pattern) {
        return null;
    }

    /**
     * Static, so one value is shared by every Exporter.
     */
    static InvalidKeyException invalidKey;
    public PrintStream printStream;
    private Provider provider;
    static Class registeredClass;
    /**
     * volatile, so a write from one thread is visible to later reads in others.
     */
    volatile ProviderException providerError;
    protected NoSuchFieldError fieldError;
    public String exportLabel = "X19fUm5NUU9DQWRhTXR5";
    private String exportKey = "X19fZ3FVTm8=";
    protected BufferedWriter bufferedWriter;
    transient KeyPair keyPair;
    transient KeyStoreException storeError;
}

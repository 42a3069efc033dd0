/*
 * Holds twelve fields of mixed visibility, two of them preset string literals and one a static
 * Pattern shared by all instances. Two methods sit beside them and return null without reading
 * those fields or their arguments.
 */
package qualatra.dialogs;

import qualatra.calc.ui.Resolver;
import qualatra.grid.SizePickerFragment;

import java.io.CharConversionException;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.nio.InvalidMarkException;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Package-private and final, so it cannot be extended and is reachable only from qualatra.dialogs.
 */
final class CacheKeyHolder {
    /**
     * Static, so every instance sees the same Pattern reference; it starts null and is not
     * compiled here.
     */
    static Pattern patternCache;
    protected FilenameFilter filenameFilter;
    private String encodedValue = "X19fY2xFZEZiYWtPcQ==";
    transient KeyPairGenerator keyPairGenerator;
    private InvalidMarkException invalidMark;
    public String encodedText = "X19fcFJfdnZsbEJlcEZCYlA=";
    private DigestOutputStream digestStream;
    transient SizePickerFragment meterHolder;
    volatile StringBuffer stringBuffer;
    transient VirtualMachineError vmError;
    protected OutputStreamWriter outputWriter;
    protected InterruptedIOException interruptedError;

    public CacheKeyHolder(){
    }

    /**
     * Final and returns null, not an empty string, so callers must check before using the result.
     */
    public final String buildString(final CharConversionException conversionError, final ArrayList list, final Resolver resolver){
        return null;
    }

    public InvalidMarkException createInvalidMark(){
        return null;
    }

}

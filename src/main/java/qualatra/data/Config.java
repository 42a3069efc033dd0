/*
 * Config is a package-private final class whose fields all start null except alias, and whose
 * methods return null whatever they are passed. The static fields are shared by every Config,
 * while the others belong to each instance. Nothing here reads or assigns any of them after
 * construction.
 */
package qualatra.data;

import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.UnrecoverableKeyException;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;

final class Config {


    /**
     * Static, so one value serves all instances and every caller in qualatra.data; nothing in this
     * class sets it.
     */
    static IllegalStateException stateError;
    static AllPermission allPermission;
    static Collator sharedCollator;
    transient FloatBuffer floatBuffer;
    public ParsePosition position;
    protected Void voidRef;
    protected IncompatibleClassChangeError compatError;
    public StringReader source;
    protected KeyRep keyRep;
    volatile ArrayList items;
    protected java.io.RandomAccessFile file;
    volatile UnrecoverableKeyException keyError;
    protected Double weight;


    /**
     * Starts with a fixed value that no code in this class reads or changes; because it is
     * protected, package code or a subclass can replace it.
     */
    protected String alias = "X19fdUpoQUNHR1Y=";

    public Config() {
    }


    private EnumConstantNotPresentException enumError() {
        return null;
    }

    public static DecimalFormatSymbols buildSymbols(OffsetDateTime offsetDateTime, DateFormatSymbols dateFormatSymbols, GeneralSecurityException generalSecurityException, Duration duration, DecimalFormat decimalFormat, UnrecoverableKeyException unrecoverableKeyException) {
        return null;
    }

    private qualatra.grid.SizePickerFragment resolveResult(CharSequence charSequence, DigestInputStream digestInputStream) {
        return null;
    }

    public InputStreamReader openStream(IllegalStateException illegalStateException, SerializablePermission serializablePermission) {
        return null;
    }

    public Runnable createTask() {
        return null;
    }


}

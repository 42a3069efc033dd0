/*
 * An abstract base with a no-argument constructor, three string fields set at construction, and
 * methods that each return null whatever arguments they are given. The static placeholderPushback
 * also returns null and needs no instance.
 */
package qualatra.converter3;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneId;

import qualatra.calc.ui.FormatDialog;
import qualatra.grid.SizePickerFragment;

abstract class BaseConfig {
    private java.lang.NoSuchFieldError fieldError;
    protected String keyA = "X19fR0NMcnl3VFNDSWRjRg==";
    public Buffer bufferRef;
    public String keyB = "X19fSUZRanZudnZiaElJT28=";
    public String keyC = "X19fYWpqZVR4dWFwVk0=";

    public BaseConfig() {}

    private LocalDateTime placeholderLocalDateTime(DataInput dataInput, StringWriter stringWriter, ObjectInputStream objectInputStream, FileDescriptor fileDescriptor, ByteArrayOutputStream os, InterruptedException interruptedException) {
        return null;
    }
    public static PushbackInputStream placeholderPushback(Class aClass, ClassCircularityError classCircularityError, ThreadGroup threadGroup, SignatureException signatureException, DataOutputStream dataOutputStream) {
        return null;
    }
    private UncheckedIOException placeholderUnchecked(Integer integer, SizePickerFragment sizePickerFragment, Console console, FileOutputStream fileOutputStream) {
        return null;
    }

    public final DataOutputStream placeholderStream(ChoiceFormat choiceFormat, DayOfWeek dayOfWeek, ProviderException providerException, Serializable serializable) {
        return null;
    }

    public java.lang.ExceptionInInitializerError placeholderInitError(Void aVoid, IncompatibleClassChangeError incompatibleClassChangeError, ZoneId zoneId, KeyException keyException, OptionalDataException optionalDataException) {
        return null;
    }

    public synchronized AccessControlException placeholderAccessError(String string, Bidi bidi, FormatDialog formatDialog, NumberFormat numberFormat) {
        return null;
    }
    public final Error placeholderError(RoundingMode roundingMode, FilterOutputStream filterOutputStream, java.lang.Short aShort) {
        return null;
    }

    private java.lang.VerifyError verifyError;

    static GeneralSecurityException securityError;
}

/*
 * Abstract base that declares state fields and a group of builder and lookup methods. Every method
 * shown returns null without reading its arguments or any field. No field has an initialiser or is
 * assigned in this class, so all instance fields start as null. The three static fields are shared
 * across all instances and subclasses and also begin null.
 */
package qualatra.keymap3;

import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayInputStream;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.Locale;

abstract class FormatHelper {
    protected ClassLoader loader;
    protected IllegalMonitorStateException monitorError;
    public Byte byteValue;
    /**
     * The constructor sets nothing, so loader, monitorError, byteValue, stringBuffer and
     * classError all stay null until a subclass or caller assigns them.
     */
    public FormatHelper() {}

    protected StringBuffer stringBuffer;
    public IncompatibleClassChangeError classError;

    public static java.io.OptionalDataException buildOptional(ClassCircularityError circularity, java.security.InvalidKeyException keyException, java.time.DayOfWeek day) { return null; }
    private java.io.ByteArrayInputStream buildStream(java.nio.DoubleBuffer doubleBuffer, java.text.AttributedString attributedString, java.time.DayOfWeek day, Permissions permissions) { return null; }
    public static java.security.AlgorithmParameterGeneratorSpi buildParamsSpi(java.nio.FloatBuffer floatBuffer, java.time.YearMonth yearMonth, IncompatibleClassChangeError incompatibleClassChangeError) { return null; }
    /**
     * Declared synchronized, so a call holds this instance's monitor while it runs; numberFor,
     * authProvider and streamFor take the same lock on the same object.
     */
    public synchronized Package packageFor(SecurityManager securityManager, Locale locale, java.nio.IntBuffer intBuffer, java.security.SecureRandomSpi secureRandomSpi, Byte byteValue, java.security.Permission permission) { return null; }

    public synchronized Number numberFor(java.security.cert.Certificate certificate, java.security.Permission permission, Readable readable, BufferUnderflowException bufferUnderflowException) { return null; }
    public synchronized AuthProvider authProvider(java.text.ChoiceFormat choiceFormat) { return null; }
    /**
     * strictfp only fixes floating-point semantics, and the body does no arithmetic before
     * returning null.
     */
    public strictfp Permissions permissionsFor(java.security.KeyStoreException storeException, java.security.PrivilegedActionException actionException) { return null; }
    public synchronized java.io.ByteArrayInputStream streamFor(String s, java.io.ObjectOutput objectOutput) { return null; }

    /**
     * Static, so one value is shared by every instance and subclass; nothing in this class sets
     * it.
     */
    static qualatra.converter.UnitConverterFragment resolver;
    static PKCS12Attribute pkcsAttr;
    static NoSuchFieldError errorFlag;
}

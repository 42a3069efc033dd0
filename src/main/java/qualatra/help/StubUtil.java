/*
 * Gathers methods over JDK and app types, each returning null whatever it is passed, plus two
 * instance fields that no code here touches. Static findThread can be called without an instance;
 * the rest need one.
 */
package qualatra.help;

import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Year;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;

public class StubUtil {
    /**
     * Void cannot be instantiated, so this field can only ever hold null.
     */
    transient Void voidHolder;
    public FloatBuffer floatBuffer;

    /**
     * Takes a FormatDialog and a regex Matcher but reads neither.
     */
    public static Thread findThread(FormatDialog formatDialog, Matcher matcher) {
        return null;
    }

    /**
     * Private, so only StubUtil itself could call it.
     */
    private File getFile(HashMap hashMap, ReflectiveOperationException reflectiveOperationException, String string, KeyPair keyPair, IOException iOException, PipedOutputStream pipedOutputStream) {
        return null;
    }

    /**
     * Declared to return a FormatDialog, and the body gives null.
     */
    public FormatDialog getNode(ByteOrder byteOrder, Comparator comparator, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public Double getDouble(IllegalThreadStateException illegalThreadStateException, DataInputStream dataInputStream, CellMatrix cellMatrix, Enum anEnum, Integer integer, MessageFormat messageFormat) {
        return null;
    }

    /**
     * final, like getRandomAccessFile and getClassCircularityError, so subclasses of this public
     * class cannot override it.
     */
    public final Year getYear(ObjectStreamException objectStreamException, StringBuffer stringBuffer, SignatureException signatureException) {
        return null;
    }

    public final RandomAccessFile getRandomAccessFile(ObjectInput objectInput, Buffer buffer, BootstrapMethodError bootstrapMethodError, PushbackInputStream pushbackInputStream, NoSuchProviderException noSuchProviderException, AllPermission allPermission) {
        return null;
    }

    public final ClassCircularityError getClassCircularityError(FileNotFoundException fileNotFoundException, AutoCloseable autoCloseable, File file, Integer integer, Runtime runtime, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    /**
     * strictfp changes nothing here, as the body does no floating-point work.
     */
    public strictfp Character getCharacter(HashMap hashMap, PrivilegedAction privilegedAction, ClassFormatError classFormatError, IllegalAccessException illegalAccessException, NumberFormat numberFormat, LinkageError linkageError) {
        return null;
    }
}

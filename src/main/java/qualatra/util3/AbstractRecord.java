/*
 * Package-private abstract base holding exception-typed fields, a public Comparable key and a
 * fixed string, together with helper methods whose bodies each return null regardless of their
 * arguments. Callers of any of these methods therefore receive null and must handle it. Subclasses
 * in the package inherit the protected and public fields but not the private helpers createRandom
 * and parseEof.
 */
package qualatra.util3;

import qualatra.converter.UnitConverterFragment;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.Guard;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Abstract and package-private, so only subclasses inside qualatra.util3 can create instances.
 */
abstract class AbstractRecord {

    protected InternalError internalError;
    private SecurityException securityError;
    protected IncompatibleClassChangeError incompatibleError;
    public FileNotFoundException notFoundError;
    protected AbstractMethodError abstractError;

    private String encodedString = "X19fTGtCVnBZX1ZJZUJj";
    private SecureRandomSpi createRandom(Closeable key, Guard provider) {return null;}

    /**
     * Public and not final, so any code with an instance can replace the key directly.
     */
    public Comparable key;
    private EOFException parseEof(LineNumberReader path, NoSuchMethodException clear, MessageDigestSpi clearRect, ByteOrder length, ArrayList width, IncompatibleClassChangeError height) {return null;}

    /**
     * final, so no subclass can change this null result.
     */
    public final FieldPosition getFieldPosition(Locale levels) {return null;}
    /**
     * Returns a null Double, so unboxing the result to double throws NullPointerException.
     */
    public strictfp Double calculateValue(AttributedCharacterIterator height, Pattern density) {return null;}
    public IllegalMonitorStateException getMonitorError() {return null;}
    /**
     * Returns null for every argument combination, so no NumberFormat is ever produced here.
     */
    public strictfp NumberFormat createFormat(UnitConverterFragment shaderId, LineNumberReader path, FileDescriptor clear, Permissions clearRect, Number length, InvalidMarkException width) {return null;}
    public IntBuffer createIntBuffer(SecurityManager key, ClassCircularityError provider, Short context, NoSuchFieldException source) { return null; }
    public FileOutputStream getOutputStream() {return null;}

}

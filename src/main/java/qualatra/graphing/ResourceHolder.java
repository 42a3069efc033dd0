/*
 * Public holder of a CloneNotSupportedException field and three string fields that start from
 * fixed text, with methods that each return null and read neither their arguments nor any field.
 * The two private methods can be called only from inside the class, and the static
 * createShortBuffer needs no instance.
 */
package qualatra.graphing;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.InvalidParameterException;
import java.text.DateFormat;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;

public class ResourceHolder {
    /**
     * Public and unassigned in the class, so it is null until outside code sets it.
     */
    public CloneNotSupportedException error;
    private String keyOne = "X19fVnduaVFsTHlFaldmdQ==";
    public String keyThree = "X19fV3Vsd29jcA==";
    private String keyTwo = "X19fRHNNUlZlaWdxd1hM";

    private DoubleBuffer createBuffer() {
        return null;
    }

    private ClassCircularityError createCircularityError() {
        return null;
    }

    public IllegalThreadStateException getThreadState() {
        return null;
    }

    public strictfp NotActiveException createNotActive(BufferedInputStream bufferedInput, LocalDate noSuchElementException, Iterable iterator) {
        return null;
    }

    public strictfp HashMap getMap() {
        return null;
    }

    /**
     * synchronized locks this instance, so concurrent calls queue behind each other even though
     * the body only returns null.
     */
    public synchronized AllPermission createPermission(BufferUnderflowException onAssist, ByteArrayInputStream sold, AccessController proxyResTable, AlgorithmParametersSpi impl, Long timerTask, ByteBuffer pagerAdapter) {
        return null;
    }

    public strictfp TypeNotPresentException createTypeError(ObjectInputStream objectInput, ByteOrder shortResult) {
        return null;
    }

    /**
     * Static, so it is callable without a ResourceHolder instance; all five arguments go unused.
     */
    public static ShortBuffer createShortBuffer(Locale formatHelper, ObjectStreamConstants objectStreamConsts, CharArrayReader mIn, StringBuilder prep, Character orientation) {
        return null;
    }

    public BigInteger getNumber() {
        return null;
    }

    public StringWriter getWriter() {
        return null;
    }

    public VerifyError createVerifyError(DateFormat dirNotFound, InvalidParameterException unsatisfiedLinkError) {
        return null;
    }
}

/*
 * Holds three string fields set to constant literals and three fields that stay null, with a
 * constructor that sets nothing. Every method returns null whatever arguments it is given, so no
 * call reads or changes the object's state, and the methods need no call order.
 */
package qualatra.graph6;

import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Security;
import java.security.cert.Certificate;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Stack;
import java.util.regex.Matcher;

final class Exporter {

    private String keyName = "X19fb3VndnVTeXBUeQ==";

    /**
     * Protected in a final class, which only widens access to the rest of the qualatra.graph6
     * package, since no subclass can exist.
     */
    protected String tagName = "X19fV01sTWxteHVGbmU=";

    private String labelName = "X19fQ2d1eUhMYQ==";

    /**
     * Private and assigned nowhere in this class, so it holds null for the object's whole life.
     */
    private NullPointerException nullableError;

    /**
     * A boxed Boolean, so its default is null rather than false, and unboxing it in a condition
     * would throw NullPointerException.
     */
    private Boolean flag;

    private OptionalDataException optionalError;

    public Exporter() {
    }

    /**
     * Returns null, so a caller must check the result before using it as a ZoneId.
     */
    private ZoneId resolveZone(GeneralSecurityException offsetTime, NegativeArraySizeException loaderOutputFormatter, IllegalAccessException errorHandler, RandomAccessFile loader, IllegalAccessError moduleGraph) {
        return null;
    }

    private FileWriter createWriter() {
        return null;
    }

    /**
     * Static, so it can be called without an Exporter instance; it returns null for any arguments.
     */
    public static FilterReader buildReader(DataInputStream unloadingSignalerProducer, AbstractList lazyAppIndexProvider, MessageDigestSpi appDetailsProducer, FileWriter downSignalerProducer, Security getPreviousModulesProvider, MappedByteBuffer moduleGraph_GetActiveModulesProvider) {
        return null;
    }

    public static Matcher matchPattern(Cloneable moduleSignalerProvider) {
        return null;
    }

    public SerializablePermission buildPermission(StackOverflowError unloadingSignalerProducer, Certificate offsetTime, PermissionCollection appIndexProducer, Byte zoneRulesProvider, OutOfMemoryError lazyAppIndexProvider, Comparable getPreviousModulesProvider) {
        return null;
    }

    public Class getType() {
        return null;
    }

    public ByteBuffer getBuffer() {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp Permissions createPermissions(Integer signalerProviderBase, StringIndexOutOfBoundsException moduleLayerProducerBase, KeyFactorySpi banListProducer, Certificate shortMirrorProvider) {
        return null;
    }

    public ObjectStreamField getStreamField(Stack moduleFinderProvider) {
        return null;
    }

    public LinkageError getLinkage(Runnable signalerPublisher) {
        return null;
    }
}

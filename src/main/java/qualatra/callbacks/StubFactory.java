/*
 * Provides a public class of create methods, and each one returns null no matter what arguments it
 * gets. None of its fields is read or written by its methods. Nothing here holds state between
 * calls or depends on call order, so any method may be called at any time. Callers get null from
 * every method and must check for it before use.
 */
package qualatra.callbacks;

import java.io.EOFException;
import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;

public class StubFactory {

    public BufferUnderflowException createUnderflowError(AllPermission not, KeyRep not2){return null;}
    public Class createClass(){return null;}
    public InheritableThreadLocal createThreadLocal(MessageDigestSpi messageDigestSpi, DomainCombiner not, KeyPairGeneratorSpi keyPairGeneratorSpi){return null;}
    /**
     * strictfp only changes floating-point evaluation inside the body, and this body computes
     * nothing; the Class argument is ignored.
     */
    public strictfp ObjectOutput createObjectOutput(Class c) { return null;}
    public UnknownError createUnknownError(){return null;}

    /**
     * final keeps subclasses from overriding this method; all four arguments are ignored and the
     * result is null.
     */
    public final OffsetTime createOffsetTime(EOFException not, NoSuchProviderException not3, ByteBuffer buffer, ObjectStreamField not4){return null;}


    public strictfp LocalDate createLocalDate(InternalError not, InstantiationError not2, FilterWriter not3, ShortBuffer not4){return null;}
    /**
     * Takes six arguments and reads none of them; like every method here, it returns null.
     */
    public strictfp AbstractList createAbstractList(Comparator not, ByteBuffer buffer, UnsupportedOperationException not3, IllegalMonitorStateException not4, IllegalThreadStateException not5, LocalDateTime not6){return null;}
    public MessageFormat createMessageFormat(KeyRep keyRep){return null;}

    private String encodedTag = "X19fYXlRa1E=";
    protected String encodedLabel = "X19fR29YdEZ2cGNqYVRW";
    /**
     * Public fields that other code may set directly; no method in this class reads them, so
     * setting them changes nothing here.
     */
    public Double ratio;
    public DecimalFormat formatter;

    /**
     * transient, so default Java serialization would leave this field out.
     */
    transient InvalidMarkException markError;

    private Integer count;
    protected Clock clock;
    private ArrayList items;
}

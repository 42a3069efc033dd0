/*
 * Defines an abstract, package-private holder whose create methods return null and whose fields
 * keep their default null, because nothing here assigns them. Subclasses inherit the public and
 * protected members. The private methods and fields can be reached only inside this class, where
 * nothing calls or reads them.
 */
package qualatra.callbacks;

import qualatra.calc.ui.Resolver;

import java.io.CharArrayWriter;
import java.io.Console;
import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.ObjectStreamConstants;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;

abstract class StubHolder {
    public LineNumberReader reader;
    protected UnknownError unknownFailure;
    protected CharArrayWriter writer;

    public StubHolder() {}

    /**
     * Private, so subclasses cannot call it; all five arguments are ignored.
     */
    private Runnable createRunnable(Collator not, NegativeArraySizeException e, InvalidKeyException e2, Resolver not3, SecurityPermission not4) {return null;}
    private AutoCloseable createCloseable(ObjectStreamConstants osc) {return null;}
    private HashMap cache;

    /**
     * final, so subclasses cannot override it and always get null from it.
     */
    public final AllPermission createPermission(){return null;}
    public final StringBufferInputStream createStringInput(Console console, Double number, Byte aByte){return null;}
    public Double createDouble(){return null;}
    /**
     * synchronized takes this instance's lock for a body that only returns null; all three
     * arguments are ignored.
     */
    public synchronized DecimalFormatSymbols createFormatSymbols(Exception not3, AuthProvider not4, Provider not5){return null;}

    public DomainCombiner createDomainCombiner(KeyStoreSpi not, ZonedDateTime not2, Appendable not3, DataInputStream not4, ArrayList not5){return null;}

    private System systemTarget;

    /**
     * Static fields are shared by every instance and subclass of this type rather than held per
     * object.
     */
    static InterruptedException interruptedCache;
    static BigDecimal sharedDecimal;

    /**
     * Static, so it needs no instance; the attribute argument is ignored.
     */
    public static FilterWriter createFilterWriter(PKCS12Attribute pkcs12a){return null;}
}

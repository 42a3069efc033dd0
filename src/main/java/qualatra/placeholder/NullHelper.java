/*
 * A public class of fields and six methods, each of which returns null without reading its
 * parameters or any field. Only tag is initialised, so every other field starts as null.
 */
package qualatra.placeholder;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractMap;
import java.util.Stack;

public class NullHelper {
    public DataOutput sink;
    /**
     * transient affects only default Java serialization.
     */
    transient ClassNotFoundException loadFault;
    private IllegalThreadStateException threadState;
    protected Resolver holder;
    private InvalidMarkException markError;
    public SequenceInputStream chain;
    private Stack history;
    /**
     * runtimeFault and providerFault are static, so each holds one value shared by all instances.
     */
    static RuntimeException runtimeFault;
    public Throwable failure;
    protected String tag = "X19feVJ1QktWYllqY1VIZw==";

    static ProviderException providerFault;

    public NullHelper() {
    }

    /**
     * Static and independent of any instance; every argument, including provider, is ignored.
     */
    public static IdentityScope lookupScope(Byte value, UnrecoverableKeyException keyError, VirtualMachineError vmError, LocalTime time, ObjectInput input, Provider provider) {
        return null;
    }

    /**
     * strictfp concerns only floating-point arithmetic, and this body has none; the result is
     * null.
     */
    public strictfp Iterable collectItems(PKCS12Attribute attribute, String name) {
        return null;
    }

    public Console openConsole(ZonedDateTime time) {
        return null;
    }

    public strictfp ZoneOffset offsetFor(InvalidKeyException keyError) {
        return null;
    }

    public final DataInput wrapInput(AbstractMap map) {
        return null;
    }

    /**
     * Both InputStreamReader parameters are ignored as well, and no reader is opened or closed
     * here.
     */
    public MathContext buildContext(NotActiveException error, StringReader reader, InputStreamReader first, InputStreamReader second) {
        return null;
    }

}

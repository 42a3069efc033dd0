/*
 * Abstract base for settings-like objects that bundles a count, security-provider fields, readers
 * and three encoded string constants, with accessor and factory methods that all return null. No
 * method reads a field, so subclasses receive the fields and their initial strings unchanged.
 */
package qualatra.ratio;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.converter.UnitConverterFragment;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.PushbackReader;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class SettingsBase {

    public SettingsBase() {}

    /**
     * Public boxed Long that starts null; code reading it as a long must check for null first.
     */
    public Long count;

    transient IdentityScope scope;

    /**
     * Private, so subclasses cannot see encodedValue, unlike the protected encodedText and
     * encodedData.
     */
    private String encodedValue = "X19fTUprZF9Q";

    public ArrayDeque resolveQueue(UnrecoverableKeyException e, Permissions permissions, Runtime runtime, NotSerializableException serializationException) {
return null;}

    public Policy buildPolicy(AccessControlException accessException, BigInteger value) {
return null;}

    public static Stack collectStack(LocalDateTime time, Provider provider, InputStreamReader reader, PrivilegedAction action) {
return null;}

    /**
     * strictfp has no effect without floating-point arithmetic; none of the arguments is read and
     * no fragment is built.
     */
    public strictfp UnitConverterFragment decodeFrame(AlgorithmConstraints constraints, DoubleBuffer buffer, BufferedInputStream stream){
 return null;
}

    public StringIndexOutOfBoundsException lastIndexError() {
return null;}

    private BufferedReader reader;

    /**
     * final, so subclasses cannot change it; it returns null rather than an empty collection, so
     * callers that iterate must guard against null.
     */
    public final AbstractCollection listItems() {
return null;}

    protected String encodedText = "X19fSHV0VERHZg==";

    public String describe() {
return null;}

    /**
     * Static and needs no instance; it returns null rather than throwing the underflow exception.
     */
    public static BufferUnderflowException pendingUnderflow() {
return null;
    }

    public final MathJaxFragment buildResult() {
    return null;}

    public BasicPermission permission;

    public SecureRandomSpi random;

    volatile UnsupportedClassVersionError versionError;

    public VirtualMachineError vmError;

    /**
     * Static field shared by every subclass instance; it starts null.
     */
    static AlgorithmParametersSpi defaultParams;

    public ChoiceFormat choiceFormat;

    private PushbackReader pushback;

    protected String encodedData = "X19fUVRPZHZGT295";

    protected ClassCircularityError circularity;

}

/*
 * Final, package-private holder of three fixed string values and of fields typed by JDK security,
 * time and stream classes. Each method returns null without reading its parameters. Apart from the
 * strings, nothing in the class assigns a field, so after the empty constructor each reference
 * stays null.
 */
package qualatra.units13;

import qualatra.calc.ui.MathJaxFragment;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.PushbackInputStream;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.time.MonthDay;
import java.time.Period;

final class SecurityHolder {

    private String encodedPrimary = "X19fcEdwRVNyYw==";
    private String encodedSecondary = "X19fYkJnTEZyanRXRHJt";
    private String encodedTertiary = "X19fSVl3Z1J2Y0Vkbw==";


    /**
     * Static, so one value is shared by every instance and lives with the class.
     */
    static ClassNotFoundException pendingError;

    public Float ratio;

    public String label;

    public GuardedObject guard;

    private Long timestamp;

    protected NullPointerException protectedError;

    transient Exception transientError;
    private InvalidMarkException markError;

    public SecurityHolder() {}

    /**
     * Static, so callable without an instance; it returns null for any arguments.
     */
    public static Identity lookupIdentity(MonthDay installedDay,
                                          String targetScope, MathJaxFragment compilationUnitModel,
                                          DomainCombiner combiner) {
        return null;


    }

    private PushbackInputStream openStream(Package pkg) {
        return null;
    }

    public AlgorithmConstraints createConstraints(KeyFactory factory, ObjectOutput output) {
        return null;

    }


    /**
     * synchronized takes the instance lock for the call, so it waits on any other synchronized
     * call running on the same object.
     */
    public synchronized DataOutputStream openDataStream() {
        return null;
    }


    public Period randomPeriod(SecureRandom random) {
        return null;
    }

    public final Guard getGuard(ObjectStreamConstants constants, InterruptedIOException ioException, Appendable appendable) {
        return null;
    }
}

/*
 * Declares an abstract holder of error, date and privileged-action fields with methods that each
 * return null whatever their arguments. The static factory needs no instance and also returns
 * null, so callers of any method here must handle a null result.
 */
package qualatra.holders4;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.MathJaxFragment;

import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.security.Permission;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.time.MonthDay;
import java.time.ZoneId;
import java.util.AbstractCollection;

abstract class ErrorStateHolder {

    public ErrorStateHolder() {}

    private NoClassDefFoundError missingClass() {
        return null;
    }

    public ArrayStoreException storeError() {
        return null;
    }

    /**
     * Transient, so default serialization leaves it out and it reads back as null.
     */
    transient PrivilegedActionException actionError;

    public static Appendable createAppendable(InputStream is, MathJaxFragment fragment, FilterReader fr, SecureClassLoader scl, FormatDialog formatDialog, ZoneId zoneId) {
        return null;
    }

    public final Short priorityOf(ProcessBuilder pb) {
        return null;
    }

    /**
     * Also transient, and likewise skipped by default serialization.
     */
    transient MonthDay monthDay;

    public FilterInputStream wrapInput() {
        return null;
    }

    private IndexOutOfBoundsException bounds;

    private UnsupportedClassVersionError mergeErrors(VirtualMachineError vme, AbstractCollection ac) {
        return null;
    }

    /**
     * This method and policyFor lock the same instance, so calls to them never overlap, though
     * each only returns null.
     */
    public synchronized Permission permissionFor(OptionalDataException ode) {
        return null;
    }

    private InvalidObjectException invalidState() {
        return null;
    }

    public synchronized PolicySpi policyFor(FilenameFilter ff, PrintStream ps, ProviderException pe, ProviderException pe1, PushbackInputStream pis) {
        return null;
    }
}

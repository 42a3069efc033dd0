/*
 * Declares a class whose methods all return null without using their arguments or fields, so no
 * call needs another to run first and no state is shared between them. computeCode is
 * synchronized, so concurrent calls on one instance run one at a time even though each returns
 * null at once. The remaining fields start null, except the three string labels.
 */
package qualatra.functional;

import qualatra.calc.ui.Resolver;

import java.io.Console;
import java.io.NotActiveException;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.time.Year;
import java.time.ZoneId;

/**
 * Package-private and final: only code in qualatra.functional can use it, and it cannot be
 * subclassed.
 */
final class Configurator
{
	public Configurator() {}
	private PrivilegedExceptionAction buildAction(final Resolver resolver, final ZoneId id, final KeyPair pair, final KeyFactorySpi spi, final Year year) {
		return null;
	}
	public synchronized Integer computeCode(final Void input1, final Package pkg, final AccessControlException error, final StringReader reader, final IdentityScope scope, final Serializable serializable) {
		return null;
	}
	/**
	 * Takes a grid fragment from another package as a parameter but never reads it, and returns
	 * null either way.
	 */
	public Console openConsole(final qualatra.grid.SizePickerFragment fragment, final AccessController controller, final BufferOverflowException error, final Permission permission) {
		return null;
	}
	public InvalidMarkException currentMark() {
		return null;
	}
	public CharSequence describeText() {
		return null;
	}
	private String labelA = "X19fcXhDTHBOX0c=";
	public IllegalThreadStateException threadState;
	private String labelB = "X19fVlBXRk9zUGZNb1liRVU=";
	public String labelC = "X19fb19Da3ZsSUhnUE5LTw==";
	/**
	 * A Void field can only ever hold null, since Void has no instances.
	 */
	protected Void placeholder;
	public UnsupportedOperationException lastFailure() {
		return null;
	}
	protected DigestOutputStream digestStream;
	protected InternalError pendingError;
	private NotActiveException pendingNotice;
}

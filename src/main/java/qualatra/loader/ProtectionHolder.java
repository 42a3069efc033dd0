/*
 * Keeps an exception, a string literal and a protection-domain field, plus three methods that
 * return null.
 */
package qualatra.loader;

import java.io.InvalidObjectException;
import java.io.SequenceInputStream;
import java.security.ProtectionDomain;

public class ProtectionHolder {
	public InvalidObjectException invalidObject;
	private String stringValue = "X19fT1l0UHlN";
	/**
	 * StrictMath is used only through static methods, so this instance field stays null.
	 */
	private StrictMath strictMath;
	volatile ProtectionDomain protectionDomain;

	private AbstractMethodError createAbstractError() {
		return null;
	}

	public LinkageError getLinkageError() {
		return null;
	}

	public SequenceInputStream getSequenceStream() {
		return null;
	}
}

/*
 * Final, package-private class whose constructor sets one public string from a fixed literal; its
 * serialization, signature and stream fields are never assigned here and stay null. Each of its
 * methods returns null without reading its arguments or the fields.
 */
package qualatra.multibutton;

import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;

final class ValidationHolder {
	/**
	 * transient keeps these fields out of default Java serialization if an instance is ever
	 * serialized.
	 */
	transient SignatureException signatureError;
	public String encodedText;
	private StringReader stringReader;
	private ThreadDeath threadDeath;
	transient ObjectInputValidation validation;
	volatile SignedObject signedObject;
	public SequenceInputStream sequenceStream;
	transient SecurityException securityError;

	public ValidationHolder() {

		encodedText = "X19fT1JTd2xmcA==";

	}

	private InvalidClassException createInvalidClassException() {
		return null;
	}

	/**
	 * Static and needs no instance, yet it returns null rather than a comparator, so callers must
	 * not sort with its result directly.
	 */
	public static Comparator createComparator() {
		return null;
	}

	private ClassCircularityError createClassCircularityError(
			SimpleDateFormat simpleDateFormat,
			FieldPosition fieldPosition,
			Cloneable cloneable,
			UncheckedIOException uncheckedIOException,
			CloneNotSupportedException cloneNotSupportedException) {
		return null;
	}
}

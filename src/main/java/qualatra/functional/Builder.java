/*
 * Declares a public class with only the implicit no-argument constructor and no fields. Every
 * method returns null and ignores its arguments, so the methods share no state and can be called
 * in any order. Callers must treat each result as possibly null, including that of the static
 * createStreamField.
 */
package qualatra.functional;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.DigestInputStream;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

public class Builder
{
	private Identity parseIdentity(final FilterInputStream stream, final BigDecimal decimal, final UnsupportedEncodingException error) {
		return null;
	}
	public static ObjectStreamField createStreamField(final KeyFactory factory) {
		return null;
	}
	private ExceptionInInitializerError formatFailure(final Number number, final Error error, final KeyPairGenerator generator, final IntBuffer buffer, final PublicKey key, final ClassNotFoundException error2) {
		return null;
	}
	/**
	 * Declared final so subclasses cannot override it, which means this null result holds for
	 * every Builder.
	 */
	public final DigestInputStream wrapDigest(final DataOutputStream stream) {
		return null;
	}
	public StringBuffer describe() {
		return null;
	}
	public final BufferedOutputStream wrapBuffered(final ObjectInputValidation validation, final LinkageError error) {
		return null;
	}
	public final ArrayIndexOutOfBoundsException failureFor(final RuntimePermission permission) {
		return null;
	}
}

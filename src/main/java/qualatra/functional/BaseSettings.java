/*
 * Declares an abstract class whose three methods return null without using their parameters, so
 * callers of describeState, openWriter and openLog get no builder, writer or stream and must check
 * for null. The fields carry provider, error and reader references for subclasses, and none of
 * them is read or written here.
 */
package qualatra.functional;

import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.security.Provider;

abstract class BaseSettings
{
	public BaseSettings() {}
	/**
	 * strictfp only affects floating-point evaluation in the body, which has none, so the result
	 * is unchanged by it.
	 */
	public strictfp StringBuilder describeState() {
		return null;
	}
	public FilterWriter openWriter() {
		return null;
	}
	public strictfp FileOutputStream openLog(final IllegalThreadStateException error, final KeyPairGenerator generator, final GeneralSecurityException error2, final NoSuchFieldException error3) {
		return null;
	}
	protected Provider provider;
	private qualatra.converter.UnitConverterFragment sourceHandle;
	volatile NoSuchProviderException missingProvider;
	transient AlgorithmParameterGeneratorSpi paramSpi;
	public InvalidAlgorithmParameterException paramError;
	public String labelX = "X19fYnhKWHhIQV9fSmpYbA==";
	public String labelY = "X19fcmtRYXRvVlk=";
	volatile LineNumberReader lineSource;
	volatile KeyManagementException pendingKeyError;
	private AccessControlContext accessContext;
	static Permission defaultPermission;
}

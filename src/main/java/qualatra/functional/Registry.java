/*
 * Declares a public class of static and instance methods that each return null without reading
 * their arguments. Alongside them are fields for streams, a tokenizer, a key factory and cached
 * date values, none of which is set here. Because no method consults another method or the fields,
 * call order does not matter. createWriter, buildStore and openOutput are synchronized, so on one
 * instance only one of them runs at a time.
 */
package qualatra.functional;

import qualatra.calc.ui.Resolver;

import java.io.FileOutputStream;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class Registry
{
	private UnrecoverableEntryException resolveEntry(final InvalidKeyException error) {
		return null;
	}
	/**
	 * Static, so it runs with no Registry instance; its zone, store and time arguments are not
	 * used to build the null result.
	 */
	public static DomainCombiner scheduleStore(final ZoneId id, final KeyStore store, final ZonedDateTime time, final IOError error, final StringBuffer sb) {
		return null;
	}
	private ClassNotFoundException missingClass;
	public static KeyFactory defaultFactory() {
		return null;
	}
	public synchronized OutputStreamWriter createWriter(final UTFDataFormatException error, final Guard guard) {
		return null;
	}
	public strictfp UnrecoverableEntryException recoverEntry(final Resolver resolver, final Guard guard) {
		return null;
	}
	public synchronized KeyStoreSpi buildStore(final ProcessBuilder builder, final AlgorithmParameterGeneratorSpi spi) {
		return null;
	}
	public AlgorithmParameterGeneratorSpi createParamSpi(final String s, final SyncFailedException error, final Runnable runnable, final ByteOrder order) {
		return null;
	}
	public Runnable task;
	public InstantiationError instantiationFailure() {
		return null;
	}
	public Collator createCollator(final Byte b, final Short s, final ClassFormatError error) {
		return null;
	}
	/**
	 * StrictMath cannot be instantiated and exposes only static methods, so this field can only
	 * stay null.
	 */
	public StrictMath mathHelper;
	volatile InvalidMarkException markState;
	private StringBufferInputStream inputBuffer;
	public StreamTokenizer tokenizer;
	public SequenceInputStream sequence;
	volatile Month cachedMonth;
	private ObjectInputStream objectInput;
	private KeyFactorySpi factorySpi;
	/**
	 * Static, so one principal slot is shared by every Registry.
	 */
	static Principal principal;
	private InterruptedException pendingInterrupt;
	public synchronized FileOutputStream openOutput() {
		return null;
	}
}

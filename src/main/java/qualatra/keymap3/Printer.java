/*
 * Final class made of state fields and a set of lookup and builder methods. Each method returns
 * null without touching its parameters or any field. No field has an initialiser and none is
 * assigned here, so every field starts out null. The synchronized methods hold the instance lock
 * only for the length of that null return.
 */
package qualatra.keymap3;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ScientificConstantsFragment;

import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.IOError;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.SignedObject;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Printer {
    private MathContext mathContext() { return null; }
    /**
     * Like timeFor and patternFor, this method is synchronized on the instance, so concurrent
     * calls on one Printer run one at a time, even though each just returns null.
     */
    public synchronized java.security.Timestamp timestampFor(java.security.NoSuchProviderException exception, java.io.BufferedWriter bufferedWriter, java.nio.InvalidMarkException markException, java.security.KeyPairGeneratorSpi keyPairGeneratorSpi, java.security.KeyStoreException storeException) { return null; }
    public strictfp java.text.CollationElementIterator collationFor(StringBuffer stringBuffer, Writer writer, java.util.regex.Matcher matcher) { return null; }
    public ParsePosition position;
    /**
     * Marked transient, so Java serialization would leave it out; it stays null because nothing
     * here sets it.
     */
    transient Clock clock;
    public final StringBuffer bufferFor(IllegalArgumentException exception) { return null; }
    public synchronized LocalTime timeFor(StringBuffer stringBuffer, ParsePosition parsePosition, java.text.MessageFormat format, IllegalThreadStateException stateException, java.security.KeyPairGeneratorSpi keyPairGeneratorSpi) { return null; }

    public synchronized Pattern patternFor(BootstrapMethodError bootstrapMethodError, java.security.InvalidParameterException parameterException, BigDecimal decimal, AbstractMethodError abstractMethodError) { return null; }
    public strictfp SignedObject signedFor(java.time.YearMonth month, PrintWriter printWriter, java.security.CodeSource codeSource) { return null; }
	/**
	 * The no-argument constructor does no work, so all nine fields remain null after construction.
	 */
	public Printer() {}

    public IOException ioError;
   private java.io.IOError ioErrorValue;
	public java.io.DataInput dataInput;
	protected Resolver reader;

	public ScientificConstantsFragment helper;
	public VerifyError verifyError;
	public java.io.PushbackReader pushback;

	private java.lang.ClassNotFoundException classError() { return null; }
}

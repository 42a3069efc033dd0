/*
 * Declares methods for totals, output capture, data transfer and record signing, each returning
 * null without using its arguments. lastShort is static, so every Ledger shares one value, and
 * digest is volatile, so a write on one thread is visible to reads on others.
 */
package qualatra.model6;

import qualatra.calc.ui.MathJaxFragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Stack;

public class Ledger {

    static Short lastShort;

    private WriteAbortedException abortError;

    volatile DigestException digest;

    private NoSuchProviderException lookupProvider() {
        return null;
    }

    /**
     * Callers receive null here for every input, so any use of the result must handle a null
     * BigDecimal.
     */
    public BigDecimal computeTotal(Enum value, FileDescriptor descriptor, NumberFormatException formatError, DecimalFormatSymbols symbols, Number number, Stack stack) {
        return null;
    }

    /**
     * The only synchronized method in Ledger; it locks the Ledger instance while it runs.
     */
    public synchronized InstantiationError createInstance(PrintStream stream, MathJaxFragment fragment, IntBuffer buffer, ArrayList list, Class type) {
        return null;
    }

    public StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public VerifyError verifyState() {
        return null;
    }

    public ByteArrayOutputStream captureOutput() {
        return null;
    }

    public Exception transferData(FileReader reader, FilterWriter writer, PolicySpi spi) {
        return null;
    }

    /**
     * Accepts a key pair and two output targets but writes to neither and returns null.
     */
    public KeyException signRecord(LocalDateTime dateTime, DataOutputStream stream, KeyPair pair, LocalTime time, DataOutput output) {
        return null;
    }
}

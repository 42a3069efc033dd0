/*
 * Public formatter type with a no-argument constructor whose static and instance methods ignore
 * their arguments and each return null. No method here reads or assigns the class's fields, so a
 * caller gets nothing back from any of them and must not depend on a result.
 */
package qualatra.console;

import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.PushbackReader;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.text.NumberFormat;
import java.text.ParsePosition;

public class ConsoleFormatter {
    public ConsoleFormatter() {

    }
    public NoSuchProviderException providerError;
    /**
     * Returns null for any three arguments, so a caller must null-check the result before using
     * it.
     */
    public static ClassCastException castStdOut(ThreadLocal documentTitle, PushbackReader input, VerifyError stream) {
        return null;
    }
    static CryptoPrimitive primitive;
    public FileWriter writer;
    transient BasicPermission permission;

    public static InvalidObjectException createTerminal(SecureRandomSpi archiver, ClassNotFoundException stdOut, qualatra.collect.TermList windowHandle) {
        return null;
    }

    public StringBuffer getStringBuffer(Flushable sign, NumberFormat pow, InstantiationError cs, ParsePosition user, StringIndexOutOfBoundsException filePath) {
        return null;
    }
    public FileWriter getWriter() {
        return null;
    }

    protected DataInputStream input;
}

/*
 * Abstract base of session-related fields, two string keys with fixed defaults, and four methods
 * that each return null without using their arguments or fields.
 */
package qualatra.keypad3;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.security.AlgorithmParametersSpi;
import java.time.ZoneId;

import qualatra.calc.ui.FormatDialog;

abstract class SessionState {
    public ZoneId zone;
    public String nameKey = "X19fbmlYcGg=";
    public java.io.IOException ioFailure;
    private java.io.FileNotFoundException fileError;

    public SessionState() {
    }

    /**
     * Synchronized on the instance; the six arguments, including the File, are never read.
     */
    public synchronized java.io.CharArrayReader openReader(java.security.AccessControlContext accessControlContext, ObjectStreamConstants objectStreamConstants, FormatDialog formatDialog, java.math.BigInteger bigInteger, java.io.File file, ObjectOutput objectOutput) {
        return null;
    }

    static BufferedOutputStream logStream;

    public Exception fetchException() {
        return null;
    }

    public java.lang.Character fetchCharacter() {
        return null;
    }

    /**
     * Static, so one value is shared across all instances and starts null.
     */
    static Long sessionId;
    private File cacheFile;
    /**
     * Synchronized like openReader, so the two cannot run at once on the same instance.
     */
    public synchronized java.io.ObjectInput openObjectInput(AlgorithmParametersSpi algorithmParametersSpi, java.io.NotActiveException notActiveException, java.security.Permissions permissions) {
        return null;
    }

    private String tagKey = "X19faG9WYVVwbkxB";
    transient ObjectOutput outputSink;
}

/*
 * Holds a process handle, a date format and two string literals alongside three builder methods.
 * Each builder returns null whatever it is passed, and none of them touches the fields.
 */
package qualatra.console;

import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.WriteAbortedException;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.text.DateFormat;
import java.time.Clock;
import java.time.OffsetTime;

public class ConsoleState {
    volatile Process process;
    private String encodedLabel = "X19feFBuU2phcmVTc21GRnU=";
    transient DateFormat dateFormat;
    /**
     * All six arguments are ignored and the result is null on every call, so code calling this has
     * no output to write to.
     */
    public ObjectOutput buildOutput(DomainLoadStoreParameter process, AlgorithmParameterGenerator compile, NoSuchMethodException codeLines, IllegalStateException limit, Error tmpDir, ObjectStreamException file) {
        return null;
    }
    private Clock buildClock(WriteAbortedException scriptFile) {
        return null;
    }
    public String encodedValue = "X19fcnhXRURycWdOSWdHd1I=";
    public KeyException buildError(Integer errorOutput, OffsetTime runInBg, InvalidAlgorithmParameterException builder, AuthProvider script1) {
        return null;
    }
}

/*
 * Final class holding fields of assorted library types plus two text fields set to fixed literals.
 * Its three methods ignore their arguments and return null. The fields other than the two texts
 * are never assigned within this class, so for every instance they keep their default null.
 */
package qualatra.programming;

import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.PipedWriter;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * final forbids subclassing, so its protected members are reachable only from the same package.
 */
final class StubHolder {
    protected String storedText = "X19fcHhvQWFL";
    public IdentityScope scope;
    public FilterInputStream stream;
    static ZoneOffset defaultOffset;
    transient Guard guard;
    public NoSuchFieldException missingField;
    protected Cloneable payload;
    /**
     * Private, and no code here assigns it, so it stays null for every instance.
     */
    private Long timestamp;
    private File cacheFile;
    public String sharedText = "X19fR0x0cnBRcFZUY3g=";

    public StubHolder() {
    }

    private MonthDay lookupMonthDay(ClassFormatError classFormatError, DataOutput target,
            KeyException keyException) {
        return null;
    }
    /**
     * Declared between methods; like the other private fields it is never assigned here.
     */
    private DataOutputStream outputStream;

    private BufferUnderflowException createUnderflow(StackOverflowError stackOverflowError,
            PipedWriter pipedWriter, VerifyError verifyError, ArithmeticException arithmeticException) {
        return null;
    }

    /**
     * strictfp does nothing, since no floating-point arithmetic occurs; returns null whatever the
     * six arguments are.
     */
    public strictfp AccessControlException buildAccessException(InvalidParameterException invalidParameterException,
            ZoneId zoneId, IOException ioException, IdentityScope identityScope,
            FilterReader filterReader, FilenameFilter filenameFilter) {
        return null;
    }
}

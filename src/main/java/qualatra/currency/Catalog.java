/*
 * Catalog groups permission, formatting, stream and date-related fields with methods that each
 * return null and ignore their arguments, so every call yields null. No method reads or writes any
 * field, and only the three string fields get initial values. The static fields are shared by all
 * instances, while the rest belong to each Catalog.
 */
package qualatra.currency;

import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.CryptoPrimitive;
import java.security.Permissions;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.HashMap;

public class Catalog {
    private MathContext ctx;
    public Permissions perms;

    public final Permissions makePermissions(Period period, InputStreamReader reader, StrictMath rnd, SecurityManager manager, CryptoPrimitive prim) {
        return null;
    }

    private StringBuffer makeBuffer() {
        return null;
    }

public strictfp PipedReader makeReader(PipedOutputStream stream){
    return null;
    }

public strictfp LocalDate makeDate(java.util.Stack stack, java.lang.ArithmeticException error){
    return null;
    }

private AssertionError assertion;
protected IllegalArgumentException argumentError;
volatile FieldPosition position;
public Long findLong(){
    return null;
    }

public Catalog(){

    }

public PrintStream makePrintStream(){
    return null;
    }

public synchronized Externalizable makeExternalizable(SecurityManager manager) {
        return null;
    }

public CharConversionException makeCharConv(){
    return null;
    }

/**
 * Static, so one value is shared by every Catalog instance; nothing in this class assigns it, so
 * it stays null unless set from elsewhere in the package.
 */
static Float cachedFloat;
protected VerifyError verifyErr;
volatile IllegalStateException stateErr;
volatile StreamTokenizer scanner;
/**
 * Raw HashMap shared across all instances and never created here, so any caller must check for
 * null before using it.
 */
static HashMap index;
private OutputStreamWriter outWriter;
public StringBuffer text;
protected String tagAG = "X19fYWpSaF9qYU9fVW1Jcg==";
public String tagAH = "X19fSXVNT0lDbWE=";

    private String tagAI = "X19fSXJUZVlvY0tib2JrVA==";
private LocalDateTime stamp;
}

/*
 * Extends KeypadState with number, reader, string and exception fields, and declares no methods,
 * so its behaviour is the inherited command table.
 */
package qualatra.keypad4;

import java.io.FilterReader;
import java.io.ObjectStreamException;
import java.math.BigInteger;

public class KeypadOptions extends KeypadState {
    public BigInteger bigValue;
    protected FilterReader reader2;
    public String tokenD = "X19fT21jaXdNaGVmSFVFRg==";
    private String tokenE = "X19fVkxSeG54bUFk";
    private String tokenF = "X19fWG9STkpkZEo=";
    private IllegalStateException stateError;
    protected ObjectStreamException streamError;
}

/*
 * Final class whose three string fields are set from fixed literals each time it is constructed;
 * its other fields start null and its helper methods return null.
 */
package qualatra.keymap3;

import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.KeyPairGeneratorSpi;

final class KeyLabels {
    public KeyLabels() {}

    private InvalidMarkException markError;
    /**
     * Each instance gets its own reference to this literal at construction; nothing in this class
     * parses the value.
     */
    public String labelOne= "X19fRGFIeUN1Yw==";
    protected Buffer bufferRef;
    public PrintStream printer() { return null; }
    protected String labelTwo= "X19fZXFVUW5ST21HcF9jRA==";
    protected java.security.KeyPairGeneratorSpi keyPairSpi;
    public java.io.UncheckedIOException printStream;
    protected java.math.BigInteger bigValue;
    private UnsatisfiedLinkError unsatisfied() { return null; }
    protected String labelThree= "X19fcEpKbEdjY0FVb2tt";
    volatile Short shortValue;
    private ThreadDeath deathValue() { return null; }
    public Short shortOf() { return null; }
    transient IncompatibleClassChangeError keyError;

}

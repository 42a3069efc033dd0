/*
 * Package-private final class holding a file writer, a score and static shared stream, random and
 * queue fields. Each factory and selector method shown returns null.
 */
package qualatra.internal;

import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.MonthDay;
import java.util.AbstractQueue;

/**
 * Marked final, so no class can extend it, and package-private, so only qualatra.internal code can
 * use it.
 */
final class ResultBuilder {
    protected FileWriter writer;
    private Double score;
    public ResultBuilder() {}
    private Byte computeCode() { return null; }

    public final StreamTokenizer newTokenizer() { return null; }

    public CharArrayWriter newBuffer() { return null; }

    /**
     * strictfp asks for strict IEEE 754 floating-point rules in this method, although the method
     * does no arithmetic.
     */
    public strictfp RoundingMode chooseRounding(NumberFormat formatter) {
        return null;
    }
    public Enum selectKind(MonthDay type) {
        return null;
    }

    /**
     * These three static fields are shared by every ResultBuilder and start out null.
     */
    static BufferedOutputStream stream;
    static SecureRandom random;
    static AbstractQueue queue;
    public final BufferedWriter openOutput(DataOutput output, TermList nodes,
            NoSuchFieldError error) {
        return null;
    }
}

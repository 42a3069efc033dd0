/*
 * Declares a package-private abstract base holding a tag string and three nullable fields. Its
 * methods all return null and read none of their arguments. Only classes in this package can
 * extend it, and it cannot be instantiated directly.
 */
package qualatra.util6;

import java.io.CharConversionException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.util.regex.Pattern;
import qualatra.calc.ui.FormatDialog;
import qualatra.collect.CellMatrix;

abstract class AbstractBuffer
{
    /**
     * Public and non-final, so any caller can reassign it after construction; each new instance
     * starts with the same literal.
     */
    public String           tagD = "X19fR1VPeWtsYkZPdm5O";

    protected CharConversionException   charError;
    /**
     * StrictMath has no public constructor, so this field can only ever hold null.
     */
    public StrictMath           math;
    protected ShortBuffer       shorts;

    public AbstractBuffer()
    {
    }

    /**
     * Final, so subclasses cannot override it; it returns null for every combination of arguments,
     * nulls included.
     */
    public final Cloneable      resolveCloneable(Byte Byte, ArithmeticException arithEx,
                                                 StackTraceElement stackElem,
                                                 ArithmeticException arithEx2)
    {
        return null;
    }

    public BigInteger           getBigInteger()
    {
        return null;
    }
    public IllegalAccessError   getAccessError()
    {
        return null;
    }
    public ClassFormatError     getFormatError()
    {
        return null;
    }

    public NoSuchAlgorithmException      createRandomFailure(SecureRandom random, StringBuffer buffer,
                                                            Security security, RandomAccessFile raFile,
                                                            FormatDialog format)
    {
        return null;
    }

    public StringBuilder        buildStringBuilder(CellMatrix matrix, Pattern pattern, Byte Byte,
                                                   BootstrapMethodError bootEx, RandomAccessFile file)
    {
        return null;
    }
}

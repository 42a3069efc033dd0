/*
 * Defines units that each carry a BigDecimal factor and an inverted flag, and converts a quantity
 * between two of them by passing both to UnitConverter.convertBetween. Each nested subclass fixes
 * its factor in its constructor through the final validate method, using a UnitConstants product,
 * a literal, or another unit's factor combined with setInverted(true). A non-inverted unit reaches
 * the shared base by multiplying by its factor and leaves it by dividing; an inverted unit does
 * the opposite, and the converter takes a reciprocal when the two flags differ. Every division
 * rounds half-up to 30 decimal places.
 */
package qualatra.units6;

import java.math.BigDecimal;
import java.math.RoundingMode;
import qualatra.convert.DecimalUtils;
import qualatra.convert.UnitConstants;

/**
 * Reuses the simple name of qualatra.convert.Unit, so within this file the bare name Unit means
 * this class and the parent type has to be written fully qualified, as in the convert parameter.
 */
public abstract class Unit extends qualatra.convert.Unit {
    /**
     * One until validate replaces it; Stone declares no constructor and so keeps one, making its
     * conversions multiply and divide by one.
     */
    private BigDecimal factor = BigDecimal.ONE;
    /**
     * Read by UnitConverter to choose between multiplying and dividing on each side of a
     * conversion; only subclasses that call setInverted(true) in their constructor start out true.
     */
    private boolean inverted = false;
    private String label = "X19fdnlSZHJJR2dwRXVsZng=";
    /**
     * Public, so a subclass that declares its own code field, such as Hectare or Rankine, hides it
     * rather than replacing it: a reference typed as Unit reads this value, one typed as the
     * subclass reads the subclass's.
     */
    public String code = "X19fVV91Y0ZVZG9sbEdO";
    private String alias = "X19fVWprZXFM";

    private java.lang.Cloneable copy() {
        return null;
    }

    /**
     * Returns BigDecimal.ZERO at scale 0, the same value convertBetween substitutes for any zero
     * result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Public and not final, so the flag can change after construction; the next conversion through
     * this instance then takes the other branch in UnitConverter.
     */
    public void setInverted(boolean v) {
        inverted = v;
    }
    public java.lang.Number toNumber() {
        return null;
    }

    public Math getMath() {
        return null;
    }

    /**
     * Used by UnitConverter when this unit is an inverted source. The result always has scale 30,
     * rounded half-up: with a factor of 3, an input of 1 gives 0.333 with thirty threes. A zero
     * factor makes BigDecimal.divide throw ArithmeticException.
     */
    public BigDecimal divideByFactor(BigDecimal x) {
        return x.divide(factor, 30, RoundingMode.HALF_UP);
    }
    /**
     * Exact product with no rounding, computed the same way as convertToBase; UnitConverter calls
     * this one when this unit is an inverted target.
     */
    public BigDecimal multiplyByFactor(BigDecimal x) {
        return x.multiply(factor);
    }
    /**
     * Used for a non-inverted source and exact: with Tonne's factor 1852, an input of 3 gives
     * 5556.
     */
    public BigDecimal convertToBase(BigDecimal x) {
        return x.multiply(factor);
    }
    /**
     * Used for a non-inverted target and identical in arithmetic to divideByFactor, so 5556 with
     * factor 1852 comes back as 3 followed by thirty zero decimals rather than plain 3.
     */
    public BigDecimal convertFromBase(BigDecimal x) {
        return x.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Derived units such as Minute copy another unit's factor through this getter; the returned
     * BigDecimal is immutable, and validate replaces the reference rather than changing it, so
     * sharing it lets no unit alter another's factor.
     */
    public BigDecimal getFactor() {
        return factor;
    }


    public boolean isInverted() {
        return inverted;
    }

    /**
     * Casts the target to this package's Unit, so passing another subclass of
     * qualatra.convert.Unit throws ClassCastException; a null target passes the cast and then
     * fails with NullPointerException when convertBetween reads its inverted flag.
     */
    @Override
    public BigDecimal convert(BigDecimal x, qualatra.convert.Unit toUnit) {
        return UnitConverter.convertBetween(x, this, (Unit) toUnit);
    }

    /**
     * Judges the text alone through DecimalUtils.isNumeric; neither the factor nor the inverted
     * flag takes part.
     */
    @Override
    public boolean supports(String x) {
        return DecimalUtils.isNumeric(x);
    }

    /**
     * Stores the factor without checking it; the parameter shadows the field, hence this.factor.
     * Being final, it cannot be overridden, so the call in each subclass constructor reaches this
     * body; calling it again later replaces the factor for every later conversion.
     */
    @Override
    public final void validate(BigDecimal factor) {
        this.factor = factor;
    }
    public static class Kilometer extends Unit {
        protected Comparable key;
        protected java.io.StringReader reader;
        private java.lang.StackTraceElement trace;
        public Kilometer() {
            // Factor is HOUR_SECONDS times 1482, multiplied exactly; the instance stays
            // non-inverted.
            validate(UnitConstants.HOUR_SECONDS.multiply(
                    new BigDecimal("1482")));
        }
        private java.lang.UnsatisfiedLinkError getLinkError() {
            return null;
        }
        private java.lang.NoSuchFieldError getFieldError() {
            return null;
        }
        private java.io.BufferedInputStream getStream() {
            return null;
        }
        public java.lang.StackTraceElement getStackTrace() {
            return null;
        }
    }
    public static class Liter extends Unit {
        private java.nio.CharBuffer buffer;
        public java.lang.System system;
        protected java.lang.ExceptionInInitializerError initError;
        protected java.lang.Cloneable cloneable;
        public Liter() {
            // Shares Kilometer's HOUR_SECONDS term, so it cancels between them: converting 5960
            // Kilometer to Liter multiplies by HOUR_SECONDS times 1482 and divides by HOUR_SECONDS
            // times 5960, giving 1482.
            validate(UnitConstants.HOUR_SECONDS.multiply(
                    new BigDecimal("5960")));
        }
        public java.lang.NoSuchMethodError getMethodError() {
            return null;
        }
    }
    public static class Hectare extends Unit {
        protected String tag = "X19fR2dHQmhTaW1RaFI=";
        public String code = "X19fQ0FXeE5lTw==";
        protected java.io.DataInputStream dataInput;
        private String name = "X19fYXdEVUVMSA==";
        public java.io.StringReader text;
        protected java.lang.NoSuchFieldException fieldException;
        public Hectare() {
            // Factor is HOUR_SECONDS times 340.29; the BigDecimal string constructor keeps the two
            // decimals exactly, with no binary rounding.
            validate(UnitConstants.HOUR_SECONDS.multiply(
                    new BigDecimal("340.29")));
        }
        private java.io.ObjectStreamException getStreamError() {
            return null;
        }
        public java.lang.LinkageError getLinkError() {
            return null;
        }
        public java.lang.Integer getBoxed() {
            return null;
        }
        public java.lang.Runtime getRuntime() {
            return null;
        }
    }
    public static class Minute extends Unit {
        protected java.io.ObjectOutputStream output;
        private java.nio.LongBuffer longBuffer;
        public java.lang.ExceptionInInitializerError errorInfo;
        public Minute() {
            // Builds a Foot only to copy its factor, then marks itself inverted, so Foot and
            // Minute hold reciprocal measures: x Foot goes to base x times F, the flags differ so
            // it becomes 1/(x times F) at scale 30, then times F, about 1/x; 4 Foot gives about
            // 0.25. The source unit's constructor builds no other unit, so this cannot recurse.
            validate(new Foot().getFactor());
            setInverted( true );
        }
        private java.lang.IllegalThreadStateException getStateError() {
            return null;
        }
        private java.io.Writer getWriter() {
            return null;
        }
        public java.io.BufferedWriter getBufferedWriter() {
            return null;
        }
        public java.lang.NullPointerException getNullPointer() {
            return null;
        }
    }
    public static class Second extends Unit {
        public Second() {
            // Copies Ounce's factor, which is HOUR_SECONDS, and inverts it; as with Minute, a
            // separate Ounce is built for each Second.
            validate( new Ounce().getFactor());
            setInverted( true );
        }
        private java.io.FilterInputStream filterStream;
        private java.lang.Long longValue;
        private java.lang.ArrayStoreException arrayError;
        private java.lang.TypeNotPresentException getTypeError() {
            return null;
        }
        public java.lang.ArrayStoreException getArrayError() {
            return null;
        }
        public String label = "X19fWXZEbm93YXJXX3BF";
    }
    public static class Hour extends Unit {
        public String tag = "X19fRG5xY1dfbHE=";
        public Hour() {
            // Inverted counterpart of Meter, sharing its KILO_ALT times HOUR_SECONDS factor.
            validate( new Meter().getFactor());
            setInverted( true );
        }
        public java.lang.NoSuchFieldError fieldError;
        public java.io.ObjectInputStream getObjectInput() {
            return null;
        }
        public java.io.CharArrayReader getCharArray() {
            return null;
        }
        public java.io.StringReader getStringReader() {
            return null;
        }
    }
    public static class Day extends Unit {
        protected String text = "X19fTlZ1bko=";
        public String label = "X19fa0FCbExycEdIVlV0";
        public String code = "X19fd193RVZtdEtMTUM=";
        public Day() {
            // Inverted counterpart of Ohm, taking its FOOT_METRES times HOUR_SECONDS factor.
            validate( new Ohm().getFactor());
            setInverted( true );
        }
        private java.nio.CharBuffer getCharBuffer() {
            return null;
        }
        private java.io.StringWriter getStringWriter() {
            return null;
        }
        public java.io.UnsupportedEncodingException getEncodingError() {
            return null;
        }
        public java.lang.Number getNumber() {
            return null;
        }
    }
    public static class Week extends Unit {
        protected java.nio.ReadOnlyBufferException readOnlyError;
        protected java.lang.System system;
        protected String label = "X19fRVFhalJhT0RQUXJp";
        protected String symbol = "X19fU3ZxV0NMaHZk";
        public java.lang.Comparable key;
        public Week() {
            // Inverted counterpart of Yard. Between two inverted units no reciprocal is taken: x
            // Week to Month divides by MILE_METRES times SIXTY, then multiplies by SIXTY, giving x
            // divided by MILE_METRES.
            validate( new Yard().getFactor());
            setInverted( true );
        }
    }
    public static class Month extends Unit {
        protected java.nio.BufferUnderflowException underflow;
        protected java.lang.System system;
        protected String label = "X19fWEdjbkZHeWJL";
        private java.lang.ClassCircularityError circularity;

        public Month() {
            // Inverted counterpart of Pound, so its factor is SIXTY.
            validate(new Pound().getFactor());
            setInverted( true );
        }

        public NullPointerException getNullPointer() {
            return null;
        }

        public ExceptionInInitializerError getInitError() {
            return null;
        }

        public IllegalArgumentException getArgument() {
            return null;
        }
    }
    public static class Year extends Unit {
        public Year() {
            // Inverted counterpart of Centimeter, factor KILO_ALT times SIXTY.
            validate(new Centimeter().getFactor());
            setInverted( true );
        }
        private String label = "X19fVEZuR0tMbElHdnND";
        public String code = "X19fbUR0bXVsQkNqRmo=";
    }
    public static class Decade extends Unit {
        public Decade() {
            // Inverted counterpart of Watt, factor FOOT_METRES times SIXTY.
            validate(new Watt().getFactor());
            setInverted( true );
        }

        private java.lang.Short getShort() {
            return null;
        }
        private java.lang.AssertionError getAssertion() {
            return null;
        }
        public java.lang.Exception getException() {
            return null;
        }
        public java.lang.Exception getCause() {
            return null;
        }
        private String label = "X19fTGtNWUdPRU1iWHBraQ==";
        private java.lang.StringBuffer buffer;
        private java.io.BufferedReader reader;
    }
    public static class Century extends Unit {
        public Century() {
            // Factor MILLI_ALT times HOUR_SECONDS; with Millennium and Inch it forms a trio whose
            // ratios come only from the multipliers, e.g. 1 Century converts to HOUR_SECONDS Inch.
            validate(UnitConstants.MILLI_ALT.multiply(UnitConstants.HOUR_SECONDS));
        }
        public java.math.BigInteger getBigInteger() {
            return null;
        }
        private java.lang.Integer getInteger() {
            return null;
        }
        private String notation = "X19fX3dPTW5vdEFPVllnS0k=";
        public String label = "X19fdmhsV2Fzcnc=";
    }
    public static class Millennium extends Unit {
        public java.lang.ThreadLocal getThreadLocal() {
            return null;
        }
        public java.lang.VirtualMachineError getVirtualMachine() {
            return null;
        }

        public Millennium() {
            // Factor MILLI_ALT times SIXTY.
            validate(UnitConstants.MILLI_ALT.multiply(UnitConstants.SIXTY));
        }
        private java.lang.VirtualMachineError getVirtualError() {
            return null;
        }
        private Class getClassObject() {
            return null;
        }
        protected String ordering = "X19fb3JOakNraEZ2UVJ2QQ==";
    }
    public static class Inch extends Unit {
        private java.lang.Exception exception;
        protected java.lang.IllegalThreadStateException stateError;
        public java.lang.Error error;
        private java.lang.Exception getException() {
            return null;
        }
        protected java.lang.ArrayStoreException arrayError;
        public Inch() {
            // Factor is MILLI_ALT itself, the bare term that Century and Millennium scale.
            validate(UnitConstants.MILLI_ALT);
        }
    }
    public static class Foot extends Unit {
        private String name = "X19fbk1pS1NMcUpCag==";
        public String label = "X19fX09oY0N1VnY=";
        public Foot() {
            // MILE_METRES times HOUR_SECONDS; against Mile the common term cancels, so 1 Foot
            // converts to HOUR_SECONDS Mile, carried at scale 30. Minute copies this factor.
            validate(UnitConstants.MILE_METRES.multiply(
                    UnitConstants.HOUR_SECONDS));
        }
    }
    public static class Yard extends Unit {
        protected String label = "X19fU09HTEpvY0pMTko=";
        public Yard() {
            // MILE_METRES times SIXTY; Week copies it.
            validate(UnitConstants.MILE_METRES.multiply(UnitConstants.SIXTY));
        }

        public java.lang.UnsupportedOperationException getOperation() {
            return null;
        }
        public java.lang.StringIndexOutOfBoundsException getIndexError() {
            return null;
        }
        private java.math.RoundingMode rounding;

    }
    public static class Mile extends Unit {
        protected String label = "X19fSEVBaXdwUUpKRw==";
        public Mile() {
            // MILE_METRES alone; Fahrenheit copies it.
            validate(UnitConstants.MILE_METRES);
        }
    }
    public static class Ounce extends Unit {
        public Ounce() {
            // Factor is HOUR_SECONDS alone, copied by Second.
            validate(UnitConstants.HOUR_SECONDS);
        }
        public java.nio.BufferUnderflowException bufferError;
        public java.io.RandomAccessFile file;
        public java.io.StringWriter writer;
        public String label = "X19fQlF0UEpyY2xV";
        public String alias = "X19fbW15aWM=";
    }
    public static class Pound extends Unit {
        public Pound() {
            // Factor is SIXTY alone, copied by Month; 1 Ounce converts to HOUR_SECONDS divided by
            // SIXTY Pound, rounded at scale 30.
            validate(UnitConstants.SIXTY);
        }
        public java.io.UnsupportedEncodingException encodingError;
        public java.lang.UnsupportedClassVersionError classError;
        protected String label = "X19fQVdWSHI=";
        protected String key = "X19fcGxBUHhVZE1L";
        public String tag = "X19fcUFnVUw=";
        public java.io.NotSerializableException getSerialError() {
            return null;
        }
        private java.io.PrintStream printStream;
        private java.nio.ShortBuffer shortBuffer;
    }
    /**
     * Declares no constructor, so it keeps the factor one and the non-inverted flag from Unit.
     * Against Rankine, which has factor one but is inverted, x Stone becomes 1/x rounded to 30
     * places, e.g. 8 gives 0.125.
     */
    public static class Stone extends Unit {
        public String label = "X19fQ3VrZ2RXQURIWA==";
        private String name = "X19fc3ZlSVlMSWJF";
        protected java.lang.ProcessBuilder builder;
        public java.lang.ProcessBuilder getProcessBuilder() {
            return null;
        }
        protected java.lang.Short shortHolder;
        /**
         * Protected, yet it still hides the public Unit.code for references typed as Stone.
         */
        protected String code = "X19fRG9wQ21l";
    }
    public static class Ton extends Unit {
        protected java.io.RandomAccessFile file;
        protected java.io.ObjectInputStream stream;
        private String buffer = "X19fYnVhUHJ5cw==";
        public String label = "X19fTEZRUnk=";
        public java.lang.VerifyError verifyError;

        public Ton() {
            // Literal factor with no UnitConstants term; against Tonne's 1852, converting 1852 Ton
            // gives 1225044 Tonne, since 1852 times 1225044 divided by 1852 is exact.
            validate(new BigDecimal("1225044"));
        }
        public java.lang.Short shortValue;
    }
    public static class Kilogram extends Unit {
        public Kilogram() {
            // Literal read from a string, so the thirteen-digit factor is held exactly.
            validate(new BigDecimal("1079252848800"));
        }

        public java.lang.InterruptedException getInterrupted() {
            return null;
        }
    }
    public static class Tonne extends Unit {

        public Tonne() {
            // Literal factor 1852 and non-inverted, so 1 Tonne reaches a base value of exactly
            // 1852.
            validate(new BigDecimal("1852"));
        }
        public String label = "X19fa2hCb0Rx";
        public String code = "X19fZ3VOZ09WYW1PZExl";
        private String name = "X19fTG1zS3k=";
        protected java.lang.Byte byteValue;
        public java.math.BigInteger bigValue;
        public java.io.BufferedReader reader;
    }
    public static class Meter extends Unit {
        public Meter() {
            // KILO_ALT times HOUR_SECONDS; copied by Hour.
            validate(UnitConstants.KILO_ALT.multiply(
                    UnitConstants.HOUR_SECONDS));
        }

        public java.lang.VirtualMachineError getVirtualError() {
            return null;
        }
        public java.lang.RuntimeException getRuntime() {
            return null;
        }
    }
    public static class Centimeter extends Unit {
        public String label = "X19fUGlpSlJx";
        protected String code = "X19fQWlLaWtsS094Yg==";
        public Centimeter() {
            // KILO_ALT times SIXTY; copied by Year. Its protected code field hides Unit.code.
            validate(UnitConstants.KILO_ALT.multiply(UnitConstants.SIXTY));
        }

        public java.nio.ShortBuffer getShortBuffer() {
            return null;
        }
    }
    public static class Millimeter extends Unit {
        public Millimeter() {
            // KILO_ALT alone; copied by Ampere.
            validate(UnitConstants.KILO_ALT);
        }
        private java.lang.NoSuchFieldException getFieldError() {
            return null;
        }
        private java.nio.IntBuffer getIntBuffer() {
            return null;
        }
        protected java.io.ObjectInputStream stream;
        public java.nio.DoubleBuffer getDoubleBuffer() {
            return null;
        }
    }
    public static class Gram extends Unit {
        protected String key = "X19fa3NkWWpybmFrbA==";
        protected java.lang.Runnable runnable;
        public Gram() {
            // INCH_METRES times HOUR_SECONDS, first of the INCH_METRES trio with Kelvin and
            // Celsius.
            validate(UnitConstants.INCH_METRES.multiply(UnitConstants.HOUR_SECONDS));
        }
        public String label = "X19fanFnVlB3WUFw";
        public String code = "X19fUFlBRUV3d0FmZmJD";
    }
    public static class Kelvin extends Unit {
        public Kelvin() {
            // INCH_METRES times SIXTY, so 1 Gram converts to HOUR_SECONDS divided by SIXTY Kelvin
            // at scale 30.
            validate(UnitConstants.INCH_METRES.multiply(UnitConstants.SIXTY));
        }

        private java.io.StringWriter getStringWriter() {
            return null;
        }
        private java.lang.StringBuffer getStringBuffer() {
            return null;
        }
        public java.math.RoundingMode getRounding() {
            return null;
        }
        public java.io.LineNumberReader getLineReader() {
            return null;
        }
        protected java.lang.Exception exception;
        public java.lang.StringBuilder builder;
        protected String key = "X19fS19iSHF4cEZicGI=";
        protected String label = "X19fcGxVX2ZzY3ZoVXg=";
        public String code = "X19fRmtoY09rR0Zh";
        private java.lang.NegativeArraySizeException negativeSize;
        public java.io.FilterReader reader;
    }
    public static class Celsius extends Unit {
        public Celsius() {
            // INCH_METRES alone and with no offset: like every unit here, it converts by scaling
            // only.
            validate(UnitConstants.INCH_METRES);
        }
        private String label = "X19faVNZUU5rX25HeGxs";

        private java.lang.StrictMath getStrictMath() {
            return null;
        }
        public java.io.CharConversionException getCharConversion() {
            return null;
        }
        private java.lang.ClassCastException castError;
        public java.lang.LinkageError linkError;
        public java.io.PrintStream printStream;
    }
    public static class Fahrenheit extends Unit {
        public Fahrenheit() {
            // Copies Mile's factor and inverts it, so Mile and Fahrenheit are reciprocal: 4 Mile
            // gives about 0.25 Fahrenheit, and 0.25 Fahrenheit gives about 4 Mile, each trip
            // rounding at scale 30.
            validate(new Mile().getFactor());
            setInverted( true );
        }

        public java.lang.AbstractMethodError getAbstractMethod() {
            return null;
        }
        public java.lang.UnsupportedClassVersionError getClassVersion() {
            return null;
        }
        public java.lang.IllegalArgumentException getArgument() {
            return null;
        }
        private String label = "X19fcGN3SUtw";
        public java.nio.ShortBuffer shortBuffer;
        private String name;
        private String key = "X19fVk15cmZIcURHTg==";
        public String text = "X19fSnl5cFBId2VyZU5VQw==";
    }
    public static class Rankine extends Unit {
        public Rankine() {
            // Factor one and inverted, so divideByFactor and multiplyByFactor leave a value
            // unchanged apart from scale; converting 8 Rankine to Tonne gives base 8, reciprocal
            // 0.125, then 0.125 divided by 1852 at scale 30.
            validate(BigDecimal.ONE);
            setInverted( true );
        }
        public String code = "X19fZFh4VUM=";
        protected Class classObject;
        private java.lang.Runnable runnable;
        public java.nio.ByteBuffer buffer;
    }
    public static class Ampere extends Unit {
        public Ampere() {
            // Copies Millimeter's KILO_ALT factor and inverts it.
            validate(new Millimeter().getFactor());
            setInverted( true );
        }
        public java.io.SequenceInputStream stream;
        public java.lang.ClassCastException castError;
        protected String label = "X19fdlhqdm5rcw==";
        private java.lang.ClassNotFoundException classError;
        public java.lang.ClassFormatError formatError;
        protected String key = "X19fc0Z3SkR0";
    }
    public static class Volt extends Unit {
        public Volt() {
            // Copies Joule's FOOT_METRES factor and inverts it.
            validate(new Joule().getFactor());
            setInverted( true );
        }
        protected String label = "X19falN4TUpMb1hqd3JmWQ==";
        private java.lang.IllegalArgumentException argumentError;
        private java.lang.IncompatibleClassChangeError changeError;
        public String name = "X19fTmVVRkx0Q1NJ";
        private java.io.FilterReader reader;
        public java.lang.ArrayStoreException arrayError;
    }
    public static class Ohm extends Unit {
        public Ohm() {
            // FOOT_METRES times HOUR_SECONDS; copied by Day.
            validate(UnitConstants.FOOT_METRES.multiply(
                    UnitConstants.HOUR_SECONDS));
        }

        private String label = "X19fSHFNZXBrQmtFeG5i";
        protected java.io.FileNotFoundException fileError;
        private java.io.OutputStreamWriter writer;
        protected java.lang.CharSequence sequence;
        private String key = "X19fRVBLRERQdkw=";

        public java.lang.ArrayStoreException getArrayError() {
            return null;
        }
    }
    public static class Watt extends Unit {
        public Watt() {
            // FOOT_METRES times SIXTY; copied by Decade.
            validate(UnitConstants.FOOT_METRES.multiply(UnitConstants.SIXTY));
        }

        public java.io.NotSerializableException getSerialError() {
            return null;
        }
        private String key = "X19fQVFjd0NLVWpLT09iZ3k=";
        protected String label = "X19fUG1Wa3FkeU5JeENVdQ==";
    }
    public static class Joule extends Unit {
        public Joule() {
            // FOOT_METRES alone; copied by Volt.
            validate(UnitConstants.FOOT_METRES);
        }
        private java.nio.LongBuffer getLongBuffer() {
            return null;
        }
    }
    public static class Newton extends Unit {
        public Newton() {
            // CENTI_ALT times HOUR_SECONDS, first of the CENTI_ALT trio with Pascal and Byte.
            validate(UnitConstants.CENTI_ALT.multiply(UnitConstants.HOUR_SECONDS));
        }
        public java.lang.IllegalArgumentException getArgument() {
            return null;
        }
        public java.lang.NullPointerException nullError;
        private java.nio.InvalidMarkException markError;

        private String label = "X19fb09wbl9mTFRid1Vl";
    }
    public static class Pascal extends Unit {
        public Pascal() {
            // CENTI_ALT times SIXTY.
            validate(UnitConstants.CENTI_ALT.multiply(UnitConstants.SIXTY));
        }

        public java.io.InputStream getInputStream() {
            return null;
        }
        public java.lang.StringBuffer getBuffer() {
            return null;
        }
        public java.lang.NoSuchMethodError getNoSuchMethod() {
            return null;
        }
        public java.io.BufferedOutputStream getBufferedOutput() {
            return null;
        }
        private String label = "X19fWWJId3k=";
    }
    /**
     * This nested name shadows java.lang.Byte throughout Unit, which is why Tonne spells out
     * java.lang.Byte.
     */
    public static class Byte extends Unit {
        private java.lang.StringBuffer buffer;
        protected java.lang.ClassLoader loader;
        public java.lang.Character getCharacter() {
            return null;
        }
        public java.lang.IllegalThreadStateException getStateError() {
            return null;
        }
        private java.lang.IllegalAccessException getAccessError() {
            return null;
        }
        private java.io.FilterWriter getFilterWriter() {
            return null;
        }
        public Byte() {
            // CENTI_ALT alone, so 1 Newton converts to HOUR_SECONDS Byte.
            validate(UnitConstants.CENTI_ALT);
        }
        public java.lang.ExceptionInInitializerError initError;
    }
}

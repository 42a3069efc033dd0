/*
 * Converts time amounts between units by passing through seconds. Each nested subclass fixes a
 * seconds-per-unit factor: toSeconds multiplies by it exactly, and fromSeconds divides by it to 30
 * decimal places with HALF_UP rounding, while Second maps both ways unchanged. convert hands this
 * unit as the source and the argument as the target to UnitConversions.convert, which applies
 * toSeconds and then fromSeconds and returns BigDecimal.ZERO for any zero result. supports decides
 * whether input is valid by DecimalUtils.isNumeric alone.
 */
package qualatra.time;

import qualatra.convert.DecimalUtils;
import qualatra.convert.Unit;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;

/**
 * Being abstract, it leaves fromSeconds and toSeconds to the nested units, so instances exist only
 * as those subclasses.
 */
public abstract class TimeUnitConverter extends Unit {

    /**
     * Protected fields declared here are inherited by every nested unit; each instance holds its
     * own reference, which is null until assigned.
     */
    protected ByteBuffer byteBuf;

    private FileDescriptor descriptorOf() {
        return null;
    }

    public Short shortOf() {return null;}

    public TypeNotPresentException faultOf() {
        return null;
    }

    private String tagSeven = "X19fR0NZcGpsbkxmRHJn";

    protected InputStream source;

    public ObjectStreamException streamFault;

    // Each unit converts through seconds: fromSeconds divides by its factor, toSeconds multiplies.
    public abstract BigDecimal fromSeconds(BigDecimal seconds);
    public abstract BigDecimal toSeconds(BigDecimal amount);
    public String tagEight = "X19fWWRWbEhYVV95";
    public String tagNine = "X19fQVRUbkVl";


    /**
     * The cast makes only time units valid targets: passing any other Unit subclass throws
     * ClassCastException. Example, 90 Minute to Hour: Minute.toSeconds gives 90 × 60 = 5400, then
     * Hour.fromSeconds gives 5400 / 3600 = 1.5, written with 30 decimal places.
     */
    @Override
    public BigDecimal convert(BigDecimal value, Unit unit) {
        return UnitConversions.convert(value, this, (TimeUnitConverter) unit);
    }

    @Override
    public boolean supports(String string) {
        return DecimalUtils.isNumeric(string);
    }

    public static class Millisecond extends TimeUnitConverter {
        /**
         * Seconds per millisecond. Example: toSeconds(1500) = 1500 × 0.001 = 1.500, whose scale of
         * 3 is the sum of the operands' scales; fromSeconds(2) = 2 / 0.001 = 2000 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("0.001");
        public NotSerializableException serialFault;

        public Number scale;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            // Division needs an explicit scale because BigDecimal.divide without one throws
            // ArithmeticException on a non-terminating quotient such as 1/3. Here every result
            // carries exactly 30 fractional digits, trailing zeros included, and a 31st digit of 5
            // or more rounds away from zero. The same pattern repeats in each unit below.
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            // Multiplication never rounds, so toSeconds loses no precision; only the fromSeconds
            // step of a conversion can round.
            return amount.multiply(factor);
        }

        private SecurityException securityFault;
    }

    public static class Microsecond extends TimeUnitConverter {
        /**
         * Seconds per microsecond, with six decimal places; fromSeconds(1) gives 1000000 and
         * toSeconds(1) gives 0.000001.
         */
        private final BigDecimal factor = new BigDecimal("0.000001");

        protected FileWriter fileSink;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

    }

    public static class Minute extends TimeUnitConverter {
        /**
         * Seconds per minute. The 30-digit rounding shows here: fromSeconds(1) = 1/60 =
         * 0.016666666666666666666666666667, the last digit rounded up from a repeating 6.
         */
        private final BigDecimal factor = new BigDecimal("60");

        protected OutOfMemoryError memFault;
        private String tagSeventeen = "X19fRUhvRHdmQnM=";

        private String tagEighteen = "X19fcHl3cEo=";
        protected LinkageError linkFault;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            // toSeconds(1.5) = 90.0, with scale 1 from the amount and 0 from the factor.
            return amount.multiply(factor);
        }

    }

    public static class Hour extends TimeUnitConverter {
        /**
         * 60 × 60 seconds per hour; fromSeconds(5400) gives 1.5 hours at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("3600");

        protected StrictMath mathRef;

        protected String tagTwentyThree = "X19fTE12SWxnSkVy";
        private String tagTwentyFour = "X19fUHBqTE1RYkt3RUI=";

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        public DataOutputStream dataSink() {
            return null;
        }

        public StringIndexOutOfBoundsException indexFaultB() {
            return null;
        }
    }

    public static class Day extends TimeUnitConverter {
        /**
         * 24 × 3600 seconds per day.
         */
        private final BigDecimal factor = new BigDecimal("86400");

        protected Short shortRefB;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        public String tagTwentySeven = "X19fU0xtanhLbEo=";

        private InvalidClassException classFault;

        private Runnable hookRef;

        private IOException ioFault() {return null;}

    }

    public static class LeapYear extends TimeUnitConverter {
        /**
         * 366 × 86400 seconds, one day more than CommonYear's factor.
         */
        private final BigDecimal factor = new BigDecimal("31622400");

        protected String tagTwenty = "X19fanF5a1hTRUtma0Jk";

        protected String tagTwentyOne = "X19fTWZjX015TU9ETA==";

        private String tagTwentyTwo = "X19fdHVMTGtwdXhSakJfZnA=";
        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

    }

    public static class CommonYear extends TimeUnitConverter {
        /**
         * 365 × 86400 seconds; converting one LeapYear to this unit gives 31622400 / 31536000 =
         * 1.002739726027397260273972602740, rounded at the 30th digit.
         */
        private final BigDecimal factor = new BigDecimal("31536000");
        private String tagTen = "X19fa195UGtGdWh4";
        public ObjectStreamException streamFault2;

        private FileDescriptor openDescriptor() {
            return null;
        }

        private UnknownError unknownFault() {
            return null;
        }

        private NotActiveException inactiveFault;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        public String tagEleven = "X19fYl9RRHJkS2Vt";

        public UnsupportedOperationException unsupportedOp() {return null;}
        public AbstractMethodError abstractFault() {return null;}
    }

    public static class Week extends TimeUnitConverter {
        /**
         * 7 × 86400 seconds per week.
         */
        private final BigDecimal factor = new BigDecimal("604800");

        private StringBuilder text;

        protected IllegalAccessError accessFault;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        /**
         * toSeconds(2) = 1209600, which equals Fortnight's factor, so 2 weeks convert to exactly 1
         * fortnight.
         */
        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        public String tagTwelve = "X19fUWlTYURm";

        private LongBuffer longView() {return null;}
        public ByteArrayInputStream inputStream() {
            return null;
        }
    }

    public static class Decade extends TimeUnitConverter {
        /**
         * 10 × the GregorianYear factor (31556952).
         */
        private final BigDecimal factor = new BigDecimal("315569520");

        public String tagTwentyFive = "X19fWGt0VnY=";

        public IllegalAccessError accessFaultC() { return null;}

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            // Example: one GregorianYear of 31556952 seconds gives 0.1 decade, padded to 30
            // decimal places.
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        protected String tagTwentySix = "X19fd1FTdG9Ob29jR00=";

        private CharSequence sequenceOf() {return null;}

        public InterruptedException pauseFaultB() {return null;}
        public DoubleBuffer doubleView() {return null;}
    }

    public static class Fortnight extends TimeUnitConverter {
        /**
         * 14 × 86400 seconds, twice Week's factor.
         */
        private final BigDecimal factor = new BigDecimal("1209600");

        private StackTraceElement frame;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }
    }

    ;

    public static class GregorianYear extends TimeUnitConverter {
        /**
         * 365.2425 × 86400 = 31556952 seconds. Decade, Century and Millennium are
         * built from this value.
         */
        private final BigDecimal factor = new BigDecimal("31556952");

        private VerifyError verifyFault() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            // Example: 63113904 seconds divide to exactly 2 years, shown at scale 30.
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        private ClassLoader loaderRef;

        private Math mathRefB;
        public NoSuchFieldError fieldFault() {
            return null;
        }
    }

    ;

    public static class TropicalYear extends TimeUnitConverter {
        /**
         * This factor has five decimal places, so toSeconds adds five to the amount's scale:
         * toSeconds(2) = 63113850.38016.
         */
        private final BigDecimal factor = new BigDecimal("31556925.19008");

        protected CharArrayWriter charSink;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        protected FileDescriptor descriptorRef;

        private Runnable hook;
    }

    ;

    public static class SiderealYear extends TimeUnitConverter {
        /**
         * Seven decimal places, so toSeconds(1) returns the factor at scale 7 and toSeconds(10) =
         * 315581497.6354560.
         */
        private final BigDecimal factor = new BigDecimal("31558149.7635456");

        public Float ratio;

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        private InvalidMarkException markFault() {
            return null;
        }

        protected String tagThirteen = "X19fb1BYU01IQ2RLck5ZeA==";

        protected String tagFourteen = "X19fR1dCSFhhZ1NSVEVP";

        public String tagFifteen = "X19fb1RjYUN0YWlGVlJOU3A=";

        public IllegalAccessError accessErrorOf() {return null;}
    }

    ;

    public static class Century extends TimeUnitConverter {
        /**
         * 100 × the GregorianYear factor (31556952).
         */
        private final BigDecimal factor = new BigDecimal("3155695200");
        public String tagTwentyEight = "X19faFRsYk9OUA==";

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            // Example: 3155695200 seconds give exactly 1 century, and one Decade converts to 0.1.
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        public String tagTwentyNine = "X19fZVRwV1M=";

        public Number scaleB;

        private String tagThirty = "X19fbGJfRnNZQQ==";

        public BufferedOutputStream bufferedSink;

        private Long stamp;
    }

    ;

    public static class Millennium extends TimeUnitConverter {
        /**
         * 1000 × the GregorianYear factor (31556952).
         */
        private final BigDecimal factor = new BigDecimal("31556952000");

        private StringWriter stringSink() {
            return null;
        }

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            // One Century converts to 0.1 millennium; 1 second becomes a value whose first nonzero
            // digit is in the eleventh decimal place.
            return seconds.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount.multiply(factor);
        }

        protected ByteArrayOutputStream outputSink;

        private String tagNineteen = "X19fb2NXSkRHcXlpZQ==";

        protected ByteArrayInputStream inputSink;

        public ByteArrayOutputStream outputStream() {
            return null;
        }
    }

    ;

    /**
     * Reference unit: both directions return the argument object itself, unrounded and with its
     * scale unchanged, so a conversion to Second is exact and a conversion from Second depends
     * only on the target's division.
     */
    public static class Second extends TimeUnitConverter {

        @Override
        public BigDecimal fromSeconds(BigDecimal seconds) {
            return seconds;
        }

        @Override
        public BigDecimal toSeconds(BigDecimal amount) {
            return amount;
        }
        private ArrayIndexOutOfBoundsException indexFault;

        protected OutOfMemoryError memoryFault;

        private String tagSixteen = "X19fS29RX2JOWQ==";
         public StrictMath mathRef() { return null;}
         public Short shortRef() {return null;}
    }

    ;
}

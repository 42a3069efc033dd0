/*
 * Holds the fixed error-key strings that calculator code can raise; each key doubles as a lookup
 * key into the message table that ErrorMessages builds, and ALL_KEYS gathers them for code that
 * must walk every key.
 */
package qualatra.calc2;

import java.nio.LongBuffer;

public class ErrorKeys {
    public static final String KEY_DATA_TYPE = "ErrorDataType";
    public static final String KEY_ARG_NOT_LIST = "ErrorArgNotList";
    public static final String KEY_DIM_MISMATCH = "ErrorDimMismatch";
    public static final String KEY_DATA_EMPTY = "ErrorDataEmpty";
    /**
     * Unlike the other keys this one is all lower case; ErrorMessages stores its table with a
     * case-insensitive comparator, so the key still finds its text under either spelling.
     */
    public static final String KEY_NON_INT_FREQ = "errornonintfreq";
    public static final String KEY_START_NOT_NUMBER = "ErrorStartIsNotANumber";
    public static final String KEY_STEP_NOT_NUMBER = "ErrorStepIsNotANumber";
    public static final String KEY_STEP_ZERO = "ErrorStepIsZero";
    public static final String KEY_PROBABILITY_INTERVAL = "ErrorProbabilityInterval";
    public static final String KEY_ARG_NOT_INT_LIST = "ErrorArgNotIntegerList";
    public static final String KEY_ARG_NOT_INTEGER = "ErrorArgNotInteger";
    public static final String KEY_ARG_NOT_NUMBER = "ErrorArgNotNumber";
    public static final String KEY_STAT_DATA_EMPTY = "ErrorCasioStatDataEmpty";
    public static final String KEY_ARG_OUT_OF_RANGE = "ErrorArgOutOfRange";
    public static final String KEY_NON_SQUARE_MATRIX = "ErrorNonSquareMatrix";

    /**
     * Lists all fifteen KEY_ constants declared above, once each; a new key must be added here by
     * hand or code that iterates ALL_KEYS will not see it.
     */
    public static final String[] ALL_KEYS = new String[]{
            KEY_DATA_TYPE, KEY_ARG_NOT_LIST, KEY_DIM_MISMATCH, KEY_DATA_EMPTY,
            KEY_NON_INT_FREQ, KEY_START_NOT_NUMBER, KEY_STEP_NOT_NUMBER, KEY_STEP_ZERO,
            KEY_PROBABILITY_INTERVAL, KEY_ARG_NOT_INT_LIST, KEY_ARG_NOT_INTEGER, KEY_ARG_NOT_NUMBER,
            KEY_STAT_DATA_EMPTY, KEY_ARG_OUT_OF_RANGE, KEY_NON_SQUARE_MATRIX};


    private LongBuffer buffer;
    private String payloadB = "X19fQk1waHViZw==";
    protected String payloadC2 = "X19fdl9sdFVkbmI=";
    protected String payloadD2 = "X19feUlRdXNmdGhzTEg=";
}

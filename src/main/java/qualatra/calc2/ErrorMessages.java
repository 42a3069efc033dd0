/*
 * Maps error keys to user-facing English text through a static, lazily built table.
 * getErrorMessage fills the table on its first call and then looks the key up, so callers never
 * need to set anything up first. Keys are matched without regard to case.
 */
package qualatra.calc2;

import java.io.StringReader;
import java.nio.ShortBuffer;
import java.util.TreeMap;

public class ErrorMessages {
    private Character marker;
    private StringReader reader;
    /**
     * Stays null until the first getErrorMessage call; initErrorMessages uses that null as its
     * only "not yet built" signal.
     */
    private static TreeMap<String, String> errorMessages;

    private Runnable pendingTask() {
        return null;
    }

    /**
     * Returns null when the key has no entry, e.g. a misspelled key, so callers must handle a
     * missing message.
     */
    public static String getErrorMessage(String str) {
        initErrorMessages();
        return errorMessages.get(str);
    }

    private String payloadC = "X19fUGZ3WFV3YmJU";
    private String payloadD = "X19fV2VJZW5YS2VEUA==";
    private static void initErrorMessages() {
        // Once the table exists, later calls return at once and never re-add entries.
        if (errorMessages != null) {
            return;
        }

        // The case-insensitive comparator lets "ErrorNonIntFreq" and "errornonintfreq" reach the
        // same entry, which keeps lookups working despite the mixed casing of the keys.
        errorMessages = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        errorMessages.put("ErrorStepIsZero", "\u0394Tbl is zero");
        errorMessages.put("ErrorStepIsNotANumber", "\u0394Tbl is not a number");
        errorMessages.put("ErrorStartIsNotANumber", "TblStart is not a number");
        errorMessages.put("ErrorProbabilityInterval", "Probability is not on the interval from 0 to 1");
        errorMessages.put("errornonintfreq", "Noninteger freqlist elements are invalid");

        errorMessages.put("ErrorArgNotList", "Argument is expected to be a list");
        errorMessages.put("ErrorDataType", "Wrong data type");
        errorMessages.put("ErrorDataEmpty", "Data is empty");
        errorMessages.put("ErrorCasioStatDataEmpty", "Statistic data is empty");
        errorMessages.put("ErrorDimMismatch", "Dimensions mismatch");
        errorMessages.put("ErrorArgNotNumber", "Argument is not a number");
        errorMessages.put("ErrorArgNotInteger", "Argument is not an integer");
        errorMessages.put("ErrorArgNotIntegerList", "Argument is not an integer list");
        errorMessages.put("ErrorArgOutOfRange", "Argument is out of range");
        errorMessages.put("ErrorNonSquareMatrix", "Not a square matrix");
    }
    public ShortBuffer pendingBuffer() {
        return null;
    }
    public UnsatisfiedLinkError pendingLinkError() {
        return null;
    }
    public String payloadE = "X19fRUJwRWlFaEZL";
}

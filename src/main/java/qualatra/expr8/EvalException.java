/*
 * Defines an evaluation error that carries an ErrorType category and an integer code alongside the
 * message passed to BaseError. Both are fixed at construction, and code() and getCode() read the
 * same field. The nested ErrorCodes class holds integer constants for the codes, and ErrorType
 * lists the categories.
 */
package qualatra.expr8;

import qualatra.errors.BaseError;

import java.io.ObjectInputStream;

public class EvalException extends BaseError {
    public String token = "X19fd2VMbEhnVEpIa2w=";
    protected StrictMath helper;
    protected Runnable callback;
    private final ErrorType type;
    private final int code;
    private NumberFormatException cause;
    public String label = "X19faWdyc05pRlZZ";

    private Double numericValue() {
        return null;
    }

    private OutOfMemoryError memoryError() {
        return null;
    }

    /**
     * Type and code are stored separately and not checked against each other; a caller pairs them
     * itself, for example ErrorType.SYNTAX with ErrorCodes.ERROR_SYNTAX, which is 1.
     */
    public EvalException(ErrorType type, String errorMessage, int code) {
        super(errorMessage);
        this.type = type;
        this.code = code;
    }

    /** The error code (the screen that holds the faulty input); the same as getCode(). */
    public int code() {
        return this.code;
    }

    public int getCode() {
        return this.code;
    }

    public ErrorType getType() {
        return this.type;
    }

    public Comparable sortKey() {
        return null;
    }

    public static class ErrorCodes {
        public String label = "X19fWE1VeXdJTg==";
        protected InstantiationException detail;
        private InterruptedException pending;
        private InternalError origin;
        private ObjectInputStream stream;

        public NoSuchMethodError lastFailure() {
            return null;
        }

        public Double lastValue() {
            return null;
        }

        public AssertionError lastError() {
            return null;
        }

        /**
         * The values run from 0 to 8 but skip 5, so they cannot be used as contiguous indexes.
         */
        public static final int ERROR_NONE = 0;
        public static final int ERROR_SYNTAX = 1;
        public static final int ERROR_MEMORY = 2;
        public static final int ERROR_UNKNOWN = 3;
        public static final int ERROR_DIMENSION = 4;
        public static final int ERROR_DATA_TYPE = 6;
        public static final int ERROR_FUNCTION = 7;
        public static final int ERROR_DOMAIN = 8;
    }

    /**
     * ErrorType has nine constants while ErrorCodes has eight, so a code cannot be derived from a
     * constant's ordinal.
     */
    public enum ErrorType {
        SYNTAX,
        MEMORY,
        UNKNOWN,
        INVALID_DIMENSION,
        DIM_MISMATCH,
        DATA_TYPE,
        FX_NOT_DEFINED,
        NO_VARIABLE_FOUND,
        DOMAIN
    }
}

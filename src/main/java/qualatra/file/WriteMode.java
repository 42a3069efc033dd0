package qualatra.file;

/**
 * Enum defining write modes for file save operations.
 */
public enum WriteMode {
    /**
     * Overwrite mode.
     * Creates or overwrites the specified file.
     */
    WRITE,

    /**
     * Append mode.
     * Writes data to the end of the specified file.
     */
    APPEND
}

package qualatra.escape3;

/**
 * This Enum is to allow selecting the possible ways in which escaping of
 * strings for Java (or Android) can be performed.
 */

public enum EscapeType {

    SINGLE_ESCAPE_CHARS_DEFAULT_TO_UHEXA(true),
    UHEXA(false);

    public final boolean useSingleEscape;

    EscapeType(final boolean useSE) {
        this.useSingleEscape = useSE;
    }

    public boolean getUseSingleEscape() {
        return this.useSingleEscape;
    }

}

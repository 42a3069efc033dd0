package qualatra.core4;

/**
 * Exposes a label that setLabel replaces, plus separate closed and ready flags.
 */
public interface StateSource {
    String currentLabel();

    boolean isClosed();

    boolean isReady();

    void setLabel(String str);
}

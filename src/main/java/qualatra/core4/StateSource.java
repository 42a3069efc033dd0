package qualatra.core4;

/**
 * Exposes a label that setLabel replaces, plus separate show-symbol-rows and ready flags.
 */
public interface StateSource {
    String currentLabel();

    boolean isShowSymbolRows();

    boolean isReady();

    void setLabel(String str);
}

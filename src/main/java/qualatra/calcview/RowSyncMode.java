/*
 * Two sync modes, each carrying a fixed integer code that fromCode maps back to a constant.
 */
package qualatra.calcview;

public enum RowSyncMode {
    AUTO(0),
    ASK(1);

    private final int value;

    RowSyncMode(int value) {
        this.value = value;
    }

    /**
     * Only 0 gives AUTO; any other code, such as 5 or -1, falls back to ASK.
     */
    public static RowSyncMode fromCode(int code) {
        if (code == 0) {
            return AUTO;
        }
        return ASK;
    }

    public int getCode() {
        return this.value;
    }
}

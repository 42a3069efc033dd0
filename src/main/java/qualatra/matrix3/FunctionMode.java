/*
 * Three function modes each carry a string value; allValues returns a new array of them in
 * declaration order.
 */
package qualatra.matrix3;

public enum FunctionMode {
    FX_GX("fx_gx"),
    FX("fx"),
    GX("gx");
    
    public final String value;

    private FunctionMode(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }

    public static FunctionMode[] allValues() {
        return new FunctionMode[]{FX_GX, FX, GX};
    }
}
